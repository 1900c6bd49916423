/*
 * Shows one notification in full and acts on its link. onCreateView binds the views and fills the
 * title and body as rendered HTML, the date as plain text, and the photo from the NotificationItem
 * given to newInstance; a tap on the photo opens a full-screen viewer. The link button's
 * onLinkClicked reads the item's type string and acts on it. Most types convert the data object
 * with Gson into a listing model and hand it to the host BaseActivity, an external link opens a
 * browser, and a voucher goes through handleVoucherItem. The host must be a BaseActivity, because
 * the menu, item and voucher paths cast getActivity() to it.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.google.gson.Gson;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.events.EventListingItem;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealListingItem;
import com.alvovan.mymillenniumdining.models.hotels.HotelListingItem;
import com.alvovan.mymillenniumdining.models.notifications.NotificationItem;
import com.alvovan.mymillenniumdining.models.outlets.OutletListingItem;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateListingItem;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers.InstantVoucherDialogFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.stfalcon.frescoimageviewer.ImageViewer;

import java.util.ArrayList;
import java.util.List;

public class NotificationDetailsFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which nulls every
     * bound view field below and removes the click listeners.
     */
    Unbinder unbinder;
    @BindView(R.id.screenTitleTextView)
    TextView screenTitleTextView;
    @BindView(R.id.title)
    NexaBoldTextView title;
    @BindView(R.id.navigationBtn)
    ImageButton navigationBtn;
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.date)
    NexaLightTextView date;
    @BindView(R.id.body)
    NexaLightTextView body;
    @BindView(R.id.openLinkBtn)
    NexaBoldTextView openLinkBtn;

    /**
     * Must be set before onCreateView runs. A null item leaves the screen without content and
     * hides the link button.
     */
    private NotificationItem notificationItem;


    /**
     * The item is kept only in a field, not in the arguments Bundle, so an instance the framework
     * recreates by itself starts with a null item.
     */
    public static NotificationDetailsFragment newInstance(NotificationItem notificationItem) {
        NotificationDetailsFragment notificationDetailsFragment = new NotificationDetailsFragment();
        notificationDetailsFragment.setNotificationItem(notificationItem);
        return notificationDetailsFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.notification_details_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("notifications"));
        // Each text is set in its own try, so one failure leaves only that view at its layout
        // default and the rest still fill. With a null item, each getter throws
        // NullPointerException and is swallowed here. Html.fromHtml turns markup such as <b>…</b>
        // into styled text.
        try {
            title.setText(Html.fromHtml(notificationItem.getTitle()));
        } catch (Exception e) {

        }
        try {
            body.setText(Html.fromHtml(notificationItem.getBody()));
        } catch (Exception e) {

        }

        try {
            // The date string is shown as received, with no HTML parsing or date formatting.
            date.setText(notificationItem.getDate());
        } catch (Exception e) {

        }

        // The button stays visible only when a data object exists, since every branch of
        // onLinkClicked reads that object.
        if (notificationItem == null || notificationItem.getDataObject() == null) {
            openLinkBtn.setVisibility(View.GONE);
        }

        try {
            // A photo is loaded only when its string is non-null and non-empty; "" hides the image
            // view instead. Glide shows the placeholder drawable until the bitmap arrives, and
            // DiskCacheStrategy.SOURCE keeps the downloaded source data on disk for later loads.
            if (notificationItem.getPhoto() != null && notificationItem.getPhoto().length() > 0) {
                Glide.with(getActivity())
                        .load(notificationItem.getPhoto())
                        .asBitmap()
                        .placeholder(R.drawable.old_notification_icon)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(imageView);
            } else {
                // The click listener below is still attached, but a view set to GONE receives no
                // taps.
                imageView.setVisibility(View.GONE);
            }

            // Tapping the photo opens it in a full-screen viewer
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The viewer receives a one-element list holding the item's photo string.
                    List<String> images = new ArrayList<>();

                    // The builder makes the viewer show the net drawable when loading fails and
                    // the progress drawable while it loads.
                    GenericDraweeHierarchyBuilder builder = GenericDraweeHierarchyBuilder.newInstance(getResources())
                            .setFailureImage(getResources().getDrawable(R.drawable.net))
                            .setProgressBarImage(getResources().getDrawable(R.drawable.progress));
                    images.add(notificationItem.getPhoto());

                    new ImageViewer.Builder<>(getActivity(), images)
                            .setFormatter(new ImageViewer.Formatter<String>() {
                                @Override
                                public String format(String customImage) {
                                    return customImage;
                                }
                            })
                            .setCustomDraweeHierarchyBuilder(builder)
                            .show();
                }
            });

        } catch (Exception e) {

        }

        return rootView;
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields; a second call would throw IllegalStateException from
        // the binding.
        unbinder.unbind();
    }

    /**
     * navigationBtn is also bound to the no-argument onViewClicked further down; each tap calls
     * this method first, then that one.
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

    /**
     * Used by newInstance. A later call changes what onLinkClicked and the photo viewer use, but
     * not the texts already shown.
     */
    public void setNotificationItem(NotificationItem notificationItem) {
        this.notificationItem = notificationItem;
    }


    @OnClick(R.id.openLinkBtn)
    public void onLinkClicked() {
        // Works in two passes: first it converts the data object into a typed model, then it
        // dispatches on the same type string. Types match case-insensitively, so "hot deal"
        // matches "Hot Deal". An unknown type does nothing. Any exception is swallowed and the tap
        // has no effect, for example a null type, a data object that is not a JSON object, or a
        // failed cast.
        try {
            Gson gson = new Gson();
            // For "External Link" and unknown types, this bare Object is never replaced and is not
            // used.
            Object itemObject = new Object();
            String type = notificationItem.getType();

            if (type.equalsIgnoreCase("Hotel")) {
                // toJsonTree serializes the loosely typed data object to a JSON tree, and fromJson
                // rebuilds it as the model class. getAsJsonObject throws IllegalStateException
                // when the tree is not an object.
                itemObject = gson.fromJson(gson.toJsonTree(notificationItem.getDataObject()).getAsJsonObject(), HotelListingItem.class);
            } else if (type.equalsIgnoreCase("Outlet")) {
                itemObject = gson.fromJson(gson.toJsonTree(notificationItem.getDataObject()).getAsJsonObject(), OutletListingItem.class);
            } else if (type.equalsIgnoreCase("Event")) {
                itemObject = gson.fromJson(gson.toJsonTree(notificationItem.getDataObject()).getAsJsonObject(), EventListingItem.class);
            } else if (type.equalsIgnoreCase("Hot Deal")) {
                itemObject = gson.fromJson(gson.toJsonTree(notificationItem.getDataObject()).getAsJsonObject(), HotDealListingItem.class);
            } else if (type.equalsIgnoreCase("Voucher")) {
                itemObject = gson.fromJson(gson.toJsonTree(notificationItem.getDataObject()).getAsJsonObject(), CertificateListingItem.class);
            }

            // The second argument of openItemDetailsFragment depends on the type: Hotel 0, Outlet
            // 2, Event 3, Hot Deal 4.
            if (notificationItem.getType().equalsIgnoreCase("External Link")) {
                // For an external link, the data object itself must be the URL string; any other
                // value fails this cast and is swallowed by the catch.
                openBrowser((String) notificationItem.getDataObject());
            } else if (notificationItem.getType().equalsIgnoreCase("Hotel")) {
                ((BaseActivity) getActivity()).openItemDetailsFragment(itemObject, 0);
            } else if (notificationItem.getType().equalsIgnoreCase("Outlet")) {
                ((BaseActivity) getActivity()).openItemDetailsFragment(itemObject, 2);
            } else if (notificationItem.getType().equalsIgnoreCase("Event")) {
                ((BaseActivity) getActivity()).openItemDetailsFragment(itemObject, 3);
            } else if (notificationItem.getType().equalsIgnoreCase("Hot Deal")) {
                ((BaseActivity) getActivity()).openItemDetailsFragment(itemObject, 4);
            } else if (notificationItem.getType().equalsIgnoreCase("Voucher")) {
                handleVoucherItem((CertificateListingItem) itemObject);
            }

        } catch (Exception e) {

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


    /**
     * A request type of "instant" (any case) shows InstantVoucherDialogFragment as a child dialog
     * with an empty tag; any other request type opens the voucher details screen in the host
     * activity. A null request type throws NullPointerException, which the catch in onLinkClicked
     * swallows.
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

    /**
     * The binding calls this after onViewClicked(View) on every navigation button tap; its body is
     * empty, so opening the menu comes from the other handler.
     */
    @OnClick(R.id.navigationBtn)
    public void onViewClicked() {
    }
}
