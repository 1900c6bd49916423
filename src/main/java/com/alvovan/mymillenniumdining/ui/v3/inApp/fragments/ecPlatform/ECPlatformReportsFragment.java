/*
 * Shows the certificate reports of a single selected day in a list, which starts on today and can
 * be moved a day back, a day forward or to a picked day. It keeps the chosen day in two forms. One
 * is a yyyy-MM-dd string sent to the service; the other is separate year, month and day fields
 * that the arrow buttons step from. Every day change updates both forms, then calls callService.
 * Its Retrofit callbacks update the loading view, list and hint only if the selected day is still
 * the one requested. The view fields are bound in onCreateView and cleared in onDestroyView.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ecPlatform;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.ecPlatform.ECPlatformCertificatesResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.ECPlatformReportsAdapter;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ECPlatformReportsFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.left_calendar_button)
    ImageView leftCalendarButton;
    @BindView(R.id.date_text_view)
    NexaBoldTextView dateTextView;
    @BindView(R.id.right_calendar_button)
    ImageView rightCalendarButton;
    @BindView(R.id.reports_recycleView)
    RecyclerView reportsRecycleView;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;

    /**
     * The day being shown, in yyyy-MM-dd form; the service request uses it and the callbacks
     * compare against it to drop stale responses.
     */
    private String selectedDate;
    private SimpleDateFormat selectedDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private SimpleDateFormat selectedDateTextFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
    private ECPlatformReportsAdapter ecPlatformReportsAdapter;
    /**
     * Calendar field values of the selected day, with a 0-based month (January is 0), so the arrow
     * buttons can rebuild a Calendar from them.
     */
    int year, month, day;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ecplatform_reports, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Both the request string and the on-screen label come from this one Calendar, so they
        // start on the same day.
        Calendar calendar = Calendar.getInstance();
        setSelectedDate(selectedDateFormat.format(calendar.getTime()));
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        dateTextView.setText(selectedDateTextFormat.format(calendar.getTime()));

        return view;

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A layout manager must be set before the adapter installed in the response callback can
        // lay out any rows.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        reportsRecycleView.setLayoutManager(mLayoutManager);
        callService();
    }

    private void callService() {
        // Shown here and hidden only by a callback whose requested day still matches the
        // selection.
        loadingView.setVisibility(View.VISIBLE);
        String languageCode = AppRecord.get("language.code", "EN");
        // Captured as final so each callback knows which day its request was for.
        final String requestedDate = getSelectedDate();
        Call<ECPlatformCertificatesResponse> call = NetworkService.getInstance().getAPI().getECPlatformCertificateReports(languageCode, requestedDate, ECPlatformFragment.code);
        call.enqueue(new Callback<ECPlatformCertificatesResponse>() {
            @Override
            public void onResponse(Call<ECPlatformCertificatesResponse> call, Response<ECPlatformCertificatesResponse> response) {
                // Drops a stale response: if the user steps from day A to day B before A's reply
                // arrives, A's reply is ignored and B's call alone updates the screen.
                if (!requestedDate.equals(getSelectedDate())) {
                    return;
                }
                // Catches any exception thrown while updating views, such as views already nulled
                // by unbind, and prints its stack trace instead of propagating it.
                try {
                    loadingView.setVisibility(View.GONE);
                    // A non-successful HTTP status only hides the loading view, leaving the list
                    // and hint as they were.
                    if (response.isSuccessful()) {
                        if (response.body() != null && response.body().getData() != null && response.body().getData().getCertificates() != null) {
                            if (response.body().getData().getCertificates().size() > 0) {
                                Log.d("aaaaaaaaa", "" + response.body().getData().getCertificates().size());
                                // A new adapter over a copy of the certificate list replaces
                                // whatever the previous request showed.
                                ecPlatformReportsAdapter = new ECPlatformReportsAdapter(new ArrayList<>(response.body().getData().getCertificates()));
                                reportsRecycleView.setAdapter(ecPlatformReportsAdapter);
                                ecPlatformReportsAdapter.notifyDataSetChanged();
                                hintLayout.setVisibility(View.GONE);
                            } else {
                                hintTextView.setText("There are no certificate reports for this day");
                                hintLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A missing body, data or certificate list gets the same hint as an
                            // empty list.
                            hintTextView.setText("There are no certificate reports for this day");
                            hintLayout.setVisibility(View.VISIBLE);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call<ECPlatformCertificatesResponse> call, Throwable t) {
                // The same stale-day check as in onResponse, so only the latest request can show
                // the connection error.
                if (!requestedDate.equals(getSelectedDate())) {
                    return;
                }
                try {
                    loadingView.setVisibility(View.GONE);
                    //téléphone n'a pas de connexion Internet
                    hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                    hintLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; onCreateView binds them again when the view is recreated.
        unbinder.unbind();
    }


    @OnClick({R.id.left_calendar_button, R.id.date_text_view, R.id.right_calendar_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_calendar_button:
                //envoie le request pour la date sélectionnée - 1
                Calendar calendarLeft = Calendar.getInstance();
                calendarLeft.set(Calendar.YEAR, year);
                calendarLeft.set(Calendar.MONTH, month);
                calendarLeft.set(Calendar.DAY_OF_MONTH, day);
                // Adding to DAY_OF_YEAR rolls the month and year as needed, so one day back from
                // day 1 of January gives December 31 of the previous year.
                calendarLeft.add(Calendar.DAY_OF_YEAR, -1);
                year = calendarLeft.get(Calendar.YEAR);
                month = calendarLeft.get(Calendar.MONTH);
                day = calendarLeft.get(Calendar.DAY_OF_MONTH);
                // The day fields and selectedDate are updated before callService, because
                // callService reads selectedDate.
                setSelectedDate(selectedDateFormat.format(calendarLeft.getTime()));

                dateTextView.setText(selectedDateTextFormat.format(calendarLeft.getTime()));
                callService();
                break;
            case R.id.date_text_view:
                openDatePickerDialog();
                break;
            case R.id.right_calendar_button:
                //envoie le request pour la date sélectionnée + 1
                Calendar calendarRight = Calendar.getInstance();
                calendarRight.set(Calendar.YEAR, year);
                calendarRight.set(Calendar.MONTH, month);
                calendarRight.set(Calendar.DAY_OF_MONTH, day);
                // Moving forward rolls the same way, so the last day of a month steps to day 1 of
                // the next month.
                calendarRight.add(Calendar.DAY_OF_YEAR, 1);
                year = calendarRight.get(Calendar.YEAR);
                month = calendarRight.get(Calendar.MONTH);
                day = calendarRight.get(Calendar.DAY_OF_MONTH);
                setSelectedDate(selectedDateFormat.format(calendarRight.getTime()));

                dateTextView.setText(selectedDateTextFormat.format(calendarRight.getTime()));
                callService();
                break;
        }
    }


    public void openDatePickerDialog() {
        // The picker opens on today, not on the currently selected day.
        final Calendar calendar = Calendar.getInstance();
        final Calendar maxCalendar = Calendar.getInstance();
        // The max date is two months after today. Calendar clamps the day, so from day 31 of a
        // month a target month with 30 days gives day 30; no earliest day is set.
        maxCalendar.add(Calendar.MONTH, 2); //pour autoriser seulments 2 mois a l'avant
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // The qualifier is needed because the listener's parameters share names with these
                // fields.
                ECPlatformReportsFragment.this.year = year;
                ECPlatformReportsFragment.this.month = monthOfYear;
                ECPlatformReportsFragment.this.day = dayOfMonth;

                setSelectedDate(selectedDateFormat.format(calendar.getTime()));
                dateTextView.setText(selectedDateTextFormat.format(calendar.getTime()));
                callService();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMaxDate(maxCalendar);
        // getActivity() must be non-null here, so this only works while the fragment is attached.
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }


    public String getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }
}
