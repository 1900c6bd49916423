/*
 * Shows one gift store item and lets the user pick a price, optionally pay part of it with reward
 * points, and go on to checkout. onCreateView reads the item from the arguments, loads its images
 * into a flipper, and then branches on the price type. "Multiple" offers a tier dialog handled by
 * selectPrice, "Fixed" has one price pair, and any other type is a min/max range typed into an
 * edit text. Each branch fills the shared string fields Price, PriceWithVat, currency and
 * priceInPoints. The rewards checkbox and requestDiscount then read those fields to compute the
 * total, and they write the points flag and final price back onto the item that checkout receives.
 * A wishlist toggle calls the API and posts a StoreItemStateChangeEvent, and EventBus delivers
 * ProgramsResponse events only between onResume and onPause.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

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
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaBoldEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.StoreItemStateChangeEvent;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponse;
import com.alvovan.mymillenniumdining.models.store.data.items.gifts.GiftStoreItem;
import com.alvovan.mymillenniumdining.models.store.data.items.gifts.GiftStoreItemResponseDataImages;
import com.alvovan.mymillenniumdining.models.store.data.items.gifts.GiftStoreItemResponseDataMultiplePriceWithVat;
import com.alvovan.mymillenniumdining.models.store.data.items.gifts.GiftStoreItemResponseDataMultiplePriceWithoutVat;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.valdesekamdem.library.mdtoast.MDToast;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the current price selection in fields rather than in views, so listeners created in
 * onCreateView always read the latest values.
 */
