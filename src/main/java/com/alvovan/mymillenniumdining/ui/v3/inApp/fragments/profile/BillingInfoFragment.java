/*
 * Shows a billing-address form inside a parent ProfileFragment and keeps it in sync with the
 * parent's jsonRequest.profile map, which is where the billing values actually live. Each text
 * field's watcher writes every edit into a billing_* key, and fillData reads those keys back into
 * the views when the view is created. Country and city are chosen from lists in the
 * ProfileResponse passed in through the arguments; picking a country is what enables the city
 * picker, filtered to that country. The copy button moves contact-address keys into the billing
 * keys. Submitting only posts an UpdateProfileEvent on the EventBus.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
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
 * Works only as a child of a ProfileFragment whose jsonRequest is set, because every watcher,
 * picker and loader casts getParentFragment() to it. The watchers do this without a try block, so
 * a different parent makes the first keystroke throw.
 */
public class BillingInfoFragment extends Fragment {

    @BindView(R.id.content_layout)
    NestedScrollView contentLayout;
    @BindView(R.id.copy_from_contacts_button)
    Button copyFromContactsButton;
    @BindView(R.id.emailLabelTextView)
    TextView emailLabelTextView;
    @BindView(R.id.emailEditText)
    NexaLightEditText emailEditText;
    @BindView(R.id.mobileNumberLabelTextView)
    TextView mobileNumberLabelTextView;
    @BindView(R.id.mobileNumberEditText)
    NexaLightEditText mobileNumberEditText;
    @BindView(R.id.countryLabelTextView)
    NexaBoldTextView countryLabelTextView;
    @BindView(R.id.countryBtn)
    LinearLayout countryBtn;
    @BindView(R.id.countryTextView)
    NexaLightTextView countryTextView;
    @BindView(R.id.cityLabelTextView)
    NexaBoldTextView cityLabelTextView;
    @BindView(R.id.cityBtn)
    LinearLayout cityBtn;
    @BindView(R.id.cityTextView)
    NexaLightTextView cityTextView;
    @BindView(R.id.areaLabelTextView)
    NexaBoldTextView areaLabelTextView;
    @BindView(R.id.areaEditText)
    NexaLightEditText areaEditText;
    @BindView(R.id.streetLabelTextView)
    NexaBoldTextView streetLabelTextView;
    @BindView(R.id.streetEditText)
    NexaLightEditText streetEditText;
    @BindView(R.id.buildingLabelTextView)
    NexaBoldTextView buildingLabelTextView;
    @BindView(R.id.buildingEditText)
    NexaLightEditText buildingEditText;
    @BindView(R.id.floorLabelTextView)
    NexaBoldTextView floorLabelTextView;
    @BindView(R.id.floorEditText)
    NexaLightEditText floorEditText;
    @BindView(R.id.apartemntLabelTextView)
    NexaBoldTextView apartemntLabelTextView;
    @BindView(R.id.apartmentNumEditText)
    NexaLightEditText apartmentNumEditText;
    @BindView(R.id.landMarkLabelTextView)
    NexaBoldTextView landMarkLabelTextView;
    @BindView(R.id.landMarkEditText)
    NexaLightEditText landMarkEditText;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    Unbinder unbinder;
    @BindView(R.id.mobileCountryCodeEditText) NexaLightEditText mobileCountryCodeEditText;
    /**
     * Argument keys. ARG_PARAM1's value "items" is also typed out as a literal in
     * onSaveInstanceState and onViewStateRestored, so the saved state and the arguments use the
     * same key.
     */
    private static final String ARG_PARAM1 = "items";
    private static final String ARG_PARAM2 = "someInt";
    private static final String ARG_PARAM3 = "fromCheckout";

    /**
     * Read from the arguments in onCreate, defaulting to 0 when the two- or three-argument factory
     * did not set it.
     */
    private int page;

    /**
     * Saves the current profile response so it can be recovered after the fragment is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("items", Parcels.wrap(event));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // On a first creation savedInstanceState is null, so this throws and the exception is
        // swallowed; event then keeps the value unwrapped from the arguments in onCreate.
        try {
            event = Parcels.unwrap(savedInstanceState.getParcelable("items"));
        } catch (Exception e) {

        }
        // This runs after onCreateView, so fillData has already used the argument copy of event;
        // the click listeners read getEvent() only when tapped, so they see the restored value.
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Source of the country and city lists for the pickers; when it is null, or its data is null,
     * fillData returns early and the pickers do nothing.
     */
    private ProfileResponse event;

