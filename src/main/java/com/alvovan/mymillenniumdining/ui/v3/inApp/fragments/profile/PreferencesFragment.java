/*
 * Builds one row per Text, Select or Multi Select preference into basicPanel and keeps the
 * parent's answer map in step with those rows. Each row first writes the stored member value into
 * the map, and later edits or dialog choices overwrite it. Select rows turn member_value
 * (comma-separated ids) into names for the label and into checked positions for the dialog. choose
 * writes a new id string back to both the item and the map before it refreshes the label. Rows of
 * any other type are skipped and get no map entry.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponse;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferences;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferencesValues;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ProfileFragment;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

/**
 * The preferences tab of the profile. It is the more-info tab (same layout, binding and submit)
 * over the profile's preferences instead of its more-info items, and every answer goes into the
 * parent ProfileFragment's preferences map, keyed by the item id as text. Text items hold the
 * typed text, Select items one value id and Multi Select items value ids joined by ",".
 */
public class PreferencesFragment extends MoreInfoFragment {

    /**
     * The keys "items" and "someInt" are the ones MoreInfoFragment.onCreate reads.
     */
    public static PreferencesFragment newInstance(int page, ProfileResponse event) {
        PreferencesFragment fragment = new PreferencesFragment();
        Bundle args = new Bundle();
        // Parcels.wrap turns the ProfileResponse into a Parcelable so it fits into the arguments
        // Bundle.
        Parcelable wrapped = Parcels.wrap(event);
        args.putParcelable("items", wrapped);
        args.putInt("someInt", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fillData() {
        // Rows are built only when the profile response and its data exist. Any exception while
        // building stops the loop and leaves the rows added so far in the panel.
        if (getEvent() != null && getEvent().getData() != null) {
            try {
                initPreferenceRows(getEvent().getData().getPreferences());
            } catch (Exception e) {
            }
        }
    }

    /**
     * The map lives on the parent fragment, so this only works while this fragment is a child of
     * ProfileFragment; the cast fails otherwise.
     */
    private HashMap<String, String> answers() {
        return ((ProfileFragment) getParentFragment()).preferences;
    }

    private void initPreferenceRows(List<ProfileResponseDataPreferences> items) {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // Clearing first means that calling fillData again rebuilds the rows rather than adding a
        // second set.
        basicPanel.removeAllViews();

        for (final ProfileResponseDataPreferences item : items) {
            View rowView;
            if ("Text".equals(item.getType())) {
                rowView = layoutInflater.inflate(R.layout.preference_item, null);
                NexaLightEditText editText = (NexaLightEditText) rowView.findViewById(R.id.editText);
                NexaBoldTextView textView = (NexaBoldTextView) rowView.findViewById(R.id.textView);
                textView.setText(item.getName());
                editText.setText(item.getMember_value());
                // The entry is seeded even when the item has no stored value, so the map holds
                // every Text item's id, possibly with a null value.
                answers().put("" + item.getId(), item.getMember_value());
                // Added after setText, so filling in the stored value does not count as an edit.
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Every keystroke overwrites the entry with the whole current text,
                        // untrimmed, so the map always holds the latest text.
                        answers().put("" + item.getId(), s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            } else if ("Select".equals(item.getType()) || "Multi Select".equals(item.getType())) {
                // Both select kinds share the layout and the label logic; only the dialog's
                // callback differs.
                final boolean multiSelect = "Multi Select".equals(item.getType());
                rowView = layoutInflater.inflate(R.layout.preference_item_select_type, null);
                final NexaLightTextView valueTextView = (NexaLightTextView) rowView.findViewById(R.id.valueTextView);
                NexaBoldTextView textView = (NexaBoldTextView) rowView.findViewById(R.id.textView);
                textView.setText(item.getName());
                // Seeding the map here records the stored ids even if the member never opens the
                // dialog.
                answers().put("" + item.getId(), item.getMember_value());
                valueTextView.setText(selectedNames(item));
                rowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openChoiceDialog(item, valueTextView, multiSelect);
                    }
                });
            } else {
                // Other types get no row and no map entry.
                continue;
            }
            basicPanel.addView(rowView);
        }
    }