public class GiftStoreItemDetailsFragment extends Fragment {


    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.cardImageView)
    ImageView cardImageView;
    @BindView(R.id.favoriteBtn)
    ImageView favoriteBtn;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.countryNexaLightTextView)
    NexaLightTextView countryNexaLightTextView;
    @BindView(R.id.dateTextView)
    NexaLightTextView dateTextView;
    @BindView(R.id.priceNexaLightTextView)
    NexaLightTextView priceNexaLightTextView;
    @BindView(R.id.item_description)
    NexaLightTextView itemDescription;
    @BindView(R.id.aboutBtn)
    NexaBoldTextView aboutBtn;
    @BindView(R.id.termsBtn)
    NexaLightTextView termsBtn;
    @BindView(R.id.screenTitleTextView)
    TextView screenTitleTextView;
    @BindView(R.id.subHeaderPriceNexaBoldTextView)
    NexaLightTextView subHeaderPriceNexaBoldTextView;
    @BindView(R.id.headerPriceNexaBoldTextView)
    NexaBoldTextView headerPriceNexaBoldTextView;
    @BindView(R.id.priceNexaBoldEditText)
    NexaBoldEditText priceNexaBoldEditText;
    @BindView(R.id.spinnerTextView)
    NexaBoldTextView spinnerTextView;
    @BindView(R.id.spinnerBtn)
    RelativeLayout spinnerBtn;
    @BindView(R.id.useRewardsPointsAppCompatCheckBox)
    AppCompatCheckBox useRewardsPointsAppCompatCheckBox;
    @BindView(R.id.rewardsPointsTextView)
    NexaLightTextView rewardsPointsTextView;
    @BindView(R.id.vatNexaLightTextView)
    NexaLightTextView vatNexaLightTextView;
    @BindView(R.id.discountNexaLightTextView)
    NexaLightTextView discountNexaLightTextView;
    @BindView(R.id.totalNexaBoldTextView)
    NexaBoldTextView totalNexaBoldTextView;
    @BindView(R.id.memberShipNameNexaBoldTextView)
    NexaBoldTextView memberShipNameNexaBoldTextView;
    @BindView(R.id.checkoutBtn)
    NexaBoldTextView checkoutBtn;
    @BindView(R.id.priceView)
    PercentLinearLayout priceView;
    @BindView(R.id.vatView)
    PercentRelativeLayout vatView;
    @BindView(R.id.expand_text_icon)
    ImageView expandTextIcon;
    @BindView(R.id.gradient_view)
    View gradientView;
    @BindView(R.id.minMaxPriceNexaLightTextView)
    NexaLightTextView minMaxPriceNexaLightTextView;
    @BindView(R.id.openBtn)
    LinearLayout openBtn;
    /**
     * Set by the first layout pass (true when the description already fits) and flipped by
     * toggleDescription.
     */
    private boolean isDescriptionExpanded = false;
    /**
     * Set by setData, then replaced by the argument copy in onCreateView. It is mutated here
     * (points flag, price after discount, wishlist) and handed as-is to openCheckoutFragment.
     */
    private GiftStoreItem data;
    /**
     * True only in the "Multiple" branch; checkout then also requires selectPrice to have run.
     */
    boolean isMultiPrice;
    /**
     * Held as text and parsed with Float.valueOf wherever arithmetic is needed; for range items it
     * always equals Price, so no VAT is added.
     */
    String PriceWithVat = "";
    String currency = "";
    /**
     * Price without VAT for the current selection; also what setSetPriceAfterDiscount records when
     * no points are used.
     */
    String Price = "";
    /**
     * Points cost shown in the sub-header; for range items it is recomputed from the amount and
     * the currency/points rate.
     */
    String priceInPoints = "";
    /**
     * Used only by the logout flow; the wishlist calls fetch the API from NetworkService again.
     */
    private ApiService client = NetworkService.getInstance().getAPI();
    /**
     * Progress dialog created by showDialog and cancelled by the logout callbacks.
     */
    Dialog pDialog;
    /**
     * Set by selectPrice and never reset, so once any tier is chosen, checkout is allowed for
     * multi-price items.
     */
    boolean selectPrice;
    /**
     * Index into both multiple-price lists; stays 0 for fixed and range items and is passed to
     * checkout either way.
     */
    int pricePosition = 0;

    /**
     * Converts the user's points into currency by dividing by the item's currency/points rate and
     * caps that at PriceWithVat. It shows the result as a negative discount and sets total = VAT +
     * Price - discount. Example: points "500", rate 10, Price "100", PriceWithVat "105" gives a
     * discount of 50.00 and a total of 5 + 100 - 50 = 55.00. With 2000 points the discount 200 is
     * capped to 105 and the total is 0.00.
     */
    public void requestDiscount() {
        // Two fixed decimals, so 55 is shown as "55.00".
        DecimalFormat formatter = new DecimalFormat("0.00");

        // Marks the item as paying with points before any display work, so checkout sees the flag
        // even if formatting below fails.
        data.setUserPoints(true);

        float dePoints = 0;

        try {
            // Points come from AppRecord with "0" as default. If the formatted path throws, the
            // catch block repeats the computation and shows the unformatted float.
            dePoints = Float.valueOf(AppRecord.get("account.points", "0")) / data.getCurrencyPointsRate();
            if (dePoints > Float.valueOf(PriceWithVat)) {
                dePoints = Float.valueOf(PriceWithVat);
            }
            discountNexaLightTextView.setText("-" + currency + " " + formatter.format(dePoints));
        } catch (Exception e) {

            dePoints = Float.valueOf(AppRecord.get("account.points", "0")) / data.getCurrencyPointsRate();
            if (dePoints > Float.valueOf(PriceWithVat)) {
                dePoints = Float.valueOf(PriceWithVat);
            }
            discountNexaLightTextView.setText("-" + currency + " " + dePoints);

        }
        // Stays 0 if Price or PriceWithVat can't be parsed, so the total would then show 0.
        float forTotal = 0;

        try {
            // VAT is recovered as the difference of the two price strings; for a range item both
            // are equal, so it is 0.
            float vatF = Float.valueOf(PriceWithVat) - Float.valueOf(Price);
            forTotal = Float.valueOf(Price);
            forTotal = vatF + forTotal - dePoints;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Falls back to the raw float text if formatting throws.
            totalNexaBoldTextView.setText(currency + " " + formatter.format(forTotal));
        } catch (Exception e) {
            totalNexaBoldTextView.setText(currency + " " + forTotal);
        }
    }

    /**
     * The item is passed by setter and in the arguments, from which onCreateView reads it back when
     * the system rebuilds the fragment. Almost every step in onCreateView dereferences it.
     */
    public static GiftStoreItemDetailsFragment newCardsInstance(GiftStoreItem object) {
        GiftStoreItemDetailsFragment myFragment = new GiftStoreItemDetailsFragment();
        myFragment.setData(object);
        Bundle args = new Bundle();
        args.putSerializable("data", object);
        myFragment.setArguments(args);
        return myFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.gifts_store_item_details_fragment, container, false);
        // Must run before any @BindView field is touched; it also wires the @OnClick methods
        // below.
        unbinder = ButterKnife.bind(this, view);
        // The argument copy replaces whatever setData stored, so the item survives the system
        // re-creating the fragment.
        if (getArguments() != null) {
            data = (GiftStoreItem) getArguments().getSerializable("data");
        }


        try {
            // Clears any child views from the layout before one ImageView per image is added.
            viewFlipper.removeAllViews();

            for (GiftStoreItemResponseDataImages img :
                    data.getImages()) {
                // Each image gets its own view, declared final because the Glide callback below
                // fills it later.
                final ImageView imageView = new ImageView(getActivity());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                try {
                    // Loads asynchronously at 300x300 into a SimpleTarget. The first image that
                    // arrives hides the loading overlay, and the others find it already gone.
                    Glide.with(getActivity()).load(img.getImageUrl())
                            .override(300, 300)
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource,
                                                            GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    try {
                                        loadingView.setVisibility(View.GONE);
                                        imageView.setImageDrawable(resource);
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                viewFlipper.addView(imageView);

            }
            // Automatic flipping starts only when there is more than one image; a single image
            // just stays shown.
            if (data.getImages().size() > 1) {
                viewFlipper.startFlipping();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Price type is compared ignoring case. If it is null, the call throws, the outer
            // catch swallows it, and all price fields stay empty strings.
            if (data.getPriceType().equalsIgnoreCase("Multiple")) {
                // Pre-fills the shared fields from tier 0 so requestDiscount and the summary have
                // numbers before the user picks. The header texts are cleared because nothing is
                // chosen yet.
                Price = "" + data.getMultiplePriceWithoutVat().get(0).getPrice();
                PriceWithVat = "" + data.getMultiplePriceWithVat().get(0).getPrice();
                currency = data.getMultiplePriceWithoutVat().get(0).getCurrency();
                priceInPoints = data.getMultiplePriceWithoutVat().get(0).getPriceInPoints();
                try {
                    spinnerTextView.setText("select Price");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    headerPriceNexaBoldTextView.setText("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Records the price checkout will use when no points are applied.
                data.setSetPriceAfterDiscount(Price);
                try {
                    subHeaderPriceNexaBoldTextView.setText("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Hides the range input and the price breakdown; selectPrice makes priceView
                // visible once a tier is chosen.
                isMultiPrice = true;
                priceNexaBoldEditText.setVisibility(View.GONE);
                minMaxPriceNexaLightTextView.setVisibility(View.GONE);
                openBtn.setVisibility(View.VISIBLE);
                priceView.setVisibility(View.GONE);

                spinnerBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Builds two labels per tier from parallel lists read at the same index.
                        // The dialog shows price plus VAT (with-VAT 105 and without-VAT 100 give a
                        // VAT of 5), while items1 holds the shorter label passed on to
                        // selectPrice.
                        List<String> items = new ArrayList<>();
                        final List<String> items1 = new ArrayList<>();
                        for (int i = 0; i < data.getMultiplePriceWithoutVat().size(); i++) {
                            items.add(data.getMultiplePriceWithoutVat().get(i).getCurrency() + " " + data.getMultiplePriceWithoutVat().get(i).getPrice() + " + Vat: " + ((data.getMultiplePriceWithVat().get(i).getPrice()) - (data.getMultiplePriceWithoutVat().get(i).getPrice())));

                            items1.add(data.getMultiplePriceWithoutVat().get(i).getCurrency() + " " + data.getMultiplePriceWithoutVat().get(i).getPrice());

                        }

                        MaterialDialog LoadingMaterialDialog = new MaterialDialog.Builder(getContext())
                                .title("How long would you like to gift ?")
                                .itemsColor(getResources().getColor(R.color.app_main_color_1))
                                .backgroundColor(Color.WHITE)
                                .titleColor(getResources().getColor(R.color.app_main_color_1))
                                .choiceWidgetColor(getResources().getColorStateList(R.color.app_main_color_1))
                                .items(items)
                                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                                    @Override
                                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {

                                        if (which > -1) {
                                            selectPrice(items1.get(which), which);
                                        }

                                        return true;
                                    }
                                }).positiveText(LanguageDictionary.getInstance().getText("SELECT")).show();
                    }
                });
                // With exactly one tier it is selected straight away, so checkout works without
                // opening the dialog. This label includes the VAT text, unlike the dialog path.
                if (data.getMultiplePriceWithoutVat().size() == 1) {
                    selectPrice(data.getMultiplePriceWithoutVat().get(0).getCurrency() + " " + data.getMultiplePriceWithoutVat().get(0).getPrice() + " + Vat: " + ((data.getMultiplePriceWithVat().get(0).getPrice()) - (data.getMultiplePriceWithoutVat().get(0).getPrice())), 0);
                }
            } else if (data.getPriceType().equalsIgnoreCase("Fixed")) {
                // Fixed items have one price pair; VAT is their difference formatted to two
                // decimals, with an unformatted fallback in the catch.
                Price = "" + data.getFixedPriceWithoutVat().getPrice();
                PriceWithVat = "" + data.getFixedPriceWithVat().getPrice();
                currency = data.getFixedPriceWithoutVat().getCurrency();
                priceInPoints = data.getFixedPriceWithoutVat().getPriceInPoints();
                priceNexaBoldEditText.setVisibility(View.GONE);
                minMaxPriceNexaLightTextView.setVisibility(View.GONE);
                try {
                    DecimalFormat formatter = new DecimalFormat("0.00");

                    vatNexaLightTextView.setText(data.getFixedPriceWithoutVat().getCurrency() + " " + formatter.format((data.getFixedPriceWithVat().getPrice()) - (data.getFixedPriceWithoutVat().getPrice())));
                } catch (Exception e) {
                    vatNexaLightTextView.setText(data.getFixedPriceWithoutVat().getCurrency() + " " + ((data.getFixedPriceWithVat().getPrice()) - (data.getFixedPriceWithoutVat().getPrice())));

                }
                try {
                    spinnerTextView.setText(currency + " " + Price);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    headerPriceNexaBoldTextView.setText(currency + " " + Price);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                data.setSetPriceAfterDiscount(Price);
                try {
                    // Example: Price "100", currency "AED", priceInPoints "500" gives "100 AED OR
                    // 500 Points".
                    subHeaderPriceNexaBoldTextView.setText(Price + " " + currency + " OR " + priceInPoints + " Points");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Any type other than Multiple or Fixed is treated as a range. It starts at the
                // minimum, carries no VAT (PriceWithVat equals Price), and hides the VAT row.
                Price = data.getRangePrice().getMinValue();
                PriceWithVat = Price;
                data.setUserPoints(false);
                data.setSetPriceAfterDiscount(Price);
                currency = data.getRangePrice().getCurrency();
                // Math.ceil returns a double, so min "50" with rate 10 gives "500.0".
                priceInPoints = "" + Math.ceil(Float.valueOf(data.getRangePrice().getMinValue()) * data.getCurrencyPointsRate());
                try {
                    vatView.setVisibility(View.GONE);
                } catch (Exception e) {

                }
                try {
                    priceNexaBoldEditText.setText(Price);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                minMaxPriceNexaLightTextView.setText("Min " + currency + " " + Price + " / Max " + currency + " " + data.getRangePrice().getMaxValue());
                // Focuses the amount field so the user can type a value straight away.
                priceNexaBoldEditText.requestFocus();
                try {
                    spinnerTextView.setText(currency);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // On the keyboard's Done action, the typed amount is clamped into the range and
                // every price display is refreshed.
                priceNexaBoldEditText.setOnEditorActionListener(new TextView.OnEditorActionListener()

                {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        boolean handled = false;
                        if (actionId == EditorInfo.IME_ACTION_DONE) {

                            try {
                                // Integer.valueOf rejects decimals or empty text; the catch then
                                // leaves all fields unchanged. With min 50 and max 500: 20 becomes
                                // "50", 800 becomes "500", and 120 stays "120".
                                int amount = Integer.valueOf(priceNexaBoldEditText.getText().toString());
                                if (amount < Integer.valueOf(data.getRangePrice().getMinValue())) {
                                    Price = data.getRangePrice().getMinValue();

                                } else if (amount > Integer.valueOf(data.getRangePrice().getMaxValue())) {
                                    Price = data.getRangePrice().getMaxValue();
                                } else {
                                    Price = priceNexaBoldEditText.getText().toString();
                                }


                                // A new amount resets any applied discount. Unchecking the box
                                // below fires its listener, which repeats this reset using the new
                                // Price.
                                data.setUserPoints(false);
                                data.setSetPriceAfterDiscount(Price);
                                PriceWithVat = Price;
                                priceInPoints = "" + Math.ceil((Float.valueOf(Price) * data.getCurrencyPointsRate()));
                                // Writes the clamped value back so the field shows what will
                                // actually be charged.
                                priceNexaBoldEditText.setText(Price);
                                try {
                                    headerPriceNexaBoldTextView.setText(currency + " " + Price);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    subHeaderPriceNexaBoldTextView.setText(Price + " " + currency + " OR " + priceInPoints + " Points");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                priceNexaLightTextView.setText(currency + " " + Price);
                                totalNexaBoldTextView.setText(currency + " " + PriceWithVat);
                                discountNexaLightTextView.setText("-" + currency + " 0");
                                useRewardsPointsAppCompatCheckBox.setChecked(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Done is reported as handled even when parsing failed; other actions
                            // return false and keep their default behaviour.
                            handled = true;
                        }
                        return handled;
                    }
                });

                // Initial header and sub-header for the range minimum, before any user input.
                try {
                    headerPriceNexaBoldTextView.setText(currency + " " + Price);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                data.setSetPriceAfterDiscount(Price);
                try {
                    subHeaderPriceNexaBoldTextView.setText(Price + " " + currency + " OR " + priceInPoints + " Points");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        try {
            // Prefers the item name and falls back to the brand name; if both are empty, the view
            // keeps its layout text.
            if (data.getName() != null && data.getName().length() > 0) {
                memberShipNameNexaBoldTextView.setText(data.getName());
            } else if (data.getBrandName() != null && data.getBrandName().length() > 0) {
                memberShipNameNexaBoldTextView.setText(data.getBrandName());


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Checking applies points through requestDiscount. Unchecking restores the undiscounted
        // values from the shared fields and clears the points flag.
        useRewardsPointsAppCompatCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    requestDiscount();

                } else {
                    data.setUserPoints(false);
                    data.setSetPriceAfterDiscount(Price);
                    try {
                        priceNexaLightTextView.setText(currency + " " + Price);
                        totalNexaBoldTextView.setText(currency + " " + PriceWithVat);
                        discountNexaLightTextView.setText("-" + currency + " 0");
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }
        });
        // Starts the item without points applied, matching the unchecked box and the "-0" discount
        // shown below.
        data.setUserPoints(false);


        try {
            countryNexaLightTextView.setText(data.getCountry());

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dateTextView.setText(data.getValidity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Html.fromHtml renders markup in the description; a failure leaves the layout text.
            itemDescription.setText(Html.fromHtml(data.getDescription()));
        } catch (
                Exception e)

        {
            e.printStackTrace();
        }

        // Outside any try, so a null item throws here instead of being swallowed.
        screenTitleTextView.setText(data.getBrandName());
        try {
            // The heart icon mirrors the item's wishlist flag. A click adds or removes the item
            // through the API using the stored token, depending on that flag.
            if (data.isWishlist()) {
                favoriteBtn.setImageResource(R.drawable.ic_fill_heart);

            } else {
                favoriteBtn.setImageResource(R.drawable.ic_stat_heart_white);

            }

            favoriteBtn.setOnClickListener(new View.OnClickListener()

            {
                @Override
                public void onClick(View view) {

                    if (!data.isWishlist()) {
                        NetworkService.getInstance().getAPI().addItemWishList(AppRecord.get("token", ""), "" + data.getId(), data.getType()).enqueue(
                                new Callback<BaseResponse>() {
                                    @Override
                                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                        // The response can arrive after the fragment has left its
                                        // activity; returning early avoids touching views that are
                                        // no longer attached.
                                        if (!isAdded())
                                            return;
                                        try {
                                            if (response.isSuccessful()) {
                                                // Local state and the icon change only on a
                                                // successful response. A failure or an unsuccessful
                                                // code leaves everything as it was, so the next
                                                // click retries the same call.
                                                data.setWishlist(true);
                                                favoriteBtn.setImageResource(R.drawable.ic_fill_heart);

                                                // Tells other screens listening on EventBus that
                                                // this item's wishlist state changed, passing -1 for
                                                // the second argument.
                                                EventBus.getDefault().post(new StoreItemStateChangeEvent("" + data.getId(), -1, true));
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
                        NetworkService.getInstance().getAPI().deleteItemWishList(AppRecord.get("token", ""), "" + data.getId(), data.getType()).enqueue(
                                new Callback<BaseResponse>() {
                                    @Override
                                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                        if (!isAdded())
                                            return;
                                        try {
                                            if (response.isSuccessful()) {
                                                data.setWishlist(false);
                                                favoriteBtn.setImageResource(R.drawable.ic_stat_heart_white);
                                                // Same as the add path but clears the flag, so lists
                                                // showing this item can drop its heart.
                                                EventBus.getDefault().post(new StoreItemStateChangeEvent("" + data.getId(), -1, false));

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
            // Fills the summary rows from whichever branch ran above, with no discount applied
            // yet.
            rewardsPointsTextView.setText(AppRecord.get("account.points", "0") + " points available");
            priceNexaLightTextView.setText(currency + " " + Price);
            totalNexaBoldTextView.setText(currency + " " + PriceWithVat);
            discountNexaLightTextView.setText("-" + currency + " 0");
        } catch (Exception e) {
            e.printStackTrace();

        }


        // After the first layout, checks whether the last visible line is ellipsized. If it isn't,
        // the description already fits, so the expand icon and gradient are hidden and the state
        // is marked expanded.
        itemDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = itemDescription.getLayout();
                if (layout != null) {
                    int lines = layout.getLineCount();
                    if (lines > 0) {
                        if (layout.getEllipsisCount(lines - 1) > 0) {
                            // yes, has ellipsis
                            isDescriptionExpanded = false;

                        } else {
                            //no ellipsis
                            expandTextIcon.setVisibility(View.GONE);
                            gradientView.setVisibility(View.GONE);
                            isDescriptionExpanded = true;
                        }
                    }
                }
                // removeOnGlobalLayoutListener exists only from API 16, so on older devices the
                // check keeps running on every layout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    itemDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // The expand icon toggles between the collapsed and full description.
        expandTextIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDescription();
            }
        });

        return view;
    }

    /**
     * Applies the tier at pricePosition from both parallel lists. It shows the label, resets any
     * points discount, and reveals the price breakdown. It is called from the tier dialog and from
     * the single-tier shortcut in onCreateView.
     */
    public void selectPrice(String label, int pricePosition) {

        try {
            DecimalFormat formatter = new DecimalFormat("0.00");

            // Lets checkout proceed for multi-price items from now on.
            selectPrice = true;
            try {
                vatNexaLightTextView.setText(data.getMultiplePriceWithoutVat().get(pricePosition).getCurrency() + " " + formatter.format(data.getMultiplePriceWithVat().get(pricePosition).getPrice() - data.getMultiplePriceWithoutVat().get(pricePosition).getPrice()));

            } catch (Exception e) {
                vatNexaLightTextView.setText(data.getMultiplePriceWithoutVat().get(pricePosition).getCurrency() + " " + (data.getMultiplePriceWithVat().get(pricePosition).getPrice() - data.getMultiplePriceWithoutVat().get(pricePosition).getPrice()));

            }
            spinnerTextView.setText(label);
            // Price and PriceWithVat must be updated before the checkbox is unchecked, because its
            // listener reads them to redraw the summary.
            Price = "" + data.getMultiplePriceWithoutVat().get(pricePosition).getPrice();
            PriceWithVat = "" + data.getMultiplePriceWithVat().get(pricePosition).getPrice();
            this.pricePosition = pricePosition;
            useRewardsPointsAppCompatCheckBox.setChecked(false);
            data.setUserPoints(false);
            data.setSetPriceAfterDiscount(Price);
            priceNexaLightTextView.setText(data.getMultiplePriceWithoutVat().get(pricePosition).getCurrency() + " " + data.getMultiplePriceWithoutVat().get(pricePosition).getPrice());
            // The total shows the with-VAT price of the tier, since no discount is applied after a
            // new selection.
            totalNexaBoldTextView.setText(data.getMultiplePriceWithVat().get(pricePosition).getCurrency() + " " + data.getMultiplePriceWithVat().get(pricePosition).getPrice());
            discountNexaLightTextView.setText("-" + data.getMultiplePriceWithoutVat().get(pricePosition).getCurrency() + " 0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            headerPriceNexaBoldTextView.setText(data.getMultiplePriceWithoutVat().get(pricePosition).getCurrency() + " " + data.getMultiplePriceWithoutVat().get(pricePosition).getPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The later text, which adds the points price, replaces the one set here.
        try {
            subHeaderPriceNexaBoldTextView.setText(data.getMultiplePriceWithoutVat().get(pricePosition).getPrice() + " " + data.getMultiplePriceWithoutVat().get(pricePosition).getCurrency());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            subHeaderPriceNexaBoldTextView.setText(data.getMultiplePriceWithoutVat().get(pricePosition).getPrice() + " " + data.getMultiplePriceWithoutVat().get(pricePosition).getCurrency() + " OR " + data.getMultiplePriceWithoutVat().get(pricePosition).getPriceInPoints() + " Points");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows the breakdown that the Multiple branch hid until a tier was chosen.
        priceView.setVisibility(View.VISIBLE);
    }

    /**
     * Delivered on the main thread while the fragment is resumed. A code of 200 leaves this screen
     * and asks the activity's menu adapter to refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProgramsResponse event) {
        if (event.getCode() == 200) {
            getActivity().onBackPressed();
            ((BaseActivity) getActivity()).menuAdapter.updateData();
        }
    }

    /**
     * Non-multi items go straight to checkout with pricePosition 0; multi-price items need a tier
     * chosen first.
     */
    @OnClick({R.id.checkoutBtn})
    public void onButtonsCheckClicked(View v) {

        if (v.getId() == R.id.checkoutBtn) {

            if (!isMultiPrice) {
                ((BaseActivity) getActivity()).openCheckoutFragment(data, pricePosition);

            } else {
                if (selectPrice) {
                    ((BaseActivity) getActivity()).openCheckoutFragment(data, pricePosition);
                } else {
                    // Shown when a multi-price item has no tier chosen yet.
                    MDToast.makeText(getActivity(), "Please Select Price", 11, 3).show();

                }
            }
        }
    }

    /**
     * Blocking progress dialog: the back key cancels it, but touches outside do not. The cancel
     * listener does nothing extra.
     */
    public void showDialog() {
        pDialog = new Dialog(getActivity(), R.style.NewDialog);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        pDialog.setContentView(layoutInflater.inflate(R.layout.progressbar_view, null));
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        pDialog.show();

    }

    /**
     * Paired with onResume, so events are received only while the fragment is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The isRegistered check matters because EventBus throws if the same subscriber registers
     * twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Register
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Releases the ButterKnife bindings so the destroyed view hierarchy is not kept referenced.
     */
    @Override
    public void onDestroyView() {

        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Collapsed means 5 lines ending in an ellipsis, with the gradient shown and the icon at 0°.
     * Expanded means unlimited lines, no ellipsis, the gradient faded out and the icon rotated
     * 180°.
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
     * Delegates to the activity's back handling, the same call used after a successful
     * ProgramsResponse.
     */
    @OnClick({R.id.backBtn})
    public void onBackClicked(View v) {
        int id = v.getId();
        if (id == R.id.backBtn) {
            getActivity().onBackPressed();
        }
    }

    @OnClick({R.id.checkoutBtn})
    public void onButtonsClicked(View v) {
        v.getId();
    }

    /**
     * Asks for confirmation, then shows the progress dialog and calls logout with the stored token
     * and the value under "devce.id". Both callbacks cancel the dialog, the failure path adds an
     * internet error toast, and nothing else happens on success.
     */
    public void doLogOutServer() {
        new MaterialDialog.Builder(getActivity())
                .backgroundColor(Color.WHITE)
                .titleColor(getResources().getColor(R.color.app_main_color_1))
                .contentColor(getResources().getColor(R.color.app_main_color_1))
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
                                // Skips the dialog cancel when the fragment is no longer attached
                                // to its activity.
                                if (!isAdded())
                                    return;
                                pDialog.cancel();
                            }

                            @Override
                            public void onFailure(Call<BaseResponse> call, Throwable t) {
                                if (!isAdded())
                                    return;
                                pDialog.cancel();
                                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();

                            }
                        });
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * Only a first value: onCreateView replaces it with the item stored in the arguments when they
     * are present.
     */
    public void setData(GiftStoreItem data) {
        this.data = data;
    }

    /**
     * Switches between the About and Terms tabs by swapping the bold and light fonts and replacing
     * the description text with the item's description or its terms.
     */
    @OnClick({R.id.aboutBtn, R.id.termsBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aboutBtn:
                termsBtn.setTypeface(Fonts.getTypeFace(getContext(), "nexa_light"));
                aboutBtn.setTypeface(Fonts.getTypeFace(getContext(), "nexa_bold"));
                try {
                    itemDescription.setText(Html.fromHtml(data.getDescription()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.termsBtn:
                termsBtn.setTypeface(Fonts.getTypeFace(getContext(), "nexa_bold"));
                aboutBtn.setTypeface(Fonts.getTypeFace(getContext(), "nexa_light"));
                try {
                    itemDescription.setText(Html.fromHtml(data.getTermsConditions()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
