/*
 * Edits the contact and address parts of a user profile while hosted inside a ProfileFragment,
 * using the parent's jsonRequest.profile map as the store for every field. A ProfileResponse
 * passed in the arguments supplies the country and city lists. fillData, run when the view is
 * built, wires the country and city pickers and copies the address values out of the map, while
 * onMessageEvent, run on every resume, copies the contact values. Each edit text has a TextWatcher
 * that writes its text back into the map under a fixed key, so typing changes the map at once. The
 * submit button and the next action on the landmark field only post an UpdateProfileEvent on the
 * default EventBus; this fragment sends nothing itself.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.birbit.android.jobqueue.TagConstraint;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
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
 * Must be a child of a ProfileFragment, because the watchers and pickers cast getParentFragment()
 * to that type and read its jsonRequest.profile map. The watchers make that cast outside any try
 * block, so another parent would throw on the first keystroke.
 */
public class ContactsInfoFragment extends Fragment {
    /**
     * The view fields below are set by ButterKnife.bind in onCreateView and released by
     * unbinder.unbind in onDestroyView, so they may only be touched while the view exists.
     */
    @BindView(R.id.emailLabelTextView)
    TextView emailLabelTextView;
    @BindView(R.id.emailEditText)
    NexaLightEditText emailEditText;
    @BindView(R.id.mobileCountryCodeEditText)
    NexaLightEditText mobileCountryCodeEditText;
    @BindView(R.id.mobileNumberLabelTextView)
    TextView mobileNumberLabelTextView;
    @BindView(R.id.mobileNumberEditText)
    NexaLightEditText mobileNumberEditText;
    @BindView(R.id.phoneCountryCodeEditText)
    NexaLightEditText phoneCountryCodeEditText;
    @BindView(R.id.phoneNumberLabelTextView)
    TextView phoneNumberLabelTextView;
    @BindView(R.id.phoneNumberEditText)
    NexaLightEditText phoneNumberEditText;
    @BindView(R.id.businessCountryCodeEditText)
    NexaLightEditText businessCountryCodeEditText;
    @BindView(R.id.businessNumberLabelTextView)
    TextView businessNumberLabelTextView;
    @BindView(R.id.businessNumberEditText)
    NexaLightEditText businessNumberEditText;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    /**
     * Returned by ButterKnife.bind and kept so that onDestroyView can release the bindings.
     */
    Unbinder unbinder;
    /**
     * Progress dialog built by showDialog; each call replaces the reference with a new dialog.
     */
    Dialog pDialog;
    private static final int ACCOUNT_KIT_REQUEST_CODE = 99;
    /**
     * Index passed to newInstance under "someInt"; it is 0 if the argument is absent.
     */
    private int page;
    /**
     * Profile response whose data holds the country and city lists; the pickers read it through
     * getEvent at click time rather than at build time.
     */
    private ProfileResponse event;
    @BindView(R.id.cityTextView)
    NexaLightTextView cityTextView;
    @BindView(R.id.apartmentNumEditText)
    NexaLightEditText apartmentNumEditText;
    @BindView(R.id.apartemntLabelTextView)
    TextView apartemntLabelTextView;
    @BindView(R.id.floorEditText)
    NexaLightEditText floorEditText;
    @BindView(R.id.floorLabelTextView)
    TextView floorLabelTextView;
    @BindView(R.id.buildingEditText)
    NexaLightEditText buildingEditText;
    @BindView(R.id.buildingLabelTextView)
    TextView buildingLabelTextView;
    @BindView(R.id.streetEditText)
    NexaLightEditText streetEditText;
    @BindView(R.id.streetLabelTextView)
    TextView streetLabelTextView;
    @BindView(R.id.areaEditText)
    NexaLightEditText areaEditText;
    @BindView(R.id.areaLabelTextView)
    TextView areaLabelTextView;
    @BindView(R.id.landMarkEditText)
    NexaLightEditText landMarkEditText;
    @BindView(R.id.landMarkLabelTextView)
    TextView landMarkLabelTextView;
    /**
     * Gets its click listener only from updateCity, so it does nothing until a country id is
     * known, either from the saved profile or from a country pick.
     */
    @BindView(R.id.cityBtn)
    LinearLayout cityBtn;
    @BindView(R.id.countryBtn)
    LinearLayout countryBtn;
    @BindView(R.id.countryLabelTextView)
    TextView countryLabelTextView;
    @BindView(R.id.countryTextView)
    NexaLightTextView countryTextView;
    @BindView(R.id.cityLabelTextView)
    TextView cityLabelTextView;


