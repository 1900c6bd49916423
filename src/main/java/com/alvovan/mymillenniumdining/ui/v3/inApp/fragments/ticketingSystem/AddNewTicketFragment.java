/*
 * Lets a member open a support ticket. The screen loads the member's vouchers, offers only the
 * ticket types that fit them, asks for a voucher for some types, and then posts the message.
 * Control runs from onViewCreated to loadAllVouchers, whose response feeds initTypesList. Picking
 * a type calls showMemberVouchers, and the submit button runs checkDataAndSubmit, which creates
 * the ticket and then calls getMemberTickets to move on. The choices from both dialogs are
 * gathered in one CreateMemberTicketParameters object made in onCreate, and selectedVoucherType
 * records whether a voucher must also be chosen before submitting.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ticketingSystem;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.ticketingSystem.CreateMemberTicketParameters;
import com.alvovan.mymillenniumdining.models.ticketingSystem.CreateTicketResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.MemberTicketsResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.TicketType;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateListingItem;
import com.alvovan.mymillenniumdining.models.vouchers.CertificatesListParameters;
import com.alvovan.mymillenniumdining.models.vouchers.CertificatesResponse;
import com.alvovan.mymillenniumdining.models.vouchers.RequestedCertificate;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.ChatActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewTicketFragment extends Fragment {


    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.message_label_text_view)
    NexaBoldTextView messageLabelTextView;
    @BindView(R.id.message_edit_text)
    NexaLightEditText messageEditText;
    @BindView(R.id.screenTitleTextView)
    NexaBoldTextView screenTitleTextView;
    @BindView(R.id.ticket_type_label_text_view)
    NexaBoldTextView ticketTypeLabelTextView;
    @BindView(R.id.ticket_type_text_view)
    NexaLightTextView ticketTypeTextView;
    @BindView(R.id.submit_button)
    Button submitButton;
    @BindView(R.id.texView)
    NexaBoldTextView texView;
    @BindView(R.id.ticket_voucher_label_text_view)
    NexaBoldTextView ticketVoucherLabelTextView;
    @BindView(R.id.voucher_name_text_view)
    NexaLightTextView voucherNameTextView;


    /**
     * Subset of ticketTypes that the type dialog shows. The dialog's selected index is looked up
     * in this list, so its order must match the items passed to the dialog.
     */
    private ArrayList<TicketType> ticketTypesFiltered = new ArrayList<>();


    Unbinder unbinder;
    /**
     * Full list of types handed in by newInstance, or restored from the arguments in onCreate.
     * initTypesList reads it and assumes it is not null.
     */
    private ArrayList<TicketType> ticketTypes;
    /**
     * Progress dialog made by showDialog, kept here so the network callbacks can cancel it when a
     * request ends.
     */
    Dialog pDialog;
    private ApiService client;
    /**
     * Collects the chosen type id, title, voucher id and message, which checkDataAndSubmit
     * validates and sends.
     */
    private CreateMemberTicketParameters createMemberTicketParameters;

    private CertificatesListParameters certificatesListParameters;
    /**
     * Shared scratch lists that both initTypesList and showMemberVouchers overwrite with the
     * latest response data.
     */
    private ArrayList<RequestedCertificate> requestedCertificates;
    private ArrayList<CertificateListingItem> allCertificates;
    /**
     * True when the chosen type needs a voucher. checkDataAndSubmit then refuses to submit until a
     * certificate request id is set.
     */
    private boolean selectedVoucherType = false;
    /**
     * Result of the first voucher load, which initTypesList reads to decide which ticket types to
     * offer.
     */
    CertificatesResponse certificatesResponse;
    /**
     * Latest voucher request from showMemberVouchers. Responses to older calls are ignored by
     * comparing against this field.
     */
    private Call<CertificatesResponse> voucherCall;

    /**
     * Builds the API client and empty lists up front. A public no-argument constructor is what
     * Android uses when it recreates a fragment.
     */
    public AddNewTicketFragment() {
        client = NetworkService.getInstance().getAPI();
        certificatesListParameters = new CertificatesListParameters();
        requestedCertificates = new ArrayList<>();
        allCertificates = new ArrayList<>();

    }

    /**
     * Sets the types directly for immediate use and also stores them in the arguments under
     * "ticketTypes", which onCreate reads back.
     */
    public static AddNewTicketFragment newInstance(ArrayList<TicketType> ticketTypes) {
        AddNewTicketFragment addNewTicketFragment = new AddNewTicketFragment();
        addNewTicketFragment.setTicketTypes(ticketTypes);
        Bundle args = new Bundle();
        args.putSerializable("ticketTypes", ticketTypes);
        addNewTicketFragment.setArguments(args);
        return addNewTicketFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parameters object is built here because it needs the activity, which is not yet
        // available in the constructor.
        createMemberTicketParameters = new CreateMemberTicketParameters(getActivity());
        // The types come back from the arguments when the system rebuilds the fragment.
        if (getArguments() != null) {
            ticketTypes = (ArrayList<TicketType>) getArguments().getSerializable("ticketTypes");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_add_new_ticket, container, false);
        unbinder = ButterKnife.bind(this, v);


        return v;
    }

    /**
     * Fills labels with localized text and starts the voucher load. The ticket type field has no
     * click listener until that load succeeds and calls initTypesList.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageLabelTextView.setText(
                LanguageDictionary.getInstance().getText("message")
        );

        ticketTypeLabelTextView.setText(
                LanguageDictionary.getInstance().getText("what_do_you_want_to_talk_about")
        );
        texView.setText(LanguageDictionary.getInstance().getText("new_ticket_header"));
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("create_a_new_support_ticket"));
        submitButton.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        submitButton.setText(LanguageDictionary.getInstance().getText("create_new_ticket"));
        loadAllVouchers();
    }



    /**
     * Keeps each ticket type only when the member has a voucher it can apply to. Type 1 needs a
     * request that is pending or acknowledged, type 4 needs at least one certificate, type 5 needs
     * an approved request, type 6 needs a used or expired one, and any other id is always kept.
     * For example, requests with statuses approved and used keep types 5 and 6 and drop type 1. It
     * then wires the type picker dialog to the filtered list.
     */
    public void initTypesList() {
        for (TicketType type : ticketTypes) {
            if (type.getId() == 1) {
                requestedCertificates = (ArrayList<RequestedCertificate>) certificatesResponse.getData().getRequestedCertificates();
                for (RequestedCertificate certificate : requestedCertificates) {
                    if (certificate.getStatus().equalsIgnoreCase("pending") || certificate.getStatus().equalsIgnoreCase("acknowledge")) {
                        ticketTypesFiltered.add(type);
                        break;
                    }
                }
            } else if (type.getId() == 4) {
                allCertificates = (ArrayList<CertificateListingItem>) certificatesResponse.getData().getCertificates();
                // The loop body runs at most once, so type 4 is added exactly when the certificate
                // list has at least one item.
                for (CertificateListingItem selected : allCertificates) {

                    ticketTypesFiltered.add(type);
                    break;
                }

            } else if(type.getId() ==5){
                requestedCertificates = (ArrayList<RequestedCertificate>) certificatesResponse.getData().getRequestedCertificates();
                for (RequestedCertificate certificate : requestedCertificates) {
                    if (certificate.getStatus().equalsIgnoreCase("approved")) {
                        ticketTypesFiltered.add(type);
                        break;
                    }
                }
            } else if (type.getId() == 6) {
                requestedCertificates = (ArrayList<RequestedCertificate>) certificatesResponse.getData().getRequestedCertificates();
                for (RequestedCertificate certificate : requestedCertificates) {
                    if (certificate.getStatus().equalsIgnoreCase("used") || certificate.getStatus().equalsIgnoreCase("expired")) {
                        ticketTypesFiltered.add(type);
                        break;
                    }
                }
            }else
            {
                ticketTypesFiltered.add(type);
            }
        }
        ticketTypeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new MaterialDialog.Builder(getContext())
                        .title(LanguageDictionary.getInstance().getText("select_ticket_type"))
                        .itemsColor(getResources().getColor(R.color.app_main_color_1))
                        .backgroundColor(Color.WHITE)
                        .titleColor(getResources().getColor(R.color.app_main_color_1))
                        .choiceWidgetColor(getResources().getColorStateList(R.color.app_main_color_1))
                        .items(ticketTypesFiltered)
                        .itemsCallbackSingleChoice(
                                -1
                                , new MaterialDialog.ListCallbackSingleChoice() {
                                    @Override
                                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                        // Clears any voucher picked for a previous type before
                                        // recording the new one, so a stale certificate request id
                                        // is never submitted with a different type.
                                        try {
                                            ticketVoucherLabelTextView.setVisibility(View.GONE);
                                            voucherNameTextView.setVisibility(View.GONE);
                                            voucherNameTextView.setText("");
                                            ticketTypeTextView.setText(text);
                                            createMemberTicketParameters.setId("" + ticketTypesFiltered.get(which).getId());
                                            createMemberTicketParameters.setTitle(ticketTypesFiltered.get(which).getName());
                                            selectedVoucherType = false;
                                            createMemberTicketParameters.setCertificateRequestId(null);
                                            // Each voucher-bound type loads its matching vouchers
                                            // using a status key that showMemberVouchers
                                            // understands: 1 maps to requested, 4 to new, 5 to
                                            // approved and 6 to redeemed. selectedVoucherType is
                                            // set true so submission waits for a voucher choice.
                                            if (ticketTypesFiltered.get(which).getId() == 1) {
                                                showMemberVouchers(new String[]{"requested"});
                                                selectedVoucherType = true;
                                            } else if (ticketTypesFiltered.get(which).getId() == 4) {
                                                showMemberVouchers(new String[]{"new"});
                                                selectedVoucherType = true;
                                            }else if (ticketTypesFiltered.get(which).getId() == 5) {
                                                showMemberVouchers(new String[]{"approved"});
                                                selectedVoucherType = true;
                                            }else if (ticketTypesFiltered.get(which).getId() == 6) {
                                                showMemberVouchers(new String[]{"redeemed"});
                                                selectedVoucherType = true;
                                            }

                                        } catch (Exception e) {
                                        }
                                        // Returning true lets the dialog accept the chosen item.
                                        return true;
                                    }
                                })
                        .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                        .show();
            }
        });
    }

    /**
     * Fetches the member's certificates once with the stored token. On success it stores the body
     * and builds the filtered type list. A failed response, an exception or a network failure only
     * shows a connection error toast while the fragment is attached.
     */
    private void loadAllVouchers() {
        client.getCertificates(
                AppRecord.get("token", ""),
                certificatesListParameters
        ).enqueue(new Callback<CertificatesResponse>() {
            @Override
            public void onResponse(Call<CertificatesResponse> call, Response<CertificatesResponse> response) {
                try {
                    if (response.isSuccessful()) {
                         certificatesResponse = response.body();
                        initTypesList();


                    } else if (isAdded()) {
                        Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isAdded()) {
                        Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CertificatesResponse> call, Throwable t) {
                try {
                    if (isAdded()) {
                        Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Reloads the certificates and keeps those that match the given status key, using the same
     * status rules as initTypesList. If any match, it shows the voucher field and wires a picker
     * over them. If none match, it clears the chosen type so the member must pick again. Only
     * status[0] is checked for the four known keys.
     */
    private void showMemberVouchers(String[] status) {
        voucherCall = client.getCertificates(
                AppRecord.get("token", ""),
                certificatesListParameters
        );
        voucherCall.enqueue(new Callback<CertificatesResponse>() {
            @Override
            public void onResponse(Call<CertificatesResponse> call, Response<CertificatesResponse> response) {
                final List<RequestedCertificate> filterCertificate = new ArrayList<>();
                // The call == voucherCall check drops responses from earlier type selections.
                // Without it, a slow earlier reply could replace the voucher list for the type now
                // shown.
                if (isAdded() && call == voucherCall && response.body() != null) {
                    if (status[0].equalsIgnoreCase("requested")) {
                         requestedCertificates = (ArrayList<RequestedCertificate>) response.body().getData().getRequestedCertificates();
                        for (RequestedCertificate certificate : requestedCertificates) {
                            if (certificate.getStatus().equalsIgnoreCase("pending") || certificate.getStatus().equalsIgnoreCase("acknowledge")) {
                                filterCertificate.add(certificate);
                            }
                        }
                    }
                    else if(status[0].equalsIgnoreCase("new")) {
                        // Plain certificates are wrapped as RequestedCertificate with their id and
                        // name, so the picker and setCertificateRequestId work on one element
                        // type.
                        allCertificates = (ArrayList<CertificateListingItem>) response.body().getData().getCertificates();
                        for (CertificateListingItem certificate : allCertificates) {
                            filterCertificate.add(new RequestedCertificate("" + certificate.getId(), certificate.getName()));
                        }
                    }
                    else if(status[0].equalsIgnoreCase("approved")) {
                        requestedCertificates = (ArrayList<RequestedCertificate>) response.body().getData().getRequestedCertificates();
                        for (RequestedCertificate certificate : requestedCertificates) {
                            if (certificate.getStatus().equalsIgnoreCase("approved" )) {
                                filterCertificate.add(certificate);
                            }
                        }
                    }
                    else if (status[0].equalsIgnoreCase("redeemed")) {

                        requestedCertificates = (ArrayList<RequestedCertificate>) response.body().getData().getRequestedCertificates();
                        for (RequestedCertificate certificate : requestedCertificates) {
                            if (certificate.getStatus().equalsIgnoreCase("used") || certificate.getStatus().equalsIgnoreCase("expired") ) {
                                filterCertificate.add(certificate);

                            }

                        }

                    }else
                    {
                        // For any other key, it keeps requests whose request type equals one of
                        // the given strings, ignoring case. The inner break stops one request from
                        // being added twice.
                        requestedCertificates = (ArrayList<RequestedCertificate>) response.body().getData().getRequestedCertificates();
                        for (RequestedCertificate certificate : requestedCertificates) {
                            for (String statusType :
                                    status) {

                                if (certificate.getRequestType().equalsIgnoreCase(statusType)) {
                                    filterCertificate.add(certificate);
                                    break;
                                }
                            }

                        }
                    }

                    // filterCertificate is final and captured by the listener, so the voucher
                    // dialog always lists the results of this response.
                    if (filterCertificate.size() > 0) {
                        ticketVoucherLabelTextView.setVisibility(View.VISIBLE);
                        voucherNameTextView.setVisibility(View.VISIBLE);
                        voucherNameTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new MaterialDialog.Builder(getContext())
                                        .title("Select Voucher")
                                        .itemsColor(getResources().getColor(R.color.app_main_color_1))
                                        .backgroundColor(Color.WHITE)
                                        .titleColor(getResources().getColor(R.color.app_main_color_1))
                                        .choiceWidgetColor(getResources().getColorStateList(R.color.app_main_color_1))
                                        .items(filterCertificate)

                                        .itemsCallbackSingleChoice(
                                                -1
                                                , new MaterialDialog.ListCallbackSingleChoice() {
                                                    @Override
                                                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                                                        try {
                                                            voucherNameTextView.setText(text);
                                                            // The picked voucher's id goes into the parameters.
                                                            // For type 4 this is the certificate id wrapped
                                                            // above.
                                                            createMemberTicketParameters.setCertificateRequestId(filterCertificate.get(which).getId());
                                                            selectedVoucherType = true;
                                                        } catch (Exception e) {
                                                        }

                                                        return true;
                                                    }
                                                })
                                        .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                                        .show();
                            }
                        });
                    } else {
                        // With no matching voucher the type is cleared and its id nulled, so
                        // checkDataAndSubmit blocks submission until another type is chosen.
                        ticketTypeTextView.setText("");
                        createMemberTicketParameters.setId(null);
                        selectedVoucherType = false;
                    }
                }
            }

            @Override
            public void onFailure(Call<CertificatesResponse> call, Throwable t) {
                if (isAdded()) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings made in onCreateView.
        unbinder.unbind();
    }


    /**
     * ButterKnife sends clicks from both the back and submit buttons to this one handler, which
     * switches on the view id.
     */
    @OnClick({R.id.backBtn, R.id.submit_button})


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                getActivity().onBackPressed();
                break;
            case R.id.submit_button:
                checkDataAndSubmit();
                break;
        }
    }

    /**
     * Checks in order that a type is chosen, that a voucher is chosen when the type needs one, and
     * that the message is not empty, showing the same toast for each failure. For example, type 5
     * chosen with no voucher picked fails the second check. On success it shows progress, sends
     * the ticket and, when the response has a body, passes its data as JSON to getMemberTickets.
     */
    private void checkDataAndSubmit() {
        if (createMemberTicketParameters.getId() == null) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
        } else if (selectedVoucherType && createMemberTicketParameters.getCertificateRequestId() == null) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
        } else if (messageEditText.getText().length() == 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
        } else {
            showDialog();
            // The language sent to the API falls back to EN when no language code is stored.
            String lang = "EN";
            if (!AppRecord.get("language.code", "").equalsIgnoreCase("")) {
                lang = AppRecord.get("language.code", "");
            }

            createMemberTicketParameters.setMessage(messageEditText.getText().toString());

            client.createMemberTicket(
                    lang,
                    AppRecord.get("token", ""),
                    createMemberTicketParameters
            ).enqueue(new Callback<CreateTicketResponse>() {
                @Override
                public void onResponse(Call<CreateTicketResponse> call, Response<CreateTicketResponse> response) {
                    if (isAdded()) {
                        if (response.body() != null) {
                            // The created ticket's data is serialized with Gson so it can travel
                            // as a string extra to ChatActivity.
                            String ticketObject = new Gson().toJson(response.body().getData());
                            getMemberTickets(ticketObject);
                        } else if (pDialog != null) {
                            pDialog.cancel();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CreateTicketResponse> call, Throwable t) {
                    if (isAdded()) {
                        if (pDialog != null) {
                            pDialog.cancel();
                        }
                        Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    }


    /**
     * Progress overlay that the back button can dismiss but a touch outside it cannot. It is
     * stored in pDialog so callbacks can cancel it.
     */
    public void showDialog() {
        pDialog = new Dialog(getActivity(), R.style.NewDialog);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setContentView(getLayoutInflater().inflate(R.layout.progressbar_view, null));
        pDialog.show();
    }


    /**
     * Refreshes the member's ticket list after a ticket is created. If the list is not empty, the
     * activity shows the tickets screen and opens ChatActivity with the new ticket's JSON. If it
     * is empty, the activity returns home. The progress dialog is cancelled after any response,
     * attached or not.
     */
    private void getMemberTickets(final String jsonTicket) {
        String lang = "EN";
        if (!AppRecord.get("language.code", "").equalsIgnoreCase("")) {
            lang = AppRecord.get("language.code", "");
        }
        client.getMemberTickets(
                lang,
                AppRecord.get("token", "")
        ).enqueue(new Callback<MemberTicketsResponse>() {
            @Override
            public void onResponse(Call<MemberTicketsResponse> call, Response<MemberTicketsResponse> response) {
                if (isAdded() && response.body() != null) {
                    int size = response.body().getData().size();
                    try {
                        if (size > 0) {
                            ((BaseActivity) getActivity()).openMyTicketsFragment(response.body().getData());
                            Intent intent = new Intent(getActivity(), ChatActivity.class);
                            intent.putExtra("ticket_object", jsonTicket);
                            getActivity().startActivity(intent);
                        } else {
                            ((BaseActivity) getActivity()).openHomeFragment();
                        }
                    } catch (Exception e) {
                    }
                }

                try {
                    if (pDialog != null) {
                        pDialog.cancel();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MemberTicketsResponse> call, Throwable t) {
                if (isAdded()) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Accessors for the full type list. setTicketTypes is how newInstance hands the list over
     * before arguments are read.
     */
    public ArrayList<TicketType> getTicketTypes() {
        return ticketTypes;
    }

    public void setTicketTypes(ArrayList<TicketType> ticketTypes) {
        this.ticketTypes = ticketTypes;
    }
}
