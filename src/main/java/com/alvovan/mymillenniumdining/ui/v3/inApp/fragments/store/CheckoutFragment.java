/*
 * Runs the checkout screen for one store item, which is an elite membership, a coin pack or a gift
 * or hotel voucher, handed in through newInstance. onCreateView binds the views, registers with
 * the event bus, requests the member profile to fill the billing block, and calls fetchData.
 * fetchData fills an image carousel, chooses a price and currency, and asks the server for a
 * purchase quote; the quote's payment details, form data, token and payfort flag are kept in
 * fields. The checkout button then either starts a PayFortPayment card payment, whose result
 * returns through onPaymentRequestResponse and a server status check, or sends a confirm call
 * keyed by the quote's transaction id. On success both paths call the activity's back handling
 * twice and then openGongrateFragment on BaseActivity.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.payfort.fort.android.sdk.base.FortSdk;
import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponse;
import com.alvovan.mymillenniumdining.models.store.TransactionStatus;
import com.alvovan.mymillenniumdining.models.store.buy.BuyStoreItemResponse;
import com.alvovan.mymillenniumdining.models.store.buy.BuyStoreItemResponseFormData;
import com.alvovan.mymillenniumdining.models.store.buy.BuyStoreItemResponsePaymentDetails;
import com.alvovan.mymillenniumdining.models.store.buy.confirm.ConfirmResponse;
import com.alvovan.mymillenniumdining.models.store.data.items.coins.CoinsStoreItem;
import com.alvovan.mymillenniumdining.models.store.data.items.elitestore.EliteClubStoreItem;
import com.alvovan.mymillenniumdining.models.store.data.items.gifts.GiftStoreItem;
import com.alvovan.mymillenniumdining.models.store.data.items.gifts.GiftStoreItemResponseDataImages;
import com.alvovan.mymillenniumdining.payfort.IPaymentRequestCallBack;
import com.alvovan.mymillenniumdining.payfort.PayFortData;
import com.alvovan.mymillenniumdining.payfort.PayFortPayment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.valdesekamdem.library.mdtoast.MDToast;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing IPaymentRequestCallBack lets requestForPayFortPayment pass this fragment to
 * PayFortPayment, which reports the payment outcome through onPaymentRequestResponse.
 */
public class CheckoutFragment extends Fragment implements IPaymentRequestCallBack {


