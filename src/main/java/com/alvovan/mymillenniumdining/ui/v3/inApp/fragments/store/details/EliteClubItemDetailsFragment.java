/*
 * Shows the details screen for one membership store item. It reads the item from the fragment
 * arguments, fills in the title, description, card images and benefit images, and lets the user
 * pick a billing period, apply reward points and go to checkout. onCreateView binds the views and
 * wires the listeners, and when only one period exists it selects that period at once. selectPrice
 * then sets the shared index fields which and pricePosition, which requestDiscount, the checkbox
 * listener and checkout all read. Prices come from two parallel lists on the item,
 * getPriceWithoutVat and getPrice, read at the same index; their difference is shown as VAT.
 * Wishlist changes go to the network and are broadcast over EventBus, and while resumed the
 * fragment listens for ProgramsResponse events.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.details;

import android.app.Dialog;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.StoreItemStateChangeEvent;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponse;
import com.alvovan.mymillenniumdining.models.store.data.items.elitestore.EliteClubStoreItem;
import com.alvovan.mymillenniumdining.models.store.data.items.elitestore.EliteStoreItemResponseDataMembershipBenefitsImages;
import com.alvovan.mymillenniumdining.models.store.data.items.elitestore.EliteStoreItemResponseDataPrice;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.valdesekamdem.library.mdtoast.MDToast;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EliteClubItemDetailsFragment extends Fragment {

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, after which
     * the bound view fields below are not to be used.
     */
    Unbinder unbinder;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    @BindView(R.id.item_description)
    NexaLightTextView itemDescription;
    @BindView(R.id.expand_text_icon)
    ImageView expandTextIcon;
    @BindView(R.id.memberShipNameNexaBoldTextView)
    NexaBoldTextView memberShipNameNexaBoldTextView;
    @BindView(R.id.cardImageView)
    ImageView cardImageView;
    @BindView(R.id.rewardsPointsTextView)
    NexaLightTextView rewardsPointsTextView;
    @BindView(R.id.spinnerTextView)
    NexaLightTextView spinnerTextView;
    @BindView(R.id.spinnerBtn)
    RelativeLayout spinnerBtn;
    @BindView(R.id.useRewardsPointsAppCompatCheckBox)
    AppCompatCheckBox useRewardsPointsAppCompatCheckBox;
    @BindView(R.id.priceNexaLightTextView)
    NexaLightTextView priceNexaLightTextView;
    @BindView(R.id.discountNexaLightTextView)
    NexaLightTextView discountNexaLightTextView;
    @BindView(R.id.totalNexaBoldTextView)
    NexaBoldTextView totalNexaBoldTextView;
    @BindView(R.id.vatNexaLightTextView)
    NexaLightTextView vatNexaLightTextView;
    @BindView(R.id.checkoutBtn)
    NexaBoldTextView checkoutBtn;
    @BindView(R.id.gradient_view)
    View gradientView;
    @BindView(R.id.priceView)
    PercentLinearLayout priceView;
    @BindView(R.id.headerPriceNexaBoldTextView)
    NexaBoldTextView headerPriceNexaBoldTextView;
    @BindView(R.id.screenTitleTextView)
    TextView screenTitleTextView;
    @BindView(R.id.subHeaderPriceNexaBoldTextView)
    NexaLightTextView subHeaderPriceNexaBoldTextView;
    @BindView(R.id.favoriteBtn)
    ImageView favoriteBtn;
    @BindView(R.id.spaImageView)
    ImageView spaImageView;
    @BindView(R.id.hotelsImageView)
    ImageView hotelsImageView;
    @BindView(R.id.foodsImageView)
    ImageView foodsImageView;
    @BindView(R.id.voucherImageView)
    ImageView voucherImageView;
    @BindView(R.id.loadingHotelsView)
    RelativeLayout loadingHotelsView;
    @BindView(R.id.loadingFoodsView)
    RelativeLayout loadingFoodsView;
    @BindView(R.id.loadingVoucherView)
    RelativeLayout loadingVoucherView;
    @BindView(R.id.loadingSpaView)
    RelativeLayout loadingSpaView;
    @BindView(R.id.benefitsBtn)
    NexaBoldTextView benefitsBtn;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    /**
     * Index of the chosen period that is passed to openCheckoutFragment; it stays 0 until
     * selectPrice runs.
     */
    int pricePosition = 0;
    /**
     * Net price entry for the current period. It is set to the first entry in onCreateView,
     * replaced in selectPrice, and read by the unchecked branch of the points checkbox for its
     * currency and amount.
     */
    EliteStoreItemResponseDataPrice price;
    private EliteClubStoreItem data;
    /**
     * True when the description shows every line; the layout listener sets it once after
     * measuring, and toggleDescription flips it on each tap.
     */
    private boolean isDescriptionExpanded = false;
    Dialog pDialog;
    /**
     * Set only by selectPrice; checkout is refused while it is false.
     */
    boolean selectedPrice;
    /**
     * Current index into both price lists; -1 until a period is chosen, and requestDiscount
     * indexes the lists with it directly.
     */
    int which = -1;


    /**
     * The item is kept in a field and in the arguments, from which onCreateView reads it back when
     * the system rebuilds the fragment. onCreateView needs it to be non-null.
     */
    public static EliteClubItemDetailsFragment newCardsInstance(EliteClubStoreItem data) {
        EliteClubItemDetailsFragment fragment = new EliteClubItemDetailsFragment();
        fragment.setData(data);
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Converts the stored points balance to money and shows it as the discount and the reduced
     * total for the period at index which. Points are divided by the item's currency-points rate
     * and capped at the VAT-inclusive price. Example: 1000 points at rate 10 give 100; with 105
     * gross and 100 net, the total is 100 + 5 - 100 = 5, shown as "5.00". With 2000 points the
     * discount caps at 105 and the total shows 0.00.
     */
    public void requestDiscount() {
        DecimalFormat df = new DecimalFormat("0.00");
        // Marks the item as paying with points; this same item object is what checkout later
        // receives.
        data.setUserPoints(true);


        float userPointsToDiscount = 0;
        try {
            // The balance is stored as a string defaulting to "0", so with no stored balance the
            // discount is 0.
            userPointsToDiscount = Float.valueOf(AppRecord.get("account.points", "0")) / data.getCurrencyPointsRate();
            if (userPointsToDiscount > Float.valueOf(data.getPrice().get(which).getPrice())) {
                userPointsToDiscount = Float.valueOf(data.getPrice().get(which).getPrice());
            }

            discountNexaLightTextView.setText("-" + data.getPriceWithoutVat().get(which).getCurrency() + " " +
                    df.format(userPointsToDiscount));
        } catch (Exception e) {
            // Repeats the same calculation but shows the discount as the unformatted float instead
            // of the two-decimal string.
            userPointsToDiscount = Float.valueOf(AppRecord.get("account.points", "0")) / data.getCurrencyPointsRate();
            if (userPointsToDiscount > Float.valueOf(data.getPrice().get(which).getPrice())) {
                userPointsToDiscount = Float.valueOf(data.getPrice().get(which).getPrice());
            }

            discountNexaLightTextView.setText("-" + data.getPriceWithoutVat().get(which).getCurrency() + " " +
                    userPointsToDiscount);
        }


        float mInPrice = 0;
        try {
            // v is the VAT amount for the period. Adding it back to the net price gives the gross
            // price, from which the points discount is taken; if any step fails, mInPrice stays 0
            // and the total shows 0.
            float v = Float.valueOf(data.getPrice().get(which).getPrice()) - Float.valueOf(data.getPriceWithoutVat().get(which).getPrice());
            mInPrice = Float.valueOf(data.getPriceWithoutVat().get(which).getPrice()) + v - userPointsToDiscount;
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        try {
            totalNexaBoldTextView.setText(data.getPriceWithoutVat().get(which).getCurrency() + " " + df.format(mInPrice));
        } catch (Exception e4) {
            // Fallback shows the unformatted total when the two-decimal format fails.
            totalNexaBoldTextView.setText(data.getPriceWithoutVat().get(which).getCurrency() + " " + mInPrice);
        }
    }

    /**
     * Switches between a five-line ellipsized description with the fade gradient visible and the
     * full text with the gradient faded out, while the expand icon rotates about its X axis to
     * point the other way. The flag records the current state so the next tap reverses it.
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

    @OnClick(R.id.benefitsBtn)
    public void benefitsBtn() {
        // Opens the membership's benefits PDF URL in the host's web view under the item title; the
        // host must be a BaseActivity, and any failure is only logged.
        try {
            ((BaseActivity) getActivity()).openWebViewFragment(data.getTitle(), data.getMembership().getBenefitPdfUrl(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.elite_club_item_details_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Arguments take over the item set by newCardsInstance, so a fragment rebuilt by the
        // system with only its arguments still has its data; all code below assumes data is
        // non-null.
        if (getArguments() != null) {
            data = (EliteClubStoreItem) getArguments().getSerializable("data");
        }


        // The price breakdown stays hidden until selectPrice shows it.
        priceView.setVisibility(View.GONE);


        // Checking the box runs requestDiscount. Unchecking clears the points flag and the
        // discounted price, then restores the net price, the gross total at index which and a zero
        // discount, taking the currency from the price field. selectPrice also unchecks the box,
        // so this branch runs whenever a new period is chosen while points were applied.
        useRewardsPointsAppCompatCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                requestDiscount();
            } else {
                data.setUserPoints(false);
                try {
                    DecimalFormat df = new DecimalFormat("0.00");
                    data.setPriceAfterDiscount(null);
                    try {
                        priceNexaLightTextView.setText(price.getCurrency() + " " + df.format(price.getPrice()));
                    } catch (Exception e2) {
                        priceNexaLightTextView.setText(price.getCurrency() + " " + price.getPrice());
                    }

                    try {
                        totalNexaBoldTextView.setText(price.getCurrency() + " " + df.format(data.getPrice().get(which).getPrice()));
                    } catch (Exception e4) {
                        totalNexaBoldTextView.setText(price.getCurrency() + " " + data.getPrice().get(which).getPrice());
                    }


                    discountNexaLightTextView.setText("-" + price.getCurrency() + " 0");
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
            }
        });

        try {
            // The benefits button shows only for a non-empty PDF URL; a missing membership or any
            // other exception hides it.
            if (data.getMembership().getBenefitPdfUrl() != null
                    && data.getMembership().getBenefitPdfUrl().length() > 0)
                benefitsBtn.setVisibility(View.VISIBLE);
            else benefitsBtn.setVisibility(View.GONE);
        } catch (Exception e) {
            benefitsBtn.setVisibility(View.GONE);
            e.printStackTrace();
        }


        // Each new view starts without points applied, matching the initially unchecked box.
        data.setUserPoints(false);

        screenTitleTextView.setText(data.getTitle());
        // Each benefit image is routed by its exact type string to one of four slots, and unknown
        // types are skipped. Two images of the same type target the same slot, so whichever loads
        // last stays. Each load hides only its own loading overlay, and only once its drawable is
        // ready.
        for (EliteStoreItemResponseDataMembershipBenefitsImages object : data.getMembership().getBenefitsImages()) {
            if (object.getType().equals("food")) {
                try {

                    // Images are requested at 500 by 500 pixels into a SimpleTarget, so the
                    // fragment sets the drawable itself. The try inside the callback catches a
                    // result that arrives after the views have been unbound.
                    Glide.with(getActivity())
                            .load(object.getImageUrl()).override(500, 500)
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    try {

                                        loadingFoodsView.setVisibility(View.GONE);
                                        foodsImageView.setImageDrawable(resource);
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            });
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } else if (object.getType().equals("hotel")) {
                try {
                    Glide.with(getActivity())
                            .load(object.getImageUrl()).override(500, 500)
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    try {

                                        loadingHotelsView.setVisibility(View.GONE);
                                        hotelsImageView.setImageDrawable(resource);
                                    } catch (Exception e4) {
                                        e4.printStackTrace();
                                    }
                                }
                            });


                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            } else if (object.getType().equals("voucher")) {
                try {

                    Glide.with(getActivity())
                            .load(object.getImageUrl()).override(500, 500)
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    try {

                                        loadingVoucherView.setVisibility(View.GONE);
                                        voucherImageView.setImageDrawable(resource);
                                    } catch (Exception e6) {
                                        e6.printStackTrace();
                                    }
                                }
                            });


                } catch (Exception e7) {
                    e7.printStackTrace();
                }
            } else if (object.getType().equals("spa")) {
                try {

                    Glide.with(getActivity())
                            .load(object.getImageUrl()).override(500, 500)
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    try {

                                        loadingSpaView.setVisibility(View.GONE);
                                        spaImageView.setImageDrawable(resource);
                                    } catch (Exception e8) {
                                        e8.printStackTrace();
                                    }
                                }
                            });


                } catch (Exception e9) {
                    e9.printStackTrace();
                }
            }
        }

        // Defaults the price to the first period so the checkbox listener has a currency before
        // any selection; an empty net-price list throws here.
        price = data.getPriceWithoutVat().get(0);

        try {
            memberShipNameNexaBoldTextView.setText(data.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The heart icon mirrors the item's wishlist flag at creation time.
            if (data.isWishlist())
                favoriteBtn.setImageResource(R.drawable.ic_fill_heart);
            else
                favoriteBtn.setImageResource(R.drawable.ic_stat_heart_white);

            // Each tap sends an add or delete request, depending on the current flag, with the
            // stored token, the package id as a string and the item type. The flag and icon change
            // only after a successful response, so until a reply arrives, further taps send the
            // same request again; failures change nothing.
            favoriteBtn.setOnClickListener(v -> {
                if (!data.isWishlist()) {
                    NetworkService.getInstance().getAPI().addItemWishList(AppRecord.get("token", ""),
                            data.getPackageId() + "",
                            data.getType()).enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            // Responses that arrive after the fragment is detached are dropped, so
                            // neither views nor the activity are touched.
                            if (!isAdded()) {
                                return;
                            }

                            try {
                                if (response.isSuccessful()) {
                                    data.setWishlist(true);
                                    favoriteBtn.setImageResource(R.drawable.ic_fill_heart);

                                    // Other screens learn of the change through EventBus; the
                                    // event carries the package id as a string, -1 and the new
                                    // wishlist state.
                                    EventBus.getDefault().post(new StoreItemStateChangeEvent("" + data.getPackageId(), -1, true));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse> call, Throwable t) {

                        }
                    });

                } else {

                    NetworkService.getInstance().getAPI().deleteItemWishList(AppRecord.get("token", ""),
                            data.getPackageId() + "",
                            data.getType()).enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            if (!isAdded()) {
                                return;
                            }
                            try {
                                if (response.isSuccessful()) {
                                    data.setWishlist(false);
                                    favoriteBtn.setImageResource(R.drawable.ic_stat_heart_white);
                                    EventBus.getDefault().post(new StoreItemStateChangeEvent("" + data.getPackageId(), -1, false));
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
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        // With more than one card image, the images fill the ViewFlipper, which is cleared first
        // so a rebuilt view does not keep old children. Otherwise the single membership card image
        // goes into cardImageView. The shared loading overlay hides as soon as any one card image
        // is ready.
        if (data.getMembership().getCardImages() != null && data.getMembership().getCardImages().size() > 1) {
            try {
                viewFlipper.setVisibility(View.VISIBLE);
                cardImageView.setVisibility(View.GONE);
                viewFlipper.removeAllViews();
                for (String s : data.getMembership().getCardImages()) {
                    // Each card gets its own ImageView, added to the flipper immediately and
                    // filled when its load completes.
                    ImageView imageView = new ImageView(getActivity());
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    try {
                        Glide.with(getActivity())
                                .load(s).override(500, 500)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        try {

                                            loadingView.setVisibility(View.GONE);
                                            imageView.setImageDrawable(resource);
                                        } catch (Exception e2) {
                                            e2.printStackTrace();
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewFlipper.addView(imageView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Glide.with(getActivity())
                        .load(data.getMembership().getMembershipCardImage()).override(500, 500)
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                try {
                                    loadingView.setVisibility(View.GONE);
                                    cardImageView.setImageDrawable(resource);
                                } catch (Exception e) {
                                }
                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        try {
            // Initial texts show the first period's net price as both price and total, with a zero
            // discount, until a period is selected.
            spinnerTextView.setText("Select Period");
            rewardsPointsTextView.setText(AppRecord.get("account.points", "0") + " points available");


            priceNexaLightTextView.setText(data.getPriceWithoutVat().get(0).getCurrency() + " "
                    + data.getPriceWithoutVat().get(0).getPrice());


            totalNexaBoldTextView.setText(data.getPriceWithoutVat().get(0).getCurrency() + " "
                    + data.getPriceWithoutVat().get(0).getPrice());

            discountNexaLightTextView.setText("-" + data.getPriceWithoutVat().get(0).getCurrency() + " 0");
        } catch (Exception e) {
            e.printStackTrace();
        }


        // With exactly one period, it is selected at once using the same label the picker builds,
        // so checkout works without opening the picker. Any duration type other than "monthly"
        // (case ignored) reads as Year, and with net 100 and gross 105 the VAT part of the label
        // reads 5.00.
        if (data.getPriceWithoutVat().size() == 1) {
            DecimalFormat df = new DecimalFormat("0.00");

            selectPrice(data.getPriceWithoutVat().get(0).getDurationPeriod() + " " +
                    (data.getPriceWithoutVat().get(0).getDurationType().equalsIgnoreCase("monthly") ? "Month" : "Year")
                    + ": " + data.getPriceWithoutVat().get(0).getCurrency()
                    + " " + data.getPriceWithoutVat().get(0).getPrice() + "+ Vat: " + (df.format((data.getPrice().get(0).getPrice() - data.getPriceWithoutVat().get(0).getPrice())))
                    , 0);

        }


        // The picker lists one label per net-price entry and reads the gross list at the same
        // index, so the gross list needs at least as many entries as the net list.
        spinnerBtn.setOnClickListener(v -> {

            DecimalFormat df = new DecimalFormat("0.00");

            final List<String> items = new ArrayList<>();

            for (int i = 0; i < data.getPriceWithoutVat().size(); i++) {
                items.add(data.getPriceWithoutVat().get(i).getDurationPeriod() + " "
                        + (data.getPriceWithoutVat().get(i).getDurationType().equalsIgnoreCase("monthly")
                        ? "Month" : "Year") + ": "
                        + data.getPriceWithoutVat().get(i).getCurrency()
                        + " " + data.getPriceWithoutVat().get(i).getPrice() + "+ Vat: "
                        + (df.format((data.getPrice().get(i).getPrice() - data.getPriceWithoutVat().get(i).getPrice()))));
            }

            // Nothing is preselected, and only a non-negative index is passed with its label to
            // selectPrice. The callback's which parameter hides the field of the same name, which
            // selectPrice then sets.
            new MaterialDialog.Builder(getContext())
                    .title("How long would you like to save ?")
                    .itemsColor(Color.parseColor("#333333"))
                    .backgroundColor(Color.WHITE)
                    .titleColor(Color.parseColor("#333333"))
                    .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                    .items(items)
                    .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            if (which > -1) {
                                selectPrice(items.get(which), which);
                            }
                            return true;
                        }
                    })
                    .positiveText(LanguageDictionary.getInstance().getText("SELECT"))

                    .show();

        });


        try {
            // The description is HTML from the item and is rendered as styled text.
            itemDescription.setText(Html.fromHtml(data.getDescription()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // After layout, checks whether the last visible line is ellipsized; if it is not, the full
        // text fits within the initial line limit and the expand controls are hidden. On API 16
        // and later the listener removes itself so the check runs once; on older versions it stays
        // and repeats on every layout.
        itemDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = itemDescription.getLayout();
                if (layout != null) {
                    int lines = layout.getLineCount();
                    if (lines > 0) {
                        int ellipsisCount = layout.getEllipsisCount(lines - 1);
                        if (ellipsisCount <= 0) {
                            // The whole description fits, so no expand control is needed
                            expandTextIcon.setVisibility(View.GONE);
                            gradientView.setVisibility(View.GONE);
                            isDescriptionExpanded = true;
                        } else {
                            isDescriptionExpanded = false;
                        }
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    itemDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        expandTextIcon.setOnClickListener(v -> toggleDescription());


        return view;
    }


    /**
     * Applies the period at index which. It records the index in which, pricePosition and price,
     * shows the breakdown, resets points use by unchecking the box and clearing the discounted
     * price, then fills in VAT (gross minus net), net price, gross total, a zero discount and both
     * header prices. Example: net 100 and gross 105 show VAT 5.00, price 100.00 and total 105.00.
     * A failure in the first block is logged, and the header lines are still attempted.
     */
    public void selectPrice(String s, int which) {
        DecimalFormat df = new DecimalFormat("0.00");

        try {
            this.which = which;
            priceView.setVisibility(View.VISIBLE);
            spinnerTextView.setText(s);
            price = data.getPriceWithoutVat().get(which);
            pricePosition = which;
            // Unchecking fires the box listener only when the box was checked; the texts set below
            // then overwrite what that reset wrote.
            useRewardsPointsAppCompatCheckBox.setChecked(false);
            data.setPriceAfterDiscount(null);
            try {

                vatNexaLightTextView.setText(data.getPriceWithoutVat().get(which).getCurrency() + " " +
                        df.format((data.getPrice().get(which).getPrice() - data.getPriceWithoutVat().get(which).getPrice())));
            } catch (Exception e) {
                vatNexaLightTextView.setText(data.getPriceWithoutVat().get(which).getCurrency() + " " +
                        (data.getPrice().get(which).getPrice() - data.getPriceWithoutVat().get(which).getPrice()));
            }
            try {
                priceNexaLightTextView.setText(data.getPriceWithoutVat().get(which).getCurrency() + " "
                        + df.format(data.getPriceWithoutVat().get(which).getPrice()));
            } catch (Exception e) {
                priceNexaLightTextView.setText(data.getPriceWithoutVat().get(which).getCurrency() + " "
                        + data.getPriceWithoutVat().get(which).getPrice());
            }

            try {
                totalNexaBoldTextView.setText(data.getPrice().get(which).getCurrency() + " " + df.format(data.getPrice().get(which).getPrice()));
            } catch (Exception e4) {
                totalNexaBoldTextView.setText(data.getPrice().get(which).getCurrency() + " " + data.getPrice().get(which).getPrice());
            }

            discountNexaLightTextView.setText("-" + data.getPriceWithoutVat().get(which).getCurrency() + " 0");
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            headerPriceNexaBoldTextView.setText(data.getPriceWithoutVat().get(which).getCurrency()
                    + " " + df.format(data.getPriceWithoutVat().get(which).getPrice()));
        } catch (Exception e) {
            e.printStackTrace();
            headerPriceNexaBoldTextView.setText(data.getPriceWithoutVat().get(which).getCurrency()
                    + " " + data.getPriceWithoutVat().get(which).getPrice());
        }


        try {
            // The subheader pairs the money price per Month or Year with the same period's price
            // in points.
            subHeaderPriceNexaBoldTextView.setText(data.getPriceWithoutVat().get(which).getPrice() + " " +
                    data.getPriceWithoutVat().get(which).getCurrency() + "/" +
                    (data.getPriceWithoutVat().get(which).getDurationType().equalsIgnoreCase("monthly") ? "Month" : "Year")
                    + " OR " + data.getPriceWithoutVat().get(which).getPriceInPoints()
                    + " Points");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set at the end so checkout knows a period has been applied.
        selectedPrice = true;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProgramsResponse event) {
        if (event.getCode() == 200) {
            getActivity().onBackPressed();

            ((BaseActivity) getActivity()).menuAdapter.updateData();
        }
    }

    // method show the progress Bar
    public void showDialog() {
        // Builds a new progress dialog on each call and keeps only the latest one in pDialog; back
        // cancels it, outside touches do not, and cancelling runs an empty listener.
        pDialog = new Dialog(getActivity(), R.style.NewDialog);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.progressbar_view, null));
        pDialog.setOnCancelListener(dialog -> {
        });
        pDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so events arrive only while the fragment is resumed; the
        // isRegistered check there avoids EventBus's error on registering twice.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding clears the bound view fields, so image and network callbacks that
        // arrive later find them null.
        unbinder.unbind();
    }

    @OnClick(R.id.backBtn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.backBtn) {
            getActivity().onBackPressed();
        }
    }

    @OnClick(R.id.checkoutBtn)
    public void onButtonsClicked(View view) {
        // Checkout needs a selected period; the item and pricePosition go to the activity, and
        // otherwise a toast asks the user to select a period.
        if (view.getId() == R.id.checkoutBtn) {

            if (selectedPrice)
                ((BaseActivity) getActivity()).openCheckoutFragment(data, pricePosition);
            else
                MDToast.makeText(getActivity(), "Please Select Period", 11, 3).show();
        }
    }

    /**
     * Sets the item directly; onCreateView replaces it with the copy from the arguments when
     * arguments exist.
     */
    public void setData(EliteClubStoreItem data) {
        this.data = data;
    }

    @OnClick({R.id.aboutBtn, R.id.termsBtn})
    public void onViewTapClicked(View view) {
        // termsBtn opens the legal screen through the host activity, and any failure is only
        // logged.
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

    @OnClick({R.id.hotelsImageView, R.id.foodsImageView, R.id.voucherImageView, R.id.spaImageView})
    public void onViewImagesClicked(View view) {
        // Hotels, foods and spa open the same data-list screen, each with its own numeric code and
        // the package id as a string; vouchers open a separate vouchers list for the package.
        switch (view.getId()) {
            case R.id.hotelsImageView:
                ((BaseActivity) getActivity()).openDataListFragment(340000, data.getPackageId() + "");
                break;
            case R.id.foodsImageView:
                ((BaseActivity) getActivity()).openDataListFragment(340002, data.getPackageId() + "");
                break;
            case R.id.voucherImageView:
                ((BaseActivity) getActivity()).openStoreVouchersListFragment(data.getPackageId() + "");
                break;
            case R.id.spaImageView:
                ((BaseActivity) getActivity()).openDataListFragment(340001, data.getPackageId() + "");
                break;
        }
    }
}