    /**
     * Public no-argument constructor that the framework needs to recreate the fragment; all inputs
     * arrive through setArguments in newInstance.
     */
    public ContactsInfoFragment() {
    }

    /**
     * Packs the response with Parcels under "items" and the page under "someInt". onCreate reads
     * these same two keys, so renaming one side breaks the other.
     */
    public static ContactsInfoFragment newInstance(int page, ProfileResponse profileResponse) {
        ContactsInfoFragment fragmentFirst = new ContactsInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("items", Parcels.wrap(profileResponse));
        args.putInt("someInt", page);

        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    /**
     * Shows a full-screen progress view. The back key can cancel it, but touching outside cannot,
     * because setCanceledOnTouchOutside is false.
     */
    public void showDialog() {
        pDialog = new Dialog(getActivity(), R.style.NewDialog);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.progressbar_view, null));
        // Cancelling the dialog also cancels background jobs in the app's job manager, passing
        // TagConstraint.ALL and null tags, so closing the spinner stops the queued work it was
        // waiting on.
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ((EliteClubApp) EliteClubApp.getContext()).jobManager().cancelJobsInBackground(null, TagConstraint.ALL);

            }
        });
        pDialog.show();
    }

    /**
     * Requires arguments; a fragment built with the bare constructor has none, and the read on the
     * next lines throws outside any try block.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt("someInt", 0);
        // An unwrap failure is swallowed and leaves event null. With a null event, fillData and
        // onMessageEvent skip all their work, so the screen stays empty and the pickers stay
        // unwired.
        try {
            event = Parcels.unwrap(getArguments().getParcelable("items"));
        } catch (Exception e) {

        }
    }

    /**
     * Saves the current event under the same "items" key used by the arguments, so a later
     * setEvent survives recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("items", Parcels.wrap(event));
        super.onSaveInstanceState(outState);
    }

    /**
     * On a first creation savedInstanceState is null, and the read below throws. The exception is
     * swallowed, so event keeps the value taken from the arguments in onCreate.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        try {
            event = Parcels.unwrap(savedInstanceState.getParcelable("items"));
        } catch (Exception e) {

        }
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Binding must come before any view field is used. The watchers are attached before fillData
     * runs, so the values fillData sets are passed through the watchers and written back into the
     * map.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_contacts_info_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        Helpers.setupUI(getActivity(), view);
        emailLabelTextView.setText(LanguageDictionary.getInstance().getText("email"));
        mobileNumberLabelTextView.setText(LanguageDictionary.getInstance().getText("mobile_number"));
        phoneNumberLabelTextView.setText(LanguageDictionary.getInstance().getText("phone_number"));
        businessNumberLabelTextView.setText(LanguageDictionary.getInstance().getText("business_number"));
        submitBtn.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));

        // Every watcher works the same way. It writes in onTextChanged, where s is already the
        // full new text, so the map holds the whole field after each keystroke or setText. The
        // before and after callbacks are left empty.
        emailEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("email", s.toString());

            }
        });
        mobileNumberEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("mobile_number", s.toString());

            }
        });
        mobileCountryCodeEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Every code is stored. From the third trimmed character on, focus also jumps to the
                // number field. Example: typing a third digit after "20" stores all three digits
                // and moves the cursor.
                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("mobile_country_code", s.toString());
                if (s.toString().trim().length() >= 3) {
                    mobileNumberEditText.requestFocus();
                }
            }
        });
        phoneCountryCodeEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("phone_country_code", s.toString());
                // Same three-character rule as the mobile code, moving focus to
                // phoneNumberEditText. Trimming means spaces do not count: " 44 " trims to two
                // characters and keeps focus.
                if (s.toString().trim().length() >= 3) {
                    phoneNumberEditText.requestFocus();
                }

            }
        });
        phoneNumberEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("phone_number", s.toString());

            }
        });
        businessCountryCodeEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("business_country_code", s.toString());
                // Same rule again: a trimmed business code of three or more characters sends focus
                // to businessNumberEditText.
                if (s.toString().trim().length() >= 3) {
                    businessNumberEditText.requestFocus();
                }
            }
        });
        businessNumberEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("business_number", s.toString());

            }
        });
        // Lets the keyboard's next action on the landmark field submit the form. Returning true
        // consumes the action; any other action returns false and keeps its default handling.
        landMarkEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    onViewClicked();
                    return true;
                }
                return false;
            }
        });
        // Labels for the address section come from LanguageDictionary keys. Some of these keys
        // differ from the map keys used by the watchers, for example "apartment" here against
        // "apartment_num" in the map.
        countryLabelTextView.setText(LanguageDictionary.getInstance().getText("country"));
        cityLabelTextView.setText(LanguageDictionary.getInstance().getText("city"));
        areaLabelTextView.setText(LanguageDictionary.getInstance().getText("area"));
        streetLabelTextView.setText(LanguageDictionary.getInstance().getText("street"));
        buildingLabelTextView.setText(LanguageDictionary.getInstance().getText("building"));
        floorLabelTextView.setText(LanguageDictionary.getInstance().getText("floor"));
        apartemntLabelTextView.setText(LanguageDictionary.getInstance().getText("apartment"));
        landMarkLabelTextView.setText(LanguageDictionary.getInstance().getText("land_mark"));

        // Address watchers use the map keys "area", "street", "building", "floor", "apartment_num"
        // and "land_mark". fillData reads these same keys back, so the two sides must stay in
        // step.
        areaEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("area", s.toString());

            }
        });
        streetEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("street", s.toString());
            }
        });
        buildingEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("building", s.toString());
            }
        });
        floorEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("floor", s.toString());
            }
        });
        apartmentNumEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("apartment_num", s.toString());
            }
        });
        landMarkEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("land_mark", s.toString());
            }
        });
        submitBtn.setText(LanguageDictionary.getInstance().getText("update"));
        // Runs last so that every field and watcher is ready before any saved value is copied in.
        fillData();
        return view;
    }
    /**
     * Does nothing unless both the event and its data exist. It first wires the country picker,
     * then shows the saved country and wires the city picker for it, then fills the city text and
     * the address fields from the map. Each field has its own try block, so one failure does not
     * skip the rest. It runs only from onCreateView, so a later setEvent does not refill the
     * fields.
     */
    public void fillData(){
        if(getEvent()!=null) {
            if (getEvent().getData() != null) {
                try {
                    // The listener checks getEvent again on each click, because the event can be
                    // replaced after wiring.
                    countryBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<CharSequence> cities = new ArrayList<>();
                            if (getEvent() != null) {
                                if (getEvent().getData() != null) {
                                    // Names are added in the same order as getCountries(), so the
                                    // dialog index which maps straight back to that list when the
                                    // id is looked up.
                                    for (int x = 0; x < getEvent().getData().getCountries().size(); x++) {
                                        cities.add((getEvent().getData().getCountries().get(x).getName()));
                                    }
                                    // A preselected index of -1 opens the dialog with no country
                                    // checked.
                                    new MaterialDialog.Builder(getContext())
                                            .title("Select Country")
                                            .itemsColor(Color.parseColor("#333333"))
                                            .backgroundColor(Color.WHITE)
                                            .titleColor(Color.parseColor("#333333"))
                                            .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                                            .items(cities)
                                            .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                                                @Override
                                                public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                                    /**
                                                     *
                                                     * Called when a radio button is selected.
                                                     *
                                                     * @param dialog   the MaterialDialog instance for the dialog being interacted with.
                                                     * @param itemView the item view that was clicked.
                                                     * @param which    the index of the item that was clicked.
                                                     * @param text     the text of the item that was clicked.
                                                     * @return True to allow selection of the radio button, false to deny selection.
                                                     */
                                                    try {
                                                        // Text, country and country_id are written before
                                                        // updateCity. If a step throws, the error is logged
                                                        // and the later steps are skipped, but the selection
                                                        // is still allowed.
                                                        countryTextView.setText(text);
                                                        ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("country", text.toString());
                                                        ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("country_id",getEvent().getData().getCountries().get(which).getId()+"");
                                                        // Rebinds cityBtn to this country. Before this,
                                                        // cityBtn is bound to the saved country, if any.
                                                        updateCity(getEvent().getData().getCountries().get(which).getId()+"");
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                    // Returning true lets the radio button stay
                                                    // selected.
                                                    return true;
                                                }
                                            })
                                            .positiveText(R.string.choose)
                                            .show();
                                }
                            }
                        }
                    });
                    // Shows the saved country name from the map; the id is read separately because
                    // only the id can drive the city filter.
                    countryTextView.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("country"));
                    String savedCountryId = ((ProfileFragment) getParentFragment()).jsonRequest.profile.get("country_id");
                    // Without a saved country id the city button stays unwired until the user
                    // picks a country.
                    if (savedCountryId != null) {
                        updateCity(savedCountryId);
                    }
                } catch (Exception e) {

                }
                // The city is shown from the map only; the city list itself is built later, on the
                // button's click.
                try {
                    cityTextView.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("city"));
                } catch (Exception e) {

                }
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
                try {
                    landMarkEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("land_mark"));

                } catch (Exception e) {

                }
            }
        }
    }
    /**
     * Replaces cityBtn's click listener with one bound to this country id, so each new country
     * pick discards the earlier binding. The list is filtered at click time from whatever event is
     * current at that moment.
     */
    public void updateCity(String id){
        cityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // City objects of the chosen country; the dialog shows their toString()
                List<ProfileResponseDataCities> cities=new ArrayList<>();
                if(getEvent()!=null){
                    if(getEvent().getData()!=null){
                        // Keeps the cities whose country id string equals id. For example, with
                        // cities A (country "1"), B (country "2") and C (country "1") and id "1",
                        // the list becomes [A, C].
                        for(int x=0;x<getEvent().getData().getCities().size();x++){
                            if(id.equals(getEvent().getData().getCities().get(x).getCountry_id()))
                            cities.add(getEvent().getData().getCities().get(x));
                        }

                        // If no city matches, the dialog opens with no items. A pick indexes the
                        // filtered list, so which = 1 in the example above stores C's id, not B's.
                        new MaterialDialog.Builder(getContext())
                                .title("Select City")
                                .itemsColor(Color.parseColor("#333333"))
                                .backgroundColor(Color.WHITE)
                                .titleColor(Color.parseColor("#333333"))
                                .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                                .items(cities)
                                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                                    @Override
                                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                        /**
                                         *
                                         * Called when a radio button is selected.
                                         *
                                         * @param dialog   the MaterialDialog instance for the dialog being interacted with.
                                         * @param itemView the item view that was clicked.
                                         * @param which    the index of the item that was clicked.
                                         * @param text     the text of the item that was clicked.
                                         * @return True to allow selection of the radio button, false to deny selection.
                                         */
                                        try {
                                            ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("city", text.toString());
                                            ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("city_id", cities.get(which).getId() + "");
                                            // The city name and city_id are stored before the text
                                            // view changes; a failure in either put leaves the
                                            // shown city unchanged.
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
            }
        });
    }
    /**
     * Copies the email and phone fields from the map into the edit texts, but only when the event
     * and its data exist. Each setText fires that field's watcher, which writes the same value
     * back under the same key. Each field has its own try block, so one failure does not stop the
     * rest.
     */
    public void onMessageEvent() {
        if(getEvent()!=null) {
            if (getEvent().getData() != null) {
            try {
                emailEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("email"));
            } catch (Exception e) {

            }
            try {
                mobileNumberEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("mobile_number"));
            } catch (Exception e) {

            }
            try {
                // A stored code of 3 or more characters moves focus to mobileNumberEditText here,
                // and its watcher writes the same value back.
                mobileCountryCodeEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("mobile_country_code"));
            } catch (Exception e) {

            }
            try {
                phoneCountryCodeEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("phone_country_code"));
            } catch (Exception e) {

            }
            try {
                phoneNumberEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("phone_number"));

            } catch (Exception e) {

            }
            try {
                businessCountryCodeEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("business_country_code"));

            } catch (Exception e) {

            }
            try {
                businessNumberEditText.setText(((ProfileFragment) getParentFragment()).jsonRequest.profile.get("business_number"));

            } catch (Exception e) {

            }
        }
        }
    }


    /**
     * The contact fields are re-read from the map on every resume, while the address fields are
     * filled only when the view is created.
     */
    @Override
    public void onResume() {
        super.onResume();
        onMessageEvent();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * After unbind the bound view fields are released, so nothing may touch them until the next
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


    /**
     * Submit only posts an UpdateProfileEvent. It carries no data, so whoever handles it must read
     * the parent's jsonRequest.profile map, which the watchers have already filled.
     */
    @OnClick(R.id.submitBtn)
    public void onViewClicked() {
        EventBus.getDefault().post(new UpdateProfileEvent());
    }

    /**
     * Read by the pickers at click time, so they use whatever event was set most recently.
     */
    public ProfileResponse getEvent() {
        return event;
    }

    /**
     * Only replaces the reference. The fields on screen are not refilled, but the next picker
     * click and the next onSaveInstanceState use the new event.
     */
    public void setEvent(ProfileResponse event) {
        this.event = event;
    }
}