    @BindView(R.id.screenTitleTextView)
    TextView screenTitleTextView;
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.headerView)
    PercentRelativeLayout headerView;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;

    @BindView(R.id.priceTextView)
    NexaLightTextView priceTextView;
    @BindView(R.id.totalTextView)
    NexaLightTextView totalTextView;
    @BindView(R.id.cashPaidLabelNexaBoldTextView)
    NexaBoldTextView cashPaidLabelNexaBoldTextView;
    @BindView(R.id.cashPaidNexaLightTextView)
    NexaLightTextView cashPaidNexaLightTextView;
    @BindView(R.id.payHeaderTextView)
    NexaBoldTextView payHeaderTextView;
    @BindView(R.id.loadingProfileView)
    RelativeLayout loadingProfileView;
    @BindView(R.id.checkoutBtn)
    NexaBoldTextView checkoutBtn;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    @BindView(R.id.shoppingInfoNexaBoldTextView)
    NexaBoldTextView shoppingInfoNexaBoldTextView;
    @BindView(R.id.infoNexaLightTextView)
    NexaLightTextView infoNexaLightTextView;


    @BindView(R.id.mastercardAppCompatRadioButton)
    AppCompatRadioButton mastercardAppCompatRadioButton;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, after which
     * the bound view fields can no longer be used.
     */
    Unbinder unbinder;
    @BindView(R.id.visaAppCompatRadioButton)
    AppCompatRadioButton visaAppCompatRadioButton;
    @BindView(R.id.americanAppCompatRadioButton)
    AppCompatRadioButton americanAppCompatRadioButton;
    /**
     * Keeps the last profile passed to onMessageEvent, whether it came from the event bus or from
     * the profile call in onCreateView.
     */
    ProfileResponse event;

    @BindView(R.id.pointPaidLabelNexaBoldTextView)
    NexaBoldTextView pointPaidLabelNexaBoldTextView;
    @BindView(R.id.pointPaidNexaLightTextView)
    NexaLightTextView pointPaidNexaLightTextView;

    @BindView(R.id.payView)
    PercentLinearLayout payView;

    @BindView(R.id.nameNexaBoldTextView)
    NexaBoldTextView nameNexaBoldTextView;

    @BindView(R.id.loadingPriceView)
    RelativeLayout loadingPriceView;

    /**
     * Item type taken from the data object in fetchData and set again in the confirm branch of
     * onViewClicked; a successful card payment sends it as the type argument of
     * checkTransactionStatus.
     */
    String type;
    /**
     * API url from the quote response, passed to the gateway as PayFortData.url.
     */
    String urlPayFort;

    /**
     * Display price chosen in fetchData from the discounted price when there is one, else the list
     * price; inside the quote callbacks a local StringBuilder with the same name hides this field.
     */
    String price;
    /**
     * Currency taken from the item's price entry in fetchData and appended after the price, total
     * and cash amounts the quote callbacks display.
     */
    String currency;

    /**
     * Progress dialog made by showDialog; the confirm and status callbacks cancel it, so
     * showDialog must run before their requests are queued.
     */
    Dialog pDialog;

    /**
     * Copied from the quote's payfort flag; onViewClicked uses it to choose between the card
     * gateway and the direct confirm call. The checkout button only appears after a successful
     * quote, so the flag is set by the time it can be pressed.
     */
    boolean usePayFort;

    /**
     * Production flag and SDK token from the quote, both forwarded unchanged into PayFortData by
     * requestForPayFortPayment.
     */
    boolean is_production;
    String sdkToken;

    /**
     * Gateway form data from the quote; requestForPayFortPayment copies its fields, and the
     * checkout handler skips the gateway entirely while it is null.
     */
    BuyStoreItemResponseFormData payFortData;

    /**
     * Payment details from the quote; the confirm calls in onViewClicked send its transaction id.
     */
    BuyStoreItemResponsePaymentDetails buyStoreItemResponsePaymentDetails;


    /**
     * The item and price index go into plain fields through the setters, not into an arguments
     * Bundle, so setRetainInstance(true) is what keeps them across configuration changes.
     * selectedPrice indexes the elite price list and the gift multiple-price list.
     */
    public static CheckoutFragment newInstance(Object data,int selectedPrice) {
        CheckoutFragment checkoutFragment = new CheckoutFragment();
        checkoutFragment.setRetainInstance(true);
        checkoutFragment.setData(data);
        checkoutFragment.setSelectedPrice(selectedPrice);
        return checkoutFragment;
    }

    /**
     * One of EliteClubStoreItem, CoinsStoreItem or GiftStoreItem; fetchData and the confirm branch
     * choose their API calls with instanceof checks in that order, and any other type gets no
     * quote.
     */
    private Object data;
    private int selectedPrice;

    /**
     * Order matters here: the views must be bound before the listeners and texts are set, and
     * fortCallback must exist before any gateway result comes back through onActivityResult.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkout_fragment,container,false);
        unbinder = ButterKnife.bind(this,view);

        // The check stops a second registration when the view is rebuilt for the same retained
        // instance, since EventBus throws if one subscriber registers twice; onDestroyView
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Made here, before any payment, so that requestForPayFortPayment and onActivityResult
        // share the same callback manager.
        fortCallback = FortCallBackManager.Factory.create();

        cashPaidLabelNexaBoldTextView.setText(LanguageDictionary.getInstance().getText("payment_of") +" ");
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("check_out"));
        shoppingInfoNexaBoldTextView.setText(LanguageDictionary.getInstance().getText("confirm_shipping_info"));
        // VISA is the default card type in AppRecord until one of the radio listeners below
        // records a different one.
        AppRecord.put("card_type","VISA");

        pointPaidLabelNexaBoldTextView.setText(LanguageDictionary.getInstance().getText("discount_from_points") +" ");

        // Each listener records its card type in AppRecord and unchecks the other two buttons, so
        // only one of the three stays selected.
        americanAppCompatRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRecord.put("card_type","AMEX");
                visaAppCompatRadioButton.setChecked(false);
                mastercardAppCompatRadioButton.setChecked(false);
            }
        });
        visaAppCompatRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRecord.put("card_type","VISA");
                americanAppCompatRadioButton.setChecked(false);
                mastercardAppCompatRadioButton.setChecked(false);
            }
        });
        mastercardAppCompatRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRecord.put("card_type","MASTERCARD");
                americanAppCompatRadioButton.setChecked(false);
                visaAppCompatRadioButton.setChecked(false);
            }
        });

        // The profile result goes straight to onMessageEvent, the same handler the event bus uses.
        // The isAdded check keeps a late reply from touching a detached fragment. On failure
        // nothing happens and the profile spinner stays visible.
        NetworkService.getInstance().getAPI().profile(AppRecord.get("token", ""), AppRecord.get("language.code", "EN")).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                if (isAdded()) {
                    try {
                        if (response.isSuccessful()) {

                            onMessageEvent(response.body());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                if (isAdded()) {
                }
            }
        });
        // Runs right after the profile request is queued, so the profile and the quote load at the
        // same time and may finish in either order.
        fetchData();
        return view;
    }

    /**
     * Hides the checkout button and card choices and shows the price spinner until a quote
     * arrives; onPaymentRequestResponse calls it again after a cancelled payment to fetch a fresh
     * quote. With null data nothing is requested and the spinner stays up.
     */
    public void fetchData(){
        loadingPriceView.setVisibility(View.VISIBLE);
        checkoutBtn.setVisibility(View.GONE);
        payView.setVisibility(View.GONE);

        if (data != null) {
            if (data instanceof EliteClubStoreItem) {
                final EliteClubStoreItem eliteClubStoreItem = (EliteClubStoreItem) data;
                type = eliteClubStoreItem.getType();
                try {
                    // Clearing first stops images from piling up when fetchData runs again for the
                    // same fragment.
                    viewFlipper.removeAllViews();
                    // Each card image gets a full-size FIT_XY view that is added to the flipper at
                    // once and filled later by Glide at 500 by 500. The first image that finishes
                    // hides the image spinner.
                    for (String imageUrl : eliteClubStoreItem.getMembership().getCardImages()) {
                        ImageView imageView = new ImageView(getActivity());
                        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        try {
                            Glide.with(getActivity())
                                    .load(imageUrl)
                                    .override(500,500)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {

                                            try {
                                                loadingView.setVisibility(View.GONE);
                                                imageView.setImageDrawable(resource);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    });
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        viewFlipper.addView(imageView);
                    }
                    // Flipping starts only with two or more images; a single image stays still.
                    if (eliteClubStoreItem.getMembership().getCardImages().size() > 1) {
                        viewFlipper.startFlipping();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // A discounted price wins. Without one, the entry at selectedPrice is used, e.g.
                // selectedPrice 1 reads the second price entry; currency always comes from that
                // entry, even when discounted.
                if (eliteClubStoreItem.getPriceAfterDiscount() != null)
                    price = eliteClubStoreItem.getPriceAfterDiscount();
                else
                    price = "" + eliteClubStoreItem.getPrice().get(selectedPrice).getPrice();

                currency = eliteClubStoreItem.getPrice().get(selectedPrice).getCurrency();

                nameNexaBoldTextView.setText(eliteClubStoreItem.getTitle());

                // Quote request with the token, package id, the FortSdk device id, "1" or "0" for
                // whether points are used, and the duration package id of the chosen price entry.
                NetworkService.getInstance().getAPI().buyEliteStoreItem(AppRecord.get("token", ""), "" + eliteClubStoreItem.getPackageId(), FortSdk.getDeviceId(getActivity()), eliteClubStoreItem.isUserPoints() ? "1" : "0", "" + eliteClubStoreItem.getPrice().get(selectedPrice).getDurationPackageId()).enqueue(new Callback<BuyStoreItemResponse>() {
                    @Override
                    public void onResponse(Call<BuyStoreItemResponse> call, Response<BuyStoreItemResponse> response) {
                        if (isAdded()) {
                            try {
                                loadingPriceView.setVisibility(View.GONE);
                                if (response.isSuccessful()) {
                                    DecimalFormat df = new DecimalFormat("0.00");

                                    // Stores everything the checkout button needs later; these
                                    // fields are filled only on a successful reply.
                                    is_production = response.body().isIs_production();
                                    urlPayFort = response.body().getApiUrl();
                                    sdkToken = response.body().getSdk_token();
                                    payFortData = response.body().getFormData();
                                    buyStoreItemResponsePaymentDetails = response.body().getPaymentDetails();

                                    usePayFort = response.body().getPayfort();

                                    StringBuilder price = new StringBuilder();

                                    // Duration line: the period followed by Month when the type is
                                    // monthly in any case, else Year, with no space, e.g. period 3
                                    // with "monthly" gives "3Month".
                                    price.append(eliteClubStoreItem.getPrice().get(selectedPrice).getDurationPeriod());
                                    price.append(eliteClubStoreItem.getPrice().get(selectedPrice).getDurationType().equalsIgnoreCase("monthly")?"Month":"Year");
                                    price.append("\n");


                                    // DecimalFormat shows two decimals but throws when handed
                                    // something other than a number, so the catch appends the raw
                                    // value instead; the same pattern repeats for each amount
                                    // below.
                                    try {
                                        price.append("Price: " + df.format(response.body().getPaymentDetails().getPriceWithoutVat()) + " " + currency);
                                    } catch (Exception ex) {
                                        price.append("Price: " + response.body().getPaymentDetails().getPriceWithoutVat() + " " + currency);
                                    }
                                    price.append("\n");

                                    try {
                                        // VAT is total minus the price without VAT, both parsed as
                                        // floats, e.g. 115 and 100 give "Vat: 15.00"; no currency
                                        // follows this figure.
                                        price.append("Vat: " + df.format(Float.valueOf(response.body().getPaymentDetails().getTotalPrice()) - Float.valueOf(response.body().getPaymentDetails().getPriceWithoutVat())));
                                    } catch (Exception ex) {
                                        price.append("Vat: " + (Float.valueOf(response.body().getPaymentDetails().getTotalPrice()) - Float.valueOf(response.body().getPaymentDetails().getPriceWithoutVat())));
                                    }



                                    priceTextView.setText(price.toString());


                                    try {
                                        totalTextView.setText("Total: " + df.format(response.body().getPaymentDetails().getTotalPrice()) + " " + currency);
                                    } catch (Exception ex) {
                                        totalTextView.setText("Total: " + response.body().getPaymentDetails().getTotalPrice() + " " + currency);
                                    }

                                    try {
                                        // Cash part of the payment as returned by the server,
                                        // formatted the same way.
                                        cashPaidNexaLightTextView.setText(df.format(response.body().getPaymentDetails().getCashPaid()) + " " + currency);
                                    } catch (Exception ex) {
                                        cashPaidNexaLightTextView.setText(response.body().getPaymentDetails().getCashPaid() + " " + currency);
                                    }
                                    // The points part is computed here as total minus cash and
                                    // shown unformatted, e.g. total 115 and cash 100 give "15.0"
                                    // followed by the currency.
                                    pointPaidNexaLightTextView.setText((Float.valueOf(response.body().getPaymentDetails().getTotalPrice()) - Float.valueOf(response.body().getPaymentDetails().getCashPaid())) + " " + currency);

                                    // With the payfort flag the card choices are shown; without it
                                    // the localized use_points_message is shown and the card
                                    // choices stay hidden.
                                    if(response.body().getPayfort()){
                                        payHeaderTextView.setText("How would you like to pay?");
                                        payView.setVisibility(View.VISIBLE);
                                    }
                                    else {
                                        payHeaderTextView.setText(LanguageDictionary.getInstance().getText("use_points_message"));
                                        payView.setVisibility(View.GONE);
                                    }
                                    // The checkout button appears only here, after a successful
                                    // quote; an unsuccessful reply only hides the spinner.
                                    checkoutBtn.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BuyStoreItemResponse> call, Throwable t) {
                        if (isAdded()) {
                            try {
                                loadingPriceView.setVisibility(View.GONE);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });

            } else if (data instanceof CoinsStoreItem) {
                // A coin pack has one image, so the carousel gets a single view and never starts
                // flipping.
                final CoinsStoreItem coinsStoreItem = (CoinsStoreItem) data;
                type = coinsStoreItem.getType();
                try {
                    viewFlipper.removeAllViews();
                    ImageView imageView = new ImageView(getActivity());
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    try {
                        Glide.with(getActivity())
                                .load(coinsStoreItem.getImageUrl())
                                .override(500,500)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {

                                        try {
                                            loadingView.setVisibility(View.GONE);
                                            imageView.setImageDrawable(resource);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    viewFlipper.addView(imageView);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Discounted price if present, else the price with VAT; the currency always comes
                // from the price-with-VAT entry.
                if (coinsStoreItem.getPriceAfterDiscount() != null)
                    price = coinsStoreItem.getPriceAfterDiscount();
                else
                    price = coinsStoreItem.getPriceWithVat().getPrice();

                currency = coinsStoreItem.getPriceWithVat().getCurrency();

                // The title is the coin count followed by " Coins", e.g. 500 gives "500 Coins".
                nameNexaBoldTextView.setText(coinsStoreItem.getCoins() + " Coins");

                // The coin quote takes the token, item id, device id and points flag but no
                // duration, unlike the elite request.
                NetworkService.getInstance().getAPI().buyCoinStoreItem(AppRecord.get("token", ""), "" + coinsStoreItem.getId(), FortSdk.getDeviceId(getActivity()), coinsStoreItem.isUserPoints() ? "1" : "0").enqueue(new Callback<BuyStoreItemResponse>() {
                    @Override
                    public void onResponse(Call<BuyStoreItemResponse> call, Response<BuyStoreItemResponse> response) {
                        if (isAdded()) {
                            try {
                                loadingPriceView.setVisibility(View.GONE);
                                if (response.isSuccessful()) {
                                    sdkToken = response.body().getSdk_token();
                                    is_production = response.body().isIs_production();
                                    urlPayFort = response.body().getApiUrl();
                                    payFortData = response.body().getFormData();
                                    buyStoreItemResponsePaymentDetails = response.body().getPaymentDetails();

                                    usePayFort = response.body().getPayfort();

                                    StringBuilder price = new StringBuilder();

                                    DecimalFormat df = new DecimalFormat("0.00");

                                    try {
                                        price.append("Price: " + df.format(response.body().getPaymentDetails().getPriceWithoutVat()) + " " + currency);
                                    } catch (Exception ex) {
                                        price.append("Price: " + response.body().getPaymentDetails().getPriceWithoutVat() + " " + currency);
                                    }
                                    price.append("\n");


                                    try {
                                        price.append("Vat: " + df.format(Float.valueOf(response.body().getPaymentDetails().getTotalPrice()) - Float.valueOf(response.body().getPaymentDetails().getPriceWithoutVat())));
                                    } catch (Exception ex) {
                                        price.append("Vat: " + (Float.valueOf(response.body().getPaymentDetails().getTotalPrice()) - Float.valueOf(response.body().getPaymentDetails().getPriceWithoutVat())));
                                    }



                                    priceTextView.setText(price.toString());


                                    try {
                                        totalTextView.setText("Total: " + df.format(response.body().getPaymentDetails().getTotalPrice()) + " " + currency);
                                    } catch (Exception ex) {
                                        totalTextView.setText("Total: " + response.body().getPaymentDetails().getTotalPrice() + " " + currency);
                                    }

                                    try {
                                        cashPaidNexaLightTextView.setText(df.format(response.body().getPaymentDetails().getCashPaid()) + " " + currency);
                                    } catch (Exception ex) {
                                        cashPaidNexaLightTextView.setText(response.body().getPaymentDetails().getCashPaid() + " " + currency);
                                    }
                                    // Unlike the elite branch, the points part is shown just as
                                    // the server sends it, with no currency.
                                    pointPaidNexaLightTextView.setText(response.body().getPaymentDetails().getPointsPaid());

                                    if(response.body().getPayfort()){
                                        payHeaderTextView.setText("How would you like to pay?");
                                        payView.setVisibility(View.VISIBLE);
                                    }
                                    else {
                                        payHeaderTextView.setText(LanguageDictionary.getInstance().getText("use_points_message"));
                                        payView.setVisibility(View.GONE);
                                    }
                                    checkoutBtn.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BuyStoreItemResponse> call, Throwable t) {
                        if (isAdded()) {
                            try {
                                // A failed quote only hides the spinner; the checkout button stays
                                // hidden.
                                loadingPriceView.setVisibility(View.GONE);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });

            } else if (data instanceof GiftStoreItem) {
                // Gift images are loaded like elite card images, one flipper view per image,
                // flipping only when there are at least two.
                final GiftStoreItem giftStoreItem = (GiftStoreItem) data;
                type = giftStoreItem.getType();
                try {
                    viewFlipper.removeAllViews();
                    for (GiftStoreItemResponseDataImages image : giftStoreItem.getImages()) {
                        ImageView imageView = new ImageView(getActivity());
                        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        try {
                            Glide.with(getActivity())
                                    .load(image.getImageUrl())
                                    .override(500,500)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {

                                            try {
                                                loadingView.setVisibility(View.GONE);
                                                imageView.setImageDrawable(resource);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    });
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        viewFlipper.addView(imageView);
                    }
                    if (giftStoreItem.getImages().size() > 1) {
                        viewFlipper.startFlipping();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Price type is matched case-insensitively. "Fixed" uses the set discounted price
                // or the fixed price with VAT; "Multiple" uses the set price or the entry at
                // selectedPrice. Any other type uses the set price alone, with currency from the
                // range price.
                if(giftStoreItem.getPriceType().equalsIgnoreCase("Fixed")){
                    price = ((giftStoreItem.getSetPriceAfterDiscount() != null) ? giftStoreItem.getSetPriceAfterDiscount() : giftStoreItem.getFixedPriceWithVat().getPrice()) + "";

                    currency = giftStoreItem.getFixedPriceWithVat().getCurrency();
                }
                else if(giftStoreItem.getPriceType().equalsIgnoreCase("Multiple")){
                    // The null check on the set price and the concatenation with "" turn either
                    // choice into a string.
                    price = ((giftStoreItem.getSetPriceAfterDiscount() != null) ? giftStoreItem.getSetPriceAfterDiscount() : giftStoreItem.getMultiplePriceWithVat().get(selectedPrice).getPrice()) + "";

                    currency = giftStoreItem.getMultiplePriceWithVat().get(selectedPrice).getCurrency();
                }
                else {
                    price = giftStoreItem.getSetPriceAfterDiscount();

                    currency = giftStoreItem.getRangePrice().getCurrency();
                }

                nameNexaBoldTextView.setText(giftStoreItem.getName());

                Call<BuyStoreItemResponse> buyStoreItemResponseCall;
                // Only an exact, case-sensitive "HOTELVOUCHERS" type goes to buyHotelVoucherItem,
                // which also sends the membership id from AppRecord; every other gift uses
                // buyGiftStoreItem. Both send the set price after discount.
                if(!giftStoreItem.getType().equals("HOTELVOUCHERS"))
                    buyStoreItemResponseCall = NetworkService.getInstance().getAPI().buyGiftStoreItem(AppRecord.get("token", ""), "" + giftStoreItem.getId(), FortSdk.getDeviceId(getActivity()), giftStoreItem.isUserPoints() ? "1" : "0", giftStoreItem.getSetPriceAfterDiscount());
                else
                    buyStoreItemResponseCall = NetworkService.getInstance().getAPI().buyHotelVoucherItem(AppRecord.get("token", ""), "" + giftStoreItem.getId(), FortSdk.getDeviceId(getActivity()), giftStoreItem.isUserPoints() ? "1" : "0", giftStoreItem.getSetPriceAfterDiscount(),AppRecord.get("member.ship.id",""));

                // The reply is handled as in the other branches: stored quote fields, price and
                // VAT lines, total, cash, points as sent, then the card choices and checkout
                // button.
                buyStoreItemResponseCall.enqueue(new Callback<BuyStoreItemResponse>() {
                    @Override
                    public void onResponse(Call<BuyStoreItemResponse> call, Response<BuyStoreItemResponse> response) {
                        if (isAdded()) {
                            try {
                                loadingPriceView.setVisibility(View.GONE);
                                if (response.isSuccessful()) {
                                    sdkToken = response.body().getSdk_token();

                                    DecimalFormat df = new DecimalFormat("0.00");

                                    is_production = response.body().isIs_production();
                                    urlPayFort = response.body().getApiUrl();
                                    payFortData = response.body().getFormData();
                                    buyStoreItemResponsePaymentDetails = response.body().getPaymentDetails();

                                    usePayFort = response.body().getPayfort();

                                    StringBuilder price = new StringBuilder();

                                    try {
                                        price.append("Price: " + df.format(response.body().getPaymentDetails().getPriceWithoutVat()) + " " + currency);
                                    } catch (Exception ex) {
                                        price.append("Price: " + response.body().getPaymentDetails().getPriceWithoutVat() + " " + currency);
                                    }
                                    price.append("\n");


                                    try {
                                        price.append("Vat: " + df.format(Float.valueOf(response.body().getPaymentDetails().getTotalPrice()) - Float.valueOf(response.body().getPaymentDetails().getPriceWithoutVat())));
                                    } catch (Exception ex) {
                                        price.append("Vat: " + (Float.valueOf(response.body().getPaymentDetails().getTotalPrice()) - Float.valueOf(response.body().getPaymentDetails().getPriceWithoutVat())));
                                    }

                                    priceTextView.setText(price.toString());


                                    try {
                                        totalTextView.setText("Total: " + df.format(response.body().getPaymentDetails().getTotalPrice()) + " " + currency);
                                    } catch (Exception ex) {
                                        totalTextView.setText("Total: " + response.body().getPaymentDetails().getTotalPrice() + " " + currency);
                                    }

                                    try {
                                        cashPaidNexaLightTextView.setText(df.format(response.body().getPaymentDetails().getCashPaid()) + " " + currency);
                                    } catch (Exception ex) {
                                        cashPaidNexaLightTextView.setText(response.body().getPaymentDetails().getCashPaid() + " " + currency);
                                    }
                                    pointPaidNexaLightTextView.setText(response.body().getPaymentDetails().getPointsPaid());

                                    if(response.body().getPayfort()){
                                        payHeaderTextView.setText("How would you like to pay?");
                                        payView.setVisibility(View.VISIBLE);
                                    }
                                    else {
                                        payHeaderTextView.setText(LanguageDictionary.getInstance().getText("use_points_message"));
                                        payView.setVisibility(View.GONE);
                                    }
                                    checkoutBtn.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BuyStoreItemResponse> call, Throwable t) {
                        if (isAdded()) {
                            try {
                                loadingPriceView.setVisibility(View.GONE);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });
            }
        }
    }
    /**
     * Receives profile responses from the event bus on the main thread and directly from the
     * profile call in onCreateView. It builds four lines: full name, billing email, mobile number,
     * then the address. Any exception, such as missing member data, is logged and leaves the
     * profile spinner visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProfileResponse event) {
        try {
            this.event = event;
            StringBuilder info = new StringBuilder("");
            info.append(event.getData().getMember().getFirst_name()).append(" ").append(event.getData().getMember().getLast_name());
            info.append("\n");
            info.append(event.getData().getMember().getBilling_email());
            info.append("\n");
            // The mobile line is written only when both the code and the number are non-empty;
            // they are joined with no separator, e.g. "44" and "123" give "44123". Otherwise the
            // line stays empty but the line break still follows.
            if ((event.getData().getMember().getBilling_mobile_code() != null) && (event.getData().getMember().getBilling_mobile_code().length() > 0) && (event.getData().getMember().getBilling_mobile_number() != null) && (event.getData().getMember().getBilling_mobile_number().length() > 0)) {
                info.append(event.getData().getMember().getBilling_mobile_code()+event.getData().getMember().getBilling_mobile_number());
            }

            info.append("\n");
            // Address parts are joined with dashes, the building after a space and the floor with
            // a "Floor " prefix, e.g. "Country-City-Area-Street 12-Floor 3"; a null part shows as
            // "null".
            info.append(event.getData().getMember().getBilling_country()).append("-").append(event.getData().getMember().getBilling_city()).append("-")
                    .append(event.getData().getMember().getBilling_area()).append("-").append(event.getData().getMember().getBilling_street())
                    .append(" ").append(event.getData().getMember().getBilling_building()).append("-")
                    .append("Floor " + event.getData().getMember().getBilling_floor());

            infoNexaLightTextView.setText(info.toString());
            loadingProfileView.setVisibility(View.GONE);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only results with request code 222 are passed to fortCallback, which hands them to the
     * gateway SDK; other codes reach only the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 222) {
            fortCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Each call makes a new dialog and replaces pDialog. The back key can dismiss it but a touch
     * outside can't; the cancel listener is empty, so dismissing only hides the spinner while the
     * request keeps running.
     */
    public void showDialog() {
        pDialog = new Dialog(getActivity(), R.style.NewDialog);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setContentView(
                getActivity().getLayoutInflater().inflate(R.layout.progressbar_view,null));
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        pDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Unregistering matches the registration in onCreateView. After unbind, late network callbacks
     * still check isAdded and catch exceptions before touching views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);

        unbinder.unbind();
    }

    /**
     * Passes the back button to the activity's back handling.
     */
    @OnClick(R.id.backBtn)
    public void onVacklicked(View view) {
        if (view.getId() == R.id.backBtn) {
            getActivity().onBackPressed();
        }
    }

    /**
     * The edit button opens the profile screen through BaseActivity with argument 3. Checkout with
     * the payfort flag starts the gateway only when form data exists, and any exception from that
     * request is caught with nothing shown. Without the flag the spinner is shown and a confirm
     * call is sent.
     */
    @OnClick({R.id.editBtn, R.id.checkoutBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editBtn:
                ((BaseActivity)getActivity()).openProfileFragment(3);
                break;
            case R.id.checkoutBtn:
                // usePayFort and payFortData come from the latest quote; after a cancelled payment
                // fetchData overwrites them with a fresh quote.
                if(usePayFort){
                    try{
                        if(payFortData != null) requestForPayFortPayment();
                    }
                    catch (Exception ex){
                    }
                }
                else {
                    showDialog();
                    ApiService apiService = NetworkService.getInstance().getAPI();
                    Call<ConfirmResponse> confirmRequest = null;
                    // The confirm endpoint is chosen by item type with the same exact
                    // HOTELVOUCHERS split as fetchData; every call sends the quote's transaction
                    // id, and type is set again from the item.
                    if (data instanceof EliteClubStoreItem) {
                        confirmRequest = apiService.confirmByEliteStore(AppRecord.get("token", ""), buyStoreItemResponsePaymentDetails.getTransaction_id());

                        type = ((EliteClubStoreItem) data).getType();
                    } else if (data instanceof CoinsStoreItem) {
                        confirmRequest = apiService.confirmByCoinsStore(AppRecord.get("token", ""), buyStoreItemResponsePaymentDetails.getTransaction_id());

                        type = ((CoinsStoreItem) data).getType();
                    } else if (data instanceof GiftStoreItem) {
                        if(!((GiftStoreItem) data).getType().equals("HOTELVOUCHERS"))
                            confirmRequest = apiService.confirmByGiftStore(AppRecord.get("token", ""), buyStoreItemResponsePaymentDetails.getTransaction_id());
                        else
                            confirmRequest = apiService.confirmByVoucherStore(AppRecord.get("token", ""), buyStoreItemResponsePaymentDetails.getTransaction_id());

                        type = ((GiftStoreItem) data).getType();
                    }
                    confirmRequest.enqueue(new Callback<ConfirmResponse>() {
                        @Override
                        public void onResponse(Call<ConfirmResponse> call, Response<ConfirmResponse> response) {
                            if (isAdded()) {
                                try {
                                    if (response.isSuccessful()) {
                                        // A code of 200 inside a successful reply calls the
                                        // activity's back handling twice and then opens the
                                        // congratulations screen; any other code shows each server
                                        // error as its own long MDToast.
                                        if (response.body().getCode() == 200) {
                                            getActivity().onBackPressed();
                                            getActivity().onBackPressed();
                                            ((BaseActivity) getActivity()).openGongrateFragment();
                                        } else {
                                            for (String error : response.body().getErrors()) {
                                                MDToast.makeText(getActivity(), error, MDToast.LENGTH_LONG, 3).show();
                                            }
                                        }
                                    }
                                    // The dialog is closed on success, on error codes and on
                                    // unsuccessful replies alike, but not when an exception comes
                                    // before this line.
                                    pDialog.cancel();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ConfirmResponse> call, Throwable t) {
                            if (isAdded()) {
                                try {
                                    // A network failure only closes the dialog, with no message
                                    // shown.
                                    pDialog.cancel();
                                } catch (Exception ex) {
                                }
                            }
                        }
                    });
                }
                break;
        }
    }



    /**
     * Public gateway callback manager, created in onCreateView, passed to PayFortPayment and fed
     * results by onActivityResult.
     */
    public FortCallBackManager fortCallback = null;

    /**
     * Copies the quote's form data, together with the stored SDK token, production flag and API
     * url, into a PayFortData and starts the payment. The amount is turned into text with
     * String.valueOf, e.g. 11500 becomes "11500".
     */
    private void requestForPayFortPayment() {
        PayFortData payFortDat = new PayFortData();
        payFortDat.amount = String.valueOf(payFortData.getAmount());
        payFortDat.command = payFortData.getCommand();
        payFortDat.currency = payFortData.getCurrency();
        payFortDat.customerEmail = payFortData.getCustomer_email();
        payFortDat.language = payFortData.getLanguage();
        payFortDat.merchantIdentifier = payFortData.getMerchant_identifier();
        payFortDat.orderDescription = payFortData.getOrder_description();
        payFortDat.merchant_extra = payFortData.getMerchant_extra();
        payFortDat.merchant_extra1 = payFortData.getMerchant_extra1();
        payFortDat.sdkToken = sdkToken;
        payFortDat.is_production = is_production;
        payFortDat.signature = payFortData.getSignature();
        payFortDat.url = urlPayFort;
        payFortDat.merchantReference = payFortData.getMerchant_reference();

        // Passing this as the callback sends the gateway result back to onPaymentRequestResponse.
        new PayFortPayment(getActivity(), fortCallback, this).requestForPayment(payFortDat);
    }

    /**
     * Result types 111, 333 and 555 are handled one by one and any other value counts as success.
     * On cancel, fetchData asks for a new quote before the toast so that a retry uses fresh token
     * and form data. On failure the toast shows the gateway's response message.
     */
    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData responseData) {
        if (responseType == 111) {
            // Token not generated
            Toast.makeText(getActivity(), "Token not generated", Toast.LENGTH_SHORT).show();
            Log.e("onPaymentResponse", "Token not generated");
        } else if (responseType == 333) {
            // Payment cancelled
            fetchData();
            Toast.makeText(getActivity(), "Payment cancelled", Toast.LENGTH_SHORT).show();
            Log.e("onPaymentResponse", "Payment cancelled");
        } else if (responseType == 555) {
            // Payment failed
            Toast.makeText(getActivity(), responseData.responseMessage, Toast.LENGTH_SHORT).show();
            Log.e("onPaymentResponse", "Payment failed");
        } else {
            // A success from the gateway is not taken as final: the server is asked for the
            // transaction status with merchant_extra1 from the returned data and the stored item
            // type, behind the progress dialog.
            ApiService apiService = NetworkService.getInstance().getAPI();
            // Payment success
            showDialog();
            final Call<TransactionStatus> confirmRequest = apiService.checkTransactionStatus(AppRecord.get("token", ""), responseData.merchant_extra1, type);
            confirmRequest.enqueue(new Callback<TransactionStatus>() {
                @Override
                public void onResponse(Call<TransactionStatus> call, Response<TransactionStatus> response) {
                    if (isAdded()) {
                        try {
                            if (response.isSuccessful()) {
                                // Status "success" closes the dialog and navigates as in the
                                // confirm path. "pending" triggers a single immediate recheck with
                                // no delay, and only a success from that recheck navigates;
                                // otherwise its errors are shown. Any other first status shows the
                                // server errors in an alert.
                                if (response.body().getStatus().equals("success")) {
                                    pDialog.cancel();
                                    getActivity().onBackPressed();
                                    getActivity().onBackPressed();
                                    ((BaseActivity) getActivity()).openGongrateFragment();
                                } else if (response.body().getStatus().equals("pending")) {
                                    // Check the status once more; an executed call has to be cloned to be sent again
                                    confirmRequest.clone().enqueue(new Callback<TransactionStatus>() {
                                        @Override
                                        public void onResponse(Call<TransactionStatus> call, Response<TransactionStatus> response) {
                                            if (isAdded()) {
                                                try {
                                                    if (response.isSuccessful()) {
                                                        if (response.body().getStatus().equals("success")) {
                                                            getActivity().onBackPressed();
                                                            getActivity().onBackPressed();
                                                            ((BaseActivity) getActivity()).openGongrateFragment();
                                                        } else {
                                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                                    .setTitleText("")
                                                                    .setContentText(response.body().getErrors())
                                                                    .setConfirmText(LanguageDictionary.getInstance().getText("OK"))
                                                                    .show();
                                                        }
                                                    }
                                                    // The dialog stays up while the recheck runs and is
                                                    // closed here once it answers.
                                                    pDialog.cancel();
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<TransactionStatus> call, Throwable t) {
                                            if (isAdded()) {
                                                try {
                                                    pDialog.cancel();
                                                } catch (Exception ex) {
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    // The dialog is closed before the error alert so that the
                                    // alert isn't stacked over the spinner.
                                    pDialog.cancel();
                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                            .setTitleText("")
                                            .setContentText(response.body().getErrors())
                                            .setConfirmText(LanguageDictionary.getInstance().getText("OK"))
                                            .show();
                                }
                            } else {
                                // A non-2xx status reply only closes the dialog, with no message
                                // shown.
                                pDialog.cancel();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<TransactionStatus> call, Throwable t) {
                    if (isAdded()) {
                        try {
                            pDialog.cancel();
                        } catch (Exception ex) {
                        }
                    }
                }
            });
            // This is logged as soon as the status check is queued, before the server has
            // confirmed anything.
            Log.e("onPaymentResponse", "Payment successful");
        }
    }
    /**
     * Called by newInstance; it must run before onCreateView, since fetchData reads data there.
     */
    public void setData(Object data){
        this.data = data;
    }
    /**
     * Also set by newInstance before the view is made; fetchData and the quote callbacks read it
     * as the price list index.
     */
    public void setSelectedPrice(int selectedPrice){
        this.selectedPrice = selectedPrice;
    }
}
