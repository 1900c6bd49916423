/*
 * Shows a booking form for one hot deal, with the deal's name, a check-in date picker and an
 * adult-count chooser, and sends the filled form to the booking API. newInstance puts the deal
 * details into the arguments, and onCreate reads them back to seed a fresh HotDealBookingForm with
 * the deal's id. onCreateView binds the views and fills in the localized texts. Clicks on bound
 * views go through onViewClicked to the date dialog (whose choice returns via onDateSet), to the
 * adults list dialog, or to bookDeal, which posts only once both pickers have filled the form. The
 * network callbacks touch the UI only while the fragment is still added.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotdeals;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealBookingForm;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealBookingResponse;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealDetails;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DealBookingFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.screen_title_text_view)
    NexaBoldTextView screenTitleTextView;
    @BindView(R.id.menu_button)
    ImageButton menuButton;
    @BindView(R.id.back_button)
    ImageButton backButton;
    @BindView(R.id.search_button)
    ImageButton searchButton;
    @BindView(R.id.screen_title_image_view)
    ImageView screenTitleImageView;
    @BindView(R.id.deal_booking_form_layout)
    LinearLayout dealBookingFormLayout;
    @BindView(R.id.book_hotel_button)
    NexaBoldTextView bookDealButton;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    Unbinder unbinder;
    @BindView(R.id.deal_name)
    NexaBoldTextView dealName;
    @BindView(R.id.deal_booking_header)
    TextView deal_booking_header;
    @BindView(R.id.checkin_type_image)
    ImageView checkinTypeImage;
    @BindView(R.id.checkin_value)
    NexaLightTextView checkinValue;
    @BindView(R.id.checkin_type_view)
    LinearLayout checkinTypeView;
    @BindView(R.id.adults_type_image)
    ImageView adultsTypeImage;
    @BindView(R.id.adults_value)
    NexaLightTextView adultsValue;
    @BindView(R.id.adults_type_view)
    LinearLayout adultsTypeView;

    /**
     * Holds the deal id, the chosen date and the number of persons sent by bookDeal. It is rebuilt
     * in every onCreate and not saved in the instance state, so choices made before the system
     * rebuilds the fragment are lost.
     */
    private HotDealBookingForm hotDealBookingForm;
    /**
     * onCreate reads this object's id and onCreateView reads its name, so it must be non-null by
     * the time the fragment is created.
     */
    private HotDealDetails hotDealDetails;

    public DealBookingFragment() {
        // Required empty public constructor
    }

    /**
     * The details go into the arguments bundle, from which onCreate reads them and their id.
     */
    public static DealBookingFragment newInstance(HotDealDetails hotDealDetails) {
        DealBookingFragment fragment = new DealBookingFragment();
        // The field is also set at once, so getHotDealDetails works even before onCreate runs.
        fragment.setHotDealDetails(hotDealDetails);
        Bundle args = new Bundle();
        args.putSerializable("hotDealDetails", hotDealDetails);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The form must exist before setDealId below, and a new one means an empty form on each
        // creation.
        hotDealBookingForm = new HotDealBookingForm();
        // The arguments keep hotDealDetails when the system rebuilds the fragment.
        if (getArguments() != null) {
            hotDealDetails = (HotDealDetails) getArguments().getSerializable("hotDealDetails");
        }
        // This works only when the fragment came from newInstance, or when the field was set
        // before onCreate.
        hotDealBookingForm.setDealId(hotDealDetails.getId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_deal_booking, container, false);
        // The binding must come before any use of the bound fields below; the Unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);

        dealName.setText(hotDealDetails.getName());
        // These prompt texts stay until a pick is made; onDateSet and the adults dialog overwrite
        // them with the chosen values.
        checkinValue.setText(LanguageDictionary.getInstance().getText("pick_check_in_date"));
        adultsValue.setText(LanguageDictionary.getInstance().getText("choose-number-of-adults"));
        bookDealButton.setText(LanguageDictionary.getInstance().getText("i_agree_submit"));
        deal_booking_header.setText(LanguageDictionary.getInstance().getText("deal_booking_header"));

        configureAppBar();

        return view;
    }

    /**
     * The back button is left visible, and its click is handled in onViewClicked.
     */
    private void configureAppBar() {
        //Hide Three points & search buttons
        menuButton.setVisibility(View.GONE);
        searchButton.setVisibility(View.GONE);

        //set screen image & title
        screenTitleImageView.setImageResource(R.drawable.ic_deals_listing);
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("hot_deals"));
    }


    public HotDealDetails getHotDealDetails() {
        return hotDealDetails;
    }

    public void setHotDealDetails(HotDealDetails hotDealDetails) {
        this.hotDealDetails = hotDealDetails;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls every bound view field. Network callbacks that arrive later are kept off
        // these fields by their isAdded checks.
        unbinder.unbind();
    }

    @OnClick({R.id.back_button, R.id.checkin_type_view, R.id.adults_type_view, R.id.book_hotel_button})
    public void onViewClicked(View view) {
        // Only the four ids wired for onViewClicked reach this switch, so there is no default
        // branch.
        switch (view.getId()) {
            case R.id.back_button:
                getActivity().onBackPressed();
                break;
            case R.id.checkin_type_view:
                openDatePickerDialog();
                break;
            case R.id.adults_type_view:
                openNumberOfAdultsChooserDialog();
                break;
            case R.id.book_hotel_button:
                bookDeal();
                break;
        }
    }

    private void bookDeal() {
        // A date is set only through onDateSet, so this stops a submit before any day has been
        // picked.
        if (hotDealBookingForm.getDate() == null || hotDealBookingForm.getDate().equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }

        // Persons is set only from the adults dialog, whose smallest choice is 1, so a value of 0
        // means no choice was made.
        if (hotDealBookingForm.getPersons() == 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }

        // The loading view is shown before the request, and each callback branch inside isAdded
        // hides it again.
        loadingView.setVisibility(View.VISIBLE);
        NetworkService.getInstance()
                .getAPI()
                .bookHotDeal(AppRecord.get("token", ""), hotDealBookingForm)
                .enqueue(new Callback<HotDealBookingResponse>() {
                    @Override
                    public void onResponse(Call<HotDealBookingResponse> call, Response<HotDealBookingResponse> response) {
                        // The reply can arrive after the fragment is detached; without this check
                        // getActivity() could be null and the bound views already cleared.
                        if (isAdded()) {
                            loadingView.setVisibility(View.GONE);
                            // A non-2xx response only hides the loader and shows no message.
                            if (response.isSuccessful()) {
                                // On success with messages, the first message is shown and the
                                // screen closes. On success without messages, the screen stays
                                // open with no feedback. When the process flag is false, the first
                                // message is shown and the form stays open.
                                if (response.body().isProcessSuccessful()) {
                                    if (response.body().getMessages() != null) {
                                        Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_SHORT).show();
                                        getActivity().onBackPressed();
                                    }
                                } else if (response.body().getMessages() != null) {
                                    Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<HotDealBookingResponse> call, Throwable t) {
                        if (isAdded()) {
                            loadingView.setVisibility(View.GONE);
                            Toast.makeText(getContext(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void openDatePickerDialog() {
        Calendar now = Calendar.getInstance();
        // Adding one day makes tomorrow both the initial selection and the earliest allowed day.
        // Calendar carries the overflow, so the last day of a month moves to the first of the
        // next.
        now.add(Calendar.DAY_OF_YEAR, 1);
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        // Days before tomorrow can't be picked, so today is never sent.
        dpd.setMinDate(now);
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    private void openNumberOfAdultsChooserDialog() {

        // There are 24 choices, "1" to "24", and a list position maps straight to its count, e.g.
        // position 0 gives 1 and position 23 gives 24.
        final String[] numberOfAdultsData = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24"};

        new MaterialDialog.Builder(getContext())
                .title(LanguageDictionary.getInstance().getText("select_number_of_adults"))
                .itemsColor(Color.parseColor("#333333"))
                .backgroundColor(Color.WHITE)
                .titleColor(Color.parseColor("#333333"))
                .items(numberOfAdultsData)
                .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        try {
                            adultsValue.setText(numberOfAdultsData[position]);
                            // Parsing the same entry that is shown keeps the label and the stored
                            // persons equal.
                            hotDealBookingForm.setPersons(Integer.parseInt(numberOfAdultsData[position]));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returning true tells the dialog to accept the selection.
                        return true;
                    }
                })
                .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                .show();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so it is shifted by one. Month index 2 with day 5 gives
        // "year-3-5", with no zero padding. This same string is both shown and sent.
        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        checkinValue.setText(date);
        hotDealBookingForm.setDate(date);
    }


}