    /**
     * The names of the values whose ids member_value holds, in the order of values, joined by "-".
     * For ids "3,9" over values 3 A, 5 B, 9 C this is "A-C".
     */
    private String selectedNames(ProfileResponseDataPreferences item) {
        // With no stored ids or no values, the label is empty.
        if (item.getMember_value() == null || item.getValues() == null) {
            return "";
        }
        // Ids are compared as strings: each value's numeric id is turned into text and looked up
        // in the split list.
        List<String> ids = Arrays.asList(item.getMember_value().split(","));
        StringBuilder names = new StringBuilder();
        for (ProfileResponseDataPreferencesValues value : item.getValues()) {
            if (ids.contains("" + value.getId())) {
                if (names.length() > 0) {
                    names.append("-");
                }
                names.append(value.getName());
            }
        }
        return names.toString();
    }

    /**
     * Finds the positions in values whose ids member_value holds, so the dialog can pre-check
     * them. For ids "3,9" over values 3, 5, 9 this is [0, 2]. With no stored value, nothing is
     * checked.
     */
    private Integer[] selectedIndices(ProfileResponseDataPreferences item) {
        List<Integer> indices = new ArrayList<>();
        if (item.getMember_value() != null) {
            List<String> ids = Arrays.asList(item.getMember_value().split(","));
            for (int i = 0; i < item.getValues().size(); i++) {
                if (ids.contains("" + item.getValues().get(i).getId())) {
                    indices.add(i);
                }
            }
        }
        return indices.toArray(new Integer[0]);
    }

    private void openChoiceDialog(final ProfileResponseDataPreferences item, final NexaLightTextView valueTextView, boolean multiSelect) {
        // Names are listed in the order of values, so a dialog index maps straight back to the
        // value at that position.
        List<String> names = new ArrayList<>();
        for (ProfileResponseDataPreferencesValues value : item.getValues()) {
            names.add(value.getName());
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                .title(LanguageDictionary.getInstance().getText("SELECT") + " " + item.getName())
                .itemsColor(Color.parseColor("#333333"))
                .backgroundColor(Color.WHITE)
                .titleColor(Color.parseColor("#333333"))
                .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                .items(names)
                .positiveText(LanguageDictionary.getInstance().getText("SELECT"));
        if (multiSelect) {
            // The dialog opens with the items of the stored ids already checked.
            builder.itemsCallbackMultiChoice(selectedIndices(item), new MaterialDialog.ListCallbackMultiChoice() {
                @Override
                public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                    // The ids follow the order of values, not the order they were checked.
                    List<Integer> checked = Arrays.asList(which);
                    StringBuilder ids = new StringBuilder();
                    // Checking positions 2 then 0 over values 3, 5, 9 gives "3,9". Unchecking
                    // everything gives an empty string, which also empties the label.
                    for (int i = 0; i < item.getValues().size(); i++) {
                        if (checked.contains(i)) {
                            if (ids.length() > 0) {
                                ids.append(",");
                            }
                            ids.append(item.getValues().get(i).getId());
                        }
                    }
                    choose(item, valueTextView, ids.toString());
                    return true;
                }
            });
        } else {
            // -1 opens the dialog with nothing preselected, even when a value is stored.
            builder.itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                @Override
                public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                    // An index outside values, such as -1 when nothing is chosen, leaves the
                    // stored choice as it was.
                    if (which >= 0 && which < item.getValues().size()) {
                        choose(item, valueTextView, "" + item.getValues().get(which).getId());
                    }
                    return true;
                }
            });
        }
        builder.show();
    }

    private void choose(ProfileResponseDataPreferences item, NexaLightTextView valueTextView, String ids) {
        // The item is updated first because selectedNames and selectedIndices read member_value,
        // so the label and the next dialog's checks follow the new choice.
        item.setMember_value(ids);
        answers().put("" + item.getId(), ids);
        valueTextView.setText(selectedNames(item));
    }
}
