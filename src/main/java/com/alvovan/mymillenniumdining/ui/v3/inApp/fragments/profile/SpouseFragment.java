/*
 * Drives a form for a spouse record attached to the signed-in account: name, title, contacts, two
 * dates, nationality and four permission switches. newInstance hands in the profile response,
 * which supplies the country and title lists, and the current spouse data. onResume and the
 * EventBus handlers pass that data to bindData, which fills the form. Submitting validates a few
 * fields, copies the form into the shared jsonRequest, shows a progress dialog and queues an
 * AppSpouseJob. Results come back as SpouseResponse or SpouseResponseData events, which close the
 * dialog and, when the spouse is added, offer an email or SMS invite. Deactivation skips the job
 * queue and calls the REST API directly.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.birbit.android.jobqueue.TagConstraint;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.jobs.AppSpouseJob;
import com.alvovan.mymillenniumdining.jobs.SpouseJob;
import com.alvovan.mymillenniumdining.models.ListDialogItem;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;
import com.alvovan.mymillenniumdining.models.general.MessageResponse;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponse;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataCountries;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponseDataTitles;
import com.alvovan.mymillenniumdining.models.spouse.SpouseResponse;
import com.alvovan.mymillenniumdining.models.spouse.data.SpouseResponseData;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.SearchListDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.valdesekamdem.library.mdtoast.MDToast;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own date-set listener, so both date pickers report to onDateSet, and the
 * type field decides which text view receives the date.
 */
