/*
 * Shows the message thread of one support ticket and sends text or image replies to it. onCreate
 * starts a one-shot location fix, opens a progress dialog, binds views and registers with
 * EventBus. It then gets the ticket either from a JSON extra or from the server by id. bindData
 * closes the dialog, points PubNubHelper at the ticket's channel and fills the list. Incoming
 * messages arrive through onMessageEvent; outgoing ones go through checkDataAndSubmit or
 * onActivityResult, and both append the message the server returns. onDestroy undoes the location
 * request, the channel subscription and the EventBus registration.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.birbit.android.jobqueue.TagConstraint;
import com.google.gson.Gson;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.ChatAdapter;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.ticketingSystem.ManualTicketDetailsResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.MemberTicketsResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.SendMessageParameters;
import com.alvovan.mymillenniumdining.models.ticketingSystem.SendMessageResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.Ticket;
import com.alvovan.mymillenniumdining.models.ticketingSystem.v2.Message;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ViewImageFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.alvovan.mymillenniumdining.utilities.Methods;
import com.alvovan.mymillenniumdining.utilities.PubNubHelper;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

import java.io.File;
import java.util.List;

import net.alhazmy13.mediapicker.Image.ImagePicker;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatActivity extends AppCompatActivity {

    @BindView(R.id.messages_recycler_view)
    RecyclerView messagesRecyclerView;
    @BindView(R.id.message_edit_text)
    NexaLightEditText messageEditText;
    @BindView(R.id.send_button)
    ImageView sendButton;
    @BindView(R.id.chat_box_layout)
    LinearLayout chatBoxLayout;
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.ticket_status_text_view)
    NexaLightTextView ticketStatusTextView;
    @BindView(R.id.chat_title_text_view)
    NexaBoldTextView chatTitleTextView;

    /**
     * Null until a ticket arrives from the intent or a server reply; bindData finishes the
     * activity when it is still null.
     */
    private Ticket ticket;
    private ChatAdapter chatAdapter;
    /**
     * Opened in onCreate and cancelled by bindData once a ticket is shown; cancelling also runs
     * the job-cancelling listener set in showDialog.
     */
    Dialog pDialog;
    /**
     * Retrofit API taken from the NetworkService singleton when the activity object is
     * constructed.
     */
    private ApiService client = NetworkService.getInstance().getAPI();
    /**
     * Filled by the one-shot fix requested in onCreate; it stays null until that callback runs,
     * and senders then leave out or replace the coordinates.
     */
    Location location;

    /**
     * Opens a progress dialog that Back can cancel but an outside touch cannot.
     */
    public void showDialog() {
        pDialog = new Dialog(this, R.style.NewDialog);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        View contentView = getLayoutInflater().inflate(R.layout.progressbar_view, null);
        pDialog.setContentView(contentView);

        // Runs on any cancel, by the user or by bindData's cancel call, and asks the app's job
        // manager to cancel jobs in the background with TagConstraint.ALL.
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ((EliteClubApp) EliteClubApp.getContext()).jobManager().cancelJobsInBackground(null, TagConstraint.ALL);
            }
        });
        pDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each teardown step has its own try, so a failure in one still lets the later steps run.
        try {
            SmartLocation.with(this).location().stop();
        } catch (Exception ex) {

        }
        try {
            // bindData set the PubNub UUID to the ticket id; here it goes back to the account id,
            // or "0" when no account id is stored.
            PubNubHelper.getInstance().setUUID("" + AppRecord.getInt("account.id", 0));
        } catch (Exception ex) {
        }
        try {
            PubNubHelper.getInstance().unSubscribeToChannel();
        } catch (Exception ex) {
        }
        // Pairs with the register call in onCreate; without it EventBus would keep this destroyed
        // activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the ticket as the one on screen again after onPause cleared it; a ticket still
        // being fetched is marked later by bindData.
        if (getTicket() != null) AppRecord.put("chat.view.flag", "" + getTicket().getId());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the open-ticket marker that bindData writes. onResume writes it again once a ticket is bound.
        AppRecord.put("chat.view.flag", null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs: the new intent's extras are not read, so the ticket on screen does not
        // change.
        Log.d("ChatActivity", "onNewIntent");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Asks for a single location fix and stores it for replies sent later; any exception
            // while starting is ignored so the chat still opens.
            SmartLocation.with(this).location()
                    .oneFix()
                    .start(new OnLocationUpdatedListener() {
                        @Override
                        public void onLocationUpdated(Location location) {
                            ChatActivity.this.location = location;
                        }
                    });
        } catch (Exception ex) {

        }
        setContentView(R.layout.activity_chat);
        showDialog();
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // A ticket_object extra carries the Ticket as Gson JSON and is shown at once; a ticket_id
        // extra needs a network fetch first.
        if (intent.hasExtra("ticket_object")) {
            setTicket(new Gson().fromJson(intent.getStringExtra("ticket_object"), Ticket.class));
            bindData();
        } else if (intent.hasExtra("ticket_id")) {
            getServerMemberTickets(intent.getStringExtra("ticket_id"));
        }

    }

    /**
     * Loads the ticket in one of two ways. If a member token is stored, it fetches the member's
     * ticket list and binds the entry whose id matches ticketId. Otherwise, if a manual ticket id
     * is stored, it fetches that single ticket with the manual token. On the second route the
     * ticketId argument is not used.
     */
    private void getServerMemberTickets(String ticketId) {

        String languageCode;
        // An empty stored language code falls back to "EN".
        if (!AppRecord.get("language.code", "").equalsIgnoreCase("")) {
            languageCode = AppRecord.get("language.code", "");
        } else {
            languageCode = "EN";
        }
        if (AppRecord.get("token", "").length() > 0) {
            Call<MemberTicketsResponse> call = client.getMemberTickets(languageCode, AppRecord.get("token", ""));
            call.enqueue(new Callback<MemberTicketsResponse>() {
                @Override
                public void onResponse(Call<MemberTicketsResponse> call, Response<MemberTicketsResponse> response) {
                    // Replies that arrive after the activity is finishing or destroyed are
                    // dropped.
                    if (response == null || response.body() == null || !isActivityRunning()) return;

                    if (response.body().getData().size() > 0) {
                        for (Ticket ticket : response.body().getData()) {
                            // Ids are compared as text, ignoring case: ticket id 42 becomes "42"
                            // and matches a "42" extra. With no match nothing is bound, and the
                            // progress dialog stays open.
                            if (("" + ticket.getId()).equalsIgnoreCase(ticketId)) {
                                setTicket(ticket);
                                bindData();
                                break;
                            }
                        }
                    }
                    return;
                }

                @Override
                public void onFailure(Call<MemberTicketsResponse> call, Throwable t) {
                    return;
                }
            });
        } else if (!AppRecord.get("manual.ticket.id", "").equalsIgnoreCase("")) {
            Call<ManualTicketDetailsResponse> ticketCall = client.getManualTicket(
                    languageCode,
                    AppRecord.get("manual.ticket.id", ""),
                    AppRecord.get("manual.ticket.token", ""));
            ticketCall.enqueue(new Callback<ManualTicketDetailsResponse>() {
                @Override
                public void onResponse(Call<ManualTicketDetailsResponse> call, Response<ManualTicketDetailsResponse> response) {
                    if (response.body() != null) {
                        Gson gson = new Gson();
                        // The response data is turned into JSON and read back as a Ticket, so Gson
                        // maps the fields by their JSON names.
                        String json = gson.toJson(response.body().getData());
                        setTicket(gson.fromJson(json, Ticket.class));
                        bindData();
                    }
                }

                @Override
                public void onFailure(Call<ManualTicketDetailsResponse> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Shows the current ticket, or finishes the activity when none is set; it is called once a
     * ticket is known, from onCreate or a fetch callback.
     */
    public void bindData() {
        if (pDialog != null && pDialog.isShowing()) {
            // cancel, unlike dismiss, also fires the cancel listener from showDialog.
            pDialog.cancel();
        }
        if (getTicket() != null) {
            // Marks the ticket as open on screen and makes its id the PubNub UUID and channel. It
            // subscribes only when not already subscribed, then registers the channel for push
            // notifications.
            AppRecord.put("chat.view.flag", "" + getTicket().getId());
            PubNubHelper.getInstance().setUUID("" + getTicket().getId());
            if (!PubNubHelper.getInstance().isSubscribe("" + getTicket().getId())) {
                PubNubHelper.getInstance().subscribeToChannel("" + getTicket().getId());
            }
            PubNubHelper.getInstance().addPushNotificationsOnChannels("" + getTicket().getId());

            setUpChatTitle();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            messagesRecyclerView.setLayoutManager(linearLayoutManager);

            // The adapter starts from the ticket's message list, and later messages are added
            // through addNewMessage.
            chatAdapter = new ChatAdapter(this, ticket.getMessages());
            messagesRecyclerView.setAdapter(chatAdapter);

            messagesRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v,
                                           int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // A bottom edge that moves up means the list got shorter, for example when the
                    // keyboard opens. The last message is scrolled back into view 1 ms later,
                    // after the layout change is handled.
                    if (bottom < oldBottom) {
                        messagesRecyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                messagesRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                            }
                        }, 1);
                    }
                }
            });

            // getItemCount() - 1 is the last index, so the chat opens at the newest message.
            messagesRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
        } else {
            finish();
        }
    }

    private void setUpChatTitle() {
        // A ticket without a title gets the fixed guest heading.
        if (getTicket().getTitle() == null) {
            chatTitleTextView.setText("Guest Support Ticket");
        } else {
            chatTitleTextView.setText(getTicket().getTitle());
        }

        ticketStatusTextView.setText(getTicket().getStatus());
    }

    /**
     * Runs on the main thread for every Message posted on EventBus, and only messages whose ticket
     * id matches this ticket are added. Any exception, such as no ticket being bound yet or a null
     * ticket id in the event, is swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message event) {
        try {
            if (event.getTicket_id().equalsIgnoreCase("" + getTicket().getId())) {
                //update chat adapter
                if (chatAdapter != null) {
                    // An incoming message sets the label to "Pending Member", while a sent one
                    // sets it to "Pending Support".
                    ticketStatusTextView.setText("Pending Member");
                    chatAdapter.addNewMessage(event.getMessage());
                    // post delays the scroll until the list has taken in the new item, so the last
                    // index includes it.
                    messagesRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            messagesRecyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                        }
                    });
                }
            }
        } catch (Exception ex) {
        }
    }


    @OnClick({R.id.backBtn, R.id.imageButton, R.id.send_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.imageButton:
                // The picker starts its own screen. Its single chosen image comes back through
                // onActivityResult under the picker's request code.
                new ImagePicker.Builder(ChatActivity.this)
                        .mode(ImagePicker.Mode.CAMERA_AND_GALLERY)
                        .compressLevel(ImagePicker.ComperesLevel.MEDIUM)
                        .directory(ImagePicker.Directory.DEFAULT)
                        .extension(ImagePicker.Extension.PNG)
                        .scale(600, 600)
                        .allowMultipleImages(false)
                        .enableDebuggingMode(true)
                        .build();
                break;
            case R.id.send_button:
                if (getTicket() != null) {

                    // For a closed ticket the user is asked first: Yes reopens it and sends, while
                    // Cancel throws away the typed text. Without a ticket, Send closes the screen.
                    if (getTicket().getStatus().equalsIgnoreCase("Closed")) {

                        new MaterialDialog.Builder(this)
                                .title(LanguageDictionary.getInstance().getText("closed_ticket_message"))
                                .content("")
                                .positiveText(LanguageDictionary.getInstance().getText("yes"))
                                .negativeText(LanguageDictionary.getInstance().getText("cancel"))
                                .itemsColor(Color.parseColor("#333333"))
                                .backgroundColor(Color.WHITE)
                                .buttonRippleColor(Color.parseColor("#333333"))
                                .titleColor(Color.parseColor("#333333"))
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        messageEditText.setText("");
                                        dialog.dismiss();
                                    }
                                })
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // Only the local Ticket object changes here; the reply
                                        // request itself carries no status.
                                        getTicket().setStatus("open");
                                        checkDataAndSubmit();
                                        dialog.dismiss();
                                    }
                                }).show();
                    } else {
                        checkDataAndSubmit();
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with the image picker's request code is handled, and only the
        // first returned path is uploaded.
        if (requestCode == ImagePicker.IMAGE_PICKER_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> path = data.getStringArrayListExtra("EXTRA_IMAGE_PATH");
            if (path.size() > 0 && getTicket() != null) {
                // The label shows "Pending Support" before the upload starts, so it keeps that
                // text even if the upload fails.
                ticketStatusTextView.setText("Pending Support");
                // The image goes as the form part "file" together with the ticket id, app version
                // and an empty text; the coordinates are added below.
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                File imageFile = new File(path.get(0));
                builder.addFormDataPart("file", imageFile.getName(),
                        RequestBody.create(MediaType.parse("image/*"), imageFile));
                builder.addFormDataPart("ticket_id", "" + getTicket().getId());
                builder.addFormDataPart("android_version", EliteClubApp.appVersion);
                builder.addFormDataPart("file_type", "1");
                builder.addFormDataPart("mobile_system", "1");
                builder.addFormDataPart("reply_from", "1");
                builder.addFormDataPart("text", "");

                // The fix taken in onCreate wins, as for text messages. Without it the last known
                // location is sent; if reading it throws, the error is logged and the upload goes ahead.
                if (location != null) {
                    builder.addFormDataPart("lat", "" + location.getLatitude());
                    builder.addFormDataPart("lng", "" + location.getLongitude());
                } else {
                    try {
                        Location location = Methods.getUserLocation(getApplicationContext());
                        builder.addFormDataPart("lat", "" + location.getLatitude());
                        builder.addFormDataPart("lng", "" + location.getLongitude());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                final Call<SendMessageResponse> call;
                // With a member token stored, the token is passed as its own argument to
                // sendMessage. Otherwise the manual ticket token is added to the form itself.
                if (!AppRecord.get("token", "").equalsIgnoreCase("")) {
                    MultipartBody multipartBody = builder.build();
                    call = client.sendMessage(AppRecord.get("token", ""), multipartBody);
                } else {
                    builder.addFormDataPart("token", AppRecord.get("manual.ticket.token", ""));
                    MultipartBody multipartBody = builder.build();
                    call = client.sendMessage(multipartBody);
                }
                // On success the message returned by the server is appended and the text box is
                // cleared. A missing body or data, or a failed call, shows the localised
                // connection error instead. Nothing happens once the activity is finishing or
                // destroyed.
                call.enqueue(new Callback<SendMessageResponse>() {
                    @Override
                    public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                        if (isActivityRunning()) {
                            if (response != null && response.body() != null) {
                                if (response.body().getData() != null) {
                                    //update chat adapter
                                    if (chatAdapter != null) {
                                        chatAdapter.addNewMessage(response.body().getData());
                                        messageEditText.setText("");

                                        messagesRecyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                messagesRecyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                                            }
                                        });
                                    }
                                } else {
                                    Toast.makeText(ChatActivity.this,
                                            LanguageDictionary.getInstance().getText("error_check_internet"),
                                            Toast.LENGTH_SHORT)
                                            .show();
                                }

                            } else {
                                Toast.makeText(ChatActivity.this,
                                        LanguageDictionary.getInstance().getText("error_check_internet"),
                                        Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                        if (isActivityRunning()) {
                            Toast.makeText(ChatActivity.this,
                                    LanguageDictionary.getInstance().getText("error_check_internet"),
                                    Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
            }
        }
    }


    /**
     * Sends the typed text as a reply to the bound ticket, and an empty box sends nothing. A
     * ticket must be bound, since its id is read without a null check. Coordinates are added only
     * when the onCreate fix has arrived; unlike the image upload, there is no fallback to the last
     * known location.
     */
    private void checkDataAndSubmit() {
        if (messageEditText.getText().toString().length() <= 0) return;

        SendMessageParameters sendMessageParameters = new SendMessageParameters(this);
        sendMessageParameters.setTicketId("" + getTicket().getId());
        sendMessageParameters.setMessage(messageEditText.getText().toString());
        if (location != null) {
            sendMessageParameters.setLatitude("" + location.getLatitude());
            sendMessageParameters.setLongitude("" + location.getLongitude());
        }
        // The label changes before the request, so it reads "Pending Support" even when sending
        // fails.
        ticketStatusTextView.setText("Pending Support");
        final Call<SendMessageResponse> call;
        // A stored member token picks the token overload; otherwise the manual ticket token is set
        // on the parameters object.
        if (!AppRecord.get("token", "").equalsIgnoreCase("")) {
            call = client.sendMessage(AppRecord.get("token", ""), sendMessageParameters);
        } else {
            sendMessageParameters.setToken(AppRecord.get("manual.ticket.token", ""));
            call = client.sendMessage(sendMessageParameters);
        }
        // Handles the reply like the image upload: append the returned message and clear the box,
        // or show the connection error while the activity is running.
        call.enqueue(new Callback<SendMessageResponse>() {
            @Override
            public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                if (isActivityRunning()) {
                    if (response != null && response.body() != null) {
                        if (response.body().getData() != null) {
                            //update chat adapter
                            if (chatAdapter != null) {
                                chatAdapter.addNewMessage(response.body().getData());
                                messageEditText.setText("");
                                messagesRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        messagesRecyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                                    }
                                });
                            }
                        } else {
                            Toast.makeText(ChatActivity.this,
                                    LanguageDictionary.getInstance().getText("error_check_internet"),
                                    Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } else {
                        Toast.makeText(ChatActivity.this,
                                LanguageDictionary.getInstance().getText("error_check_internet"),
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                if (isActivityRunning()) {
                    Toast.makeText(ChatActivity.this,
                            LanguageDictionary.getInstance().getText("error_check_internet"),
                            Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });

    }

    /**
     * Guards callbacks that can outlive the screen: true only while the activity is neither
     * finishing nor destroyed.
     */
    private boolean isActivityRunning() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Puts a ViewImageFragment for imageUrl into contentPlaceholder and adds the step to the back
     * stack, so Back returns to the chat. The four animations cover enter and exit, and their
     * reverse when the back stack is popped.
     */
    public void openViewImageFragment(String imageUrl) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.pull_in_right, R.anim.push_out_left, R.anim.pull_in_left, R.anim.push_out_right);
        ft.addToBackStack(null);
        ft.replace(R.id.contentPlaceholder, ViewImageFragment.newInstance(imageUrl));
        ft.commit();
    }

    public Ticket getTicket() {
        return ticket;
    }

    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

}
