/*
 * Builds a list of profile more-info rows from a ProfileResponse and records the user's entries in
 * the parent fragment's moreinfo map, keyed by each item's id. newInstance puts the response and a
 * page number into the arguments; onCreate reads them back. onCreateView binds the views and calls
 * fillData, which hands the response's more-info list to initPreferences. Each item becomes a
 * free-text, single-choice or multi-choice row, and the map receives the typed text, one value id,
 * or comma-joined value ids. The parent is cast to ProfileFragment wherever the map is written.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.birbit.android.jobqueue.TagConstraint;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.delegates.UpdateProfileEvent;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponse;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferences;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataPreferencesValues;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ProfileFragment;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

public class MoreInfoFragment extends Fragment {

  /**
   * Android recreates fragments through this no-argument constructor, so all input arrives through
   * the arguments bundle set in newInstance.
   */
  public MoreInfoFragment() {
  } // Required empty public constructor

  private int page;
  @BindView(R.id.submitBtn) Button submitBtn;
  @BindView(R.id.basicPanel) LinearLayout basicPanel;
  Dialog pDialog;
  Unbinder unbinder;
  /**
   * The response whose more-info items are shown; stays null when unwrapping the argument fails.
   */
  private ProfileResponse event;

  private static final int ACCOUNT_KIT_REQUEST_CODE = 99;

  /**
   * The keys "items" and "someInt" must match those read in onCreate; Parcels.wrap lets the
   * response travel in the Bundle as a Parcelable.
   */
  public static MoreInfoFragment newInstance(int page, ProfileResponse event) {
    MoreInfoFragment fragment = new MoreInfoFragment();
    Bundle args = new Bundle();
    Parcelable wrapped = Parcels.wrap(event);
    args.putParcelable("items", wrapped);
    args.putInt("someInt", page);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Shows a modal progress view that the back button can cancel but a touch outside cannot;
   * cancelling asks the app's job manager to cancel jobs with TagConstraint.ALL and no tags.
   */
  public void showDialog() {
    pDialog = new Dialog(getActivity(), R.style.NewDialog);
    pDialog.setCancelable(true);
    pDialog.setCanceledOnTouchOutside(false);
    pDialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.progressbar_view, null));
    pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        EliteClubApp eliteClubApp =
            (EliteClubApp) EliteClubApp.getContext();
        eliteClubApp.jobManager().cancelJobsInBackground(null, TagConstraint.ALL);
      }
    });
    pDialog.show();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getArguments must be non-null, so the fragment has to be created through newInstance; a
    // missing page defaults to 0.
    page = getArguments().getInt("someInt", 0);
    // Any failure while unwrapping is swallowed and leaves event null, in which case fillData
    // shows no rows.
    try {
      event = (ProfileResponse) Parcels.unwrap(getArguments().getParcelable("items"));
    } catch (Exception e) {
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.preferences_fragment, container, false);
    // Binding must come before fillData, since initPreferences writes into basicPanel.
    unbinder = ButterKnife.bind(this, view);
    Helpers.setupUI(this.getActivity(), view);

    // Rows are built on every view creation, so a view recreated from the back stack is rebuilt
    // from the current item objects.
    fillData();

    submitBtn.setText(LanguageDictionary.getInstance().getText("update"));
    submitBtn.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));

    return view;
  }

  /**
   * Does nothing when the response or its data is null. Any exception from initPreferences is
   * swallowed, so rows added before the failing item stay on screen and later items are missing.
   */
  public void fillData() {


      if (getEvent() != null) {
        if (getEvent().getData() != null) {

          try {
            initPreferences(getEvent().getData().getMoreinfo());
          } catch (Exception e) {
          }

        }
      }

  }

  /**
   * Clears basicPanel first, so a repeated call replaces rows rather than duplicating them. The
   * type string must equal "Text", "Select" or "Multi Select" exactly; a null type throws, which
   * fillData swallows.
   */
  public void initPreferences(List<ProfileResponseDataPreferences> items) {

    LayoutInflater layoutInflater =
        (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    basicPanel.removeAllViews();

    // Shared across iterations; it reaches the panel only when one of the three branches has just
    // reassigned it, since other types continue past addView.
    View rowView = null;

    for (int i = 0; i < items.size(); i++) {

      final ProfileResponseDataPreferences item = items.get(i);

      if (items.get(i).getType().equals("Text")) {

        rowView = layoutInflater.inflate(R.layout.preference_item, null);

        NexaLightEditText editText = (NexaLightEditText) rowView.findViewById(R.id.editText);
        NexaBoldTextView textView = (NexaBoldTextView) rowView.findViewById(R.id.textView);
        textView.setText(items.get(i).getName());

        // The map entry is first set to the shown text. After that, every keystroke
        // overwrites it with the whole current text.
        try {

          // The text is set before the watcher is attached, so this initial value does not itself
          // trigger onTextChanged.
          editText.setText(items.get(i).getMember_value());

          ((ProfileFragment) getParentFragment()).moreinfo.put("" + item.getId(), editText.getText().toString());

          editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
              ((ProfileFragment) getParentFragment()).moreinfo.put("" + item.getId(), s.toString());
            }

            @Override public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {

            }

            @Override public void afterTextChanged(Editable s) {

            }
          });
        } catch (Exception e) {
        }
      } else if (items.get(i).getType().equals("Select")) {


        // Single choice: the row shows the chosen value's name, while the map and the item hold
        // its id.
        rowView = layoutInflater.inflate(R.layout.preference_item_select_type, null);

        NexaLightTextView editText = (NexaLightTextView) rowView.findViewById(R.id.valueTextView);
        NexaBoldTextView textView = (NexaBoldTextView) rowView.findViewById(R.id.textView);
        textView.setText(items.get(i).getName());


        rowView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

            // Names are listed in the same order as item.getValues(), so a dialog index equals a
            // values index.
            List<String> valueNames = new ArrayList<String>();
            for (int j = 0; j < item.getValues().size(); j++) {
              valueNames.add(item.getValues().get(j).getName());
            }

            // Passing -1 as the selected index opens the dialog with nothing preselected, even
            // after an earlier choice.
            new MaterialDialog.Builder(getContext())
                .title(LanguageDictionary.getInstance().getText("SELECT") + " " + item.getName())
                .itemsColor(Color.parseColor("#333333"))
                .backgroundColor(Color.WHITE)
                .titleColor(Color.parseColor("#333333"))
                .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                .items(valueNames)
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                  @Override public boolean onSelection(MaterialDialog dialog, View view, int which,
                      CharSequence text) {

                    try {

                      String selectedValues = "";
                      String selectedIds = "";

                      // Looks up the value at the chosen index. With values A (id 5) and B (id 9)
                      // and which 1, the row shows "B" and both the map and the item get "9". If
                      // no index matches, the map keeps its entry while the item's value and the
                      // row's text become empty.
                      for (int selectedValIndex = 0; selectedValIndex < item.getValues().size();
                           selectedValIndex++) {
                        if (which == selectedValIndex) {
                          selectedValues = item.getValues().get(selectedValIndex).getName();
                          selectedIds = "" + item.getValues().get(selectedValIndex).getId();

                          ((ProfileFragment) getParentFragment()).moreinfo.put("" + item.getId(), "" + item.getValues().get(selectedValIndex).getId());
                          break;
                        }
                      }

                      // Updating the item keeps the choice when rows are later rebuilt from the
                      // same response.
                      item.setMember_value(selectedIds);

                      editText.setText(selectedValues);
                    } catch (Exception e) {
                    }

                    return true; // allow selection
                  }
                })
                .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                .show();
          }
        });

        // Initial display; the item's stored value is copied into the map as is, null included.
        try {

          String selectedIds = "";
          String selectedValues = "";

          selectedIds = items.get(i).getMember_value();

          ((ProfileFragment) getParentFragment()).moreinfo.put("" + item.getId(), selectedIds);

          // An id of "9" matching B gives "B-" and then "B" after the trailing dash is cut; no
          // match or an empty value leaves the text empty.
          if (selectedIds != null && selectedIds.length() > 0) {
            for (int valuesIndex = 0; valuesIndex < items.get(i).getValues().size(); valuesIndex++) {
              if (selectedIds.equals("" + items.get(i).getValues().get(valuesIndex).getId())) {
                selectedValues = "" + items.get(i).getValues().get(valuesIndex).getName() + "-";
                break;
              }
            }
          }

          if (selectedValues.endsWith("-")) {
            selectedValues = selectedValues.substring(0, selectedValues.length() - 1);
          }
          editText.setText(selectedValues);
        } catch (Exception e) {
        }

      } else if (items.get(i).getType().equals("Multi Select")) {

        // Multiple choice: the same row layout, but the item's value is a comma-separated list of
        // ids.
        rowView = layoutInflater.inflate(R.layout.preference_item_select_type, null);

        final NexaLightTextView editText =
            (NexaLightTextView) rowView.findViewById(R.id.valueTextView);
        NexaBoldTextView textView = (NexaBoldTextView) rowView.findViewById(R.id.textView);
        textView.setText(items.get(i).getName());


        rowView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

            List<String> valueNames = new ArrayList<String>();
            for (int j = 0; j < item.getValues().size(); j++) {
              valueNames.add(item.getValues().get(j).getName());
            }

            // null as the initial selection means earlier chosen values are not ticked when the
            // dialog opens.
            new MaterialDialog.Builder(getContext())
                .title(LanguageDictionary.getInstance().getText("SELECT") + " " + item.getName())
                .itemsColor(Color.parseColor("#333333"))
                .backgroundColor(Color.WHITE)
                .titleColor(Color.parseColor("#333333"))
                .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                .items(valueNames)
                .itemsCallbackMultiChoice(null,
                    new MaterialDialog.ListCallbackMultiChoice() {
                      @Override
                      public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {

                        try {

                          String selectedValues = "";
                          String selectedIds = "";

                          // Walking the values in the outer loop puts results in values order, not
                          // the order of which. Example: values A (5), B (9), C (12) with which
                          // {2, 0} give "A-C" and "5,12".
                          for (int selectedValIndex = 0;
                               selectedValIndex < item.getValues().size(); selectedValIndex++) {
                            for (int selectedIndexIndex = 0; selectedIndexIndex < which.length;
                                 selectedIndexIndex++) {
                              if (which[selectedIndexIndex] == selectedValIndex) {
                                selectedValues +=
                                    "" + item.getValues().get(selectedValIndex).getName() + "-";
                                selectedIds +=
                                    "" + item.getValues().get(selectedValIndex).getId() + ",";
                                break;
                              }
                            }
                          }

                          if (selectedValues.endsWith("-")) {
                            selectedValues = selectedValues.substring(0, selectedValues.length() - 1);
                          }
                          // With nothing ticked both strings stay empty, so the map and the item
                          // get "" and the row is cleared.
                          if (selectedIds.endsWith(",")) {
                            selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
                          }

                          ((ProfileFragment) getParentFragment()).moreinfo.put("" + item.getId(), selectedIds);

                          item.setMember_value(selectedIds);

                          editText.setText(selectedValues);
                        } catch (Exception e) {
                        }
                        return true;
                      }
                    })
                .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                .show();
          }
        });

        // Unlike the other two types, this initial display adds no map entry; one appears only
        // after a dialog selection.
        try {

          String selectedIds = "";
          String selectedValues = "";

          selectedIds = items.get(i).getMember_value();

          String[] selectedIdsList = null;

          // A null stored value makes split throw; the inner catch leaves the list null, so the
          // row stays empty.
          try {
            // "5,12" splits to "5" and "12"; an empty value splits to one empty string, which
            // matches no id.
            selectedIdsList = selectedIds.split(",");
          } catch (Exception e) {
          }

          if (selectedIdsList != null) {

            // Names are collected in values order and joined by dashes, as in the dialog callback.
            for (int valuesIndex = 0; valuesIndex < items.get(i).getValues().size(); valuesIndex++) {

              for (int selected =0;selected<selectedIdsList.length;selected++) {
                if (selectedIdsList[selected].equals("" + items.get(i).getValues().get(valuesIndex).getId())) {
                  selectedValues += "" + items.get(i).getValues().get(valuesIndex).getName() + "-";
                  break;
                }
              }


            }
          }

          if (selectedValues.endsWith("-")) {
            selectedValues = selectedValues.substring(0, selectedValues.length() - 1);
          }
          editText.setText(selectedValues);
        } catch (Exception e) {
        }

      } else {
        continue;
      }

      basicPanel.addView(rowView);
    }
  }

  /**
   * unbind nulls the bound fields and removes the submit listener; after this, fillData would meet
   * a null basicPanel.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * Only posts an UpdateProfileEvent on the default EventBus; whichever subscribers are registered
   * there act on it.
   */
  @OnClick(R.id.submitBtn)
  public void onViewClicked() {

    EventBus.getDefault().post(new UpdateProfileEvent());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

  }

  public ProfileResponse getEvent() {
    return event;
  }

  /**
   * Replaces the response without rebuilding the rows; fillData must run again for the change to
   * show.
   */
  public void setEvent(ProfileResponse event) {
    this.event = event;
  }
}
