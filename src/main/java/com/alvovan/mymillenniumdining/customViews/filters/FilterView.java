/*
 * A filter row whose layout and behaviour come from the type of the Filter given to the (Context,
 * Filter) constructor: a toggle button for "checkbox", a header that opens a single- or
 * multi-choice dialog for "select" and "multi-select", and a rating bar for "stars". Each choice
 * the user makes is posted on the default EventBus as a Pair of the filter's key and a string
 * value. A multi-choice also posts a CountrySelectedEvent with the chosen ids. The field values
 * keeps every entry, while filter.getData() holds the list the dialogs show, so filterValues can
 * narrow that list and clearSelected can reset the views and selection state.
 */
package com.alvovan.mymillenniumdining.customViews.filters;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.filters.CountrySelectedEvent;
import com.alvovan.mymillenniumdining.models.filters.Filter;
import com.alvovan.mymillenniumdining.models.filters.FilterValue;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilterView extends RelativeLayout {


    /**
     * Holds every entry of the filter's data, copied in by the constructor. filterValues refills
     * the shown list from it, and initStarsView counts stars from its size.
     */
    private List<FilterValue> values = new ArrayList<>();
    /**
     * Indices checked in the multi-choice dialog, passed back to it so they start checked next
     * time; null until the dialog first opens, and set to an empty array by clearSelected.
     */
    private Integer[] selectedIndices = null;
    @Nullable
    @BindView(R.id.filter_icon)
    ImageView filterIcon;
    @BindView(R.id.filter_header)
    RelativeLayout filterHeader;
    @Nullable
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @Nullable
    @BindView(R.id.filterBtn)
    ImageButton filterBtn;
    @Nullable
    @BindView(R.id.show_values_button)
    RelativeLayout show_values_button;
    View inflatedView;
    /**
     * Set only by the (Context, Filter) constructor; every init* method inflates through it.
     */
    LayoutInflater mInflater;
    @Nullable
    @BindView(R.id.filter_name_text_view)
    NexaBoldTextView filterNameTextView;
    @Nullable
    @BindView(R.id.filter_value_text_view)
    NexaLightTextView filterValueTextView;
    /**
     * The last (filter key, value) pair posted on the EventBus; clearSelected resets it to ("",
     * "").
     */
    private Pair<String, String> selectedValue;
    private Filter filter;

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * State of the checkbox toggle, flipped on each tap and set back to false by clearSelected.
     */
    private boolean enable;

    /**
     * values is filled before init so initStarsView can size the rating bar, and initValues runs
     * after init, so the trailing "0" entry is dropped from the shown list but kept in values.
     */
    public FilterView(Context context, Filter filter) {
        super(context);
        mInflater = LayoutInflater.from(context);
        this.filter = filter;
        // A null data list leaves values empty, but the filter itself must be non-null, because
        // init reads its type.
        if (filter != null && filter.getData() != null)
            values.addAll(filter.getData());

        init();
        initValues();
    }

    // Keeps only values whose country or category id is among the given ids; "0" keeps all.
    public void filterValues(List<String> ids) {
        // The shown list is refilled from values before it is narrowed, so each call starts from
        // every entry rather than from the last result, and the old selection is cleared because
        // its indices no longer match.
        filter.getData().clear();
        filter.getData().addAll(values);
        clearSelected();
        if (!ids.contains("0")) {
            // Loops over values while removing from the separate shown list. An entry stays when
            // its country id or its category id equals any given id: ids ["2"] keep an entry with
            // country_id "2" or category_id "2" and drop one that has neither.
            for (FilterValue filterValue : values) {
                boolean canAddFilterValue = false;
                for (String id : ids)
                    if ((filterValue.getCountry_id() != null && filterValue.getCountry_id().equals(id))
                            || (filterValue.getCategory_id() != null && filterValue.getCategory_id().equals(id))
                    ) {
                        canAddFilterValue = true;
                        break;
                    }

                if (!canAddFilterValue) {
                    filter.getData().remove(filterValue);
                }
            }

        }
        // The refill brought back the trailing "0" entry, so it is removed again if it is still
        // last.
        initValues();
    }

    // Drops a trailing entry with id "0" from the shown values.
    public void initValues() {
        // Any exception, such as get(-1) on an empty list or a null id, is swallowed and the list
        // is left as it was.
        try {
            if (getFilter().getData().get(getFilter().getData().size() - 1).getId().equals("0"))
                getFilter().getData().remove(getFilter().getData().size() - 1);
        } catch (Exception e) {

        }
    }

    public void init() {
        // A String switch throws on a null type; an unknown type inflates nothing, so no views are
        // bound and only the null-checked name step runs.
        switch (getFilter().getType()) {
            case "checkbox":
                initCheckBoxView();
                break;
            case "multi-select":
                initSelectedView();
                break;
            case "select":
                initSelectedView();
                break;
            case "stars":
                initStarsView();
                break;

        }

        // filterNameTextView is null when the inflated layout has no name view or nothing was
        // inflated.
        if (filterNameTextView != null)
            this.filterNameTextView.setText(getFilter().getName());

    }

    public void initStarsView() {
        // With attachToRoot set to true the layout is added to this view, so
        // ButterKnife.bind(this) finds the child views inside it.
        inflatedView = mInflater.inflate(R.layout.filter_stars_view, this, true);
        ButterKnife.bind(this);

        if (ratingBar != null) {
            // The star count is values.size() - 1: six entries, with a trailing "0" one, give five
            // stars.
            int num = 5;
            if (values != null)
                num = values.size() - 1;

            ratingBar.setRating(0);
            // If setting the count throws, the bar falls back to five stars.
            try {
                ratingBar.setNumStars(num);
            } catch (Exception ex) {
                ratingBar.setNumStars(5);
            }

            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // Skips changes made in code, such as setRating(0) in clearSelected, so only
                    // the user's own ratings are posted.
                    if (!fromUser)
                        return;
                    // The float rating is sent as text, so three stars post (key, "3.0").
                    selectedValue = new Pair<>(getFilter().getFilter(), rating + "");
                    EventBus.getDefault().post(selectedValue);
                }
            });
        }
    }

    public void initSelectedView() {
        inflatedView = mInflater.inflate(R.layout.filter_view, this, true);
        ButterKnife.bind(this);

        // The icon loads only when the filter has an icon URL and the layout has the icon view.
        if (getFilter().getIcon() != null && filterIcon != null)
            Glide.with(getContext()).load(getFilter().getIcon()).into(filterIcon);

        if (show_values_button != null) {
            show_values_button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type is read when the header is clicked; both select kinds share this
                    // layout and differ only in the dialog they open.
                    switch (getFilter().getType()) {
                        case "select":
                            onSingleSelectedClicked();
                            break;
                        case "multi-select":
                            onViewClicked();
                            break;
                        default:
                            break;
                    }

                }
            });
        }
    }

    public void initCheckBoxView() {
        inflatedView = mInflater.inflate(R.layout.filter_checkbox_view, this, true);
        ButterKnife.bind(this);
        // Without an inactive icon, no image is loaded and no click listener is set.
        if (getFilter().getInactive_icon() != null && filterBtn != null) {
            Glide.with(getContext()).load(getFilter().getInactive_icon()).into(filterBtn);
            filterBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // enable still holds the state from before this tap, so the icon for the new
                    // state is loaded; the value posted afterwards is "1" when the toggle turns on
                    // and "0" when it turns off.
                    if (enable) {
                        Glide.with(getContext()).load(getFilter().getInactive_icon()).into(filterBtn);
                    } else {
                        Glide.with(getContext()).load(getFilter().getActive_icon()).into(filterBtn);
                    }
                    enable = !enable;
                    selectedValue = new Pair<>(getFilter().getFilter(), enable ? "1" : "0");
                    EventBus.getDefault().post(selectedValue);

                }
            });
        }
    }

    public void onViewClicked() {

        // On the first opening an empty array is passed, so no item starts checked.
        if (selectedIndices == null)
            selectedIndices = new Integer[]{};

        new MaterialDialog.Builder(getContext())
                .title(LanguageDictionary.getInstance().getText("SELECT") + " " + getFilter().getName())
                .itemsColor(getResources().getColor(R.color.app_main_color_1))
                .backgroundColor(Color.WHITE)
                .titleColor(getResources().getColor(R.color.app_main_color_1))
                .items(getFilter().getData())
                .choiceWidgetColor(getResources().getColorStateList(R.color.app_main_color_1))
                .itemsCallbackMultiChoice(selectedIndices, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // which holds the checked indices into the shown list. An empty selection
                        // clears the text and posts an empty value, but no CountrySelectedEvent.
                        if (which.length > 0) {
                            selectedIndices = which;
                            CountrySelectedEvent countrySelectedEvent = new CountrySelectedEvent();
                            StringBuilder stringBuilder = new StringBuilder();
                            StringBuilder displayText = new StringBuilder();
                            // The ids are joined with "," for the posted value and each item's
                            // string form with ", " for display, with no separator after the last.
                            // Checked indices 0 and 2, with ids "4" and "9", post "4,9".
                            for (int i = 0; i < which.length; i++) {
                                countrySelectedEvent.addItem(getFilter().getData().get(which[i]).getId());
                                if (i == which.length - 1) {
                                    stringBuilder.append(getFilter().getData().get(which[i]).getId());
                                    displayText.append(getFilter().getData().get(which[i]));
                                } else {
                                    stringBuilder.append(getFilter().getData().get(which[i]).getId());
                                    stringBuilder.append(",");
                                    displayText.append(getFilter().getData().get(which[i]));
                                    displayText.append(", ");
                                }
                            }


                            filterValueTextView.setText(displayText.toString());
                            selectedValue = new Pair<>(getFilter().getFilter(), stringBuilder.toString());
                            EventBus.getDefault().post(selectedValue);


                            // The CountrySelectedEvent carries the chosen ids as separate items,
                            // where the Pair carries them as one joined string.
                            EventBus.getDefault().post(countrySelectedEvent);
                        } else {
                            selectedIndices = which;
                            filterValueTextView.setText("");


                            selectedValue = new Pair<>(getFilter().getFilter(), "");
                            EventBus.getDefault().post(selectedValue);

                        }
                        // Returning true lets the dialog accept the checked set.
                        return true;
                    }
                })
                .positiveText(LanguageDictionary.getInstance().getText("DONE"))
                .negativeText(LanguageDictionary.getInstance().getText("cancel"))
                .show();
    }

    public void onSingleSelectedClicked() {
        // Opens with -1 as the preselected index, so no earlier choice is shown as checked.
        new MaterialDialog.Builder(getContext())
                .title(LanguageDictionary.getInstance().getText("SELECT") + " " + getFilter().getName())
                .itemsColor(getResources().getColor(R.color.app_main_color_1))
                .backgroundColor(Color.WHITE)
                .titleColor(getResources().getColor(R.color.app_main_color_1))
                .items(getFilter().getData())
                .choiceWidgetColor(getResources().getColorStateList(R.color.app_main_color_1))
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // Any exception while reading the chosen entry returns false, so the
                        // dialog does not accept that choice.
                        try {
                            if (filterValueTextView != null)
                                filterValueTextView.setText(getFilter().getData().get(which).getName());


                            // Posts the chosen entry's id, not its name, under the filter key.
                            selectedValue = new Pair<>(getFilter().getFilter(), getFilter().getData().get(which).getId());
                            EventBus.getDefault().post(selectedValue);

                            return true;
                        } catch (Exception ex) {
                            return false;
                        }
                    }

                })
                .positiveText(LanguageDictionary.getInstance().getText("DONE"))
                .negativeText(LanguageDictionary.getInstance().getText("cancel"))
                .show();
    }

    public void clearSelected() {
        // Each reset step sits in its own try block, so a view missing from the current layout
        // does not stop the steps after it.
        try {
            if (filterValueTextView != null)
                filterValueTextView.setText("");
            // An empty array rather than null, so the next multi-choice dialog opens with nothing
            // checked.
            selectedIndices = new Integer[]{};
            selectedValue = new Pair<>("", "");
        } catch (Exception e) {

        }

        try {
            enable = false;
            if (filterBtn != null)
                Glide.with(getContext()).load(getFilter().getInactive_icon()).into(filterBtn);
        } catch (Exception e) {

        }

        try {
            // ratingBar is null outside the stars layout; the resulting NullPointerException is
            // swallowed. A rating set here is not posted, because the listener ignores changes
            // made in code.
            ratingBar.setRating(0);
        } catch (Exception e) {

        }
    }

    public Filter getFilter() {
        return filter;
    }
}
