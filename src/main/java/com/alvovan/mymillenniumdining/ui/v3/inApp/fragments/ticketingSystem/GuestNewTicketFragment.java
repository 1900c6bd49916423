/*
 * Shows a form where a guest can open a support ticket by entering name, email, mobile, membership
 * and a message, then submit it through the app's ApiService. Views are bound by ButterKnife in
 * onCreateView and released in onDestroyView, and the click handlers rely on that binding being
 * live. Submitting checks the required fields, sends the form with the stored language code, and
 * on a non-null response stores the new ticket's id and token in AppRecord, opens ChatActivity
 * with the ticket as JSON, then backs out of this screen. Network failures and empty responses
 * only show a toast.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ticketingSystem;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.models.ticketingSystem.CreateManualTicketParameters;
import com.alvovan.mymillenniumdining.models.ticketingSystem.CreateTicketResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.ChatActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuestNewTicketFragment extends Fragment {
    @BindView(R.id.image)
    ImageView image;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so it is null
     * until the view exists.
     */
    Unbinder unbinder;
    @BindView(R.id.close_button)
    ImageView closeButton;
    @BindView(R.id.name_label_text_view)
    NexaBoldTextView nameLabelTextView;
    @BindView(R.id.name_text_view)
    NexaLightEditText nameTextView;
    @BindView(R.id.email_label_text_view)
    NexaBoldTextView emailLabelTextView;
    @BindView(R.id.email_text_view)
    NexaLightEditText emailTextView;
    @BindView(R.id.mobile_label_text_view)
    NexaBoldTextView mobileLabelTextView;
    @BindView(R.id.mobile_text_view)
    NexaLightEditText mobileTextView;
    @BindView(R.id.membership_label_text_view)
    NexaBoldTextView membershipLabelTextView;
    @BindView(R.id.membership_text_view)
    NexaLightEditText membershipTextView;
    @BindView(R.id.submit_button)
    Button submitButton;
    @BindView(R.id.message_label_text_view)
    NexaBoldTextView messageLabelTextView;
    @BindView(R.id.message_edit_text)
    NexaLightEditText messageEditText;
    @BindView(R.id.headerTextView)
    NexaBoldTextView headerTextView;

    /**
     * Fetched once per fragment instance, when the fragment is constructed, from the
     * NetworkService singleton.
     */
    private ApiService client = NetworkService.getInstance().getAPI();

    /**
     * No arguments bundle is set, so the fragment needs no state from its caller.
     */
    public static GuestNewTicketFragment newInstance() {
        GuestNewTicketFragment fragment = new GuestNewTicketFragment();
        return fragment;
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_guest_new_ticket, container, false);
        // Binding must happen before onViewCreated, which reads headerTextView and submitButton.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header text comes from the shared LanguageDictionary under the key
        // "new_ticket_header".
        headerTextView.setText(LanguageDictionary.getInstance().getText("new_ticket_header"));
        submitButton.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field and removes the click listeners, so no click handler
        // can run against the destroyed view.
        unbinder.unbind();
    }

    @OnClick({R.id.close_button, R.id.submit_button})
    public void onViewClicked(View view) {
        // One handler serves both buttons bound with @OnClick; it picks the action by the clicked
        // view's id.
        switch (view.getId()) {
            case R.id.close_button:
                // Closing defers to the hosting activity's back handling instead of removing the
                // fragment directly.
                getActivity().onBackPressed();
                break;
            case R.id.submit_button:
                checkDataAndSubmit();
                break;
        }
    }

    /**
     * Name, email and message must be non-empty, while mobile and membership may be blank. Each
     * failed check shows the same toast and returns before any request is built, so with name
     * "Ana" and an empty email no call is made.
     */
    private void checkDataAndSubmit() {

        if (nameTextView.getText().length() == 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }
        if (emailTextView.getText().length() == 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }
        if (messageEditText.getText().length() == 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }

        // The language falls back to "EN" unless AppRecord holds a non-empty "language.code"; a
        // stored "fr" would be sent as "fr".
        String language = "EN";

        if (!(AppRecord.get("language.code", "").equalsIgnoreCase(""))) {
            language = AppRecord.get("language.code", "");
        }
        // The parameters object is built with the activity as its context.
        CreateManualTicketParameters createManualTicketParameters = new CreateManualTicketParameters(getActivity());
        createManualTicketParameters.setName(nameTextView.getText().toString());
        createManualTicketParameters.setEmail(emailTextView.getText().toString());
        createManualTicketParameters.setMessage(messageEditText.getText().toString());
        // Mobile and membership are sent exactly as typed, including as empty strings.
        createManualTicketParameters.setPhone(mobileTextView.getText().toString());
        createManualTicketParameters.setMembership(membershipTextView.getText().toString());
        // The request runs asynchronously, and Retrofit delivers both callbacks on the Android
        // main thread, where toasts and activity calls are allowed.
        client.createManualTicket(language, createManualTicketParameters).enqueue(new Callback<CreateTicketResponse>() {
            @Override
            public void onResponse(Call<CreateTicketResponse> call, Response<CreateTicketResponse> response) {
                // The fragment may have been detached while the request ran, and getActivity would
                // then be null, so results are ignored unless it is still added.
                if (isAdded()) {
                    // A null body shows an error toast and does not navigate.
                    if (response.body() != null) {
                        // Id and token are stored as strings by concatenating with "", so an id of
                        // 42 is saved as "42".
                        AppRecord.put("manual.ticket.id",""+response.body().getData().getId());
                        AppRecord.put("manual.ticket.token",""+response.body().getData().getTicketToken());
                        // ChatActivity receives the whole ticket data object as Gson JSON under
                        // the extra "ticket_object".
                        String data = new Gson().toJson(response.body().getData());
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtra("ticket_object", data);
                        getActivity().startActivity(intent);
                        // Backing out after starting ChatActivity removes this form from the
                        // stack; any exception from that call is swallowed, so the chat screen
                        // still opens.
                        try {
                          getActivity().onBackPressed();
                        }catch (Exception e){}
                    } else {
                        Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CreateTicketResponse> call, Throwable t) {
                if (isAdded()) {
                    // A failed call shows the same connectivity message as an empty response body.
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    
    /**
     * Tapping the background sends IME_ACTION_DONE to each input field in turn; any exception
     * stops the remaining calls and is ignored.
     */
    @OnClick(R.id.mainView)
    public void onMainViewClick() {
        try {
            nameTextView.onEditorAction(EditorInfo.IME_ACTION_DONE);
            emailTextView.onEditorAction(EditorInfo.IME_ACTION_DONE);
            mobileTextView.onEditorAction(EditorInfo.IME_ACTION_DONE);
            membershipTextView.onEditorAction(EditorInfo.IME_ACTION_DONE);
            messageEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }catch (Exception e){}
    }
}