public class SpouseFragment extends Fragment implements DatePickerDialog.OnDateSetListener
{
    private static final int ACCOUNT_KIT_REQUEST_CODE = 99;
    public HashMap<String, String> data = new HashMap<>();
    /**
     * Last successful SpouseResponse that carried data. The invite dialog's email and SMS
     * callbacks read their message bodies from it after the handler has returned.
     */
    SpouseResponse spouseResponse;
    Unbinder unbinder;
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
    @BindView(R.id.phoneCountryCodeEditText)
    NexaLightEditText phoneCountryCodeEditText;
    @BindView(R.id.phoneNumberEditText)
    NexaLightEditText phoneNumberEditText;
    @BindView(R.id.businessCountryCodeEditText)
    NexaLightEditText businessCountryCodeEditText;
    @BindView(R.id.businessNumberEditText)
    NexaLightEditText businessNumberEditText;
    @BindView(R.id.dobTextView)
    NexaLightTextView dobTextView;
    @BindView(R.id.weddingAnniversaryTextView)
    NexaLightTextView weddingAnniversaryTextView;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.nationalityTextView)
    NexaLightTextView nationalityTextView;
    @BindView(R.id.nationalityBtn)
    LinearLayout nationalityBtn;
    @BindView(R.id.titleTextView)
    NexaLightTextView titleTextView;
    @BindView(R.id.titleBtn)
    LinearLayout titleBtn;
    /**
     * This card row and the label row after it start as laid out and are made visible by bindData
     * before the card number is written.
     */
    @BindView(R.id.card_text_layout)
    LinearLayout cardTextLayout;
    @BindView(R.id.card_label_layoyt)
    LinearLayout cardLabelLayoyt;

    @BindView(R.id.titleLabelTextView)
    TextView titleLabelTextView;
    @BindView(R.id.dobLabelTextView)
    TextView dobLabelTextView;
    @BindView(R.id.firstNameLabelTextView)
    TextView firstNameLabelTextView;
    @BindView(R.id.lastNameLabelTextView)
    TextView lastNameLabelTextView;
    @BindView(R.id.emailLabelTextView)
    NexaBoldTextView emailLabelTextView;
    @BindView(R.id.mobileNumberLabelTextView)
    NexaBoldTextView mobileNumberLabelTextView;
    @BindView(R.id.phoneNumberLabelTextView)
    NexaBoldTextView phoneNumberLabelTextView;
    @BindView(R.id.businessNumberLabelTextView)
    NexaBoldTextView businessNumberLabelTextView;
    @BindView(R.id.weddingAnniversaryLabelTextView)
    TextView weddingAnniversaryLabelTextView;
    @BindView(R.id.nationalLabelTextView)
    TextView nationalLabelTextView;
    /**
     * Shown by bindData when the server already has both names. sendRequest uses its visibility to
     * decide whether the first and last name fields are required.
     */
    @BindView(R.id.full_name_label_text_view)
    NexaLightTextView fullNameLabelTextView;

    @BindView(R.id.cardEditText)
    NexaLightTextView cardTextView;
    @BindView(R.id.cardLabelTextView)
    NexaBoldTextView cardLabelTextView;
    @BindView(R.id.add_spouse_button)
    NexaBoldTextView addSpouseButton;
    /**
     * This layout and contentLayout are swapped: bindData and handleOutsideButton hide this one
     * and show the form, while a successful deactivation hides the form again.
     */
    @BindView(R.id.add_spouse_layout)
    RelativeLayout addSpouseLayout;
    @BindView(R.id.content_layout)
    NestedScrollView contentLayout;
    @BindView(R.id.allow_track_membership_usage_text_view)
    NexaLightTextView allowTrackMembershipUsageTextView;
    @BindView(R.id.allow_redeem_voucher_text_view)
    NexaLightTextView allowRedeemVoucherTextView;
    @BindView(R.id.allow_redeem_coins_text_view)
    NexaLightTextView allowRedeemCoinsTextView;
    @BindView(R.id.allow_redeem_points_text_view)
    NexaLightTextView allowRedeemPointsTextView;
    /**
     * The four switches are filled from locally stored AppRecord flags, not from the spouse
     * response. sendRequest sends each one as "1" when checked and "0" otherwise.
     */
    @BindView(R.id.allow_track_membership_usage_switch)
    SwitchCompat allowTrackMembershipUsageSwitch;
    @BindView(R.id.allow_redeem_voucher_switch)
    SwitchCompat allowRedeemVoucherSwitch;
    @BindView(R.id.allow_redeem_coins_switch)
    SwitchCompat allowRedeemCoinsSwitch;
    @BindView(R.id.allow_redeem_points_switch)
    SwitchCompat allowRedeemPointsSwitch;
    @BindView(R.id.dateBtn)
    LinearLayout dateBtn;
    @BindView(R.id.weddingAnniversaryBtn)
    LinearLayout weddingAnniversaryBtn;
    @BindView(R.id.deactivateSpouseButton)
    Button deactivateSpouseButton;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;
    /**
     * Shown when the stored spouse status is false, from bindData or the add button, and after a
     * successful deactivation.
     */
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;
    /**
     * One request object per fragment, reused by every submit. The title and nationality pickers
     * write title_id and nationality_id straight into it, so those ids keep the last pick across
     * submits, and sendRequest overwrites only the other fields.
     */
    JsonRequest jsonRequest = new JsonRequest();
    /**
     * Progress dialog created anew by each showDialog call. The bindData and event handler calls
     * to cancel() go through its cancel listener, which also cancels queued jobs.
     */
    Dialog pDialog;
    /**
     * Read from the arguments in onCreate. Nothing else in this class reads it.
     */
    private int page;
    /**
     * Profile response restored from the arguments in onCreate. It supplies the country and title
     * lists for the pickers and the success check in bindData.
     */
    private ProfileResponse event;
    /**
     * Current spouse data, set by newInstance, by state restore or by a successful
     * SpouseResponseData event. bindData and the date of birth picker read its getData().
     */
    private SpouseResponseData spouseResponseData;
    /**
     * Either "dob" or "wedding", set just before a picker opens. onDateSet treats any value other
     * than "dob" as the wedding anniversary.
     */
    String type;
    private String spouseCardNumber = "";
    private String spouseCardPassword = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.spouse_fragment, container, false);
        // Binding has to come first, because every bound field used below is null until
        // ButterKnife has filled it.
        unbinder = ButterKnife.bind(this, view);
        Helpers.setupUI(getActivity(), view);

        // Label and button texts come from LanguageDictionary keys at view creation, so a
        // different language shows up only when the view is created again.
        addSpouseButton.setText(LanguageDictionary.getInstance().getText("add_spouse"));
        cardLabelTextView.setText(LanguageDictionary.getInstance().getText("card_number"));

        firstNameLabelTextView.setText(LanguageDictionary.getInstance().getText("first_name"));
        lastNameLabelTextView.setText(LanguageDictionary.getInstance().getText("last_name"));
        titleLabelTextView.setText(LanguageDictionary.getInstance().getText("title"));
        dobLabelTextView.setText(LanguageDictionary.getInstance().getText("dob"));
        emailLabelTextView.setText(LanguageDictionary.getInstance().getText("email"));
        mobileNumberLabelTextView.setText(LanguageDictionary.getInstance().getText("mobile_number"));
        phoneNumberLabelTextView.setText(LanguageDictionary.getInstance().getText("phone_number"));
        businessNumberLabelTextView.setText(LanguageDictionary.getInstance().getText("business_number"));
        deactivateSpouseButton.setText(LanguageDictionary.getInstance().getText
                ("deactivate_spouse"));

        weddingAnniversaryLabelTextView.setText(LanguageDictionary.getInstance().getText
                ("wedding_anniversary"));
        nationalLabelTextView.setText(LanguageDictionary.getInstance().getText("national"));

        allowTrackMembershipUsageTextView.setText(LanguageDictionary.getInstance().getText
                ("can_see_membership_usage"));
        allowRedeemVoucherTextView.setText(LanguageDictionary.getInstance().getText
                ("can_see_vouchers"));
        allowRedeemCoinsTextView.setText(LanguageDictionary.getInstance().getText
                ("can_redeem_coins"));
        allowRedeemPointsTextView.setText(LanguageDictionary.getInstance().getText
                ("can_redeem_points"));

        // The submit button reads "update" and, like the deactivate button, gets its bold face
        // from code rather than from the layout.
        submitBtn.setText(LanguageDictionary.getInstance().getText("update"));
        submitBtn.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        deactivateSpouseButton.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));

        /*
         * Open date of birth picker dialog
         * */
        dateBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Records the target for the shared onDateSet callback before the picker opens.
                type = "dob";
                Calendar calendar = Calendar.getInstance();
                // Starts the picker at the stored date of birth when one is present and not empty,
                // and otherwise at today. For example, a stored "1985-07-20" gives Calendar.MONTH
                // 6, which the picker expects because both count months from zero.
                if (spouseResponseData.getData() != null && spouseResponseData.getData().getDob()
                        != null && !spouseResponseData.getData().getDob().equalsIgnoreCase(""))
                {
                    try
                    {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

                        calendar.setTime(format.parse(spouseResponseData.getData().getDob()));

                    } catch (Exception ex)
                    {
                        // A stored value that fails to parse leaves calendar at the current date,
                        // so the picker still opens.
                        ex.printStackTrace();
                    }
                }
                // SpouseFragment.this is passed as the listener, so the chosen date returns
                // through onDateSet with type already set to "dob".
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                        SpouseFragment.this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );
                datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");

            }
        });

        mobileCountryCodeEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

                // Moves focus to the number field when the code reaches exactly three characters.
                // Typing a third digit jumps, a two-character code keeps focus, and a pasted
                // four-character code doesn't jump because the test is for equality.
                if (s.toString().length() == 3)
                {
                    mobileNumberEditText.requestFocus();


                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        phoneCountryCodeEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

                // Same three-character auto-advance as the mobile code, moving focus to the
                // landline number field.
                if (s.toString().length() == 3)
                {
                    phoneNumberEditText.requestFocus();


                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        businessCountryCodeEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

                // Same three-character auto-advance, moving focus to the business number field.
                if (s.toString().length() == 3)
                {
                    businessNumberEditText.requestFocus();


                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
        // For a stored membership type of "free", in any letter case, the name fields are locked.
        // The values bindData or the events put into them are still sent on submit.
        if (AppRecord.get("membership.type", "").equalsIgnoreCase("free"))
        {
            lastNameEditText.setEnabled(false);
            firstNameEditText.setEnabled(false);
        }
        // The keyboard's Next action on the last name submits the whole form instead of moving
        // focus.
        lastNameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Returning true consumes the Next action. Any other action returns false and
                // keeps the default keyboard behaviour.
                if (actionId == EditorInfo.IME_ACTION_NEXT)
                {
                    onViewClicked();
                    return true;
                }
                return false;
            }
        });
        // EventBus throws when a subscriber registers twice, and this runs each time the view is
        // rebuilt. The check keeps a second onCreateView from failing, and onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this); // register EventBus
        }


        nationalityBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                List<ListDialogItem> list = new ArrayList<>();

                // Without a profile response or its data, the click does nothing. Otherwise every
                // country becomes an item whose id is the numeric id turned into a string and
                // whose title is the country name.
                if (getEvent() != null && getEvent().getData() != null)
                {
                    for (int i = 0; i < getEvent().getData().getCountries().size(); i++)
                        list.add(new ListDialogItem(getEvent().getData().getCountries().get
                                (i).getId() + "", getEvent().getData().getCountries().get(i)
                                .getName()));
                    SearchListDialogFragment.newInstance(LanguageDictionary.getInstance().getText
                            ("select_nationality"), list, new SearchListDialogFragment
                            .DialogInterface()
                    {
                        @Override
                        public void onItemChecked(ListDialogItem item)
                        {
                            try
                            {
                                nationalityTextView.setText(item.getTitle());
                                // The picked id goes into jsonRequest right away. sendRequest
                                // never reads nationalityTextView, so this line is the only way
                                // nationality reaches the request.
                                jsonRequest.setNationality_id(item.getId() + "");

                            } catch (Exception ex)
                            {

                            }
                        }
                    }).show(getChildFragmentManager(), "");
                }
            }
        });
        titleBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                List<String> list = new ArrayList<>();

                // Titles are listed by name only, in the same order as getTitles(), so the
                // selected index can be mapped back to the title's id.
                if (getEvent() != null && getEvent().getData() != null)
                {
                    for (int i = 0; i < getEvent().getData().getTitles().size(); i++)
                        list.add(getEvent().getData().getTitles().get(i).getName());
                    new MaterialDialog.Builder(getContext())
                            .title(LanguageDictionary.getInstance().getText("select_title"))
                            .itemsColor(getResources().getColor(R.color.app_main_color_1))
                            .backgroundColor(Color.WHITE)
                            .titleColor(getResources().getColor(R.color.app_main_color_1))
                            .choiceWidgetColor(getResources().getColorStateList(R.color
                                    .app_main_color_1))
                            .items(list)
                            .itemsCallbackSingleChoice(-1, new MaterialDialog
                                    .ListCallbackSingleChoice()
                            {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, View view, int
                                        which, CharSequence text)
                                {
                                    try
                                    {
                                        // which indexes the list built above from getTitles(), so
                                        // the same index yields the matching id. Any failure is
                                        // swallowed and leaves the earlier title_id and text
                                        // unchanged.
                                        jsonRequest.setTitle_id(getEvent().getData().getTitles()
                                                .get(which).getId() + "");
                                        titleTextView.setText(text);

                                    } catch (Exception ex)
                                    {

                                    }
                                    // Returning true lets the newly selected radio button
                                    // actually be selected.
                                    return true;
                                }
                            })
                            .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                            .show();

                }
            }
        });

        weddingAnniversaryBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Unlike the date of birth picker, this one always opens at today's date, whatever
                // anniversary is already shown.
                type = "wedding";
                Calendar calendar = Calendar.getInstance();

                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                        SpouseFragment.this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );
                datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
            }
        });
        return view;
    }

    /**
     * Validates the form, copies it into jsonRequest and queues the update. On any missing
     * required field it shows one "please_fill_all_data" toast and returns before anything is
     * copied or sent.
     */
    public void sendRequest()
    {
        // The name checks run only while the full-name label is hidden. Once bindData has shown
        // the stored name, empty name fields don't block the submit.
        if (fullNameLabelTextView.getVisibility() != View.VISIBLE && firstNameEditText.getText().toString().equalsIgnoreCase(""))
        {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance()
                    .getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }
        if (fullNameLabelTextView.getVisibility() != View.VISIBLE && lastNameEditText.getText().toString().equalsIgnoreCase(""))
        {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance()
                    .getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }
        // The mobile country code and number are always required. Email, landline, business
        // number, title, nationality and both dates may be empty.
        if (mobileCountryCodeEditText.getText().toString().equalsIgnoreCase(""))
        {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance()
                    .getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }
        if (mobileNumberEditText.getText().toString().equalsIgnoreCase(""))
        {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance()
                    .getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }

        // Values are read as displayed text. Empty optional fields are sent as empty strings, not
        // left out.
        jsonRequest.setBusiness_country_code(businessCountryCodeEditText.getText().toString());
        jsonRequest.setBusiness_number(businessNumberEditText.getText().toString());
        // Dates travel as shown. That is either the server's string written by bindData or the
        // unpadded year-month-day string built by onDateSet.
        jsonRequest.setDob(dobTextView.getText().toString());
        jsonRequest.setEmail(emailEditText.getText().toString());
        jsonRequest.setFirst_name(firstNameEditText.getText().toString());
        // Language code stored in AppRecord, with "EN" when none is stored.
        jsonRequest.setLang(AppRecord.get("language.code", "EN"));
        jsonRequest.setLast_name(lastNameEditText.getText().toString());
        jsonRequest.setMobile_country_code(mobileCountryCodeEditText.getText().toString());
        jsonRequest.setMobile_number(mobileNumberEditText.getText().toString());
        jsonRequest.setPhone_country_code(phoneCountryCodeEditText.getText().toString());
        jsonRequest.setPhone_number(phoneNumberEditText.getText().toString());
        jsonRequest.setWedding_anniversay(weddingAnniversaryTextView.getText().toString());
        // Each switch becomes "1" when on and "0" when off. For example, only the coins switch on
        // gives can_see_usage "0", can_redeem_coins "1", can_redeem_points "0" and
        // can_see_vouchers "0".
        jsonRequest.setCan_see_usage(allowTrackMembershipUsageSwitch.isChecked() ? "1" : "0");
        jsonRequest.setCan_redeem_coins(allowRedeemCoinsSwitch.isChecked() ? "1" : "0");
        jsonRequest.setCan_redeem_points(allowRedeemPointsSwitch.isChecked() ? "1" : "0");
        jsonRequest.setCan_see_vouchers(allowRedeemVoucherSwitch.isChecked() ? "1" : "0");
        // The progress dialog goes up before the job is queued. It stays up until an EventBus
        // handler or bindData cancels it, or until the user backs out of it, which also cancels
        // queued jobs.
        showDialog();
        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new AppSpouseJob(OnBoardingActivity.getPriority(), jsonRequest));
    }

    /**
     * Builds the fragment with the profile in its arguments. The spouse data is set directly on
     * the instance rather than in the Bundle, so after recreation only onSaveInstanceState carries
     * it.
     */
    public static SpouseFragment newInstance(int page, ProfileResponse myItems, SpouseResponseData
            spouseResponseData)
    {
        SpouseFragment fragment = new SpouseFragment();
        Bundle args = new Bundle();
        // Stored under "items" and read back in onCreate. "someInt" carries page.
        args.putParcelable("items", Parcels.wrap(myItems));
        args.putInt("someInt", page);
        fragment.setArguments(args);
        fragment.setSpouseResponseData(spouseResponseData);
        return fragment;
    }

    public void showDialog()
    {
        // The style and the progress bar layout give a bare spinner dialog, replacing any earlier
        // pDialog reference.
        pDialog = new Dialog(getActivity(), R.style.NewDialog);
        // The back key cancels the dialog, but a touch outside it doesn't.
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.progressbar_view, null));
        // Runs on every cancel, whether the user backs out or code calls pDialog.cancel(). It asks
        // the app-wide job manager to cancel its queued jobs, with no tags listed.
        pDialog.setOnCancelListener(new Dialog.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                ((EliteClubApp) EliteClubApp.getContext()).jobManager().cancelJobsInBackground
                        (null, TagConstraint.ALL);
            }
        });
        pDialog.show();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, which holds when the fragment was built through
        // newInstance.
        page = getArguments().getInt("someInt", 0);
        try
        {
            // An unwrap failure is swallowed and leaves event null. The pickers then do nothing,
            // because they check getEvent() first.
            event = (ProfileResponse) Parcels.unwrap(getArguments().getParcelable("items"));
        } catch (Exception ex)
        {

        }
    }

    /**
     * Switches from the add-spouse prompt to the form and fills it from spouseResponseData. It
     * expects spouseResponseData and its getData() to be non-null, which both callers arrange, and
     * it reads event.
     */
    private void bindData()
    {
        addSpouseLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        // Closes any pending progress dialog. Through its cancel listener this also cancels queued
        // jobs.
        if (pDialog != null)
            pDialog.cancel();
        // Fields are filled only when the profile response succeeded with code 200 and data.
        // Otherwise the form is shown but left as it is.
        if (event.getSuccess() && event.getCode() == 200 && event.getData() != null)
        {
            // A false status shows the hint, and a true status leaves the hint as it was.
            if (!spouseResponseData.getData().getStatus()) hintLayout.setVisibility(View.VISIBLE);
            // When both names are non-null, the edit fields are hidden and one read-only line
            // shows them joined by a space, e.g. first "Ana" and last "Ruiz" become "Ana Ruiz".
            // The first label is relabelled "NAME" and the last name label is hidden.
            if (spouseResponseData.getData().getFirst_name() != null && spouseResponseData.getData().getLast_name() != null)
            {
                firstNameEditText.setVisibility(View.GONE);
                lastNameEditText.setVisibility(View.GONE);
                firstNameLabelTextView.setText(LanguageDictionary.getInstance().getText("NAME"));
                lastNameLabelTextView.setVisibility(View.GONE);
                fullNameLabelTextView.setText(spouseResponseData.getData().getFirst_name()
                        + " " + spouseResponseData.getData().getLast_name());
                fullNameLabelTextView.setVisibility(View.VISIBLE);
            }

            // Each field sits in its own try block, so a failure on one field doesn't stop the
            // fields after it from being filled.
            try
            {
                emailEditText.setText(spouseResponseData.getData().getEmail());
            } catch (Exception ex)
            {

            }
            try
            {
                // The card rows are made visible before the text is set, so they show even if
                // reading the card value throws.
                cardLabelLayoyt.setVisibility(View.VISIBLE);
                cardTextLayout.setVisibility(View.VISIBLE);
                cardTextView.setText(spouseResponseData.getData().getCard());
            } catch (Exception ex)
            {

            }
            try
            {
                mobileCountryCodeEditText.setText(spouseResponseData.getData().getMobile_country_code());
            } catch (Exception ex)
            {

            }
            try
            {
                mobileNumberEditText.setText(spouseResponseData.getData().getMobile_number());
            } catch (Exception ex)
            {

            }
            try
            {
                phoneNumberEditText.setText(spouseResponseData.getData().getPhone_number());
            } catch (Exception ex)
            {

            }
            try
            {
                phoneCountryCodeEditText.setText(spouseResponseData.getData().getPhone_country_code());
            } catch (Exception ex)
            {

            }
            try
            {
                businessNumberEditText.setText(spouseResponseData.getData().getBusiness_number());
            } catch (Exception ex)
            {

            }
            try
            {
                businessCountryCodeEditText.setText(spouseResponseData.getData()
                        .getBusiness_country_code());
            } catch (Exception ex)
            {

            }
            try
            {
                titleTextView.setText(spouseResponseData.getData().getTitle_name());
            } catch (Exception ex)
            {

            }
            try
            {
                dobTextView.setText(spouseResponseData.getData().getDob());
            } catch (Exception ex)
            {

            }
            try
            {
                weddingAnniversaryTextView.setText(spouseResponseData.getData().getWedding_anniversay());
            } catch (Exception ex)
            {

            }
            try
            {
                nationalityTextView.setText(spouseResponseData.getData().getNationality_name());
            } catch (Exception ex)
            {

            }
            // The permission switches reflect locally stored account flags, each false when unset,
            // and not the spouse response.
            allowTrackMembershipUsageSwitch.setChecked(AppRecord.getBoolean("account.see.usage", false));
            allowRedeemVoucherSwitch.setChecked(AppRecord.getBoolean("account.can.see.vouchers", false));
            allowRedeemCoinsSwitch.setChecked(AppRecord.getBoolean("account.can.redeem.coins", false));
            allowRedeemPointsSwitch.setChecked(AppRecord.getBoolean("account.can.redeem.points", false));
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        try
        {
            // The spouse data is saved under "data" for onViewStateRestored. A wrap failure is
            // swallowed, and nothing is saved for it.
            outState.putParcelable("data", Parcels.wrap(spouseResponseData));
        } catch (Exception ex)
        {

        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState)
    {
        try
        {
            // On a first creation savedInstanceState is null, so the call throws before the
            // assignment. The caught exception leaves the value set by newInstance in place.
            spouseResponseData = (SpouseResponseData) Parcels.unwrap(savedInstanceState
                    .getParcelable("data"));
        } catch (Exception ex)
        {

        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The form is filled only when spouse data with a non-null getData() is present. Otherwise
        // the layout's initial visibility stays, with the add-spouse prompt as laid out.
        if (spouseResponseData != null)
        {
            if (spouseResponseData.getData() != null)
                bindData();
        }
    }


    /**
     * Handles refreshed spouse data on the main thread. It always cancels the progress dialog and
     * acts only on a success with code 200 and non-null data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpouseResponseData responseData)
    {
        if (pDialog != null)
            pDialog.cancel();
        if (responseData.getSuccess() && responseData.getCode() == 200 && responseData.getData
                () != null)
        {
            // Stores the data first, because bindData reads the field, not the parameter.
            setSpouseResponseData(responseData);
            bindData();

            try
            {
                // These writes repeat bindData's, plus the first and last name edits. The edits
                // are filled even when bindData hid them or skipped filling because the profile
                // check failed, so a later submit sends these names.
                firstNameEditText.setText(responseData.getData().getFirst_name());
            } catch (Exception ex)
            {

            }
            try
            {
                lastNameEditText.setText(responseData.getData().getLast_name());
            } catch (Exception ex)
            {

            }
            try
            {
                cardTextView.setText(responseData.getData().getCard());
            } catch (Exception ex)
            {

            }
            try
            {
                mobileCountryCodeEditText.setText(responseData.getData()
                        .getMobile_country_code());
            } catch (Exception ex)
            {

            }
            try
            {
                mobileNumberEditText.setText(responseData.getData().getMobile_number());
            } catch (Exception ex)
            {

            }
            try
            {
                phoneNumberEditText.setText(responseData.getData().getPhone_number());
            } catch (Exception ex)
            {

            }
            try
            {
                phoneCountryCodeEditText.setText(responseData.getData().getPhone_country_code());
            } catch (Exception ex)
            {

            }
            try
            {
                businessNumberEditText.setText(responseData.getData().getBusiness_number());
            } catch (Exception ex)
            {

            }
            try
            {
                businessCountryCodeEditText.setText(responseData.getData().getBusiness_country_code());
            } catch (Exception ex)
            {

            }
            try
            {
                titleTextView.setText(responseData.getData().getTitle_name());
            } catch (Exception ex)
            {

            }
            try
            {
                dobTextView.setText(responseData.getData().getDob());
            } catch (Exception ex)
            {

            }
            try
            {
                weddingAnniversaryTextView.setText(responseData.getData().getWedding_anniversay
                        ());
            } catch (Exception ex)
            {

            }
            try
            {
                nationalityTextView.setText(responseData.getData().getNationality_name());
            } catch (Exception ex)
            {

            }
            // As in bindData, the switches come from local AppRecord flags.
            allowTrackMembershipUsageSwitch.setChecked(AppRecord.getBoolean
                    ("account.see.usage", false));
            allowRedeemVoucherSwitch.setChecked(AppRecord.getBoolean("account.can.see.vouchers",
                    false));
            allowRedeemCoinsSwitch.setChecked(AppRecord.getBoolean("account.can.redeem.coins",
                    false));
            allowRedeemPointsSwitch.setChecked(AppRecord.getBoolean("account.can.redeem.points",
                    false));
        }
    }

    /**
     * Handles the result of a spouse submit or add. Success with data shows an invite dialog,
     * success without data shows the first message, and failure shows every error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpouseResponse responseData)
    {

        if (pDialog != null)
            pDialog.cancel();
        // Both success and code 200 are required, and any other response goes to the error branch
        // below.
        if (responseData.getSuccess() && responseData.getCode() == 200)
        {
            if (responseData.getData() != null)
            {
                // Stored before the dialog is built, because its button callbacks run later and
                // read the SMS and email message texts from this field. A SpouseJob is queued
                // right after the card number is written.
                spouseResponse = responseData;

                try
                {
                    cardTextView.setText(responseData.getData().getCard());

                } catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground
                        (new SpouseJob(OnBoardingActivity.getPriority()));
                // The title is the server message. The positive button offers email and the
                // negative button offers SMS, each with its own message body from the response.
                new MaterialDialog.Builder(getActivity())
                        .title(spouseResponse.getData().getMessage())
                        .content("")
                        .positiveText(LanguageDictionary.getInstance().getText("s_s_e"))
                        .negativeText(LanguageDictionary.getInstance().getText("s_s_s"))
                        .itemsColor(getResources().getColor(R.color.app_main_color_1))
                        .backgroundColor(Color.WHITE)
                        .buttonRippleColor(getResources().getColor(R.color.app_main_color_1))
                        .titleColor(getResources().getColor(R.color.app_main_color_1))
                        .onNegative(new MaterialDialog.SingleButtonCallback()
                        {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                            {
                                // Builds a view intent for the SMS app. The address extra is the
                                // mobile code and number as typed, joined without a separator.
                                final Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                                smsIntent.setData(Uri.parse("smsto:"));
                                smsIntent.setType("vnd.android-dir/mms-sms");
                                try
                                {
                                    smsIntent.putExtra("address", new String(mobileCountryCodeEditText.getText().toString() +
                                            "" +
                                            mobileNumberEditText.getText().toString()));
                                } catch (Exception ex)
                                {
                                    // Tried only when building the mobile address throws. It then
                                    // uses the landline code and number in the same form.
                                    try
                                    {
                                        smsIntent.putExtra("address", new String(phoneCountryCodeEditText.getText().toString() +
                                                "" +
                                                phoneNumberEditText.getText().toString()));
                                    } catch (Exception exx)
                                    {

                                    }
                                }
                                // The SMS body is the server-provided text from the stored
                                // response.
                                smsIntent.putExtra("sms_body", spouseResponse.getData()
                                        .getSms_message());
                                try
                                {
                                    // With no activity able to handle the intent, the exception is
                                    // caught and a plain "Sms not send" toast is shown instead of
                                    // crashing.
                                    startActivity(smsIntent);
                                    Log.i("Sms Send", "");
                                } catch (Exception ex)
                                {
                                    Toast.makeText(getActivity(), "Sms not send", Toast.LENGTH_LONG).show();
                                }
                                // This button dismisses the dialog itself. The email button below
                                // leaves it open.
                                dialog.dismiss();
                            }
                        })
                        .onPositive(new MaterialDialog.SingleButtonCallback()
                        {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                            {
                                // The recipient is whatever is currently in the email field, which
                                // may have been edited since the last bind. It goes in the mailto:
                                // data, which mail apps read, and in EXTRA_EMAIL.
                                String[] mAddresses = {emailEditText.getText().toString()};
                                // Both parts are URI-encoded, so the subject becomes
                                // "Elite%20Club", and spaces or ampersands in the server text
                                // can't break the query string.
                                Uri uri = Uri.parse("mailto:" + mAddresses[0] + "?subject=" + Uri.encode("Elite Club")
                                        + "&body=" + Uri.encode(spouseResponse.getData().getEmail_message()));
                                Intent sendIntent;
                                sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
                                sendIntent.putExtra(Intent.EXTRA_EMAIL, mAddresses);
                                // A chooser lets the user pick the mail app even when a default is
                                // set.
                                startActivity(Intent.createChooser(sendIntent, "Send mail..."));
                            }
                        })
                        .show();
            } else if (responseData.getMessages() != null && responseData.getMessages().length > 0)
            {
                // A success without spouse data shows only the first message, as a success-styled
                // toast.
                MDToast.makeText(getActivity(), responseData.getMessages()[0], MDToast
                        .LENGTH_LONG, MDToast.TYPE_SUCCESS).show();
            }
        } else
        {
            // Each entry of the errors array gets its own toast, and the single error field, when
            // present, gets one more.
            if (responseData.getErrors() != null)
                for (int i = 0; i < responseData.getErrors().length; i++)
                    MDToast.makeText(getActivity(), responseData.getErrors()[i], MDToast
                            .LENGTH_LONG, MDToast.TYPE_ERROR).show();
            if (responseData.getError() != null)
                MDToast.makeText(getActivity(), responseData.getError(), MDToast.LENGTH_LONG,
                        MDToast.TYPE_ERROR).show();
        }
    }

    /**
     * Bound to the submit button, and also called by the keyboard's Next action on the last name
     * field.
     */
    @OnClick(R.id.submitBtn)
    public void onViewClicked()
    {
        sendRequest();
    }

    /**
     * One handler for two buttons, dispatched on the clicked view's id.
     */
    @OnClick({R.id.add_spouse_button, R.id.deactivateSpouseButton})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.add_spouse_button:
                handleOutsideButton();
                break;
            case R.id.deactivateSpouseButton:
                deactivateSpouse();
                break;
        }

    }

    /**
     * If spouse data already exists, the add button only shows the hint, and only when the status
     * is false. With no data, it swaps the prompt for the empty form.
     */
    private void handleOutsideButton()
    {
        if (spouseResponseData.getData() != null)
        {
            if (!spouseResponseData.getData().getStatus())
                hintLayout.setVisibility(View.VISIBLE);

        } else
        {
            contentLayout.setVisibility(View.VISIBLE);
            addSpouseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for confirmation, then calls the deactivate endpoint directly instead of through the
     * job queue, so no progress dialog is shown.
     */
    private void deactivateSpouse()
    {
        AlertDialog.Builder adb;
        // The Material alert theme is used only where the platform provides it, from Lollipop on.
        // Older versions get the default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            adb = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else
        {
            adb = new AlertDialog.Builder(getActivity());
        }
        adb.setTitle(LanguageDictionary.getInstance().getText("deactivate_spouse"));
        adb.setMessage(LanguageDictionary.getInstance().getText("deactivate_spouse_message"));
        adb.setPositiveButton(LanguageDictionary.getInstance()
                .getText("yes"), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // The body is a bare BaseParameters, and the user is identified only by the stored
                // token, which is empty if none is stored.
                BaseParameters data = new BaseParameters();

                NetworkService.getInstance().getAPI().deactivateSpouse(AppRecord.get("token", ""), data).enqueue(new Callback<MessageResponse>()
                {
                    @Override
                    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response)
                    {
                        // The response can arrive after the fragment has left its activity, and
                        // then getActivity() and the bound views can't be used, so nothing runs
                        // unless it is still added.
                        if (SpouseFragment.this.isAdded())
                        {
                            if (response.isSuccessful())
                            {
                                // The form is hidden and the hint shown only when the successful
                                // body carries messages. The first message is shown as a toast.
                                if (response.body().getMessages() != null)
                                {
                                    Toast.makeText(getActivity(), (CharSequence) response.body()
                                            .getMessages().get(0), Toast.LENGTH_SHORT).show();
                                    hintLayout.setVisibility(View.VISIBLE);
                                    contentLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    // A network failure is ignored, with no message and no change to the screen.
                    @Override
                    public void onFailure(Call<MessageResponse> call, Throwable t)
                    {

                    }
                });
            }
        });
        // The "no" button has no listener and just closes the dialog.
        adb.setNegativeButton(LanguageDictionary.getInstance()
                .getText("no"), null);
        adb.setIcon(android.R.drawable.ic_dialog_alert);
        adb.show();

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth)
    {

        // Months arrive counted from zero, so one is added, and no parts are zero-padded. For
        // example, year 1990, monthOfYear 2 and day 5 give "1990-3-5".
        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        // Any date before 1927 is dropped, with no message and neither field changed. Otherwise
        // type picks the field: "dob" in any letter case for the date of birth, and anything else
        // for the anniversary.
        if (year >= 1927)
            if (type.equalsIgnoreCase("dob"))
            {
                dobTextView.setText(date);
            } else
            {
                weddingAnniversaryTextView.setText(date);
            }
    }

    @Override
    public void onDestroyView()
    {
        // Unregistering comes before unbind, so no EventBus delivery reaches the handlers once the
        // bound views are cleared. Any exception from unregister is swallowed.
        super.onDestroyView();
        try
        {
            EventBus.getDefault().unregister(this);
        } catch (Exception ex)
        {
        }
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {

    }

    /**
     * Profile response from the arguments, or the one set through setEvent. The pickers and
     * bindData read it through here or the field.
     */
    public ProfileResponse getEvent()
    {
        return event;
    }

    public void setEvent(ProfileResponse event)
    {
        this.event = event;
    }

    public SpouseResponseData getSpouseResponseData()
    {
        return spouseResponseData;
    }

    /**
     * Replaces the spouse data read by bindData, the date of birth picker and onSaveInstanceState,
     * without refreshing the screen.
     */
    public void setSpouseResponseData(SpouseResponseData spouseResponseData)
    {
        this.spouseResponseData = spouseResponseData;
    }

    /**
     * Request body for AppSpouseJob. It is an inner class, so each instance belongs to one
     * fragment. Every value is a string: the flags are "1" or "0", the dates are year-month-day
     * text and the ids are numbers turned into strings.
     */
    public class JsonRequest
    {
        private String business_country_code;
        private String business_number;
        private String first_name;
        private String last_name;
        /**
         * Set only by the title picker, never by sendRequest, so it is null until a title is
         * chosen on this fragment instance.
         */
        private String title_id;
        private String mobile_country_code;
        private String lang;
        private String mobile_number;
        private String phone_country_code;
        private String phone_number;
        /**
         * Filled from dobTextView, which holds either the server's date string or onDateSet's
         * unpadded form.
         */
        private String dob;
        private String wedding_anniversay;
        /**
         * Set only by the nationality picker, so it stays null until a country is picked in this
         * fragment.
         */
        private String nationality_id;
        private String email;

        /**
         * Set from the switches on each submit, "1" for on and "0" for off.
         */
        private String can_see_usage;
        private String can_see_vouchers;
        private String can_redeem_coins;
        private String can_redeem_points;

        public String getLang()
        {
            return lang;
        }

        public void setLang(String lang)
        {
            this.lang = lang;
        }

        public String getFirst_name()
        {
            return first_name;
        }

        public void setFirst_name(String first_name)
        {
            this.first_name = first_name;
        }

        public String getLast_name()
        {
            return last_name;
        }

        public void setLast_name(String last_name)
        {
            this.last_name = last_name;
        }

        public String getTitle_id()
        {
            return title_id;
        }

        public void setTitle_id(String title_id)
        {
            this.title_id = title_id;
        }

        public String getEmail()
        {
            return email;
        }

        public void setEmail(String email)
        {
            this.email = email;
        }

        public String getMobile_country_code()
        {
            return mobile_country_code;
        }

        public void setMobile_country_code(String mobile_country_code)
        {
            this.mobile_country_code = mobile_country_code;
        }

        public String getMobile_number()
        {
            return mobile_number;
        }

        public void setMobile_number(String mobile_number)
        {
            this.mobile_number = mobile_number;
        }

        public String getPhone_country_code()
        {
            return phone_country_code;
        }

        public void setPhone_country_code(String phone_country_code)
        {
            this.phone_country_code = phone_country_code;
        }

        public String getPhone_number()
        {
            return phone_number;
        }

        public void setPhone_number(String phone_number)
        {
            this.phone_number = phone_number;
        }

        public String getBusiness_country_code()
        {
            return business_country_code;
        }

        public void setBusiness_country_code(String business_country_code)
        {
            this.business_country_code = business_country_code;
        }

        public String getBusiness_number()
        {
            return business_number;
        }

        public void setBusiness_number(String business_number)
        {
            this.business_number = business_number;
        }

        public String getDob()
        {
            return dob;
        }

        public void setDob(String dob)
        {
            this.dob = dob;
        }

        public String getWedding_anniversay()
        {
            return wedding_anniversay;
        }

        public void setWedding_anniversay(String wedding_anniversay)
        {
            this.wedding_anniversay = wedding_anniversay;
        }

        public String getNationality_id()
        {
            return nationality_id;
        }

        public void setNationality_id(String nationality_id)
        {
            this.nationality_id = nationality_id;
        }

        public String getCan_see_usage()
        {
            return can_see_usage;
        }

        public void setCan_see_usage(String can_see_usage)
        {
            this.can_see_usage = can_see_usage;
        }

        public String getCan_see_vouchers()
        {
            return can_see_vouchers;
        }

        public void setCan_see_vouchers(String can_see_vouchers)
        {
            this.can_see_vouchers = can_see_vouchers;
        }

        public String getCan_redeem_coins()
        {
            return can_redeem_coins;
        }

        public void setCan_redeem_coins(String can_redeem_coins)
        {
            this.can_redeem_coins = can_redeem_coins;
        }

        public String getCan_redeem_points()
        {
            return can_redeem_points;
        }

        public void setCan_redeem_points(String can_redeem_points)
        {
            this.can_redeem_points = can_redeem_points;
        }
    }
}
