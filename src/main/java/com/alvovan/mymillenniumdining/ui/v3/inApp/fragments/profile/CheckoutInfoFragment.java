/*
 * Edits the billing address inside a parent ProfileFragment, keeping the parent's shared profile
 * map (jsonRequest.profile) in step with the form. The ProfileResponse passed in through
 * newInstance only supplies the country and city lists for the pickers, while every field value is
 * read from and written to the parent's map under billing_* keys. Text fields write their current
 * text into the map on every change, and the country and city pickers write both a name and an id.
 * Picking a country is what installs the city picker, filtered to that country. Submitting only
 * posts an UpdateProfileEvent on EventBus, and the copy button copies the plain contact keys into
 * the billing keys.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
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
import com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCities;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCountries;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ProfileFragment;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

/**
 * Every map access casts getParentFragment() to ProfileFragment, so this fragment must be hosted
 * as a child of a ProfileFragment whose jsonRequest.profile is already set up before the view is
 * created.
 */
public class CheckoutInfoFragment extends Fragment {

    /**
     * Set in onCreateView by ButterKnife.bind and released in onDestroyView, so the bound view
     * fields are usable only between those two calls.
     */
    Unbinder unbinder;
    /**
     * Holds the progress dialog created by showDialog.
     */
    Dialog pDialog;

