/*
 * Lists the user's notifications and routes taps on them. onCreateView shows the loading view,
 * registers on the default EventBus and queues a NotificationsJob. onMessageEvent receives each
 * NotificationsResponse on the main thread, hides the loader, and either installs a
 * NotificationsAdapter or shows the hint layout when there is no data. Tapping an item queues a
 * MarkNotificationJob if it is unread, then opens NotificationDetailsFragment when the item has a
 * body. Otherwise it acts on the item's type directly, just as that screen's link button does.
 * onDestroyView ends the EventBus registration and the view binding together.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.alvovan.mymillenniumdining.adapters.NotificationsAdapter;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.jobs.MarkNotificationJob;
import com.alvovan.mymillenniumdining.jobs.NotificationsJob;
import com.alvovan.mymillenniumdining.models.events.EventListingItem;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealListingItem;
import com.alvovan.mymillenniumdining.models.hotels.HotelListingItem;
import com.alvovan.mymillenniumdining.models.notifications.NotificationItem;
import com.alvovan.mymillenniumdining.models.notifications.NotificationsResponse;
import com.alvovan.mymillenniumdining.models.outlets.OutletListingItem;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateListingItem;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers.InstantVoucherDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationsFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.screenTitleTextView)
    TextView screenTitleTextView;
    @BindView(R.id.recycleView)
    RecyclerView dataRecycleView;
    /**
     * Visible from onCreateView until the first NotificationsResponse event arrives.
     */
    @BindView(R.id.loading_view)
    RelativeLayout loading_view;
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.notifications_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("notifications"));
        // A LinearLayoutManager created with only a context lays the items out in a vertical list.
        dataRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        loading_view.setVisibility(View.VISIBLE);

        // The result arrives as a NotificationsResponse event, which reaches this fragment between
        // onCreateView and onDestroyView, paused or not.
        EventBus.getDefault().register(this);
        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new NotificationsJob(OnBoardingActivity.getPriority()));

        return rootView;
    }


    /**
     * Only EventBus calls this, by reflection, hence the suppressed warning. Each event builds a
     * new adapter, so a later response replaces the whole list. A null response only hides the
     * loader and leaves the list and hint unchanged.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final NotificationsResponse notificationsResponse) {
        loading_view.setVisibility(View.GONE);
        if (notificationsResponse != null) {
            if (notificationsResponse.getData() != null) {
                if (notificationsResponse.getData().size() > 0) {
                    dataRecycleView.setAdapter(new NotificationsAdapter(new NotificationsAdapter.AdapterListener() {
                        @Override
                        public void onItemClicked(NotificationItem item) {
                            try {

                                // The status must equal "unread" exactly (case-sensitive) for the
                                // relation id to be sent to MarkNotificationJob. The local item
                                // and list are not changed here. A null status throws, and the
                                // catch below stops the rest of the tap.
                                if (item.getStatus().equals("unread")) {
                                    ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new MarkNotificationJob(OnBoardingActivity.getPriority(), item.getRelation_id()));
                                }

                                Gson gson = new Gson();
                                Object itemObject = new Object();
                                String type = item.getType();

                                // A non-empty body goes to the detail screen, which shows the text
                                // and offers the link button. A null or empty body skips straight
                                // to the target; for example, a "Hotel" item whose body is ""
                                // opens hotel details at once.
                                if (item.getBody() != null && item.getBody().length() > 0) {
                                    ((BaseActivity) getActivity()).openNotificationDetailsFragment(item);
                                } else {

                                    // Same Gson tree round trip as the detail screen: the loose
                                    // data object is serialized and then read back as the model
                                    // class for its type.
                                    if (type.equalsIgnoreCase("Hotel")) {
                                        itemObject = gson.fromJson(gson.toJsonTree(item.getDataObject()).getAsJsonObject(), HotelListingItem.class);
                                    } else if (type.equalsIgnoreCase("Outlet")) {
                                        itemObject = gson.fromJson(gson.toJsonTree(item.getDataObject()).getAsJsonObject(), OutletListingItem.class);
                                    } else if (type.equalsIgnoreCase("Event")) {
                                        itemObject = gson.fromJson(gson.toJsonTree(item.getDataObject()).getAsJsonObject(), EventListingItem.class);
                                    } else if (type.equalsIgnoreCase("Hot Deal")) {
                                        itemObject = gson.fromJson(gson.toJsonTree(item.getDataObject()).getAsJsonObject(), HotDealListingItem.class);
                                    } else if (type.equalsIgnoreCase("Voucher")) {
                                        itemObject = gson.fromJson(gson.toJsonTree(item.getDataObject()).getAsJsonObject(), CertificateListingItem.class);
                                    }

                                    // Index passed per type: Hotel 0, Outlet 2, Event 3, Hot Deal
                                    // 4. For "External Link", the data object must be a String, or
                                    // the cast throws and is caught.
                                    if (item.getType().equalsIgnoreCase("External Link")) {
                                        openBrowser((String) item.getDataObject());
                                    } else if (item.getType().equalsIgnoreCase("Hotel")) {
                                        ((BaseActivity) getActivity()).openItemDetailsFragment(itemObject, 0);
                                    } else if (item.getType().equalsIgnoreCase("Outlet")) {
                                        ((BaseActivity) getActivity()).openItemDetailsFragment(itemObject, 2);
                                    } else if (item.getType().equalsIgnoreCase("Event")) {
                                        ((BaseActivity) getActivity()).openItemDetailsFragment(itemObject, 3);
                                    } else if (item.getType().equalsIgnoreCase("Hot Deal")) {
                                        ((BaseActivity) getActivity()).openItemDetailsFragment(itemObject, 4);
                                    } else if (item.getType().equalsIgnoreCase("Voucher")) {
                                        handleVoucherItem((CertificateListingItem) itemObject);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // An image tap hands the photo string to the host's openViewImageFragment,
                        // not to an in-place viewer.
                        @Override
                        public void onImageClicked(NotificationItem item) {
                            ((BaseActivity) getActivity()).openViewImageFragment(item.getPhoto());
                        }
                    }, notificationsResponse.getData()));
                } else {
                    // An empty list and a null data list both hide the list and show the hint
                    // layout.
                    dataRecycleView.setVisibility(View.GONE);
                    hintLayout.setVisibility(View.VISIBLE);
                }
            } else {
                dataRecycleView.setVisibility(View.GONE);
                hintLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Decides only by request type: "instant" (any case) shows the instant voucher dialog as a
     * child fragment, and any other value opens voucher details in the host. A null request type
     * throws into the item click's catch.
     */
    private void handleVoucherItem(CertificateListingItem item) {
        if (item.getRequestType().equalsIgnoreCase("instant")) {
            if (AppRecord.get("membership.type", "").equalsIgnoreCase("paid")) {
                InstantVoucherDialogFragment.newInstance(item).show(getChildFragmentManager(), "");

            } else {
                InstantVoucherDialogFragment.newInstance(item).show(getChildFragmentManager(), "");
            }
        } else {
            if (AppRecord.get("membership.type", "").equalsIgnoreCase("paid")) {
                ((BaseActivity) getActivity()).openVouchersDetailsFragment(item);
            } else {
                ((BaseActivity) getActivity()).openVouchersDetailsFragment(item);
            }
        }
    }

    private void openBrowser(String url) {
        try {
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering comes before unbind because onMessageEvent uses the view fields that
        // unbind sets to null; an event delivered after that would fail.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Menu opening and back navigation both need the host activity; the menu path casts it to
     * BaseActivity.
     */
    @OnClick({R.id.navigationBtn, R.id.backBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.navigationBtn:
                ((BaseActivity) getActivity()).openMenu();
                break;
            case R.id.backBtn:
                getActivity().onBackPressed();
                break;
        }
    }
}
