/*
 * Shows the details of a coin store item: coin amount, prices with and without VAT, an image
 * loaded with Glide, and an HTML description that can be expanded. onCreateView fills the views
 * from the item, and a checkbox switches the totals between the plain price and a price reduced by
 * the user's stored reward points through requestDiscount. That method also marks the item as paid
 * with points before the checkout button hands it to the hosting BaseActivity. A heart button adds
 * or removes the item from the server wishlist and posts the change on EventBus. ProgramsResponse
 * events are received only between onResume and onPause, and a sign-out confirmation with its
 * request can also be run from here.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.details;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.StoreItemStateChangeEvent;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponse;
import com.alvovan.mymillenniumdining.models.store.data.items.coins.CoinsStoreItem;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoinStoreItemDetailsFragment extends Fragment {


    @BindView(R.id.screenTitleTextView)
    TextView screenTitleTextView;
    /**
     * Taken from the NetworkService singleton when the fragment is constructed; only the logout
     * request uses it, while the wishlist calls fetch the API again.
     */
    private ApiService client = NetworkService.getInstance().getAPI();
    @BindView(R.id.coinsTextView)
    NexaBoldTextView coinsTextView;
    @BindView(R.id.priceNexaBoldTextView)
    NexaBoldTextView priceNexaBoldTextView;
    @BindView(R.id.vatNexaLightTextView)
    NexaLightTextView vatNexaLightTextView;
    @BindView(R.id.rewardsPointsTextView)
    NexaLightTextView rewardsPointsTextView;
    @BindView(R.id.priceNexaLightTextView)
    NexaLightTextView priceNexaLightTextView;
    @BindView(R.id.discountNexaLightTextView)
    NexaLightTextView discountNexaLightTextView;
    @BindView(R.id.totalNexaBoldTextView)
    NexaBoldTextView totalNexaBoldTextView;
    @BindView(R.id.useRewardsPointsAppCompatCheckBox)
    AppCompatCheckBox useRewardsPointsAppCompatCheckBox;
    /**
     * The item shown on screen; its userPoints, priceAfterDiscount and wishlist fields are changed
     * here, so the object handed to checkout reflects the checkbox and heart state.
     */
    private CoinsStoreItem data;

    @BindView(R.id.imageView)
    ImageView imageView;

    /**
     * Set in onCreateView and released in onDestroyView, which clears the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.footerNexaBoldTextView)
    NexaLightTextView footerNexaBoldTextView;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    /**
     * Progress dialog created by showDialog and cancelled from the logout callbacks.
     */
    Dialog pDialog;
    @BindView(R.id.favoriteBtn)
    ImageView favoriteBtn;
    @BindView(R.id.checkoutBtn)
    NexaBoldTextView checkoutBtn;
    @BindView(R.id.item_description)
    NexaLightTextView itemDescription;
    @BindView(R.id.gradient_view)
    View gradientView;
    @BindView(R.id.expand_text_icon)
    ImageView expandTextIcon;
    /**
     * True when the description shows in full, either because the user expanded it or because the
     * layout pass found nothing cut off.
     */
    private boolean isDescriptionExpanded = false;


    /**
     * The item is passed through a setter and the fragment arguments, from which onCreateView reads
     * it back when the system rebuilds the fragment. It must be set before onCreateView, because
     * that method dereferences it outside any try block.
     */
    public static CoinStoreItemDetailsFragment newCardsInstance(CoinsStoreItem data) {

        CoinStoreItemDetailsFragment myFragment = new CoinStoreItemDetailsFragment();
        myFragment.setData(data);
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        myFragment.setArguments(args);
        return myFragment;
    }


    /**
     * Called when the points checkbox is ticked: shows the points discount and the reduced total,
     * both formatted to two decimals. Example: 500 points at a rate of 100 gives 5.00 off; with a
     * price of 12.00 including VAT, the total is 7.00.
     */
    public void requestDiscount() {
        float value = 0;
        DecimalFormat format = new DecimalFormat("0.00");

        // Available points converted to currency, capped at the price with VAT
        try {
            data.setUserPoints(true);
            // With 2000 points at the same rate the value is 20, which the cap lowers to 12, so
            // the total becomes 0.00. A zero rate with a nonzero balance divides to Infinity,
            // which the cap also reduces to the full price.
            value = Float.valueOf(AppRecord.get("account.points", "0")) / data.getCurrencyPointsRate();
            if (value > Float.valueOf(data.getPriceWithVat().getPrice())) {
                value = Float.valueOf(data.getPriceWithVat().getPrice());
            }
            discountNexaLightTextView.setText("-" + data.getPriceWithoutVat().getCurrency() + " " + format.format(value));

        } catch (Exception e) {

            // Runs the same calculation again if the first attempt throws, and shows the value
            // without DecimalFormat; a second failure is only printed.
            try {
                data.setUserPoints(true);
                value = Float.valueOf(AppRecord.get("account.points", "0")) / data.getCurrencyPointsRate();
                if (value > Float.valueOf(data.getPriceWithVat().getPrice())) {
                    value = Float.valueOf(data.getPriceWithVat().getPrice());
                }
                discountNexaLightTextView.setText("-" + data.getPriceWithoutVat().getCurrency() + " " + value);
            } catch (Exception e2) {
                e2.printStackTrace();
            }

        }


        // If the total cannot be computed it stays 0.
        float total = 0;
        try {
            // The VAT-exclusive price is subtracted and then added back, so this equals the price
            // with VAT minus the points value.
            total = Float.valueOf(data.getPriceWithVat().getPrice()) - Float.valueOf(data.getPriceWithoutVat().getPrice()) + Float.valueOf(data.getPriceWithoutVat().getPrice()) - value;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The currency label is always taken from the VAT-exclusive price, here as in every other
        // amount on the screen.
        try {
            totalNexaBoldTextView.setText(data.getPriceWithoutVat().getCurrency() + " " + format.format(total));
        } catch (Exception e) {
            totalNexaBoldTextView.setText(data.getPriceWithoutVat().getCurrency() + " " + total);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coins_store_item_details_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The item saved in the arguments takes precedence over the setter's value, so the screen
        // can be rebuilt after the system recreates the fragment.
        if (getArguments() != null) {
            data = (CoinsStoreItem) getArguments().getSerializable("data");
        }

        try {
            // Example footer: "X 10 | OR 500 Points", built from the VAT-exclusive price and its
            // price in points.
            footerNexaBoldTextView.setText(data.getPriceWithoutVat().getCurrency() + " " + data.getPriceWithoutVat().getPrice() + " | OR " + data.getPriceWithoutVat().getPriceInPoints() + " Points");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The description is stored as HTML, so it is rendered through Html.fromHtml rather
            // than shown as raw markup.
            itemDescription.setText(Html.fromHtml(data.getDescription()));
        } catch (Exception e) {
            e.printStackTrace();

        }


        screenTitleTextView.setText("");
        // Registered before the initial texts are set; unticking restores the same values that the
        // block further down shows on first display.
        useRewardsPointsAppCompatCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    requestDiscount();
                } else {
                    // Clears the points flag and the discounted price so that checkout does not
                    // apply a discount the user has turned off.
                    data.setUserPoints(false);
                    try {
                        data.setPriceAfterDiscount(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        priceNexaLightTextView.setText(data.getPriceWithoutVat().getCurrency() + " " + data.getPriceWithoutVat().getPrice());
                        totalNexaBoldTextView.setText(data.getPriceWithoutVat().getCurrency() + " " + data.getPriceWithVat().getPrice());
                        discountNexaLightTextView.setText("-" + data.getPriceWithoutVat().getCurrency() + " 0");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }
        });

        // Every new view starts with points unused, matching the unticked checkbox; this line is
        // outside any try, so a missing item throws here.
        data.setUserPoints(false);


        try {
            coinsTextView.setText(data.getCoins());
        } catch (Exception e) {
            e.printStackTrace();

        }
        try {
            priceNexaBoldTextView.setText(data.getPriceWithoutVat().getCurrency() + " " + data.getPriceWithoutVat().getPrice());
        } catch (Exception e) {
            e.printStackTrace();

        }
        try {
            DecimalFormat format = new DecimalFormat("0.00");
            // Shows only the VAT amount, the difference of the two prices. Example: 12.00 with VAT
            // and 10.00 without gives "X 2.00".
            vatNexaLightTextView.setText(data.getPriceWithoutVat().getCurrency() + " " + format.format((Float.valueOf(data.getPriceWithVat().getPrice()) - Float.valueOf(data.getPriceWithoutVat().getPrice()))));
        } catch (Exception e) {
            try {
                // If formatting fails, the same difference is shown as a raw float.
                vatNexaLightTextView.setText(data.getPriceWithoutVat().getCurrency() + " " + (Float.valueOf(data.getPriceWithVat().getPrice()) - Float.valueOf(data.getPriceWithoutVat().getPrice())));
            } catch (Exception e2) {
                e2.printStackTrace();
            }

        }


        try {
            // The available points and the starting values: price without VAT, total equal to the
            // price with VAT and a zero discount.
            rewardsPointsTextView.setText(AppRecord.get("account.points", "0") + " points available");
            priceNexaLightTextView.setText(data.getPriceWithoutVat().getCurrency() + " " + data.getPriceWithoutVat().getPrice());
            totalNexaBoldTextView.setText(data.getPriceWithoutVat().getCurrency() + " " + data.getPriceWithVat().getPrice());
            discountNexaLightTextView.setText("-" + data.getPriceWithoutVat().getCurrency() + " 0");
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // The heart icon follows the item's current wishlist flag when the view is built.
            if (data.isWishlist())
                favoriteBtn.setImageResource(R.drawable.ic_fill_heart);
            else
                favoriteBtn.setImageResource(R.drawable.ic_stat_heart_white);
            favoriteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item's current flag decides whether this click adds or removes; nothing
                    // changes locally until the server answers.
                    if (!data.isWishlist()) {
                        NetworkService.getInstance().getAPI().addItemWishList(AppRecord.get("token", ""), data.getId() + "", data.getType()).enqueue(new Callback<BaseResponse>() {
                            @Override
                            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                                // Skips the update when the fragment is no longer attached by the
                                // time the response arrives.
                                if (!isAdded())
                                    return;
                                try {
                                    if (response.isSuccessful()) {
                                        data.setWishlist(true);
                                        favoriteBtn.setImageResource(R.drawable.ic_fill_heart);
                                        // Posts the item id, -1 and the new wishlist state so that
                                        // EventBus subscribers can update their copy of the item.
                                        EventBus.getDefault().post(new StoreItemStateChangeEvent(data.getId() + "", -1, true));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            // A failed request is ignored, so the icon and flag keep their
                            // previous state.
                            @Override
                            public void onFailure(Call<BaseResponse> call, Throwable t) {

                            }
                        });

                    } else {
                        // Removal mirrors the add path: the flag, icon and event change only on a
                        // successful response.
                        NetworkService.getInstance().getAPI().deleteItemWishList(AppRecord.get("token", ""), data.getId() + "", data.getType()).enqueue(new Callback<BaseResponse>() {
                            @Override
                            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                if (!isAdded())
                                    return;
                                try {
                                    if (response.isSuccessful()) {
                                        data.setWishlist(false);
                                        favoriteBtn.setImageResource(R.drawable.ic_stat_heart_white);
                                        EventBus.getDefault().post(new StoreItemStateChangeEvent(data.getId() + "", -1, false));


                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseResponse> call, Throwable t) {

                            }
                        });
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // The image is requested at 200 by 100, and the loading view is hidden only once the
            // drawable arrives.
            Glide.with(getActivity())
                    .load(data.getImageUrl())
                    .override(200, 100)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {

                            // The bound views are null once the view has been unbound, so an image
                            // that arrives after onDestroyView is dropped.
                            if (loadingView == null || imageView == null)
                                return;
                            loadingView.setVisibility(View.GONE);

                            imageView.setImageDrawable(drawable);

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Hide the expand control when the description fits without ellipsizing
        itemDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = itemDescription.getLayout();
                if (layout != null) {
                    int lines = layout.getLineCount();
                    if (lines > 0) {
                        // An ellipsis on the last visible line means the text was cut off, so the
                        // expand control stays visible and the text counts as collapsed.
                        if (layout.getEllipsisCount(lines - 1) > 0) {
                            isDescriptionExpanded = false;
                        } else {
                            expandTextIcon.setVisibility(View.GONE);
                            gradientView.setVisibility(View.GONE);
                            isDescriptionExpanded = true;
                        }
                    }
                }
                // The listener is removed after its first run so the check happens once per view;
                // on API levels below 16 it stays attached.
                if (Build.VERSION.SDK_INT >= 16) {
                    itemDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        expandTextIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDescription();
            }
        });


        return view;
    }

    /**
     * Runs on the main thread for any ProgramsResponse posted while the fragment is resumed; a
     * code of 200 leaves this screen and then refreshes the activity's menu.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProgramsResponse message) {

        if (message.getCode() == 200) {
            getActivity().onBackPressed();
            ((BaseActivity) getActivity()).menuAdapter.updateData();
        }

    }

    /**
     * Shows a progress dialog that the back key can cancel but a touch outside cannot.
     */
    public void showDialog() {
        pDialog = new Dialog(getActivity(), R.style.NewDialog);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);

        pDialog.setContentView(getActivity().getLayoutInflater()
                .inflate(R.layout.progressbar_view, null));
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        pDialog.show();
    }

    @OnClick({R.id.backBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                getActivity().onBackPressed();
                break;

        }
    }

    /**
     * Passes the item, with the points flag set by the checkbox, and -1 to the activity's checkout
     * screen.
     */
    @OnClick(R.id.checkoutBtn)
    public void onButtonCheckClicked(View view) {
        switch (view.getId()) {

            case R.id.checkoutBtn:
                ((BaseActivity) getActivity()).openCheckoutFragment(data, -1);

                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so events are delivered only while the fragment is in the
        // foreground.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if a subscriber registers twice, so the check guards against a repeated
        // onResume.
        if(!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are null, which the Glide target checks before touching
        // them.
        unbinder.unbind();
    }

    public void setData(CoinsStoreItem data) {
        this.data = data;

    }

    @OnClick({R.id.aboutBtn, R.id.termsBtn})
    public void onViewTapClicked(View view) {
        // The about button has no action; the terms button opens the legal screen and any failure,
        // such as a host that is not a BaseActivity, is only printed.
        switch (view.getId()) {
            case R.id.aboutBtn:

                break;
            case R.id.termsBtn:
                try {
                    ((BaseActivity) getActivity()).openLegalsFragment();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * Also bound to the checkout button; its branch takes no action, so checkout itself comes from
     * onButtonCheckClicked.
     */
    @OnClick(R.id.checkoutBtn)
    public void onButtonsClicked(View view) {
        switch (view.getId()) {
            case R.id.checkoutBtn:


                break;

        }
    }

    /**
     * Collapsing restores five lines with a trailing ellipsis, shows the gradient again and turns
     * the arrow back; expanding lifts the line limit, fades the gradient and flips the arrow 180
     * degrees.
     */
    private void toggleDescription() {
        if (isDescriptionExpanded) {
            gradientView.animate().alpha(1).start();
            expandTextIcon.animate().rotationX(0).start();
            itemDescription.setMaxLines(5);
            itemDescription.setEllipsize(TextUtils.TruncateAt.END);
            isDescriptionExpanded = false;

        } else {
            gradientView.animate().alpha(0).start();
            expandTextIcon.animate().rotationX(180).start();
            itemDescription.setMaxLines(Integer.MAX_VALUE);
            itemDescription.setEllipsize(null);
            isDescriptionExpanded = true;
        }
    }

    /**
     * Asks for confirmation first; only the positive button shows the progress dialog and sends
     * the logout request with the stored token and the value under "devce.id".
     */
    public void doLogOutServer() {
        new MaterialDialog.Builder(getActivity())
                .backgroundColor(Color.WHITE)
                .titleColor(Color.parseColor("#333333"))
                .contentColor(Color.parseColor("#333333"))
                .content("Are you sure you want to sign out?")
                .positiveText(android.R.string.yes)
                .negativeText(android.R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();

                        showDialog();

                        client.logout(AppRecord.get("token", ""), AppRecord.get("devce.id", "")).enqueue(new Callback<BaseResponse>() {
                            @Override
                            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                                if (!isAdded())
                                    return;
                                // The progress dialog is closed whatever the response.
                                pDialog.cancel();
                                // A successful response only cancels the already cancelled
                                // progress dialog again; nothing else on the screen changes.
                                if (response.code() == 200) {
                                    if (response.body().isSuccessful()) {

                                        pDialog.cancel();

                                    }


                                }
                            }

                            @Override
                            public void onFailure(Call<BaseResponse> call, Throwable t) {
                                if (!isAdded())
                                    return;
                                // On a network failure the dialog is closed and a localized
                                // connection error is shown as a toast.
                                pDialog.cancel();
                                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();

                            }
                        });
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).build().show();


    }
}