    @BindView(R.id.countryBtn)
    LinearLayout countryBtn;
    @BindView(R.id.cityBtn)
    LinearLayout cityBtn;
    @BindView(R.id.areaEditText)
    NexaLightEditText areaEditText;
    @BindView(R.id.streetEditText)
    NexaLightEditText streetEditText;
    @BindView(R.id.buildingEditText)
    NexaLightEditText buildingEditText;
    @BindView(R.id.floorEditText)
    NexaLightEditText floorEditText;
    @BindView(R.id.apartmentNumEditText)
    NexaLightEditText apartmentNumEditText;
    @BindView(R.id.landMarkEditText)
    NexaLightEditText landMarkEditText;

    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.copy_from_contacts_button)
    Button copyFromContactsButton;

    @BindView(R.id.screenTitleTextView)
    TextView screenTitleTextView;
    @BindView(R.id.countryTextView)
    NexaLightTextView countryTextView;
    @BindView(R.id.cityTextView)
    NexaLightTextView cityTextView;

    @BindView(R.id.countryLabelTextView)
    NexaBoldTextView countryLabelTextView;
    @BindView(R.id.cityLabelTextView)
    NexaBoldTextView cityLabelTextView;
    @BindView(R.id.areaLabelTextView)
    NexaBoldTextView areaLabelTextView;
    @BindView(R.id.streetLabelTextView)
    NexaBoldTextView streetLabelTextView;
    @BindView(R.id.buildingLabelTextView)
    NexaBoldTextView buildingLabelTextView;
    @BindView(R.id.floorLabelTextView)
    NexaBoldTextView floorLabelTextView;
    @BindView(R.id.apartemntLabelTextView)
    NexaBoldTextView apartemntLabelTextView;
    @BindView(R.id.landMarkLabelTextView)
    NexaBoldTextView landMarkLabelTextView;
    @BindView(R.id.content_layout)
    NestedScrollView contentLayout;

    /**
     * The switch has a single case, so any click routed here leaves through the activity's back
     * handling.
     */
    @OnClick(R.id.backBtn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                getActivity().onBackPressed();
                break;
        }
    }


    /**
     * Click listeners call this at click time rather than capturing the value, so a later setEvent
     * changes what the country and city dialogs list.
     */
    public ProfileResponse getEvent() {
        return event;
    }

    public void setEvent(ProfileResponse event) {
        this.event = event;
    }

    /**
     * Source of the country and city lists. It is restored from the arguments in onCreate and from
     * saved state in onViewStateRestored, both under the key "items".
     */
    private ProfileResponse event;
    /**
     * Saves under the same "items" key that newInstance uses for the arguments, so both restore
     * paths unwrap the same kind of data.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("items", Parcels.wrap(event));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {

        // On a first creation savedInstanceState is null, so the call throws and the catch leaves
        // the value unwrapped in onCreate in place.
        try {
            event = Parcels.unwrap(savedInstanceState.getParcelable("items"));
        } catch (Exception e) {

        }
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Wraps the response with Parceler so it can travel in the arguments Bundle; onCreate unwraps
     * it again.
     */
    public static CheckoutInfoFragment newInstance(ProfileResponse items) {
        CheckoutInfoFragment f = new CheckoutInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("items", Parcels.wrap(items));
        f.setArguments(args);
        return f;
    }

    /**
     * Builds a progress dialog that can be cancelled with back but not by touching outside it.
     */
    public void showDialog() {

        pDialog = new Dialog(getActivity(), R.style.NewDialog);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        LayoutInflater mInflater =
                getActivity().getLayoutInflater();
        View v = mInflater.inflate(R.layout.progressbar_view, null);
        pDialog.setContentView(v);
        // Cancelling the dialog asks the app's job manager to cancel jobs in the background with
        // TagConstraint.ALL, no callback and no tags.
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ((EliteClubApp) EliteClubApp.getContext()).jobManager().cancelJobsInBackground(null, TagConstraint.ALL);

            }
        });
        pDialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing "items" entry throw here, and the catch leaves event
        // null, in which case fillData fills nothing.
        try {
            event = Parcels.unwrap(getArguments().getParcelable("items"));
        } catch (Exception e) {

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The billing layout is inflated without attaching it, because the fragment manager adds
        // the returned view to the container itself.
        View rootView = inflater.inflate(R.layout.fragment_billing_info, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        Helpers.setupUI(getActivity(), rootView);

        submitBtn.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        copyFromContactsButton.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));

        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("my_account"));
        // Pressing the keyboard's Next action on the last field submits the form in the same way
        // as the submit button.
        landMarkEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                switch (actionId) {
                    case EditorInfo.IME_ACTION_NEXT:
                        onViewClicked();
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });

        countryLabelTextView.setText(LanguageDictionary.getInstance().getText("country"));
        cityLabelTextView.setText(LanguageDictionary.getInstance().getText("city"));
        areaLabelTextView.setText(LanguageDictionary.getInstance().getText("area"));
        streetLabelTextView.setText(LanguageDictionary.getInstance().getText("street"));
        buildingLabelTextView.setText(LanguageDictionary.getInstance().getText("building"));
        floorLabelTextView.setText(LanguageDictionary.getInstance().getText("floor"));
        apartemntLabelTextView.setText(LanguageDictionary.getInstance().getText("apartment"));
        landMarkLabelTextView.setText(LanguageDictionary.getInstance().getText("copmany_name"));


        // Each watcher below copies the whole current text into its billing_* key on every change,
        // so the parent's map always mirrors the field. It also fires for programmatic setText
        // calls, which is how fillData and copyContactInfoData end up updating the map.
        areaEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_area", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        streetEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_street", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        buildingEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_building", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        floorEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_floor", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        apartmentNumEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_apartment_num", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The landmark field stores its text under billing_company_name.
        landMarkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_company_name", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        submitBtn.setText(LanguageDictionary.getInstance().getText("update"));
        // Runs after the watchers are registered, so the setText calls in fillData pass through
        // the watchers and write the same values back into the map.
        fillData();
        return rootView;
    }

    /**
     * Does nothing unless event and its data are present. Otherwise it installs the country picker
     * and fills each field from the parent's billing_* entries, with each field in its own try so
     * that one failing entry does not stop the rest.
     */
    public void fillData() {
        if (getEvent() != null && getEvent().getData() != null) {
            try {
                countryBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> countriesList = new ArrayList<>();
                        if (getEvent() != null && getEvent().getData() != null) {
                            // Names are added in the order of getCountries(), so the index the
                            // dialog reports maps straight back to the same country object.
                            for (int i = 0; i < getEvent().getData().getCountries().size(); i++) {
                                countriesList.add(getEvent().getData().getCountries().get(i).getName());
                            }
                            new MaterialDialog.Builder(getContext())
                                    .title("Select Country")
                                    .itemsColor(Color.parseColor("#333333"))
                                    .backgroundColor(Color.WHITE)
                                    .titleColor(Color.parseColor("#333333"))
                                    .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                                    .items(countriesList)

                                    .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                                        // With countries [A with id 5, B with id 9], choosing B
                                        // gives which = 1, stores billing_country "B" and
                                        // billing_country_id "9", and calls updateCity("9").
                                        // Returning true accepts the choice.
                                        @Override
                                        public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                                            try {
                                                countryTextView.setText(text);
                                                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_country", text.toString());

                                                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_country_id", getEvent().getData().getCountries().get(which).getId() + "");

                                                // The city picker is installed only from here, so
                                                // until a country is chosen in this dialog, this
                                                // class sets no click listener on cityBtn.
                                                updateCity(getEvent().getData().getCountries().get(which).getId() + "");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            return true;
                                        }
                                    })
                                    .positiveText(R.string.choose)
                                    .show();
                        }
                    }
                });
            } catch (Exception e) {

            }

            // The country and city are TextViews without watchers, so filling them only changes
            // the display and leaves the map untouched.
            try {
                countryTextView.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("billing_country"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                cityTextView.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("billing_city"));
            } catch (Exception e) {

            }
            try {
                areaEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("billing_area"));
            } catch (Exception e) {

            }
            try {
                streetEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("billing_street"));
            } catch (Exception e) {

            }
            try {
                buildingEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("billing_building"));
            } catch (Exception e) {

            }
            try {
                floorEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("billing_floor"));
            } catch (Exception e) {

            }
            try {
                apartmentNumEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("billing_apartment_num"));
            } catch (Exception e) {

            }
            try {
                landMarkEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("billing_company_name"));
            } catch (Exception e) {

            }


        }

    }

    /**
     * Replaces any earlier city listener, so the city picker always filters by the most recently
     * chosen country.
     */
    public void updateCity(final String countryID) {
        cityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final List<ProfileResponseDataCities> citiesList = new ArrayList<>();
                if (getEvent() != null && getEvent().getData() != null) {

                    // only the cities of the selected country
                    for (int i = 0; i < getEvent().getData().getCities().size(); i++) {

                        // The comparison uses String.equals on the id text: for countryID "9", a
                        // city is kept only when its getCountry_id() equals "9". If no city
                        // matches, the dialog opens with an empty list.
                        if (countryID.equals(getEvent().getData().getCities().get(i).getCountry_id()))
                            citiesList.add(getEvent().getData().getCities().get(i));
                    }

                    // The items are the filtered city objects, so the dialog's which index refers
                    // to citiesList and not to the full city list.
                    new MaterialDialog.Builder(getContext())
                            .title("Select City")
                            .itemsColor(Color.parseColor("#333333"))
                            .backgroundColor(Color.WHITE)
                            .titleColor(Color.parseColor("#333333"))
                            .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                            .items(citiesList)
                            .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                                    // The name comes from the label the dialog showed, and the id
                                    // comes from the filtered list at the same position.
                                    try {
                                        ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_city", text.toString());
                                        ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_city_id", citiesList.get(which).getId() + "");
                                        cityTextView.setText(text);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return true;
                                }
                            })
                            .positiveText(R.string.choose)
                            .show();
                }
            }
        });
    }


    /**
     * Posts the event and nothing else. Saving is left to whichever subscriber handles
     * UpdateProfileEvent, using the map that the fields have already filled in.
     */
    @OnClick(R.id.submitBtn)
    public void onViewClicked() {
        EventBus.getDefault().post(new UpdateProfileEvent());
    }

    @OnClick(R.id.copy_from_contacts_button)
    public void onCopyViewClicked() {
        copyContactInfoData();
    }

    /**
     * Country and city are copied into the billing keys explicitly because their TextViews have no
     * watchers. The remaining fields are copied only by setting their text, which lets the
     * watchers write the billing_* keys. The landmark field is not copied.
     */
    public void copyContactInfoData() {
        try {
            countryTextView.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("country"));
            ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_country", ((ProfileFragment) getParentFragment()).jsonRequest.profile.get("country"));
            ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_country_id", ((ProfileFragment) getParentFragment()).jsonRequest.profile.get("country_id"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Copies the contact city and city_id into the billing keys without calling updateCity, so
        // the city picker stays tied to whatever country, if any, was last chosen in the picker.
        try {
            cityTextView.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("city"));
            ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_city", ((ProfileFragment) getParentFragment()).jsonRequest.profile.get("city"));
            ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_city_id", ((ProfileFragment) getParentFragment()).jsonRequest.profile.get("city_id"));
        } catch (Exception e) {

        }
        // Setting this text fires the area watcher, which stores the same value under
        // billing_area.
        try {
            areaEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("area"));
        } catch (Exception e) {

        }
        try {
            streetEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("street"));
        } catch (Exception e) {

        }
        try {
            buildingEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("building"));
        } catch (Exception e) {

        }
        try {
            floorEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("floor"));
        } catch (Exception e) {

        }
        try {
            apartmentNumEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("apartment_num"));
        } catch (Exception e) {

        }
        // After one copy the button is hidden for the rest of this view's life.
        copyFromContactsButton.setVisibility(View.GONE);
    }

    /**
     * Unbinding clears the ButterKnife-bound view references, so dialogs or watchers must not
     * touch those fields after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
