/*
 * Shows the support contacts list and a chat button. onCreateView registers with EventBus and
 * queues a ContactsJob in the app's background job manager. The job's ContactsResponse comes back
 * through onMessageEvent on the main thread, which hides the loader and, on success, fills the
 * list. The chat button asks the server for the member's tickets. With at least one ticket it
 * opens the tickets screen. With none it fetches the ticket types and opens the new-ticket screen.
 * A missing body or a failed call shows an internet-error toast.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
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

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.SupportContactsAdapter;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.ContactsJob;
import com.alvovan.mymillenniumdining.models.contacts.ContactsResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.MemberTicketsResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.TicketTypesResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactsFragment extends Fragment {


    private static final String TAG = "ContactsFragment";

    @BindView(R.id.screenTitleTextView)
    TextView screenTitleTextView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.loading_view)
    RelativeLayout loading_view;
    @BindView(R.id.chatBtn)
    Button chatBtn;

    Unbinder unbinder;
    /**
     * Created once when the fragment instance is built and shared by both ticket requests.
     */
    private ApiService client = NetworkService.getInstance().getAPI();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contacts_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("contact_us"));
        chatBtn.setText(LanguageDictionary.getInstance().getText("chat_with_support"));
        chatBtn.setTypeface(Fonts.getTypeFace(getActivity(),"nexa_bold"));


        // The RecyclerView lays out no items without a layout manager, so this is set before any
        // adapter arrives.
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The loader stays up until onMessageEvent receives the job's ContactsResponse. That event
        // only reaches this fragment while it is registered, between onCreateView and onDestroyView.
        EventBus.getDefault().register(this);
        loading_view.setVisibility(View.VISIBLE);
        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new ContactsJob(OnBoardingActivity.getPriority()));


        return view;
    }

    /**
     * MAIN delivery lets this method touch views even though the job runs in the background.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ContactsResponse response) {
        // The loader is hidden for every response. When the response is not a success, the list
        // stays empty and no message is shown.
        loading_view.setVisibility(View.GONE);

        // Both the success flag and code 200 are needed. For example, success true with code 500
        // leaves the list unfilled.
        if(response.getSuccess() && response.getCode() == 200){
            recycleView.setAdapter(new SupportContactsAdapter(response.getData()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView. Without it, the next onCreateView would register
        // again, which EventBus rejects for an already registered subscriber.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick({R.id.backBtn, R.id.chatBtn})
    public void onViewClicked(View view) {
        // Both bound ids are handled, and any other id does nothing.
        switch (view.getId()) {
            case R.id.backBtn:
                getActivity().onBackPressed();
                break;
            case R.id.chatBtn:
                getMemberTickets();
                break;
        }
    }

    // get member tickets
    private void getMemberTickets(){
        // Uses the stored language code, or "EN" when none is stored. For example, a stored ""
        // gives "EN", and a stored "FR" is passed as is.
        String lang = "";
        if (!AppRecord.get("language.code","").equalsIgnoreCase("")){
            lang = AppRecord.get("language.code","");
        }else {
            lang = "EN";
        }
        // Sends the stored token, or an empty string when none is stored.
        client.getMemberTickets(lang,
                AppRecord.get("token","")).enqueue(new Callback<MemberTicketsResponse>() {
            @Override
            public void onResponse(Call<MemberTicketsResponse> call, Response<MemberTicketsResponse> response) {
                // Skips UI work when the reply arrives after the fragment has been removed, since
                // getActivity() may be null then.
                if(isAdded()) {
                    // Retrofit gives a null body for non-2xx replies, so server errors also land
                    // in this toast. With a body, a non-empty list opens the tickets screen
                    // through the host, which must be a BaseActivity.
                    if (response.body() == null) {
                        Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                    } else if (response.body().getData().size()>0) {
                        ((BaseActivity) getActivity()).openMyTicketsFragment(response.body().getData());
                    } else {
                        // The member has no tickets, so the ticket types are fetched to start a
                        // new one.
                        getTicketTypes();
                    }
                }
            }

            @Override
            public void onFailure(Call<MemberTicketsResponse> call, Throwable t) {
                if(isAdded()) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // get ticket types
    private void getTicketTypes(){
        String lang = "";
        if (!AppRecord.get("language.code","").equalsIgnoreCase("")){
            lang = AppRecord.get("language.code","");
        }else {
            lang = "EN";
        }
        // Unlike the member tickets call, this request sends no token, only the language.
        client.getTicketTypes(lang).enqueue(new Callback<TicketTypesResponse>() {
            @Override
            public void onResponse(Call<TicketTypesResponse> call, Response<TicketTypesResponse> response) {
                if(isAdded()) {
                    // A missing body and an empty type list both end in the same connection-error
                    // toast.
                    if (response.body() != null && response.body().getData().size()>0) {
                        ((BaseActivity) getActivity()).openAddNewTicketFragment(response.body().getData());
                    } else {
                        Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<TicketTypesResponse> call, Throwable t) {
                if(isAdded()) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
