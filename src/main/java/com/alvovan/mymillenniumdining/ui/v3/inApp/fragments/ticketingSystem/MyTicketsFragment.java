/*
 * Shows the signed-in member's support tickets in a list split into open and closed groups, and
 * lets the member open a ticket's chat or start a new ticket. The ticket list comes either from
 * newInstance or, when none was given, from a server fetch started in onCreate. The same list
 * feeds the channel subscriptions and the grouped adapter built in onViewCreated. It is reloaded
 * from the server when a Message event arrives on the EventBus or when the chat screen returns.
 * The EventBus registration and the view bindings are made in onCreateView and must be undone in
 * onDestroyView.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ticketingSystem;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.MyTicketsAdapter;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.ticketingSystem.MemberTicketsResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.Ticket;
import com.alvovan.mymillenniumdining.models.ticketingSystem.TicketGroup;
import com.alvovan.mymillenniumdining.models.ticketingSystem.TicketTypesResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.v2.Message;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.ChatActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.alvovan.mymillenniumdining.utilities.PubNubHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives row taps from MyTicketsAdapter through AdapterListener.onItemClick.
 */
public class MyTicketsFragment extends Fragment implements MyTicketsAdapter.AdapterListener {

    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.screenTitleTextView)
    NexaBoldTextView screenTitleTextView;
    @BindView(R.id.add_button)
    FrameLayout addButton;
    @BindView(R.id.tickets_recycler_view)
    RecyclerView ticketsRecyclerView;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;

    /**
     * Used for logging only; no call here reads it.
     */
    private static final String TAG = "MyTicketsFragment";
    private ApiService client;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are valid only
     * between those two calls.
     */
    Unbinder unbinder;

    /*Member Tickets*/
    private ArrayList<Ticket> memberTickets;

    /*Data*/
    private MyTicketsAdapter myTicketsAdapter;


    /**
     * Creates the fragment for the given tickets.
     */
    public static MyTicketsFragment newInstance(ArrayList<Ticket> tickets) {
        // The list is stored before onCreate runs, so onCreate sees it as non-null and skips the
        // server fetch.
        MyTicketsFragment fragment = new MyTicketsFragment();
        fragment.setMemberTickets(tickets);
        return fragment;
    }

    public MyTicketsFragment() {
        // The API client is taken at construction, so it is ready for the fetch in onCreate.
        client = NetworkService.getInstance().getAPI();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null list means newInstance supplied no tickets. An empty list is put in place first
        // so that onViewCreated can iterate it before the server answers.
        if (memberTickets == null) {
            memberTickets = new ArrayList<>();
            getServerMemberTickets();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_tickets, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Registering here and unregistering in onDestroyView keeps events from reaching the
        // fragment while it has no view. A second register without the matching unregister would
        // make EventBus throw.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("My Tickets"));
        // Both steps read memberTickets, so they use whatever list is present when the view is
        // created: the one passed in, one fetched while the view was absent, or the empty
        // placeholder.
        subscribeToChannels();
        showMemberTickets();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick({R.id.backBtn, R.id.add_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                getActivity().onBackPressed();
                break;
            case R.id.add_button:
                getTicketTypes();
                break;
        }
    }

    @Override
    public void onItemClick(Ticket t) {
        Gson gson = new Gson();
        // The ticket travels to ChatActivity as a JSON string under the "ticket_object" extra.
        String ticketString = gson.toJson(t);
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("ticket_object", ticketString);
        // Request code 99 is the value that onActivityResult checks before it reloads the tickets.
        getActivity().startActivityForResult(intent, 99);
    }

    /*Setters & Getters*/
    public ArrayList<Ticket> getMemberTickets() {
        return memberTickets;
    }

    public void setMemberTickets(ArrayList<Ticket> tickets) {
        this.memberTickets = tickets;
    }

    /*API*/
    private void getTicketTypes() {
        // Falls back to "EN" when no language code is stored; for example, a stored "fr" is sent
        // as is.
        String code = "EN";
        if (!AppRecord.get("language.code", "").equalsIgnoreCase("")) {
            code = AppRecord.get("language.code", "");
        }
        client.getTicketTypes(code).enqueue(new Callback<TicketTypesResponse>() {
            @Override
            public void onResponse(Call<TicketTypesResponse> call, Response<TicketTypesResponse> response) {
                // The callback can arrive after the fragment has been detached, when getActivity()
                // may be null. The check skips any UI work in that case.
                if (isAdded()) {
                    // Opening the add-ticket screen needs at least one ticket type. A null body or
                    // an empty list gets the same connection-error toast as a network failure.
                    if (response.body() != null && response.body().getData().size() > 0) {
                        ((BaseActivity) getActivity()).openAddNewTicketFragment(response.body().getData());
                    } else {
                        Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<TicketTypesResponse> call, Throwable t) {
                if (isAdded()) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // Reloads the member tickets on the main thread when a chat message event arrives.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message message) {
        getServerMemberTickets();
    }

    /**
     * Subscribes to each ticket's channel and enables push notifications on all of them.
     */
    private void subscribeToChannels() {
        List<String> channels = new ArrayList<>();
        // The channel name is the ticket id as text; for example, ticket id 42 becomes "42".
        for (Ticket t : getMemberTickets()) {
            channels.add(t.getId() + "");
            // Only channels not already subscribed are joined, but every ticket's channel is
            // passed on for push notifications each time.
            if (!PubNubHelper.getInstance().isSubscribe(t.getId() + "")) {
                PubNubHelper.getInstance().subscribeToChannel(t.getId() + "");
            }
        }
        PubNubHelper.getInstance().addPushNotificationsOnChannels(channels);
    }

    /**
     * this method will show member tickets
     */
    private void showMemberTickets() {
        ArrayList<TicketGroup> ticketGroups = new ArrayList<>();

        ArrayList<Ticket> openTickets = new ArrayList<>();
        // Status id 4 marks a closed ticket; every other status counts as open.
        for (Ticket t : memberTickets) {
            if (t.getStatusId() != 4)
                openTickets.add(t);
        }

        ArrayList<Ticket> closedTickets = new ArrayList<>();
        for (Ticket t : memberTickets) {
            if (t.getStatusId() == 4)
                closedTickets.add(t);
        }

        // A group with no tickets is left out, so the list can hold zero, one or two groups, and
        // the open group always comes first.
        if(openTickets.size()>0)
            ticketGroups.add(new TicketGroup(LanguageDictionary.getInstance().getText("recent_tickets"),"open",openTickets));

        if(closedTickets.size()>0)
            ticketGroups.add(new TicketGroup(LanguageDictionary.getInstance().getText("Closed Tickets"),"closed",closedTickets));

        // A new layout manager and adapter are made on each call, so a reload swaps out the whole
        // list rather than updating rows.
        ticketsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        myTicketsAdapter = new MyTicketsAdapter(ticketGroups,getActivity(),this);
        ticketsRecyclerView.setAdapter(myTicketsAdapter);
        myTicketsAdapter.notifyDataSetChanged();
    }

    /*Getting all member tickets from backend*/
    private void getServerMemberTickets() {
        // Uses the same "EN" fallback as getTicketTypes, and sends the stored token so the server
        // can tell which member's tickets to return.
        String code = "EN";
        if (!AppRecord.get("language.code", "").equalsIgnoreCase("")) {
            code = AppRecord.get("language.code", "");
        }
        client.getMemberTickets(code, AppRecord.get("token", "")).enqueue(new Callback<MemberTicketsResponse>() {
            @Override
            public void onResponse(Call<MemberTicketsResponse> call, Response<MemberTicketsResponse> response) {
                if(response!=null && response.body()!=null) {
                    // An empty server list leaves the current tickets on screen rather than
                    // clearing them. Tickets that arrive while the view is gone are kept for
                    // onViewCreated.
                    if (response.body().getData().size() > 0) {
                        setMemberTickets(response.body().getData());
                        if (isAdded() && getView() != null)
                            showMemberTickets();
                    }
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for request code 99 whatever the resultCode, so the list refreshes even when the
        // chat was cancelled.
        if (requestCode == 99) {
            getServerMemberTickets();
        }
    }

}
