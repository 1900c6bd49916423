/*
 * Runs the app's home screen: dashboard totals for points, coins, discount and vouchers read from
 * AppRecord, a list of categories that hands navigation to BaseActivity, a four-box outlet PIN
 * entry, a discount-claim form with an invoice photo, a geo-location notification toggle and a
 * support-ticket shortcut. PIN checks and discount claims are queued as jobs on the app's job
 * manager, and the matching CheckpinResponse and AddResponse events are handled by the @Subscribe
 * methods here. Ticket lookups instead call the Retrofit ApiService directly. One progress dialog
 * in pDialog is opened by showDialog before each request and dismissed by whichever handler
 * receives the answer. Most values shown or passed on live under AppRecord keys rather than in
 * fields, so other screens can change them before the fragment refreshes in onResume or on a bus
 * event.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.allenliu.badgeview.BadgeFactory;
import com.allenliu.badgeview.BadgeView;
import com.birbit.android.jobqueue.TagConstraint;
import com.bumptech.glide.Glide;
import com.daasuu.cat.CountAnimationTextView;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.MainCategoriesAdapter;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.TheBraggestTextView;
import com.alvovan.mymillenniumdining.delegates.MemberShipUpdate;
import com.alvovan.mymillenniumdining.delegates.MenuOpenedEvent;
import com.alvovan.mymillenniumdining.delegates.PointsUpdatedEvent;
import com.alvovan.mymillenniumdining.delegates.UpdateCardsEvent;
import com.alvovan.mymillenniumdining.delegates.UpdateDiscountPhotoEvent;
import com.alvovan.mymillenniumdining.jobs.AddCoinsJob;
import com.alvovan.mymillenniumdining.jobs.AddDiscountJob;
import com.alvovan.mymillenniumdining.jobs.CheckpinJob;
import com.alvovan.mymillenniumdining.models.BadgeUpdateEvent;
import com.alvovan.mymillenniumdining.models.benefits.Benefits;
import com.alvovan.mymillenniumdining.models.checkpin.CheckpinResponse;
import com.alvovan.mymillenniumdining.models.checkpin.CheckpinResponseDataCurrency;
import com.alvovan.mymillenniumdining.models.checkpin.add.AddResponse;
import com.alvovan.mymillenniumdining.models.currency.CurrencyResponseData;
import com.alvovan.mymillenniumdining.models.heartbeat.LocationHeartbeatForm;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.MemberTicketsResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.TicketTypesResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.CardsSwipeStackAdapter;
import com.alvovan.mymillenniumdining.ui.v3.inApp.uiModels.AppCategory;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.AsteriskPasswordTransformationMethod;
import com.alvovan.mymillenniumdining.utilities.DropDownAnimation;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.GEOLocationBroadcastReceiver;
import com.alvovan.mymillenniumdining.utilities.GEOLocationCancelerBroadcastReceiver;
import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.alvovan.mymillenniumdining.utilities.ItemClickSupport;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.alvovan.mymillenniumdining.utilities.Methods;
import com.alvovan.mymillenniumdining.utilities.OnSwipeTouchListener;
import com.squareup.picasso.Picasso;
import com.tooltip.Tooltip;
import com.valdesekamdem.library.mdtoast.MDToast;
import com.zhy.android.percent.support.PercentLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import link.fls.swipestack.SwipeStack;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * ButterKnife binds the views below in onCreateView, and unbinder.unbind() sets them back to null
 * in onDestroyView. Handlers that can run after the view is gone therefore test for null first, as
 * the UpdateDiscountPhotoEvent subscriber and onResume do with invoiceIcon.
 */
public class HomeFragment extends Fragment {
 @BindView(R.id.recycleView)
    RecyclerView mainCategoriesRecyclerView;
    @BindView(R.id.outlet_benefits_recycler_view)
    RecyclerView outletBenefitsRecyclerView;
    @BindView(R.id.profile_indicator_layout)
    FrameLayout profileIndicatorLayout;
    @BindView(R.id.profile_picture_image_view)
    CircleImageView profilePictureImageView;
    @BindView(R.id.profile_initials)
    TheBraggestTextView profileInitials;
    @BindView(R.id.profile_initials_background)
    View profileInitialsBackground;
 @BindView(R.id.hotelsTextView)
    NexaBoldTextView hotelsTextView;
    @BindView(R.id.resturantsTextView)
    NexaBoldTextView resturantsTextView;
    @BindView(R.id.eventsTextView)
    NexaBoldTextView eventsTextView;
    @BindView(R.id.hotDealsTextView)
    NexaBoldTextView hotDealsTextView;
    @BindView(R.id.beauteFitnessTextView)
    NexaBoldTextView beauteFitnessTextView;
    /**
     * Mirrors the AppRecord key did_start_geo_location_service. It is restored in onCreateView and
     * written back at the end of every handleGEOLocationService call, so the toggle state outlives
     * a rebuilt fragment.
     */
    private boolean didStartGEOLocationService = false;
    /**
     * Endless rotationY spin of the action-button logo. It is created in the same two places that
     * set didStartGEOLocationService to true (onCreateView and handleGEOLocationService), so it
     * exists whenever the stop branch uses it.
     */
    private ObjectAnimator actionButtonAnimation;
    /**
     * Read from geo_location_service_start_time in onCreateView; handleGEOLocationService writes
     * that key directly and does not update this field.
     */
    private double GEOLocationServiceStartTime;

    /**
     * PendingIntents for the repeating heartbeat alarms that registerHeartbeat scheduled during
     * this fragment instance. cancelAlarms cancels each one and empties the list; a new instance
     * starts with an empty list.
     */
    ArrayList<PendingIntent> intentArray = new ArrayList<>();
    /**
     * Benefits of the hotel or outlet from the last successful PIN check. It is null until such a
     * check arrives and is handed to BenefitsDialogFragment by the benefits button.
     */
    private ArrayList<Benefits> benefits;
    @BindView(R.id.showBenefitsBtn)
    Button showBenefitsBtn;
    @BindView(R.id.logoImageView)
    ImageView logoImageView;

    @BindView(R.id.paid_amount)
    EditText paid_amount;


    @BindView(R.id.openCurrencyBtn)
    LinearLayout openCurrencyBtn;

    @BindView(R.id.original_amount)
    EditText original_amount;
    @BindView(R.id.swipeStack)
    SwipeStack cardsSwipeStack;
    @BindView(R.id.mainDiscountContainer)
    CardView mainDiscountContainer;
    @BindView(R.id.openIcon)
    ImageView openIcon;
    @BindView(R.id.invoiceIcon)
    ImageView invoiceIcon;

    @BindView(R.id.discount_layout)
    LinearLayout discount_layout;
    @BindView(R.id.main_info_layout)
    LinearLayout mainInfoLayout;
    @BindView(R.id.closeBtn)
    ImageButton closeBtn;
    @BindView(R.id.enterOutletCodeTextView)
    TextView enterOutletCodeTextView;
    @BindView(R.id.invoiceTextView)
    TextView invoiceTextView;
    @BindView(R.id.upload_invoice_text_view)
    NexaLightTextView uploadInvoiceTextView;
    @BindView(R.id.enterOriginalTextView)
    NexaLightTextView enterOriginalTextView;
    @BindView(R.id.enterPaid_amountTextView)
    TextView enterPaid_amountTextView;

    /**
     * Drop-down over filtersMenuParentView that holds the membership cards. It is constructed near
     * the end of onCreateView, and listeners registered earlier in that method reach it only on
     * user input, after it is set.
     */
    private DropDownAnimation membershipCardsDropDownAnimation;
    /**
     * Drop-down over discount_layout that holds the discount-claim form; it is collapsed whenever
     * the form is closed, benefits are opened or a claim succeeds.
     */
    private DropDownAnimation discountMenuDropDownAnimation;
    private ProfileResponse event;

    public ProfileResponse getEvent() {
        return event;
    }

    public void setEvent(ProfileResponse event) {
        this.event = event;
    }