    /**
     * Only this overload stores fromCheckout; passing true hides the copy-from-contacts button in
     * onCreateView.
     */
    public static BillingInfoFragment newInstance(int page, ProfileResponse event, boolean fromCheckout) {

        BillingInfoFragment fragment = new BillingInfoFragment();
        Bundle args = new Bundle();
        Parcelable wrapped = Parcels.wrap(event);
        args.putBoolean(ARG_PARAM3, fromCheckout);
        args.putParcelable(ARG_PARAM1, wrapped);
        args.putInt(ARG_PARAM2, page);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Leaves ARG_PARAM3 unset, so onCreate reads fromCheckout as false and the copy button stays
     * visible.
     */
    public static BillingInfoFragment newInstance(int page, ProfileResponse event) {

        BillingInfoFragment fragment = new BillingInfoFragment();
        Bundle args = new Bundle();
        Parcelable wrapped = Parcels.wrap(event);
        args.putParcelable(ARG_PARAM1, wrapped);
        args.putInt(ARG_PARAM2, page);
        fragment.setArguments(args);
        return fragment;

    }

    public BillingInfoFragment() {
    }

    Dialog pDialog;

    /**
     * Builds a progress dialog from the progressbar_view layout and keeps it in pDialog.
     */
    public void showDialog() {
        pDialog = new Dialog(getActivity(), R.style.NewDialog);
        pDialog.setCancelable(true);
        // Back-press can cancel the dialog but touching outside cannot, so every cancel runs
        // through the listener below.
        pDialog.setCanceledOnTouchOutside(false);

        pDialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.progressbar_view, null));
        // When the dialog is canceled, the application's job manager is asked to cancel jobs in
        // the background with TagConstraint.ALL and no callback.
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

        // getArguments() must not be null here, so the fragment has to be made by one of the
        // newInstance factories; the no-argument constructor alone would fail at this line.
        page = getArguments().getInt(ARG_PARAM2, 0);

