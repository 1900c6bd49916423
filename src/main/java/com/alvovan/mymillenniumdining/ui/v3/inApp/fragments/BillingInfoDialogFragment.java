/*
 * Shows a dialog where a member edits name, email, phone numbers and billing address, then sends
 * the result as a profile update job. onCreateView builds a JsonRequest whose profile map is the
 * payload. Text watchers copy each edit into that map. fillProfileData wires the title, country
 * and city pickers and puts the member's stored values into the fields, which fires the watchers.
 * prepareEditProfileRequest then overwrites the map with the full member record from
 * profileResponse. Submitting checks the required values, shows a progress dialog and queues
 * UpdateProfileJob. The UpdateResponse comes back over EventBus while the fragment is started; it
 * closes the progress dialog and either dismisses with a BillingInfoUpdatedEvent or shows the
 * errors as toasts.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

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
import com.alvovan.mymillenniumdining.delegates.BillingInfoUpdatedEvent;
import com.alvovan.mymillenniumdining.jobs.UpdateProfileJob;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponse;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCities;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCountries;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataMember;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataTitles;
import com.alvovan.mymillenniumdining.models.profile.update.UpdateResponse;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillingInfoDialogFragment extends DialogFragment {
    /**
     * Holds the ButterKnife binding made in onCreateView, so onDestroyView can release the view
     * fields bound below.
     */
    Unbinder unbinder;
    @BindView(R.id.title)
    NexaBoldTextView title;
    @BindView(R.id.closeBtn)
    ImageView closeBtn;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.titleTextView)
    NexaLightTextView titleTextView;
    @BindView(R.id.firstNameEditText)
    NexaLightEditText firstNameEditText;
    @BindView(R.id.lastNameEditText)
    NexaLightEditText lastNameEditText;
    @BindView(R.id.emailEditText)
    NexaLightEditText emailEditText;
    @BindView(R.id.mobileCountryCodeEditText)
    NexaLightEditText mobileCountryCodeEditText;
    @BindView(R.id.mobileNumberEditText)
    NexaLightEditText mobileNumberEditText;
    @BindView(R.id.businessCountryCodeEditText)
    NexaLightEditText businessCountryCodeEditText;
    @BindView(R.id.businessNumberEditText)
    NexaLightEditText businessNumberEditText;
    @BindView(R.id.countryTextView)
    NexaLightTextView countryTextView;
    @BindView(R.id.cityTextView)
    NexaLightTextView cityTextView;
    @BindView(R.id.areaEditText)
    NexaLightEditText areaEditText;
    @BindView(R.id.streetEditText)
    NexaLightEditText streetEditText;
    @BindView(R.id.buildingEditText)
    NexaLightEditText buildingEditText;
    @BindView(R.id.floorEditText)
    NexaLightEditText floorEditText;
    @BindView(R.id.companyName)
    NexaLightEditText companyName;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    /**
     * Payload handed to UpdateProfileJob. Its profile map is written by the watchers, the pickers
     * and prepareEditProfileRequest, and submitEditedProfile reads it back for the country and
     * city checks. A new one is made on every onCreateView, so nothing carries over between view
     * creations.
     */
    public JsonRequest jsonRequest;
    /**
     * Member whose values prefill the input fields. fillProfileData dereferences it without a null
     * check, so it must be non-null before the view is created.
     */
    private ProfileResponseDataMember profileResponseDataMember;
    /**
     * Source of the picker lists (titles, countries, cities) and of the member record that
     * prepareEditProfileRequest copies into the request. Its data and member must be non-null when
     * onCreateView runs.
     */
    private ProfileResponse profileResponse;
    /**
     * Progress dialog made by showDialog and cancelled by onMessageEvent when the update result
     * arrives.
     */
    private Dialog pDialog;

    /**
     * Stores both objects in plain fields through the setters rather than in the arguments Bundle.
     * Only instances built here carry them, and they are not restored if the framework recreates
     * the fragment with its default constructor.
     */
    public static BillingInfoDialogFragment newInstance(ProfileResponse profileResponse, ProfileResponseDataMember profileResponseDataMember) {
        BillingInfoDialogFragment myDialogFragment = new BillingInfoDialogFragment();
        myDialogFragment.setProfileResponseDataMember(profileResponseDataMember);
        myDialogFragment.setProfileResponse(profileResponse);
        return myDialogFragment;
    }

    /**
     * Builds the view and the request, and the order of the last three calls matters. Watchers are
     * attached before fillProfileData sets field text, so prefilled values reach the map.
     * prepareEditProfileRequest runs last, so for every key that both set, the member record from
     * profileResponse wins until the user edits that field.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the dialog's title bar before the content is inflated; any exception here is
        // printed and view creation carries on.
        try {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Inflated without a parent, so the dialog window hosts it. ButterKnife then fills every
        // @BindView field from this view, and the code below needs those fields to be set.
        View view = inflater.inflate(R.layout.billing_dialog_layout, null);
        unbinder = ButterKnife.bind(this, view);
        submitBtn.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        // Labels come from LanguageDictionary. A trailing " *" marks a field as required in its
        // hint, but which fields actually block submission is decided in submitEditedProfile.
        titleTextView.setText(LanguageDictionary.getInstance().getText("title"));
        firstNameEditText.setHint(LanguageDictionary.getInstance().getText("first_name") + " *");
        lastNameEditText.setHint(LanguageDictionary.getInstance().getText("last_name") + " *");
        emailEditText.setHint(LanguageDictionary.getInstance().getText("email") + " *");
        mobileCountryCodeEditText.setHint("*");
        mobileNumberEditText.setHint(LanguageDictionary.getInstance().getText("mobile_number") + " *");
        businessNumberEditText.setHint(LanguageDictionary.getInstance().getText("business_number"));
        countryTextView.setText(LanguageDictionary.getInstance().getText("country") + " *");
        cityTextView.setText(LanguageDictionary.getInstance().getText("city") + " *");
        areaEditText.setHint(LanguageDictionary.getInstance().getText("area"));
        streetEditText.setHint(LanguageDictionary.getInstance().getText("street") + " *");
        buildingEditText.setHint(LanguageDictionary.getInstance().getText("building") + " *");
        floorEditText.setHint(LanguageDictionary.getInstance().getText("floor") + " *");
        companyName.setHint(LanguageDictionary.getInstance().getText("copmany_name") + " *");

        jsonRequest = new JsonRequest();
        // Uses the language code stored under language.code, or "EN" when none is stored.
        jsonRequest.setLang(AppRecord.get("language.code", "EN"));
        // Replaces the map made by the field initializer, so each new request starts with no keys.
        jsonRequest.setProfile(new HashMap<String, String>());
        updateEditProfileRequest();
        fillProfileData();
        prepareEditProfileRequest();
        return view;
    }

    /**
     * Attaches one watcher to each editable field. On every change it writes the field's full
     * current text into the profile map under a fixed key, so the map mirrors the latest text. A
     * cleared field stores an empty string rather than removing the key. The title, country and
     * city views have no watcher, because their pickers write their keys directly.
     */
    private void updateEditProfileRequest() {
        firstNameEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires per keystroke with the whole text, so typing "Ann" stores
                // "A", then "An", then "Ann" under the same key.
                jsonRequest.profile.put("first_name", s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        lastNameEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                jsonRequest.profile.put("last_name", s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        emailEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                jsonRequest.profile.put("email", s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        mobileNumberEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                jsonRequest.profile.put("mobile_number", s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // Every code reaches the request. At three or more trimmed characters, focus also jumps to
        // the number field. For example, typing "9", "97", "971" stores each of them, and moves
        // focus on the third keystroke.
        mobileCountryCodeEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                jsonRequest.profile.put("mobile_country_code", s.toString());
                if (s.toString().trim().length() >= 3) {
                    mobileNumberEditText.requestFocus();
                }

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // Same rule as the mobile code: every code is stored, and three or more trimmed characters
        // also move focus to businessNumberEditText.
        businessCountryCodeEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                jsonRequest.profile.put("business_country_code", s.toString());
                if (s.toString().trim().length() >= 3) {
                    businessNumberEditText.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        businessNumberEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                jsonRequest.profile.put("business_number", s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        areaEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Address and company fields write billing_* keys, the same keys
                // prepareEditProfileRequest copies from the member record.
                jsonRequest.profile.put("billing_area", s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        streetEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                jsonRequest.profile.put("billing_street", s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        buildingEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                jsonRequest.profile.put("billing_building", s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        floorEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                jsonRequest.profile.put("billing_floor", s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        companyName.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                jsonRequest.profile.put("billing_company_name", s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });


    }


    /**
     * Copies every field of the member inside profileResponse into the map, including fields this
     * dialog never shows, such as the home address, birth date, nationality, gender, marital
     * status and phone. The update therefore carries the whole record. A getter that returns null
     * stores null under its key, and submitEditedProfile treats a null billing country or city as
     * missing. These values come from profileResponse's member, not from
     * profileResponseDataMember, which fills the visible fields.
     */
    private void prepareEditProfileRequest() {
        // Each line walks getProfileResponse().getData().getMember() again, so a null data or
        // member throws here, during onCreateView.
        jsonRequest.profile.put("apartment_num", getProfileResponse().getData().getMember().getApartment_num());
        jsonRequest.profile.put("area", getProfileResponse().getData().getMember().getArea());
        jsonRequest.profile.put("building", getProfileResponse().getData().getMember().getBuilding());
        jsonRequest.profile.put("business_country_code", getProfileResponse().getData().getMember().getBusiness_country_code());
        jsonRequest.profile.put("business_number", getProfileResponse().getData().getMember().getBusiness_number());
        jsonRequest.profile.put("city_id", getProfileResponse().getData().getMember().getCity_id());
        jsonRequest.profile.put("city", getProfileResponse().getData().getMember().getCity());
        jsonRequest.profile.put("country", getProfileResponse().getData().getMember().getCountry());
        jsonRequest.profile.put("country_id", getProfileResponse().getData().getMember().getCountry_id());
        jsonRequest.profile.put("dob", getProfileResponse().getData().getMember().getDob());
        jsonRequest.profile.put("email", getProfileResponse().getData().getMember().getEmail());
        jsonRequest.profile.put("nationality", getProfileResponse().getData().getMember().getNationality());
        jsonRequest.profile.put("nationality_id", getProfileResponse().getData().getMember().getNationality_id());
        jsonRequest.profile.put("first_name", getProfileResponse().getData().getMember().getFirst_name());
        jsonRequest.profile.put("last_name", getProfileResponse().getData().getMember().getLast_name());
        jsonRequest.profile.put("floor", getProfileResponse().getData().getMember().getFloor());
        jsonRequest.profile.put("gender", getProfileResponse().getData().getMember().getGender());
        jsonRequest.profile.put("gender_id", getProfileResponse().getData().getMember().getGender_id());
        jsonRequest.profile.put("land_mark", getProfileResponse().getData().getMember().getLand_mark());
        jsonRequest.profile.put("marital_status", getProfileResponse().getData().getMember().getMarital_status());
        jsonRequest.profile.put("marital_status_id", getProfileResponse().getData().getMember().getMarital_status_id());
        jsonRequest.profile.put("mobile_country_code", getProfileResponse().getData().getMember().getMobile_country_code());
        jsonRequest.profile.put("mobile_number", getProfileResponse().getData().getMember().getMobile_number());
        jsonRequest.profile.put("phone_country_code", getProfileResponse().getData().getMember().getPhone_country_code());
        jsonRequest.profile.put("phone_number", getProfileResponse().getData().getMember().getPhone_number());
        jsonRequest.profile.put("street", getProfileResponse().getData().getMember().getStreet());
        jsonRequest.profile.put("title", getProfileResponse().getData().getMember().getTitle());
        jsonRequest.profile.put("title_id", getProfileResponse().getData().getMember().getTitle_id());
        jsonRequest.profile.put("billing_city_id", getProfileResponse().getData().getMember().getBilling_city_id());
        jsonRequest.profile.put("billing_city", getProfileResponse().getData().getMember().getBilling_city());
        jsonRequest.profile.put("billing_country", getProfileResponse().getData().getMember().getBilling_country());
        jsonRequest.profile.put("billing_country_id", getProfileResponse().getData().getMember().getBilling_country_id());
        jsonRequest.profile.put("billing_apartment_num", getProfileResponse().getData().getMember().getBilling_apartment_num());
        jsonRequest.profile.put("billing_area", getProfileResponse().getData().getMember().getBilling_area());
        jsonRequest.profile.put("billing_building", getProfileResponse().getData().getMember().getBilling_building());
        jsonRequest.profile.put("billing_floor", getProfileResponse().getData().getMember().getBilling_floor());
        jsonRequest.profile.put("billing_street", getProfileResponse().getData().getMember().getBilling_street());
        jsonRequest.profile.put("billing_company_name", getProfileResponse().getData().getMember().getBilling_company_name());


    }

    /**
     * Wires the title and country pickers, then copies the non-null values of
     * profileResponseDataMember into the views. A null value leaves the field empty, or leaves the
     * localized label in place. Setting text on an edit field fires its watcher, so each prefilled
     * value is also stored in the request under that field's key.
     */
    private void fillProfileData() {
        try {
            // The try only guards attaching the listener. The click handler runs later, outside
            // this try.
            titleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Names are listed in the order of getTitles(), so the picked index points
                    // back to the same entry when its id is read.
                    List<String> titles = new ArrayList<>();
                    if (getProfileResponse() != null && getProfileResponse().getData() != null) {
                        for (int i = 0; i < getProfileResponse().getData().getTitles().size(); i++) {
                            titles.add(getProfileResponse().getData().getTitles().get(i).getName());
                        }

                        // Single-choice list with -1, so no item starts selected. Returning true
                        // from onSelection accepts the choice. The list is rebuilt on every tap,
                        // so it reflects the current titles.
                        new MaterialDialog.Builder(getContext())
                                .title(LanguageDictionary.getInstance().getText("select_title"))
                                .itemsColor(Color.parseColor("#333333"))
                                .backgroundColor(Color.WHITE)
                                .titleColor(Color.parseColor("#333333"))
                                .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                                .items(titles)
                                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                                    @Override
                                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                        try {
                                            // Stores the shown name and the id of the title at the
                                            // same index, then updates the label. An exception is
                                            // swallowed silently and skips whatever steps remain.
                                            jsonRequest.profile.put("title", text.toString());
                                            // Concatenating with "" keeps every map value a
                                            // String; for example, id 3 is stored as "3".
                                            jsonRequest.profile.put("title_id", "" + getProfileResponse().getData().getTitles().get(which).getId());
                                            titleTextView.setText(text);

                                        } catch (Exception ex) {

                                        }

                                        return true;
                                    }
                                })
                                .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                                .show();
                    }

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();

        }

        try {
            countryTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same pattern as the title picker, built from getCountries() in list order so
                    // the picked index matches the id lookup.
                    List<String> countriesList = new ArrayList<>();

                    if (getProfileResponse() != null && getProfileResponse().getData() != null) {

                        for (int i = 0; i < getProfileResponse().getData().getCountries().size(); i++) {
                            countriesList.add(getProfileResponse().getData().getCountries().get(i).getName());
                        }

                        new MaterialDialog.Builder(getContext())
                                .title("Select Country")
                                .itemsColor(Color.parseColor("#333333"))
                                .backgroundColor(Color.WHITE)
                                .titleColor(Color.parseColor("#333333"))
                                .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                                .items(countriesList)
                                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                                    @Override
                                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                        try {
                                            // Writes the billing country name and id, then rebinds
                                            // the city picker to that id. A city stored earlier
                                            // stays in the request until another city is picked.
                                            countryTextView.setText(text);
                                            jsonRequest.profile.put("billing_country", text.toString());
                                            jsonRequest.profile.put("billing_country_id", "" + getProfileResponse().getData().getCountries().get(which).getId());
                                            updateCity("" + getProfileResponse().getData().getCountries().get(which).getId());
                                        } catch (Exception ex) {
                                            ex.printStackTrace();

                                        }
                                        return true;
                                    }
                                })
                                .positiveText(R.string.choose)
                                .show();
                    }
                }
            });
        } catch (Exception ex) {

        }

        // From here on, every line reads profileResponseDataMember directly.
        if (profileResponseDataMember.getTitle() != null)
            titleTextView.setText(profileResponseDataMember.getTitle());

        if (profileResponseDataMember.getFirst_name() != null)
            firstNameEditText.setText(profileResponseDataMember.getFirst_name());

        if (profileResponseDataMember.getLast_name() != null)
            lastNameEditText.setText(profileResponseDataMember.getLast_name());

        if (profileResponseDataMember.getEmail() != null)
            emailEditText.setText(profileResponseDataMember.getEmail());

        if (profileResponseDataMember.getMobile_country_code() != null)
            mobileCountryCodeEditText.setText(profileResponseDataMember.getMobile_country_code());

        if (profileResponseDataMember.getMobile_number() != null)
            mobileNumberEditText.setText(profileResponseDataMember.getMobile_number());

        if (profileResponseDataMember.getBusiness_country_code() != null)
            businessCountryCodeEditText.setText(profileResponseDataMember.getBusiness_country_code());

        if (profileResponseDataMember.getBusiness_number() != null)
            businessNumberEditText.setText(profileResponseDataMember.getBusiness_number());

        // A stored billing country also arms the city picker with its billing_country_id, so
        // cities can be chosen without picking the country again. Without a stored country,
        // cityTextView gets no click listener until a country is picked.
        if (profileResponseDataMember.getBilling_country() != null) {
            countryTextView.setText(profileResponseDataMember.getBilling_country());
            updateCity(profileResponseDataMember.getBilling_country_id());
        }

        // Only the label is set here; the billing_city entry in the map comes from
        // prepareEditProfileRequest.
        if (profileResponseDataMember.getBilling_city() != null)
            cityTextView.setText(profileResponseDataMember.getBilling_city());

        if (profileResponseDataMember.getBilling_area() != null)
            areaEditText.setText(profileResponseDataMember.getBilling_area());

        if (profileResponseDataMember.getBilling_street() != null)
            streetEditText.setText(profileResponseDataMember.getBilling_street());

        if (profileResponseDataMember.getBilling_building() != null)
            buildingEditText.setText(profileResponseDataMember.getBilling_building());

        if (profileResponseDataMember.getBilling_floor() != null)
            floorEditText.setText(profileResponseDataMember.getBilling_floor());

        if (profileResponseDataMember.getBilling_company_name() != null)
            companyName.setText(profileResponseDataMember.getBilling_company_name());

    }

    /**
     * Replaces any earlier city click listener, so only the latest country applies. The list is
     * built at click time from the cities whose country_id equals countryID. For countryID "5",
     * only the cities whose country_id equals "5" are offered. An empty match still opens an empty
     * dialog.
     */
    public void updateCity(String countryID) {
        cityTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<ProfileResponseDataCities> citiesList = new ArrayList<>();
                if (getProfileResponse() != null && getProfileResponse().getData() != null) {
                    for (int i = 0; i < getProfileResponse().getData().getCities().size(); i++) {
                        if (countryID.equals(getProfileResponse().getData().getCities().get(i).getCountry_id())) {
                            citiesList.add(getProfileResponse().getData().getCities().get(i));
                        }
                    }

                    // citiesList itself is passed as the items, so the index 'which' below
                    // addresses this filtered list.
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
                                    try {
                                        jsonRequest.profile.put("billing_city", text.toString());
                                        // 'which' indexes the filtered list, not getCities(). For
                                        // example, picking the second city of the chosen country
                                        // reads citiesList.get(1) for the id.
                                        jsonRequest.profile.put("billing_city_id", "" + citiesList.get(which).getId());
                                        cityTextView.setText(text);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings after the view is gone, so the fields no longer point
        // at destroyed views.
        unbinder.unbind();
    }

    /**
     * ButterKnife routes both buttons here by id. Submit validates and queues the update, while
     * close dismisses without saving anything.
     */
    @OnClick({R.id.submitBtn, R.id.closeBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submitBtn:
                submitEditedProfile();
                break;
            case R.id.closeBtn:
                dismiss();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, each showing the same localized toast.
     * The five edit fields must be non-empty. Billing country and city are read from the request
     * map instead of the views, because the pickers store them there. Both must be non-null and
     * non-empty. Area, street, building, floor, company and business number are not checked.
     */
    private void submitEditedProfile() {

        // length() counts characters, so a field holding only spaces passes this check.
        if (firstNameEditText.length() <= 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }
        if (lastNameEditText.length() <= 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }
        if (emailEditText.length() <= 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }
        if (mobileCountryCodeEditText.length() <= 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }
        if (mobileNumberEditText.length() <= 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }
        // The null test comes first so equalsIgnoreCase is never called on a missing value. A key
        // stored as null by prepareEditProfileRequest fails this check the same way an empty
        // string does.
        if (jsonRequest.getProfile().get("billing_country") == null
                || jsonRequest.getProfile().get("billing_country").equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }
        if (jsonRequest.getProfile().get("billing_city") == null
                || jsonRequest.getProfile().get("billing_city").equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress dialog is shown before the job is queued. The job runs in the background,
        // and its result is expected back as an UpdateResponse on EventBus, where onMessageEvent
        // handles it.
        showDialog();
        ((EliteClubApp) EliteClubApp.getContext()).jobManager().
                addJobInBackground(new UpdateProfileJob(OnBoardingActivity.getPriority(), jsonRequest));

    }

    /**
     * Delivered on the main thread because it touches dialogs and views. It is received only
     * between onStart and onStop, and it reacts to any UpdateResponse posted in that window.
     * pDialog must already be set by showDialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateResponse updateResponse) {
        // Dialog.cancel, unlike dismiss, also invokes the cancel listener set in showDialog.
        pDialog.cancel();
        if (updateResponse.getSuccess()) {
            MDToast.makeText(getActivity(), updateResponse.getMessage(),
                    MDToast.LENGTH_LONG, MDToast.TYPE_SUCCESS).show();
            // Dismisses first, then posts BillingInfoUpdatedEvent so other subscribers can
            // refresh.
            dismiss();
            EventBus.getDefault().post(new BillingInfoUpdatedEvent());
        } else {
            // On failure, one toast is shown for each entry in errors, then one more for error if
            // present. Both can appear, or neither.
            if (updateResponse.getErrors() != null) {
                for (int i = 0; i < updateResponse.getErrors().length; i++) {
                    MDToast.makeText(getActivity(), updateResponse.getErrors()[i],
                            MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                }
            }
            if (updateResponse.getError() != null) {
                MDToast.makeText(getActivity(), updateResponse.getError(),
                        MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
            }
        }
    }


    /**
     * Back press cancels the progress dialog, but a touch outside does not. Cancelling it calls
     * the job manager's cancelJobsInBackground with no callback, TagConstraint.ALL and no tags. A
     * new dialog is made on each submit and replaces the reference in pDialog.
     */
    public void showDialog() {
        pDialog = new Dialog(getActivity(), R.style.NewDialog);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.progressbar_view, null));
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ((EliteClubApp) EliteClubApp.getContext()).jobManager().cancelJobsInBackground(null, TagConstraint.ALL);
            }
        });
        pDialog.show();
    }

    public ProfileResponseDataMember getProfileResponseDataMember() {
        return profileResponseDataMember;
    }

    public void setProfileResponseDataMember(ProfileResponseDataMember profileResponseDataMember) {
        this.profileResponseDataMember = profileResponseDataMember;
    }

    public ProfileResponse getProfileResponse() {
        return profileResponse;
    }

    public void setProfileResponse(ProfileResponse profileResponse) {
        this.profileResponse = profileResponse;
    }

    /**
     * Non-static inner class holding the update payload: the language code plus a String-to-String
     * map whose values may be null.
     */
    public class JsonRequest {
        public String lang;
        /**
         * Replaced by onCreateView through setProfile, so the initializer's map is only used
         * before that call.
         */
        public HashMap<String, String> profile = new HashMap<>();

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public HashMap<String, String> getProfile() {
            return profile;
        }

        public void setProfile(HashMap<String, String> profile) {
            this.profile = profile;
        }

    }

    /************** EventBus Arrangement **************/
    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits onMessageEvent to the time the
        // fragment is started, and stops the bus from holding the fragment after that.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
    /******************************************************/
}