    /**
     * Sends story as plain text to the first installed activity whose class name contains
     * "facebook". It targets that activity explicitly with the launcher category and new-task
     * flags and stops at the first match. When nothing matches, no activity starts, and any
     * exception thrown on the way is swallowed by the empty catch.
     */
    public void shareText(String story)
    {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, story);
            // Lists every activity able to take an ACTION_SEND text/plain intent; flag 0 applies
            // no extra filter.
            List<ResolveInfo> matches = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);
            for (ResolveInfo info : matches) {
                if (info.activityInfo.name.contains("facebook")) {
                    ComponentName cn = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
                    shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    shareIntent.setComponent(cn);
                    startActivity(shareIntent);
                    break;
                }
            }
        }
        catch (Exception e)
        {

        }
    }

    @BindView(R.id.vouchers_layout)
    LinearLayout vouchersLayout;
    @BindView(R.id.discount_dashboard_layout)
    LinearLayout discountDashboardLayout;
    @BindView(R.id.coins_layout)
    LinearLayout coinsLayout;
    @BindView(R.id.points_layout)
    LinearLayout pointsLayout;
    @BindView(R.id.popupBtn)
    RelativeLayout popupBtn;

    @BindView(R.id.submitDiscountBtn)
    Button submitDiscountBtn;
    @BindView(R.id.vouchers_text_view)
    CountAnimationTextView vouchersTextView;
    @BindView(R.id.coins_text_view)
    CountAnimationTextView coinsTextView;
    @BindView(R.id.discount_text_view)
    CountAnimationTextView discountTextView;
    @BindView(R.id.points_text_view)
    CountAnimationTextView pointsTextView;
    @BindView(R.id.points_label)
    NexaBoldTextView pointsLabel;
    @BindView(R.id.coins_label)
    NexaBoldTextView coinsLabel;
    @BindView(R.id.discount_label)
    NexaBoldTextView discountLabel;
    @BindView(R.id.vouchers_label)
    NexaBoldTextView vouchersLabel;
    @BindView(R.id.vertical_separator_1)
    View verticalSeparator1;
    @BindView(R.id.vertical_separator_2)
    View verticalSeparator2;
    @BindView(R.id.vertical_separator_3)
    View verticalSeparator3;
    @BindView(R.id.emailBtn)
    ImageButton emailBtn;

    @BindView(R.id.info_button)
    ImageView infoButton;


    @BindView(R.id.beauteFitnessBtn)
    PercentLinearLayout beauteFitnessBtn;
    @BindView(R.id.eventsBtn)
    PercentLinearLayout eventsBtn;
    @BindView(R.id.hotDealsBtn)
    PercentLinearLayout hotDealsBtn;
    @BindView(R.id.hotelsBtn)
    PercentLinearLayout hotelsBtn;
    @BindView(R.id.resturantsBtn)
    PercentLinearLayout resturantsBtn;


    @BindView(R.id.navigationBtn)
    ImageButton navigationBtn;

    @BindView(R.id.closeDiscountBtn)
    ImageButton closeDiscountBtn;

    @BindView(R.id.currencyBtn)
    RelativeLayout currencyBtn;
    private Tooltip pointsTooltip;
    private Tooltip coinsTooltip;
    private Tooltip vouchersTooltip;
    private Tooltip discountTooltip;
    BadgeView badge;
    /**
     * All CurrencyResponseData rows in the default Realm, queried once in onCreateView.
     */
    RealmResults<CurrencyResponseData> currencyResponseDatas;

    @BindView(R.id.currencyTextView)
    NexaLightTextView currencyTextView;

    @BindView(R.id.currencyNameTextView)
    TextView currencyNameTextView;

    @BindView(R.id.code1EditText)
    NexaLightEditText code1EditText;

    @BindView(R.id.code2EditText)
    NexaLightEditText code2EditText;
    @BindView(R.id.code3EditText)
    NexaLightEditText code3EditText;
    @BindView(R.id.code4EditText)
    NexaLightEditText code4EditText;

    @BindView(R.id.panel)
    RelativeLayout panel;

    @BindView(R.id.filters_menu_parent_layout)
    LinearLayout filtersMenuParentView;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.action_button_logo)
    ImageView actionButtonLogo;
    @BindView(R.id.action_button_border)
    View actionButtonBorder;
    @BindView(R.id.activate_geo_location_service_button)
    FrameLayout activateGeoLocationServiceButton;

    @BindView(R.id.open_live_chat_button)
    FrameLayout openLiveChatButton;

    /**
     * Currencies offered by the currency picker. The list starts empty and is replaced by the
     * CheckpinResponse handler with the currencies from a successful PIN check.
     */
    ArrayList<CheckpinResponseDataCurrency> currencyData = new ArrayList<>();

    /**
     * Progress dialog from the latest showDialog call. Each call replaces the reference, and the
     * AddResponse, CheckpinResponse and ticket callbacks dismiss whichever one it points to.
     */
    Dialog pDialog;
    Unbinder unbinder;

    @BindView(R.id.actionbar_label)
    TextView actionbarLabel;

    /**
     * Retrofit API used only by the two ticket lookups; PIN checks and discount claims go through
     * the job manager instead.
     */
    private ApiService client = NetworkService.getInstance().getAPI();
    /**
     * Four-character PIN saved by request() and sent as the pincode form field by
     * onSubmitDiscount, so a discount claim carries the PIN of the most recent check request.
     */
    private String pinCode;
    private boolean firstTimeCallingCheckPin = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.home_fragment, container, false);
        // Binds every @BindView field and @OnClick method to the inflated layout; all view access
        // below depends on this running first.
        unbinder = ButterKnife.bind(this, view);

        // Registered here and unregistered in onDestroyView, so the subscribers run only while the
        // views are bound.
        EventBus.getDefault().register(this);

        // The red count badge is attached to the mail button only when notification.count is
        // positive. Otherwise badge stays null until a BadgeUpdateEvent creates it.
        if (AppRecord.getInt("notification.count", 0) > 0) {
            badge = BadgeFactory.create(getContext())
                    .setTextColor(Color.WHITE)
                    .setWidthAndHeight(17, 17)
                    .setBadgeBackground(Color.RED)
                    .setTextSize(9)
                    .setBadgeGravity(Gravity.TOP | Gravity.RIGHT)
                    .setBadgeCount(AppRecord.getInt("notification.count", 0))
                    .setShape(1)
                    .setSpace(5, 5).bind(emailBtn);
        }

        Helpers.setupUI(getActivity(), view);
        // Clears the stored invoice photo path and the outlet and hotel ids each time the view is
        // built, so the discount form starts without an earlier selection.
        AppRecord.put("photo.path", null);

        AppRecord.put("outlet.dis.id", null);
        AppRecord.put("hotel.dis.id", null);


        submitBtn.setText(LanguageDictionary.getInstance().getText("submit"));
        submitDiscountBtn.setText(LanguageDictionary.getInstance().getText("submit"));
        showBenefitsBtn.setText(LanguageDictionary.getInstance().getText("benefits"));
        enterOutletCodeTextView.setText(LanguageDictionary.getInstance().getText("enter_outlet_code"));


        submitBtn.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        submitDiscountBtn.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        showBenefitsBtn.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));
        // The shaking animation on openIcon marks it as a pull handle. Swiping down on it expands
        // the cards panel and swiping up collapses it.
        Animation pulseAnimation =
                AnimationUtils.loadAnimation(getActivity(), R.anim.shaking_animation);

        openIcon.setAnimation(pulseAnimation);
        pulseAnimation.start();
        openIcon.setOnTouchListener(new OnSwipeTouchListener(getActivity()) {
            public void onSwipeTop() {
                membershipCardsDropDownAnimation.collapse();
            }

            public void onSwipeBottom() {
               membershipCardsDropDownAnimation.expand();
            }
        });


        // Restores the geo toggle. If the service was marked started, the clicked border and the
        // endless 1500 ms Y-axis spin are set up again, so the button still looks active after the
        // fragment is rebuilt.
        didStartGEOLocationService = AppRecord.getBoolean("did_start_geo_location_service", false);
        GEOLocationServiceStartTime = AppRecord.getDouble("geo_location_service_start_time", 0.0);

        if (didStartGEOLocationService) {
           actionButtonBorder.setBackgroundResource(R.drawable.home_action_button_clicked_border);
            actionButtonAnimation = ObjectAnimator.ofFloat(actionButtonLogo, "rotationY", 0.0f, 360f);
            actionButtonAnimation.setDuration(1500);
            actionButtonAnimation.setRepeatCount(ObjectAnimator.INFINITE);
            actionButtonAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            actionButtonAnimation.start();
        }

        currencyResponseDatas = Realm.getDefaultInstance().where(CurrencyResponseData.class).findAll();
        try{
            // On a fresh instance currencyData is the field's empty list. The saved currency name
            // is therefore restored only when this instance already holds currencies from an
            // earlier PIN check, for example when its view is rebuilt from the back stack.
            if(currencyData != null && currencyData.size() != 0){
                currencyNameTextView.setText(AppRecord.get("currency", ""));
            }
        }catch (Exception e){
            e.printStackTrace();
            currencyNameTextView.setText(AppRecord.get("currency", ""));

        }

        currencyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Single-choice list of currencyData entries with no item preselected (index -1).
                // The chosen name is shown and saved under the AppRecord key currency, which
                // onCreateView reads back. Returning true lets the selection stand.
                new MaterialDialog.Builder(getContext())
                        .title(LanguageDictionary.getInstance().getText("select_currency"))
                        .itemsColor(getResources().getColor(R.color.colorPrimary))
                        .backgroundColor(Color.WHITE)
                        .titleColor(getResources().getColor(R.color.colorPrimary))

                        .choiceWidgetColor(getResources().getColorStateList(R.color.multiple_choice_colors))
                        .items(currencyData)

                        .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                                // An index outside currencyData is caught and ignored, so the
                                // previous currency stays in place.
                                try
                                {
                                currencyNameTextView.setText(currencyData.get(which).getName());
                                AppRecord.put("currency", currencyData.get(which).getName());
                                }catch (Exception e){}
                                return true;
                            }
                        })


                        .positiveText(LanguageDictionary.getInstance().getText("SELECT"))
                        .show();

            }
        });

        // Each PIN box shows asterisks through AsteriskPasswordTransformationMethod instead of the
        // typed characters.
        code1EditText.setTransformationMethod(new AsteriskPasswordTransformationMethod());

        code2EditText.setTransformationMethod(new AsteriskPasswordTransformationMethod());

        code3EditText.setTransformationMethod(new AsteriskPasswordTransformationMethod());

        code4EditText.setTransformationMethod(new AsteriskPasswordTransformationMethod());


        // The four watchers move focus along the PIN boxes. A box that now holds exactly one
        // character passes focus forward, and boxes 2 to 4 pass focus back when they hold any
        // other length, for example after a backspace. Typing 1, 2, 3, 4 moves focus from box 1 to
        // 2 to 3 to 4, and the fourth character calls request().
        code1EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Box 1 has no earlier box, so emptying it leaves focus where it is.
                if (s.toString().length() == 1)
                    code2EditText.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        code2EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 1)
                    code3EditText.requestFocus();
                else
                    code1EditText.requestFocus();


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        code3EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 1)
                    code4EditText.requestFocus();
                else
                    code2EditText.requestFocus();


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        code4EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filling the fourth box submits at once. request() still checks that all four
                // boxes are non-blank, so if an earlier box is empty nothing is sent.
                if (s.toString().length() == 1)
                    request();
                else
                    code3EditText.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Asks BaseActivity to pick an invoice image. The preview is refreshed from
        // discount.photo.path by the UpdateDiscountPhotoEvent subscriber and by onResume.
        mainDiscountContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((BaseActivity) getActivity()).selectImage(mainDiscountContainer);

            }
        });



        // onSubmitDiscount turns free members away with a toast, so the paid-amount label and
        // field are hidden for them.
        if (AppRecord.get("membership.type","").equalsIgnoreCase("free"))
        {

            enterPaid_amountTextView.setVisibility(View.GONE);
            paid_amount.setVisibility(View.GONE);
        }


        updateMemberShip();
        cardsSwipeStack.setListener(new SwipeStack.SwipeStackListener() {
            @Override
            public void onViewSwipedToLeft(int position) {

            }

            @Override
            public void onViewSwipedToRight(int position) {

            }

            // Swiping away the last card refills the stack, so the membership cards cycle without
            // end.
            @Override
            public void onStackEmpty() {
                cardsSwipeStack.resetStack();
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openIcon.setVisibility(View.VISIBLE);
                membershipCardsDropDownAnimation.collapse();

            }
        });

        // Resets the discount form: it clears both photo keys, hides the invoice preview and
        // restores its add icon, empties both amounts, and shows again the geo and chat buttons.
        closeDiscountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openIcon.setVisibility(View.VISIBLE);

                AppRecord.put("photo.path", null);

                invoiceIcon.setVisibility(View.GONE);
                paid_amount.setText("");
                original_amount.setText("");
                discountMenuDropDownAnimation.collapse();
                AppRecord.put("discount.photo.path", "");
                invoiceIcon.setImageResource(R.drawable.add_icon);
                activateGeoLocationServiceButton.setVisibility(View.VISIBLE);
                openLiveChatButton.setVisibility(View.VISIBLE);
            }
        });


        membershipCardsDropDownAnimation = new DropDownAnimation(filtersMenuParentView);
        discountMenuDropDownAnimation = new DropDownAnimation(discount_layout);

        // BaseActivity.shouldShowPromoCode is a static one-shot flag. The redeem dialog is shown
        // and the flag cleared at once, so a later view rebuild shows nothing until the flag is
        // set again.
        if (BaseActivity.shouldShowPromoCode) {
            RedeemDialogFragment.newInstance(100)
                    .show(getChildFragmentManager(), "");
            BaseActivity.shouldShowPromoCode = false;
        }
        // Wires the dashboard tiles, fills the counters and sets up the profile indicator, all
        // from AppRecord values present at this moment.
        handleDashboardTooltips();
        handleDashboardValues();
        handleProfileIndicator();
        return view;
    }
    /**
     * Fills the four dashboard counters from AppRecord values stored as strings. Each value is cut
     * at its first dot and parsed as an int. Zero is written as plain text; a positive value
     * counts up from 0 with thousands grouping, over 2000 ms when it is at most 2000 and over 4000
     * ms otherwise. For example, points "1500.75" becomes 1500 and animates to "1,500" in 2 s,
     * "2500" animates for 4 s, and an empty value shows "0".
     */
    private void handleDashboardValues() {

        pointsLabel.setText(LanguageDictionary.getInstance().getText("dashboard_points_text"));
        pointsTextView.setTypeface(Fonts.getTypeFace(getActivity(),"nexa_light"));

        if (!AppRecord.get("account.points", "").equals("")) {
            String num = "";
            // num stays empty when the value has no dot; the branch below relies on that to tell
            // whole values from decimal ones.
            if (AppRecord.get("account.points", "").contains(".")) {
                num = AppRecord.get("account.points", "").split("\\.")[0];}
            if(num.equalsIgnoreCase("")) {
                // A value that is not a plain integer makes parseInt throw a NumberFormatException
                // out of this method.
                if ((Integer.parseInt(AppRecord.get("account.points", ""))) == 0) {
                    pointsTextView.setText(AppRecord.get("account.points", ""));
                } else {
                    int point = Integer.parseInt(AppRecord.get("account.points", ""));
                    if(point <=  2000){
                        pointsTextView.setDecimalFormat(new DecimalFormat("###,###,###"))
                                .setAnimationDuration(2000L).setInterpolator(new AccelerateInterpolator())
                                .countAnimation(0, point);}
                    else{
                        pointsTextView.setDecimalFormat(new DecimalFormat("###,###,###"))
                                .setAnimationDuration(4000L).setInterpolator(new AccelerateInterpolator())
                                .countAnimation(0, point);}
                }
            } else{
                if ((Integer.parseInt(num)) == 0) {
                    pointsTextView.setText(num);
                } else {
                    int point = Integer.parseInt(num);
                    if(point <=  2000){
                        pointsTextView.setDecimalFormat(new DecimalFormat("###,###,###"))
                                .setAnimationDuration(2000L).setInterpolator(new AccelerateInterpolator())
                                .countAnimation(0, point);
                    }
                    else{
                        pointsTextView.setDecimalFormat(new DecimalFormat("###,###,###"))
                                .setAnimationDuration(4000L).setInterpolator(new AccelerateInterpolator())
                                .countAnimation(0, point);
                    }
                }
            }
        } else {
            pointsTextView.setText("0");
        }
        // Coins follow the same cut, parse and animation rules, read from the key account.cons.
        coinsLabel.setText(LanguageDictionary.getInstance().getText("dashboard_coins_text"));

        coinsTextView.setTypeface(Fonts.getTypeFace(getActivity(),"nexa_light"));

        if (!AppRecord.get("account.cons", "").equals("")) {
            String num = "";
            if (AppRecord.get("account.cons", "").contains(".")) {
                num = AppRecord.get("account.cons", "").split("\\.")[0];}
            if(num.equalsIgnoreCase("")) {
                if ((Integer.parseInt(AppRecord.get("account.cons", ""))) == 0) {
                    coinsTextView.setText(AppRecord.get("account.cons", ""));
                } else {
                    int point = Integer.parseInt(AppRecord.get("account.cons", ""));
                    if(point <=  2000){
                        coinsTextView.setDecimalFormat(new DecimalFormat("###,###,###"))
                                .setAnimationDuration(2000L).setInterpolator(new AccelerateInterpolator())
                                .countAnimation(0, point);}
                    else{
                        coinsTextView.setDecimalFormat(new DecimalFormat("###,###,###"))
                                .setAnimationDuration(4000L).setInterpolator(new AccelerateInterpolator())
                                .countAnimation(0, point);}
                }
            } else{
                if ((Integer.parseInt(num)) == 0) {
                    coinsTextView.setText(num);
                } else {
                    int point = Integer.parseInt(num);
                    if(point <=  2000){
                        coinsTextView.setDecimalFormat(new DecimalFormat("###,###,###"))
                                .setAnimationDuration(2000L).setInterpolator(new AccelerateInterpolator())
                                .countAnimation(0, point);
                    }
                    else{
                        coinsTextView.setDecimalFormat(new DecimalFormat("###,###,###"))
                                .setAnimationDuration(4000L).setInterpolator(new AccelerateInterpolator())
                                .countAnimation(0, point);
                    }
                }
            }
        } else {
            coinsTextView.setText("0");
        }
        // Discount uses the same rules, read from account.discount.
        discountLabel.setText(LanguageDictionary.getInstance().getText("dashboard_discount_text"));
        discountTextView.setTypeface(Fonts.getTypeFace(getActivity(),"nexa_light"));

        if (!AppRecord.get("account.discount", "").equals("")) {
            String num = "";
            if (AppRecord.get("account.discount", "").contains(".")) {
                num = AppRecord.get("account.discount", "").split("\\.")[0];}
            if(num.equalsIgnoreCase("")) {
                if ((Integer.parseInt(AppRecord.get("account.discount", ""))) == 0) {
                    discountTextView.setText(AppRecord.get("account.discount", ""));
                } else {
                    int point = Integer.parseInt(AppRecord.get("account.discount", ""));
                    if(point <=  2000){
                        discountTextView.setDecimalFormat(new DecimalFormat("###,###,###"))
                                .setAnimationDuration(2000L).setInterpolator(new AccelerateInterpolator())
                                .countAnimation(0, point);}
                    else{
                        discountTextView.setDecimalFormat(new DecimalFormat("###,###,###"))
                                .setAnimationDuration(4000L).setInterpolator(new AccelerateInterpolator())
                                .countAnimation(0, point);}
                }
            } else{
                if ((Integer.parseInt(num)) == 0) {
                    discountTextView.setText(num);
                } else {
                    int point = Integer.parseInt(num);
                    if(point <=  2000){
                        discountTextView.setDecimalFormat(new DecimalFormat("###,###,###"))
                                .setAnimationDuration(2000L).setInterpolator(new AccelerateInterpolator())
                                .countAnimation(0, point);
                    }
                    else{
                     discountTextView.setDecimalFormat(new DecimalFormat("###,###,###"))
                                .setAnimationDuration(4000L).setInterpolator(new AccelerateInterpolator())
                        .countAnimation(0, point);
                    }
                }
            }
        } else {
            discountTextView.setText("0");
        }
        // Vouchers use the same rules, read from account.vouchers. Unlike the other three
        // counters, this one is not rewritten by the MemberShipUpdate or PointsUpdatedEvent
        // handlers.
        vouchersLabel.setText(LanguageDictionary.getInstance().getText("dashboard_vouchers_text"));
        vouchersTextView.setTypeface(Fonts.getTypeFace(getActivity(),"nexa_light"));

        if (!AppRecord.get("account.vouchers", "").equals("")) {
            String num = "";
            if (AppRecord.get("account.vouchers", "").contains(".")) {
                num = AppRecord.get("account.vouchers", "").split("\\.")[0];}
            if(num.equalsIgnoreCase("")) {
                if ((Integer.parseInt(AppRecord.get("account.vouchers", ""))) == 0) {
                    vouchersTextView.setText(AppRecord.get("account.vouchers", ""));
                } else {
                    int point = Integer.parseInt(AppRecord.get("account.vouchers", ""));
                    if(point <=  2000){
                        vouchersTextView.setDecimalFormat(new DecimalFormat("###,###,###"))
                                .setAnimationDuration(2000L).setInterpolator(new AccelerateInterpolator())
                                .countAnimation(0, point);}
                    else{
                        vouchersTextView.setDecimalFormat(new DecimalFormat("###,###,###"))
                                .setAnimationDuration(4000L).setInterpolator(new AccelerateInterpolator())
                                .countAnimation(0, point);}
                }
            } else{
                if ((Integer.parseInt(num)) == 0) {
                    vouchersTextView.setText(num);
                } else {
                    int point = Integer.parseInt(num);
                    if(point <=  2000){
                        vouchersTextView.setDecimalFormat(new DecimalFormat("###,###,###"))
                                .setAnimationDuration(2000L).setInterpolator(new AccelerateInterpolator())
                                .countAnimation(0, point);
                    }
                    else{
                        vouchersTextView.setDecimalFormat(new DecimalFormat("###,###,###"))
                                .setAnimationDuration(4000L).setInterpolator(new AccelerateInterpolator())
                                .countAnimation(0, point);
                    }
                }
            }
        } else {
            vouchersTextView.setText("0");
        }

    }
    /**
     * Attaches click actions to the dashboard tiles. Coins opens data list 4 unless the account is
     * blocked, points opens the COINSSTORE store list, vouchers opens the vouchers screen, and the
     * discount tile toggles the membership-cards drop-down.
     */
    private void handleDashboardTooltips() {

        coinsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The test is true only when account.spouse is true and account.can.redeem.coins
                // is false. With spouse=true and canRedeem=false it reads true != false and true;
                // canRedeem=true or spouse=false makes it false. The same test guards hot deals in
                // the category list and on the hot-deals button.
                if(AppRecord.getBoolean("account.spouse", false) != AppRecord.getBoolean("account.can.redeem.coins", false) && AppRecord.getBoolean("account.spouse", false)){
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("not_allowed_to_redeem_coins"), Toast.LENGTH_SHORT).show();

                }  else
                ((BaseActivity) getActivity()).openDataListFragment(4);

            }
        });



        pointsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((BaseActivity) getActivity()).openStoreListFragment("COINSSTORE");


            }
        });

        vouchersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((BaseActivity) getActivity()).openVouchersFragment();



            }
        });

        discountDashboardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                membershipCardsDropDownAnimation.toggle();

            }
        });


    }

    /**
     * Dismisses every showing tooltip whose name differs from currentTooltip, ignoring case. A
     * name none of them uses, such as "none" from onMenuOpened, dismisses all four. Tooltips that
     * are null or not showing are skipped.
     */
    private void closeOtherTooltips(String currentTooltip) {
        if (!currentTooltip.equalsIgnoreCase("points")) {
            if (pointsTooltip != null && pointsTooltip.isShowing())
                pointsTooltip.dismiss();
        }
        if (!currentTooltip.equalsIgnoreCase("coins")) {
            if (coinsTooltip != null && coinsTooltip.isShowing())
                coinsTooltip.dismiss();
        }
        if (!currentTooltip.equalsIgnoreCase("vouchers")) {
            if (vouchersTooltip != null && vouchersTooltip.isShowing())
                vouchersTooltip.dismiss();
        }
        if (!currentTooltip.equalsIgnoreCase("discount")) {
            if (discountTooltip != null && discountTooltip.isShowing())
                discountTooltip.dismiss();
        }
    }
    /**
     * The indicator opens the profile screen when tapped. It shows the stored photo if there is
     * one, otherwise initials, and it is hidden when both names are empty. Any exception on the
     * way is printed and the rest of the setup is skipped.
     */
    private void handleProfileIndicator() {

        try {
            profileIndicatorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity) getActivity()).openProfileFragment();
                }
            });

            if (AppRecord.get("account.photo", "").equalsIgnoreCase("")) {
                // Initials take the first character of each name with a space between, so first
                // and last names starting with J and D show "J D". If only one name is empty,
                // substring(0, 1) on it throws and the catch below absorbs the exception, leaving
                // the initials unset.
                if (AppRecord.get("first.name", "").equalsIgnoreCase("") && AppRecord.get("last.name", "").equalsIgnoreCase(""))
                    profileIndicatorLayout.setVisibility(View.GONE);
                else
                    profileInitials.setText(AppRecord.get("first.name", "").substring(0, 1) + " " + AppRecord.get("last.name", "").substring(0, 1));
            } else {
                profileInitials.setVisibility(View.GONE);
                profileInitialsBackground.setVisibility(View.GONE);
                Glide.with(getActivity()).load(AppRecord.get("account.photo", "")).into(profilePictureImageView);
            }
        }catch (Exception f){
            f.printStackTrace();
        }
    }


    /**
     * Rebuilds the swipe stack from the AppRecord keys card.icon.1 to card.icon.4 in that order,
     * skipping empty ones, so the stack holds zero to four cards. For example, with icons 1 and 3
     * set the adapter gets two entries. It runs from onCreateView, on UpdateCardsEvent and through
     * the MemberShipUpdate handler.
     */
    public void updateMemberShip() {
        List<String> currencies = new ArrayList<String>();


        if(!AppRecord.get("card.icon.1","").equalsIgnoreCase(""))
            currencies.add(AppRecord.get("card.icon.1",""));

        if(!AppRecord.get("card.icon.2","").equalsIgnoreCase(""))
            currencies.add(AppRecord.get("card.icon.2",""));

        if(!AppRecord.get("card.icon.3","").equalsIgnoreCase(""))
            currencies.add(AppRecord.get("card.icon.3",""));

        if(!AppRecord.get("card.icon.4","").equalsIgnoreCase(""))
            currencies.add(AppRecord.get("card.icon.4",""));


          // A new adapter is created on every call and resetStack redraws from the first card, so
          // a rebuild always starts at card 1.
          CardsSwipeStackAdapter adapter = new CardsSwipeStackAdapter(currencies);
            adapter.notifyDataSetChanged();
            cardsSwipeStack.setAdapter(adapter);
               if (cardsSwipeStack != null) {
                   cardsSwipeStack.resetStack();
               }

    }

    /**
     * Keeps the mail-button badge in step with notification.count. It creates the badge on first
     * need at 16 by 16 with text size 10, unlike the 17 by 17 and size 9 used in onCreateView.
     * Otherwise it updates the count and binds the badge again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BadgeUpdateEvent event) {
        Log.d("aaaaaaaaa", "BadgeUpdateEvent");
        if (AppRecord.getInt("notification.count", 0) > 0) {
            if (badge == null) {
                badge = BadgeFactory.create(getContext())
                        .setTextColor(Color.WHITE)
                        .setWidthAndHeight(16, 16)
                        .setBadgeBackground(Color.RED)
                        .setTextSize(10)
                        .setBadgeGravity(Gravity.TOP | Gravity.RIGHT)
                        .setBadgeCount(AppRecord.getInt("notification.count", 0))
                        .setShape(1)
                        .setSpace(5, 5).bind(emailBtn);

            } else {
                badge.setBadgeCount(AppRecord.getInt("notification.count", 0));
                badge.bind(emailBtn);
            }
        } else {
            // A count of zero or less unbinds an existing badge but keeps the object, so the next
            // positive count reuses it through the else branch above.
            if (badge != null) {
                badge.unbind();
            }
        }
    }

    /**
     * Shows the invoice preview from discount.photo.path. invoiceIcon is null once the view is
     * unbound, which the check handles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateDiscountPhotoEvent event) {
        if (invoiceIcon != null)
        {
            invoiceIcon.setVisibility(View.VISIBLE);
            loadImage(invoiceIcon, AppRecord.get("discount.photo.path", ""));

        }
    }

    /**
     * Opening the menu dismisses all four dashboard tooltips, because "none" matches none of their
     * names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuOpened(MenuOpenedEvent event) {
        closeOtherTooltips("none");

    }

    /**
     * A path containing "http" is loaded as a URL; anything else is treated as a local file
     * through Uri.fromFile. Both fit the image into the view, centred inside, with circle_back as
     * placeholder and as error image. The callbacks are empty, so a failed load simply leaves the
     * error drawable.
     */
    public void loadImage(ImageView imageView, String path) {
        if (path.contains("http")) {
            Picasso.with(getActivity())
                    .load(path).
                    fit().
                    placeholder(R.drawable.circle_back)
                    .error(R.drawable.circle_back)
                    .centerInside().into(imageView, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {

                }
            });
        } else {

            Picasso.with(getActivity())
                    .load(Uri.fromFile(new File(path))).
                    fit().
                    placeholder(R.drawable.circle_back)
                    .error(R.drawable.circle_back)
                    .centerInside().into(imageView, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {

                }
            });
        }

    }

    /**
     * The submit button runs the same check and request as filling the fourth PIN box.
     */
    @OnClick({R.id.submitBtn})
    public void onSubmit() {
        request();

    }


    /**
     * For members whose type is not free, and only when paid amount, original amount and currency
     * are all non-blank, this builds a multipart form and queues an AddDiscountJob. If any of the
     * three is blank it does nothing and shows no message. The pincode part uses pinCode, so a
     * request() call has to come first.
     */
    @OnClick({R.id.submitDiscountBtn})
    public void onSubmitDiscount() {
        if(!AppRecord.get("membership.type", "").equalsIgnoreCase("free")) {
            if (paid_amount.getText().toString().trim().length() > 0 && original_amount.getText().toString().trim().length() > 0 && currencyNameTextView.getText().toString().trim().length() > 0) {


                // The progress dialog opens before the job is queued. The AddResponse subscriber
                // dismisses it, and cancelling it with back triggers the job cancel in showDialog.
                showDialog();


                MultipartBody.Builder multiPartBuilder = new MultipartBody.Builder();
                multiPartBuilder.setType(MultipartBody.FORM);

                try {
                    // The invoice part is added only when a photo path is stored. An exception
                    // while building it is swallowed, and the form is sent without the photo.
                    if (!AppRecord.get("discount.photo.path", "").equals("")) {
                        File file = new File(AppRecord.get("discount.photo.path", ""));
                        multiPartBuilder.addFormDataPart("invoice", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                    }
                } catch (Exception e) {
                }


                // An outlet id takes precedence. hotel_id is added only when no outlet id is
                // stored, and neither is sent when both are empty.
                if (!AppRecord.get("outlet.dis.id", "").equals("")) {

                    multiPartBuilder.addFormDataPart("outlet_id", AppRecord.get("outlet.dis.id", ""));

                } else if (!AppRecord.get("hotel.dis.id", "").equals(""))

                    multiPartBuilder.addFormDataPart("hotel_id", AppRecord.get("hotel.dis.id", ""));
                // Amounts are sent as typed, without the trimming used in the check above.
                multiPartBuilder.addFormDataPart("original_amount", original_amount.getText().toString());
                multiPartBuilder.addFormDataPart("paid_amount", paid_amount.getText().toString());
                multiPartBuilder.addFormDataPart("pincode", pinCode);

                ((EliteClubApp) (EliteClubApp.getContext())).jobManager().addJobInBackground(new AddDiscountJob(OnBoardingActivity.getPriority(), multiPartBuilder));
            }
        } else {
            MDToast.makeText(getActivity(), LanguageDictionary.getInstance().getText("not_available_for_free_account"), 0).show();

        }
    }

    /**
     * Opens a new progress dialog that back can cancel but a tap outside cannot. On cancel, the
     * listener asks the job manager to cancel jobs in the background with TagConstraint.ALL, no
     * tags and no callback.
     */
    public void showDialog() {
        pDialog = new Dialog(getActivity(), R.style.NewDialog);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.progressbar_view, null));
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                ((EliteClubApp) (EliteClubApp.getContext())).jobManager().cancelJobsInBackground(null, TagConstraint.ALL);
            }
        });
        pDialog.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddResponse event) {
        // dismiss() closes the dialog without running the OnCancelListener set in showDialog, so
        // queued jobs are left alone.
        if (pDialog != null)
            pDialog.dismiss();
        // Code 200 means the claim went through: the form is reset, a dialog titled with the
        // server message offers sharing, and then the discount panel collapses and the hidden
        // buttons return. Any other code shows each server message as a long error toast; if there
        // are no messages, nothing is shown.
        if (event.getCode() == 200) {

                AppRecord.put("discount.photo.path", "");
                invoiceIcon.setVisibility(View.GONE);
                paid_amount.setText("");
                original_amount.setText("");

                String message = event.getData().getMessage();

                new MaterialDialog.Builder(getActivity())
                        .title(message)
                        .content("")
                        .positiveText(LanguageDictionary.getInstance().getText("share_your_experience_on_facebook"))
                        .itemsColor(Color.parseColor("#333333"))
                        .backgroundColor(Color.WHITE)
                        .buttonRippleColor(Color.parseColor("#333333"))
                        .titleColor(Color.parseColor("#333333"))
                        .negativeText(LanguageDictionary.getInstance().getText("no_thanks"))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            // Choosing to share queues an AddCoinsJob with "story" and then passes
                            // the reply's story text to shareText. The negative button only closes
                            // the dialog.
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                ((EliteClubApp) (EliteClubApp.getContext())).jobManager().addJobInBackground(new AddCoinsJob(OnBoardingActivity.getPriority(),"story"));
                                shareText(event.getData().getStory());
                                    }
                        }).show();
                // Runs right after show() without waiting for the dialog, so the panel collapses
                // behind it.
                discountMenuDropDownAnimation.collapse();
                activateGeoLocationServiceButton.setVisibility(View.VISIBLE);
                openLiveChatButton.setVisibility(View.VISIBLE);
                openIcon.setVisibility(View.VISIBLE);
        } else if (event.getMessages() != null) {
                    for (int i = 0; i < event.getMessages().length; i++) {
                        MDToast.makeText(getActivity(), event.getMessages()[i], MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                    }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CheckpinResponse event) {
        // As with AddResponse, dismiss() skips the cancel listener, so queued jobs in the job
        // manager are kept.
        if (pDialog != null)
            pDialog.dismiss();
        // On a 200 reply the hotel is used if present, otherwise the outlet, for the name and
        // benefits. With neither, name stays empty and benefits is an empty list. The success path
        // collapses the cards panel and opens the platform screen with the PIN, benefits,
        // currencies, a hotel flag and the name.
        if (event.getCode() == 200) {

                String name="";
                benefits = new ArrayList<>();


                if (event.getData().getHotel() != null) {
                    name=event.getData().getHotel().getName();
                    benefits=(ArrayList<Benefits>) event.getData().getHotel().getBenefits();

                    // Empty or missing benefits hide the benefits button; the empty if-branch
                    // leaves its visibility as it is.
                    if (benefits != null && benefits.size() > 0) {

                    } else {
                        showBenefitsBtn.setVisibility(View.GONE);
                    }


                }
                else if(event.getData().getOutlet()!=null){
                    name=event.getData().getOutlet().getName();
                    benefits=(ArrayList<Benefits>) event.getData().getOutlet().getBenefits();
                    if (benefits != null && benefits.size() > 0) {

                    } else {
                        showBenefitsBtn.setVisibility(View.GONE);
                    }

                }

                membershipCardsDropDownAnimation.collapse();

                // The PIN is rebuilt from the boxes here, before they are cleared at the end of
                // this method.
                String pin = code1EditText.getText().toString() + code2EditText.getText().toString() + code3EditText.getText().toString() + code4EditText.getText().toString();
                // currencyData is replaced rather than appended to, so the currency picker offers
                // only the currencies of the latest successful check.
                currencyData = new ArrayList<>();

                currencyData.addAll(Arrays.asList(event.getData().getCurrency()));

                ((BaseActivity) getActivity()).openECPlatformFragment(pin, benefits,currencyData,event.getData().getHotel()!=null,name);

        } else if (event.getMessages() != null) {
                    for (int i = 0; i < event.getMessages().length; i++) {
                        MDToast.makeText(getActivity(), event.getMessages()[i], MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                    }
        }
        // Success and error both end by emptying all four boxes. Each setText fires the box
        // watchers, so clearing boxes 2 to 4 moves focus back one box each time.
        code1EditText.setText("");
        code2EditText.setText("");
        code3EditText.setText("");
        code4EditText.setText("");
    }

    /**
     * Acts only when all four boxes hold non-blank text and otherwise returns silently. It opens
     * the progress dialog, saves the PIN in pinCode for a later discount claim, and queues a
     * CheckpinJob with the same concatenated text; boxes 1, 2, 3, 4 give "1234". The reply is
     * handled by the CheckpinResponse subscriber, which also dismisses the dialog.
     */
    public void request() {

        if (code1EditText.getText().toString().trim().length() > 0) {
            if (code2EditText.getText().toString().trim().length() > 0) {
                if (code3EditText.getText().toString().trim().length() > 0) {
                    if (code4EditText.getText().toString().trim().length() > 0) {
                        showDialog();
                         pinCode=code1EditText.getText().toString() + code2EditText.getText().toString() + code3EditText.getText().toString() + code4EditText.getText().toString();
                        ((EliteClubApp) (EliteClubApp.getContext())).jobManager().addJobInBackground(new CheckpinJob(OnBoardingActivity.getPriority(), code1EditText.getText().toString() + code2EditText.getText().toString() + code3EditText.getText().toString() + code4EditText.getText().toString()));
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up, both location permissions are requested if either one is missing.
            // Request code 222 has no case in onRequestPermissionsResult, so this grant matters
            // only when the geo button later calls checkPermission.
            if (!(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || !(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))

                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 222);
        }
    // INIT RECYCLERVIEW AND SET LAYOUT
        mainCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // SET ANIMATOR FOR ADDING ITEMS INTO RECYCLERVIEW
        SlideInLeftAnimator animator = new SlideInLeftAnimator(new OvershootInterpolator(1f));
        // Each item added to the list slides in from the left with an overshoot; the add duration
        // is set to 500 ms just below.
        mainCategoriesRecyclerView.setItemAnimator(animator);
        // RESOLVE RECYCLERVIEW WITH ADAPTER
        final MainCategoriesAdapter mainCategoriesAdapter = new MainCategoriesAdapter();
        mainCategoriesRecyclerView.setAdapter(mainCategoriesAdapter);
        // ADD ANIMATION LASTS 0.5 SECOND PER ITEM
        mainCategoriesRecyclerView.getItemAnimator().setAddDuration(500);


        // Each label is set in its own try, so an exception for one label leaves the others set.
        try {
            hotelsTextView.setText(LanguageDictionary.getInstance().getText("hotels_resorts"));
        } catch (Exception e) {
        }

        try {
            beauteFitnessTextView.setText(LanguageDictionary.getInstance().getText("beauty_and_fitness"));
        } catch (Exception e) {
        }

        try {
            resturantsTextView.setText(LanguageDictionary.getInstance().getText("bars_resorts"));
        } catch (Exception e) {
        }

        try {
            eventsTextView.setText(LanguageDictionary.getInstance().getText("events"));
        } catch (Exception e) {
        }

        try {
            hotDealsTextView.setText(LanguageDictionary.getInstance().getText("hot_deals"));
        } catch (Exception e) {
        }



        // ADD ALL CATEGORY ITEMS AFTER A 200MS DELAY
        Handler handler = new Handler();
        // Categories are added 200 ms later, one index at a time, so the add animation plays for
        // each. Six fixed categories fill positions 0 to 5. Hot deals takes 6 unless the spouse
        // test blocks the account, and events goes to x+6. The list therefore ends with 8 items
        // when x is 1 and 7 when x is 0.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

       mainCategoriesAdapter.add(new AppCategory(LanguageDictionary.getInstance().getText("hotels_resorts"),LanguageDictionary.getInstance().getText("hotels_explore"),R.drawable.ic_hotels_listing,R.drawable.hotels_background), 0);
        mainCategoriesAdapter.add(new AppCategory(LanguageDictionary.getInstance().getText("bars_resorts"),LanguageDictionary.getInstance().getText("restaurants_explore"),R.drawable.ic_restaurants_listing,R.drawable.restaurants_background), 1);
                mainCategoriesAdapter.add(new AppCategory(LanguageDictionary.getInstance().getText("airports_lounges"),LanguageDictionary.getInstance().getText("airports_explore"),R.drawable.ic_airports_listing,R.drawable.airports_background), 2);

  mainCategoriesAdapter.add(new AppCategory(LanguageDictionary.getInstance().getText("beauty_and_fitness"),LanguageDictionary.getInstance().getText("beauty_subtitle"),R.drawable.ic_fitness_listing,R.drawable.fitness_background), 3);

                        mainCategoriesAdapter.add(new AppCategory(LanguageDictionary.getInstance().getText("attractions_and_leisure"),LanguageDictionary.getInstance().getText("activity_subtitle"),R.drawable.ic_leisure_listing,R.drawable.leisure_background), 4);
                        mainCategoriesAdapter.add(new AppCategory(LanguageDictionary.getInstance().getText("retail_outlets"),LanguageDictionary.getInstance().getText("outlets_explore"),R.drawable.ic_outlets_listing,R.drawable.retail_backgrounds), 5);


                        int x=0;
                        // The negated spouse test: hot deals is listed unless account.spouse is
                        // true and account.can.redeem.coins is false.
                        if(!(AppRecord.getBoolean("account.spouse", false) != AppRecord.getBoolean("account.can.redeem.coins", false) && AppRecord.getBoolean("account.spouse", false))) {
                            x++;
                            mainCategoriesAdapter.add(new AppCategory(LanguageDictionary.getInstance().getText("hot_deals"),LanguageDictionary.getInstance().getText("deals_explore"),R.drawable.ic_deals_listing,R.drawable.hot_deals_background), 6);
                        }

                        mainCategoriesAdapter.add(new AppCategory(LanguageDictionary.getInstance().getText("events"),LanguageDictionary.getInstance().getText("events_explore"),R.drawable.ic_events_listing,R.drawable.events_background), x+6);

            }
        }, 200);
        //INIT RECYCERVIEW CLICK LISTENER AND SET/REPLACE DETAILS FRAGMENT
             ItemClickSupport.addTo(mainCategoriesRecyclerView).setOnItemClickListener((recyclerView, position, v) -> {
           // Taps are mapped by list size because hot deals may be absent. With 8 items, position
           // 6 is hot deals and 7 is events; with 7 items, position 6 is events. A tap before the
           // delayed adds run sees 0 items and matches no case.
           switch (mainCategoriesAdapter.getItemCount()){
               case 8:
                  switch(position)
                  {
                      case 0:
                          ((BaseActivity) getActivity()).openDataListFragment(0);
                          break;


                      case 1:
                          ((BaseActivity) getActivity()).openDataListFragment(1);
                          break;

                      case 2:
                          ((BaseActivity) getActivity()).openDataListFragment(18);
                          break;

                      case 3:
                          ((BaseActivity) getActivity()).openDataListFragment(14);
                          break;

                      case 4:
                          ((BaseActivity) getActivity()).openDataListFragment(15);
                          break;

                      case 5:
                          ((BaseActivity) getActivity()).openDataListFragment(2);
                          break;

                      case 6:

                          // The spouse test is read again from AppRecord at tap time instead of
                          // relying on how the list was built.
                          if (AppRecord.getBoolean("account.spouse",false) != AppRecord.getBoolean("account.can.redeem.coins",false) && AppRecord.getBoolean("account.spouse",false)) {
                              Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("not_allowed_to_redeem_coins"), Toast.LENGTH_SHORT).show();
                          }
                          else {
                              ((BaseActivity) getActivity()).openDataListFragment(4);
                          }
                          break;

                      case 7:

                          ((BaseActivity) getActivity()).openDataListFragment(3);
                          break;

                  }
                  break;
               // Without hot deals, positions 0 to 5 map as in the 8-item case and events moves up
               // to 6.
               case 7:
                   switch(position)
                   {
                       case 0:
                           ((BaseActivity) getActivity()).openDataListFragment(0);
                           break;

                       case 1:
                           ((BaseActivity) getActivity()).openDataListFragment(1);
                           break;

                       case 2:
                           ((BaseActivity) getActivity()).openDataListFragment(18);
                           break;


                       case 3:
                           ((BaseActivity) getActivity()).openDataListFragment(14);
                           break;

                       case 4:
                           ((BaseActivity) getActivity()).openDataListFragment(15);
                           break;

                       case 5:
                           ((BaseActivity) getActivity()).openDataListFragment(2);
                           break;

                       case 6:

                           ((BaseActivity) getActivity()).openDataListFragment(3);
                           break;

                   }
                   break;

            }

        });

    }


    /**
     * Shortcut buttons open the same data lists as the matching category rows: hotels 0,
     * restaurants 1, beauty and fitness 14, events 3, and hot deals 4 behind the spouse test.
     */
    @OnClick({R.id.hotelsBtn, R.id.beauteFitnessBtn, R.id.eventsBtn, R.id.resturantsBtn, R.id.hotDealsBtn})
    public void onViewHomeClicked(View view) {
        switch (view.getId()) {
            case R.id.beauteFitnessBtn:
                ((BaseActivity) getActivity()).openDataListFragment(14);

                break;
            case R.id.eventsBtn:
                ((BaseActivity) getActivity()).openDataListFragment(3);

                break;
            case R.id.resturantsBtn:
                ((BaseActivity) getActivity()).openDataListFragment(1);

                break;
            case R.id.hotelsBtn:
                ((BaseActivity) getActivity()).openDataListFragment(0);

                break;
            case R.id.hotDealsBtn:


                if (AppRecord.getBoolean("account.spouse",false) != AppRecord.getBoolean("account.can.redeem.coins",false) && AppRecord.getBoolean("account.spouse",false)) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("not_allowed_to_redeem_coins"), Toast.LENGTH_SHORT).show();
                } else {
                    ((BaseActivity) getActivity()).openDataListFragment(4);
                }
                break;

        }
    }
    /**
     * Opens the cards panel only while openIcon is visible, then hides the icon, so further taps
     * do nothing until a close action shows it again. Only the points and coins tooltips are
     * dismissed here.
     */
    @OnClick({R.id.popupBtn})
    public void onPopupClick() {
        if(openIcon.getVisibility() == View.VISIBLE){
            membershipCardsDropDownAnimation.expand();
            openIcon.setVisibility(View.GONE);

            if (pointsTooltip != null && pointsTooltip.isShowing())
                pointsTooltip.dismiss();
            if (coinsTooltip != null && coinsTooltip.isShowing())
                coinsTooltip.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardsUpdatedEvent(UpdateCardsEvent event) {
        updateMemberShip();
    }

    /**
     * Reloads the cards, then writes points, coins and discount straight from AppRecord. Unlike
     * handleDashboardValues there is no parsing or count-up, so "1500.75" appears exactly as
     * stored, and vouchers are left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberShipUpdate event) {
        onCardsUpdatedEvent(new UpdateCardsEvent());
        if (!AppRecord.get("account.points", "").equals("")) {
            pointsTextView.setText(AppRecord.get("account.points", ""));
        } else {
            pointsTextView.setText("0");
        }
        if (!AppRecord.get("account.cons", "").equals("")) {
            coinsTextView.setText(AppRecord.get("account.cons", ""));
        } else {
            coinsTextView.setText("0");
        }
        if (!AppRecord.get("account.discount", "").equals("")) {
            discountTextView.setText(AppRecord.get("account.discount", ""));
        } else {
            discountTextView.setText("0");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the MemberShipUpdate handler directly rather than posting on the bus, so only this
        // fragment refreshes.
        onMessageEvent(new MemberShipUpdate());
        // A photo path saved while the fragment was paused is shown as the invoice preview on
        // return.
        if (invoiceIcon != null && !AppRecord.get("discount.photo.path", "").equals("")) {
            invoiceIcon.setVisibility(View.VISIBLE);
            loadImage(invoiceIcon, AppRecord.get("discount.photo.path", ""));

        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null; later event handlers see null views until
        // the next onCreateView binds them again.
        unbinder.unbind();
        try {
            if (badge != null)
                badge.unbind();
        } catch (Exception e) {
        }
        // Unregisters only if registered, matching the single registration in onCreateView.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
    /**
     * Writes points and coins as raw stored strings, with "0" for empty, and reloads the profile
     * photo when a path is stored. Discount and vouchers are untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPointsUpdatedEvent(PointsUpdatedEvent event) {
        if (!AppRecord.get("account.points", "").equals("")) {
            pointsTextView.setText(AppRecord.get("account.points", ""));
        } else {
            pointsTextView.setText("0");
        }
        if (!AppRecord.get("account.cons", "").equals("")) {
            coinsTextView.setText(AppRecord.get("account.cons", ""));
        } else {
            coinsTextView.setText("0");
        }
        if (!AppRecord.get("account.photo", "").equalsIgnoreCase("")) {
            Glide.with(getActivity()).load(AppRecord.get("account.photo", "")).into(profilePictureImageView);
        }
    }

    /**
     * Routes the geo toggle, notifications, outlet-code hint, side menu, live chat and benefits
     * buttons, which are all bound by ButterKnife.
     */
    @OnClick({R.id.activate_geo_location_service_button, R.id.showBenefitsBtn,R.id.emailBtn, R.id.info_button, R.id.navigationBtn,R.id.open_live_chat_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activate_geo_location_service_button:
                checkPermission();

                break;
            case R.id.emailBtn:
                ((BaseActivity) getActivity()).openNotificationsFragment();
                break;

            case R.id.info_button:
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("outlet_code_hint"), Toast.LENGTH_LONG).show();
                break;

            case R.id.navigationBtn:
                ((BaseActivity) getActivity()).openMenu();
                break;

            // Live chat first looks up the member's existing tickets and falls back to ticket
            // types when there are none.
            case R.id.open_live_chat_button:
                getMemberTickets();
                break;
            // Closes the discount form and clears its photo path before showing the benefits from
            // the last successful PIN check.
            case R.id.showBenefitsBtn:
                openIcon.setVisibility(View.VISIBLE);
                discountMenuDropDownAnimation.collapse();
                AppRecord.put("discount.photo.path", "");
                activateGeoLocationServiceButton.setVisibility(View.VISIBLE);
                openLiveChatButton.setVisibility(View.VISIBLE);
                BenefitsDialogFragment.newInstance(benefits).show(getActivity().getSupportFragmentManager(),"");
                break;
        }
    }

    /**
     * Opens the progress dialog and fetches the member's tickets with the stored language code, or
     * EN when it is empty, and the stored token. A null body shows a connection error, and a
     * non-empty list opens the tickets screen. An empty list moves on to getTicketTypes, which
     * keeps the dialog open until its own callback dismisses it.
     */
    private void getMemberTickets() {
        showDialog();

        String languageCode = !AppRecord.get("language.code", "").equalsIgnoreCase("") ? AppRecord.get("language.code", "") : "EN";

        client.getMemberTickets(languageCode, AppRecord.get("token", "")).enqueue(new retrofit2.Callback<MemberTicketsResponse>() {
            @Override
            public void onResponse(Call<MemberTicketsResponse> call, Response<MemberTicketsResponse> response) {
                // The isAdded check guards every UI step, because the callback can arrive after
                // the fragment has been detached.
                if (isAdded()) {
                    if (response.body() == null) {
                        pDialog.dismiss();
                        Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                    } else if (response.body().getData().size() > 0) {

                        try {
                            pDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        ((BaseActivity) getActivity()).openMyTicketsFragment(response.body().getData());

                    } else {
                        // The dialog is deliberately left open here; getTicketTypes dismisses it
                        // when its own reply or failure arrives.
                        getTicketTypes();
                    }
                }
            }

            @Override
            public void onFailure(Call<MemberTicketsResponse> call, Throwable t) {
                try {
                    pDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (isAdded()) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Second step for members without tickets. It dismisses the dialog carried over from
     * getMemberTickets, then opens the new-ticket screen with the types, or shows the connection
     * error when the body is null or the list is empty.
     */
    private void getTicketTypes() {
        String languageCode = !AppRecord.get("language.code", "").equalsIgnoreCase("") ? AppRecord.get("language.code", "") : "EN";

        client.getTicketTypes(languageCode).enqueue(new retrofit2.Callback<TicketTypesResponse>() {
            @Override
            public void onResponse(Call<TicketTypesResponse> call, Response<TicketTypesResponse> response) {
                try {
                    pDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (isAdded()) {
                    if (response.body() != null && response.body().getData().size() > 0) {
                        ((BaseActivity) getActivity()).openAddNewTicketFragment(response.body().getData());
                    } else {
                        Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<TicketTypesResponse> call, Throwable t) {
                try {
                    pDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (isAdded()) {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Distinguishes the geo button's permission request from the 222 request made in
     * onViewCreated.
     */
    private static final int ACCESS_LOCATION_PERMISSION_REQUEST_CODE = 333;

    /**
     * Either granted location permission is enough to continue. Otherwise, on API 23 and up, both
     * are requested with code 333 and onRequestPermissionsResult continues from there. Below API
     * 23, with neither granted, nothing happens.
     */
    private void checkPermission() {

        if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            handleGEOLocationService();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, ACCESS_LOCATION_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Code 333 proceeds to handleGEOLocationService whatever grantResults contain. That method's
     * checkErrorsReason test then decides whether a start goes ahead, and a stop needs no
     * permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case ACCESS_LOCATION_PERMISSION_REQUEST_CODE:
                handleGEOLocationService();
                break;
        }
    }

    /**
     * Toggles the geo notification service. A running service is marked stopped and its spin wound
     * down. A stopped one starts only when checkErrorsReason returns null, which sets up the spin
     * and the heartbeat alarms. Otherwise the returned reason is shown and this instance's alarms
     * are cancelled.
     */
    private void handleGEOLocationService() {
        if (didStartGEOLocationService) {
            didStartGEOLocationService = false;
            // Stopping stores the current time in milliseconds as geo_location_service_start_time;
            // starting stores 0.
            AppRecord.putDouble("geo_location_service_start_time", System.currentTimeMillis());
            actionButtonBorder.setBackgroundResource(R.drawable.home_action_button_border);
            // The listener ends the animator at its next repeat instead of cancelling it mid-turn,
            // so the logo stops after finishing the current 1500 ms rotation. Within this method,
            // only the error branch calls cancelAlarms.
            actionButtonAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    animation.end();
                }
            });

            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("geo_location_notifications_service_has_been_stopped"), Toast.LENGTH_SHORT).show();
        } else if (Methods.checkErrorsReason(getActivity()) == null) {
            didStartGEOLocationService = true;
            AppRecord.putDouble("geo_location_service_start_time", 0);
            actionButtonBorder.setBackgroundResource(R.drawable.home_action_button_clicked_border);

            actionButtonAnimation = ObjectAnimator.ofFloat(actionButtonLogo, "rotationY", 0.0f, 360f);
            actionButtonAnimation.setDuration(1500);
            actionButtonAnimation.setRepeatCount(ObjectAnimator.INFINITE);
            actionButtonAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            actionButtonAnimation.start();

            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("geo_location_notifications_service_has_been_started"), Toast.LENGTH_SHORT).show();
            // The heartbeat form is built from the current activity; registerHeartbeat schedules
            // alarms only if it carries a location.
            registerHeartbeat(new LocationHeartbeatForm(getActivity()));
        } else {
            Toast.makeText(getActivity(), Methods.checkErrorsReason(getActivity()), Toast.LENGTH_SHORT).show();
            cancelAlarms();
        }

        // Saved in every branch; in the error branch the flag is still false.
        AppRecord.putBoolean("did_start_geo_location_service", didStartGEOLocationService);
    }

    /**
     * Schedules a repeating heartbeat broadcast and a one-shot broadcast to the canceler receiver,
     * and only when the form has a location.
     */
    private void registerHeartbeat(LocationHeartbeatForm locationHeartbeatForm) {
        if (locationHeartbeatForm.getLocation() != null) {
            Intent geoLocationIntent = new Intent(getActivity(), GEOLocationBroadcastReceiver.class);
            // The PendingIntent is kept in intentArray so cancelAlarms can cancel this exact alarm
            // later.
            final PendingIntent geoLocationPendingIntent = PendingIntent.getBroadcast(getActivity(), 0, geoLocationIntent, 0);
            intentArray.add(geoLocationPendingIntent);
            final AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
            // setRepeating takes an absolute elapsed-realtime trigger, so passing interval makes
            // the first trigger 600000 ms after boot. On a device that has been up longer, that
            // time is already past and the alarm fires at once, then every 10 minutes.
            long interval = 600000;
            if (alarmManager != null) {
                alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, interval, interval, geoLocationPendingIntent);
            }

            // The one-shot alarm fires 10 minutes from now with the repeating PendingIntent in the
            // geo_location extra. Request codes 0 and 1, together with the different receivers,
            // keep the two PendingIntents distinct.
            Intent geoLocationCancelerIntent = new Intent(getActivity(), GEOLocationCancelerBroadcastReceiver.class);
            geoLocationCancelerIntent.putExtra("geo_location", geoLocationPendingIntent);
            PendingIntent geoLocationCancelerPendingIntent = PendingIntent.getBroadcast(getActivity(), 1, geoLocationCancelerIntent, 0);
            long delay = 600000; // 10 Min
            if (alarmManager != null) {
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay, geoLocationCancelerPendingIntent);
            }
        }
    }

    /**
     * Cancels every heartbeat PendingIntent this instance registered and empties the list. The
     * one-shot canceler alarm is not in the list and is left scheduled.
     */
    private void cancelAlarms() {
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        if (intentArray.size() > 0) {
            for (int i = 0; i < intentArray.size(); i++) {
                if (alarmManager != null)
                    alarmManager.cancel(intentArray.get(i));
            }

            // Clearing prevents a later call from cancelling the same intents twice;
            // registerHeartbeat adds new ones on the next start.
            intentArray.clear();
        }
    }
}