        try {
            // Parcels.unwrap reverses the Parcels.wrap done in newInstance; if that fails, event
            // stays null and fillData returns early.
            event = Parcels.unwrap(getArguments().getParcelable(ARG_PARAM1));
        } catch (Exception e) {

        }
        try {
            fromCheckout = getArguments().getBoolean(ARG_PARAM3, false);
        } catch (Exception e) {

        }
    }

    /**
     * True only when built by the three-argument factory with fromCheckout set.
     */
    boolean fromCheckout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_billing_info, container, false);
        // Binding must come before any use of the @BindView fields below, and it also wires the
        // @OnClick methods onViewClicked and onCopyViewClicked.
        unbinder = ButterKnife.bind(this, view);

        if (fromCheckout) {
            copyFromContactsButton.setVisibility(View.GONE);
        }
        Helpers.setupUI(getActivity(), view);

        submitBtn.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        copyFromContactsButton.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));

        landMarkEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // The 'next' action on the last field submits the form
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    onViewClicked();
                    return true;
                }
                return false;
            }
        });

        // Label texts come from LanguageDictionary keys, not from string resources.
        emailLabelTextView.setText(LanguageDictionary.getInstance().getText("email"));
        mobileNumberLabelTextView.setText(LanguageDictionary.getInstance().getText("mobile_number"));
        countryLabelTextView.setText(LanguageDictionary.getInstance().getText("country"));

        cityLabelTextView.setText(LanguageDictionary.getInstance().getText("city"));
        areaLabelTextView.setText(LanguageDictionary.getInstance().getText("area"));
        streetLabelTextView.setText(LanguageDictionary.getInstance().getText("street"));
        buildingLabelTextView.setText(LanguageDictionary.getInstance().getText("building"));
        floorLabelTextView.setText(LanguageDictionary.getInstance().getText("floor"));
        apartemntLabelTextView.setText(LanguageDictionary.getInstance().getText("apartment"));
        // The landmark field is labelled with the "copmany_name" key, and its watcher below stores
        // into billing_company_name.
        landMarkLabelTextView.setText(LanguageDictionary.getInstance().getText("copmany_name"));


        // The watchers below follow one pattern: on every change, the field's whole current text
        // is put into one billing_* key of the parent's profile map, so the map always holds the
        // latest text without a separate save step.
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_email", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mobileNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_mobile_number", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mobileCountryCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_mobile_code", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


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

        // The submit button's text is set here, after the labels, from the "update" dictionary
        // key.
        submitBtn.setText(LanguageDictionary.getInstance().getText("update"));

        // Called only after all watchers are attached, so each setText in fillData also passes
        // through its watcher and writes the shown text back into the same key.
        fillData();

        return view;
    }

    /**
     * Loads the current billing values from the parent's map into the views and sets up the
     * country picker. Both early returns happen before any field is filled, so with no event data
     * the form stays empty even if the map holds billing values.
     */
    public void fillData() {

        if (getEvent() == null)
            return;
        if (getEvent().getData() == null)
            return;

        try {
            // Wrapped in try so that a failure here does not stop the field loading below.
            countryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    List<String> options = new ArrayList<>();
                    if (getEvent() == null)
                        return;
                    if (getEvent().getData() == null)
                        return;

                    // Options follow the countries list order, so the index `which` given to the
                    // callback indexes the same countries list. For example, with countries [X,
                    // Y], choosing the second row gives which = 1 and id =
                    // countries.get(1).getId().
                    for (int i = 0; i < getEvent().getData().getCountries().size(); i++) {
                        options.add(getEvent().getData().getCountries().get(i).getName());
                    }

                    new MaterialDialog.Builder(getContext())
                            .title("Select Country")
                            .itemsColor(Color.parseColor("#333333"))
                            .backgroundColor(Color.WHITE)
                            .titleColor(Color.parseColor("#333333"))
                            .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                            .items(options)
                            .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                                // Passing -1 as the initial choice shows no row preselected.
                                @Override
                                public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                                    try {
                                        // Country name and id are written to the map by hand here
                                        // because the country control is a TextView with no
                                        // watcher.
                                        countryTextView.setText(text);
                                        ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_country", text.toString());
                                        ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_country_id", "" + getEvent().getData().getCountries().get(which).getId());
                                        // Rebinds the city button to cities of the new country
                                        // only; a city chosen for a previous country stays in the
                                        // map until a new city is picked.
                                        updateCity("" + getEvent().getData().getCountries().get(which).getId());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Returning true accepts the tapped choice.
                                    return true;
                                }
                            })
                            .positiveText(R.string.choose)
                            .show();

                }
            });
        } catch (Exception e) {

        }

        // Country and city are shown as stored text only; fillData never calls updateCity, so the
        // city button has no click listener until a country is picked in this view.
        try {
            countryTextView.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("billing_country"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each field load has its own try so a missing parent or key in one does not stop the
        // rest.
        try {
            cityTextView.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("billing_city"));
        } catch (Exception e) {

        }
        try {
            emailEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("billing_email"));
        } catch (Exception e) {

        }
        try {
            mobileNumberEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("billing_mobile_number"));
        } catch (Exception e) {

        }
        try {
            mobileCountryCodeEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("billing_mobile_code"));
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

    /**
     * Sets the city button's click listener to a picker limited to countryID; each call replaces
     * the previous listener, so the latest country wins.
     */
    public void updateCity(final String countryID) {
        this.cityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // options is effectively final here, so the selection callback below can use it;
                // the callback's position indexes this filtered list, not the full cities list.
                List<ProfileResponseDataCities> options = new ArrayList<>();
                if (getEvent() == null)
                    return;
                if (getEvent().getData() == null)
                    return;

                // Keeps only cities whose getCountry_id() equals countryID by String.equals.
                // Example: cities A (country 1), B (country 2), C (country 1) and countryID "1"
                // give options [A, C], and position 1 in the dialog means C.
                for (int i = 0; i < getEvent().getData().getCities().size(); i++) {
                    if (countryID.equals(getEvent().getData().getCities().get(i).getCountry_id())) {
                        options.add(getEvent().getData().getCities().get(i));

                    }
                }

                // The city objects themselves are passed as items, so the text given to the
                // callback is whatever the dialog shows for each object.
                new MaterialDialog.Builder(getContext())
                        .title("Select City")
                        .itemsColor(Color.parseColor("#333333"))
                        .backgroundColor(Color.WHITE)
                        .titleColor(Color.parseColor("#333333"))
                        .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                        .items(options)
                        .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {

                                // Both city name and id go into the map by hand because the city
                                // control is a TextView with no watcher; the id comes from
                                // options, keeping it matched to the filtered row.
                                try {
                                    ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_city", text.toString());
                                    ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_city_id", "" + options.get(position).getId());
                                    cityTextView.setText(text);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Returning true accepts the tapped choice.
                                return true;
                            }
                        })
                        .positiveText(R.string.choose)
                        .show();

            }
        });
    }

    /**
     * Also called from the landmark field's IME 'next' action. It posts an UpdateProfileEvent with
     * no payload on the default EventBus, and this fragment does no saving itself.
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
     * Copies the contact address into the billing fields. For country and city, text and ids are
     * put into the billing keys directly; the text fields only get setText, and their watchers
     * then store the values under the billing_* keys.
     */
    public void copyContactInfoData() {
        try {


            // If the parent cast or map access fails, this block stops where it failed, but the
            // later blocks still run because each has its own try.
            countryTextView.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("country"));
            ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_country", ((ProfileFragment) getParentFragment()).jsonRequest.profile.get("country"));
            ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_country_id", ((ProfileFragment) getParentFragment()).jsonRequest.profile.get("country_id"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // Copies city_id as well as the name. The city picker is not rebound here, so tapping
            // city after a copy still depends on a country having been picked in the dialog.
            cityTextView.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("city"));
            ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_city", ((ProfileFragment) getParentFragment()).jsonRequest.profile.get("city"));
            ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("billing_city_id", ((ProfileFragment) getParentFragment()).jsonRequest.profile.get("city_id"));

        } catch (Exception e) {

        }
        // Area, street, building, floor and apartment are copied; email, mobile number, mobile
        // code and company name are left as they were.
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

        // The button is hidden after one copy, so the copy can run only once per view.
        copyFromContactsButton.setVisibility(View.GONE);
    }

    /**
     * Read lazily by the picker listeners and fillData, so replacing event through setEvent or
     * state restore changes what the next picker shows.
     */
    public ProfileResponse getEvent() {
        return event;
    }

    public void setEvent(ProfileResponse event) {
        this.event = event;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
