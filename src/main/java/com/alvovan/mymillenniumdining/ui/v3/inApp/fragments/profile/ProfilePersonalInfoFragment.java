/*
 * Shows a member's personal details (name, title, date of birth, gender, marital status,
 * nationality) and writes every edit into the parent ProfileFragment's jsonRequest.profile map,
 * which the parent owns. This fragment does not send that map anywhere itself. newInstance packs a
 * ProfileResponse and a page number into the arguments, and onCreate reads them back. onCreateView
 * binds the views, sets the localized labels, decides whether the names can be edited, fills the
 * labels from the shared map and wires up each picker. Submitting posts an UpdateProfileEvent on
 * EventBus, and a later LockNameChangeEvent folds the name fields back into one label. The
 * fragment must be hosted inside a ProfileFragment, because every write casts getParentFragment()
 * to that type.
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
import com.alvovan.mymillenniumdining.delegates.LockNameChangeEvent;
import com.alvovan.mymillenniumdining.delegates.UpdateProfileEvent;
import com.alvovan.mymillenniumdining.models.ListDialogItem;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.PrivacyPolicyActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ProfileFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.SearchListDialogFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class ProfilePersonalInfoFragment extends Fragment implements com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener {

    private static final int ACCOUNT_KIT_REQUEST_CODE = 99;

    /**
     * Wraps the response with Parceler under "items" and stores the page under "someInt". onCreate
     * reads back these exact keys, so the two places must change together.
     */
    public static ProfilePersonalInfoFragment newInstance(int page, ProfileResponse profileResponse) {
        ProfilePersonalInfoFragment profilePersonalInfoFragment = new ProfilePersonalInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("items", Parcels.wrap(profileResponse));
        args.putInt("someInt", page);
        profilePersonalInfoFragment.setArguments(args);
        return profilePersonalInfoFragment;
    }

    /**
     * Bound by ButterKnife in onCreateView and released in onDestroyView, so these views may only
     * be touched while the view exists.
     */
    @BindView(R.id.genderTextView)
    NexaLightTextView genderTextView;
    @BindView(R.id.nationalityTextView)
    NexaLightTextView nationalityTextView;
    @BindView(R.id.dobTextView)
    NexaLightTextView dobTextView;
    @BindView(R.id.titleTextView)
    NexaLightTextView titleTextView;

    @BindView(R.id.statusTextView)
    NexaLightTextView statusTextView;

    /**
     * Read-only "first last" label, shown in place of the two edit fields whenever the name is not
     * editable.
     */
    @BindView(R.id.full_name_label_text_view)
    NexaLightTextView fullNameLabelTextView;
    @BindView(R.id.firstNameLabelTextView)
    TextView firstNameLabelTextView;
    @BindView(R.id.lastNameLabelTextView)
    TextView lastNameLabelTextView;
    @BindView(R.id.titleLabelTextView)
    TextView titleLabelTextView;
    @BindView(R.id.dobLabelTextView)
    TextView dobLabelTextView;
    @BindView(R.id.genderLabelTextView)
    TextView genderLabelTextView;
    @BindView(R.id.statusLabelTextView)
    TextView statusLabelTextView;
    @BindView(R.id.nationalLabelTextView)
    TextView nationalLabelTextView;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    /**
     * These rows are tap targets. Each opens a picker whose choice is written to the parent's map
     * and echoed into the matching text view.
     */
    @BindView(R.id.dateBtn)
    LinearLayout dateBtn;
    @BindView(R.id.genderBtn)
    LinearLayout genderBtn;
    @BindView(R.id.statusBtn)
    LinearLayout statusBtn;
    @BindView(R.id.nationalityBtn)
    LinearLayout nationalityBtn;
    @BindView(R.id.titleBtn)
    LinearLayout titleBtn;
    @BindView(R.id.firstNameEditText)
    NexaLightEditText firstNameEditText;
    @BindView(R.id.lastNameEditText)
    NexaLightEditText lastNameEditText;
    /**
     * Container for the two name fields. It is made visible when the response allows a name change
     * and hidden again by onShouldLockNameChangeEvent.
     */
    @BindView(R.id.full_name_edit_text_layout)
    LinearLayout fullNameEditTextLayout;

    /**
     * Supplies member data, countries and titles. It stays null if unwrapping fails in onCreate.
     */
    private ProfileResponse profileResponse;
    /**
     * Set to true only by onViewClicked when an edited name differs from the server's copy, and
     * not reset anywhere in this class. onShouldLockNameChangeEvent reads it.
     */
    boolean didChangeName = false;
    Dialog pDialog;

    public ProfileResponse getProfileResponse() {
        return profileResponse;
    }

    /**
     * Called from onCreate with the unwrapped argument.
     */
    public void setProfileResponse(ProfileResponse profileResponse) {
        this.profileResponse = profileResponse;
    }

    /**
     * Opens a progress dialog from progressbar_view. Touching outside does not close it, but back
     * cancels it, and cancelling asks the app-wide job manager to cancel jobs in the background. A
     * second call replaces the pDialog reference.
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


    private int page;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments bundle from newInstance. A missing key falls back to page 0.
        page = getArguments().getInt("someInt", 0);

        try {
            // A failed unwrap is only printed, which leaves profileResponse null for the null
            // checks in onCreateView and fillData.
            this.setProfileResponse((ProfileResponse) Parcels.unwrap(getArguments().getParcelable("items")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Until the flag is stored as true, PrivacyPolicyActivity is launched through the host
        // activity with request code 5. Its result therefore goes to the activity, not to this
        // fragment's onActivityResult.
        if (!AppRecord.getBoolean("privacy.policy.accepted", false)) {
            Intent intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
            getActivity().startActivityForResult(intent, 5);        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.profile_personal_info_fragment, container, false);
        // The Unbinder is kept so that onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        //labels config
        firstNameLabelTextView.setText(LanguageDictionary.getInstance().getText("NAME"));

        lastNameLabelTextView.setText(LanguageDictionary.getInstance().getText("last_name"));

        titleLabelTextView.setText(LanguageDictionary.getInstance().getText("title"));

        dobLabelTextView.setText(LanguageDictionary.getInstance().getText("dob"));

        genderLabelTextView.setText(LanguageDictionary.getInstance().getText("gender"));

        statusLabelTextView.setText(LanguageDictionary.getInstance().getText("status"));

        nationalLabelTextView.setText(LanguageDictionary.getInstance().getText("national"));

        submitBtn.setText(LanguageDictionary.getInstance().getText("update"));
        submitBtn.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));

        // A "free" membership (case-insensitive) gets both name fields editable and prefilled from
        // AppRecord. Other members get the combined read-only label, and the stored names are put
        // into the parent's map so the request still carries them without any edit.
        if (AppRecord.get("membership.type", "").equalsIgnoreCase("free")) {
            lastNameEditText.setVisibility(View.VISIBLE);
            firstNameEditText.setVisibility(View.VISIBLE);
            fullNameLabelTextView.setVisibility(View.GONE);
            firstNameEditText.setText(AppRecord.get("first.name", ""));
            lastNameEditText.setText(AppRecord.get("last.name", ""));
            lastNameEditText.setEnabled(true);
            firstNameEditText.setEnabled(true);
        } else {
            ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("first_name", AppRecord.get("first.name", ""));

            ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("last_name", AppRecord.get("last.name", ""));

            // For example, stored names "Ana" and "Lee" show "Ana Lee". If neither name is stored,
            // the label is a single space.
            fullNameLabelTextView.setText(AppRecord.get("first.name", "") + " " + AppRecord.get("last.name", ""));
        }

        // This runs after the membership check and can turn editing on for any member the response
        // allows. It is skipped when the response or its member is missing.
        if (profileResponse != null && profileResponse.getData() != null && profileResponse.getData().getMember() != null
                && profileResponse.getData().getMember().getCanChangeName()) {
            // Switches the first label from "NAME" to "first_name" and shows both editors,
            // whatever the membership type.
            fullNameEditTextLayout.setVisibility(View.VISIBLE);
            lastNameLabelTextView.setVisibility(View.VISIBLE);
            firstNameLabelTextView.setText(LanguageDictionary.getInstance().getText("first_name"));
            lastNameLabelTextView.setText(LanguageDictionary.getInstance().getText("last_name"));

            lastNameEditText.setVisibility(View.VISIBLE);
            firstNameEditText.setVisibility(View.VISIBLE);
            fullNameLabelTextView.setVisibility(View.GONE);
            // The TextWatchers are attached further down, so these setText calls do not write to
            // the parent's map. The names reach the map only through the else branch above or
            // through a later keystroke.
            firstNameEditText.setText(AppRecord.get("first.name", ""));
            lastNameEditText.setText(AppRecord.get("last.name", ""));
            lastNameEditText.setEnabled(true);
            firstNameEditText.setEnabled(true);
        }

        // The picker opens on today's date unless the member's dob parses as yyyy-MM-dd. For
        // example, "1990-05-17" opens at year 1990, month index 4, day 17. If parsing fails,
        // today's date is kept.
        dateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Calendar now = Calendar.getInstance();

                if (profileResponse.getData().getMember() != null && profileResponse.getData().getMember().getDob() != null && !profileResponse.getData().getMember().getDob().equalsIgnoreCase("")) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                    try {
                        now.setTime(sdf.parse(profileResponse.getData().getMember().getDob()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                com.wdullaer.materialdatetimepicker.date.DatePickerDialog dpd = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(
                        ProfilePersonalInfoFragment.this,
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH));

                // Uses the activity's getFragmentManager(), not the child fragment manager used by
                // the nationality dialog.
                dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
            }
        });

        // Every change copies the whole current text into "first_name", so the map mirrors the
        // field. Clearing the field stores an empty string.
        firstNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("first_name", s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Does the same for "last_name".
        lastNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("last_name", s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The keyboard's Next action on the last field submits the form, exactly like the Update
        // button.
        lastNameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    onViewClicked();
                    return true;
                }
                return false;
            }
        });


        // Runs before the picker listeners are attached. It fills the labels from the parent's map
        // rather than from profileResponse.
        fillData();
        // Each country becomes an item whose id is the country id as a string: id 12 named "Oman"
        // becomes ("12", "Oman"). Picking an item stores the name under "nationality" and the id
        // under "nationality_id". No dialog opens while the response or its data is null.
        nationalityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ListDialogItem> listDialogItems = new ArrayList<>();
                if (getProfileResponse() != null && getProfileResponse().getData() != null) {
                    for (int i = 0; i < getProfileResponse().getData().getCountries().size(); i++) {
                        listDialogItems.add(new ListDialogItem("" + getProfileResponse().getData().getCountries().get(i).getId(), getProfileResponse().getData().getCountries().get(i).getName()));
                    }

                    SearchListDialogFragment searchListDialogFragment = SearchListDialogFragment.newInstance(LanguageDictionary.getInstance().getText("select_nationality"), listDialogItems, new SearchListDialogFragment.DialogInterface() {
                        @Override
                        public void onItemChecked(ListDialogItem item) {
                            try {
                                nationalityTextView.setText(item.getTitle());
                                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("nationality", item.getTitle());
                                ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("nationality_id", item.getId());
                            } catch (Exception e) {

                            }
                        }
                    });
                    // The dialog is shown on the child fragment manager with an empty tag.
                    searchListDialogFragment.show(getChildFragmentManager(), "");
                }


            }
        });


        // Titles are listed in server order, so the chosen index `which` maps straight back to
        // getTitles().get(which) to look up the id stored as "title_id". Passing -1 opens the list
        // with nothing preselected.
        titleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<String> titleList = new ArrayList<>();
                if (getProfileResponse() != null && getProfileResponse().getData() != null) {
                    for (int i = 0; i < getProfileResponse().getData().getTitles().size(); i++) {
                        titleList.add(getProfileResponse().getData().getTitles().get(i).getName());
                    }
                    new MaterialDialog.Builder(getContext())
                            .title(LanguageDictionary.getInstance().getText("select_title"))
                            .itemsColor(getResources().getColor(R.color.app_main_color_1))
                            .backgroundColor(Color.WHITE)
                            .titleColor(getResources().getColor(R.color.app_main_color_1))
                            .choiceWidgetColor(getResources().getColorStateList(R.color.app_main_color_1))
                            .items(titleList)
                            .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                    try {
                                        ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("title", text.toString());
                                        ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("title_id", getProfileResponse().getData().getTitles().get(which).getId() + "");
                                        titleTextView.setText(text);

                                    } catch (Exception e) {

                                    }

                                    return true;
                                }
                            })
                            .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                            .show();
                }


            }
        });

        // There are two fixed, localized options, and the id is the 1-based position: "single"
        // stores "1" and "married" stores "2". The stored "marital_status" is the localized label
        // text.
        statusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> statusList = new ArrayList<>();
                statusList.add(LanguageDictionary.getInstance().getText("single"));
                statusList.add(LanguageDictionary.getInstance().getText("married"));


                new MaterialDialog.Builder(getContext())
                        .title(LanguageDictionary.getInstance().getText("select_marital_status"))
                        .itemsColor(getResources().getColor(R.color.app_main_color_1))
                        .backgroundColor(Color.WHITE)
                        .titleColor(getResources().getColor(R.color.app_main_color_1))
                        .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                        .items(statusList)
                        .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {

                                // Any exception, such as a parent that is not a ProfileFragment,
                                // is swallowed. When that happens the label is left unchanged.
                                try {
                                    ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("marital_status", text.toString());
                                    ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("marital_status_id", (which + 1) + "");
                                    statusTextView.setText(text);

                                } catch (Exception e) {

                                }

                                return true;
                            }
                        })
                        .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                        .show();

            }
        });

        // Uses the same scheme as marital status: "male" stores gender_id "1" and "female" stores
        // "2", together with the localized text under "gender".
        genderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<String> maleFemale = new ArrayList<>();
                maleFemale.add(LanguageDictionary.getInstance().getText("male"));
                maleFemale.add(LanguageDictionary.getInstance().getText("female"));

                new MaterialDialog.Builder(getContext())
                        .title(LanguageDictionary.getInstance().getText("select_gender"))
                        .itemsColor(getResources().getColor(R.color.app_main_color_1))
                        .backgroundColor(Color.WHITE)
                        .titleColor(getResources().getColor(R.color.app_main_color_1))
                        .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                        .items(maleFemale)
                        .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {

                                try {

                                    ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("gender", text.toString());
                                    ((ProfileFragment) getParentFragment()).jsonRequest.profile.put("gender_id", (which + 1) + "");
                                    genderTextView.setText(text);

                                } catch (Exception e) {

                                }

                                return true;
                            }
                        })
                        .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                        .show();
            }
        });

        return view;
    }

    /**
     * Copies title, dob, gender, marital status and nationality from the parent's map into their
     * labels, and only does so when the response and its data are present. Each lookup has its own
     * try, so one failure leaves that label as laid out and the rest still run.
     */
    public void fillData() {
        if (profileResponse != null && profileResponse.getData() != null) {
            try {
                titleTextView.setText(((ProfileFragment) this.getParentFragment()).jsonRequest.profile.get("title"));
            } catch (Exception e) {
            }
            try {
                dobTextView.setText(((ProfileFragment) this.getParentFragment()).jsonRequest.profile.get("dob"));
            } catch (Exception e) {
            }

            try {
                genderTextView.setText(((ProfileFragment) this.getParentFragment()).jsonRequest.profile.get("gender"));
            } catch (Exception e) {
            }
            try {
                statusTextView.setText(((ProfileFragment) this.getParentFragment()).jsonRequest.profile.get("marital_status"));
            } catch (Exception e) {
            }
            try {
                nationalityTextView.setText(((ProfileFragment) this.getParentFragment()).jsonRequest.profile.get("nationality"));
            } catch (Exception e) {
            }
        }

    }

    Unbinder unbinder;

    /**
     * After unbind the bound fields must not be used. This is why the event handler checks
     * getView() first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Names are compared with the server's copy ignoring case. For example, with server "Ana",
     * typing "ana" is not a change but "Anna" sets didChangeName. The event is posted whether or
     * not anything changed.
     */
    @OnClick(R.id.submitBtn)
    public void onViewClicked() {
        if (!firstNameEditText.getText().toString().equalsIgnoreCase(profileResponse.getData().getMember().getFirst_name()) || !lastNameEditText.getText().toString().equalsIgnoreCase(profileResponse.getData().getMember().getLast_name()))
            didChangeName = true;
        EventBus.getDefault().post(new UpdateProfileEvent());
    }

    /**
     * Delivered on the main thread. If the user changed the name and the view still exists, it
     * hides the editors, restores the "NAME" label and shows the typed names joined by a space, so
     * "Anna" and "Lee" become "Anna Lee".
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onShouldLockNameChangeEvent(LockNameChangeEvent event) {
        if (didChangeName && getView() != null) {
            fullNameEditTextLayout.setVisibility(View.GONE);
            lastNameLabelTextView.setVisibility(View.GONE);
            firstNameLabelTextView.setText(LanguageDictionary.getInstance().getText("NAME"));
            fullNameLabelTextView.setText(firstNameEditText.getText().toString() + " " + lastNameEditText.getText().toString());
            fullNameLabelTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // onResume runs on every return to the foreground, so the isRegistered check keeps it
            // from registering twice. Registration lasts through pauses until onDestroy.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Unregisters here rather than in onDestroyView, so events can still arrive while the
            // view is gone. onShouldLockNameChangeEvent guards against that case.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1, and the parts are not zero-padded: year 1990,
        // month 4, day 7 gives "1990-5-7".
        String date = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

        // Dates before 1927 are ignored: nothing is stored and the label keeps its previous value.
        if (year >= 1927) {
            ((ProfileFragment) this.getParentFragment()).jsonRequest.profile.put("dob", date);
            dobTextView.setText(date);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


}
