/*
 * Shows the member's account screen: a header filled from AppRecord, a tabbed ViewPager of profile
 * pages, a profile-completion bar, and a path for sending profile edits back. onCreateView fills
 * the header, queues a ProfileJob and builds the tab strip. The EventBus handlers below then react
 * on the main thread, and only while the fragment is registered (from onResume until
 * onDestroyView). A ProfileResponse stores the data and copies the member fields into
 * jsonRequest.profile. It then either shows the pager right away, or, for members that are neither
 * free nor spouse accounts, queues a SpouseJob and waits for SpouseResponseData before building
 * the pager. UpdatePhotoEvent and UpdateProfileEvent queue an UpdateProfileJob and show a progress
 * dialog that the UpdateResponse handler dismisses.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.birbit.android.jobqueue.TagConstraint;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.ProfilePagerAdapter;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.delegates.LockNameChangeEvent;
import com.alvovan.mymillenniumdining.delegates.ProfilePictureRemovedEvent;
import com.alvovan.mymillenniumdining.delegates.UpdatePhotoEvent;
import com.alvovan.mymillenniumdining.delegates.UpdateProfileEvent;
import com.alvovan.mymillenniumdining.jobs.ProfileJob;
import com.alvovan.mymillenniumdining.jobs.SpouseJob;
import com.alvovan.mymillenniumdining.jobs.UpdateProfileJob;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponse;
import com.alvovan.mymillenniumdining.models.profile.update.UpdateResponse;
import com.alvovan.mymillenniumdining.models.spouse.data.SpouseResponseData;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.valdesekamdem.library.mdtoast.MDToast;
import com.vansuita.library.Icon;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileFragment extends Fragment {

    @BindView(R.id.nameTextView)
    TextView nameTextView;

    @BindView(R.id.cardNumberValueTextView)
    TextView cardNumberValueTextView;

    @BindView(R.id.cardValidValueTextView)
    TextView cardValidValueTextView;

    @BindView(R.id.cardLabelTextView)
    TextView cardLabelTextView;

    @BindView(R.id.expTextView)
    TextView expTextView;

    @BindView(R.id.tabsView)
    LinearLayout tabsView;

    @BindView(R.id.pointsTextView)
    TextView pointsTextView;

    @BindView(R.id.screenTitleTextView)
    TextView screenTitleTextView;

    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabs_indicator)
    MagicIndicator tabsIndicator;

    @BindView(R.id.profile_image)
    CircleImageView profileImage;

    @BindView(R.id.facebookIcon)
    ImageView facebookIcon;

    @BindView(R.id.connectToFacebookTextView)
    TextView connectToFacebookTextView;

    @BindView(R.id.connectBtn)
    LinearLayout connectBtn;
    Fragment fragment;

    @BindView(R.id.tabsTrangleView)
    ImageView tabsTrangleView;

    @BindView(R.id.profile_percentage_text_view)
    NexaLightTextView profilePercentageTextView;

    @BindView(R.id.profile_completion_progress_bar)
    MaterialProgressBar profileCompletionProgressBar;

    /**
     * Hidden together with the membership panel and the completion widgets when the fragment runs
     * in single-page mode (selectedPage > -1).
     */
    @BindView(R.id.x)
    RelativeLayout relativeLayout;

    @BindView(R.id.loading_view)
    RelativeLayout loadingView;

    @BindView(R.id.membershipPanel)
    RelativeLayout membershipPanel;

    @BindView(R.id.a)
    LinearLayout linearLayout;

    @BindView(R.id.dataPanel)
    LinearLayout dataPanel;

    /**
     * Replaced by initViewPager with 1, 5 or 6 and returned by the navigator adapter's getCount,
     * so it must equal tabsLabels.length, because getTitleView indexes tabsLabels with every index
     * below this count.
     */
    int tabsCount = 5;

    /**
     * Stays null until initViewPager runs, which onCreateView does before any title view is
     * requested.
     */
    String[] tabsLabels = null;
    Unbinder unbinder;
    /**
     * Null until the first showDialog call, and afterwards it refers only to the most recent
     * progress dialog.
     */
    Dialog pDialog;

    /**
     * Stays null unless a SpouseResponseData event arrives; onResume passes it to the spouse-aware
     * adapter even when it is still null.
     */
    private SpouseResponseData spouseResponseData;

    /**
     * -1 selects the full tabbed profile. Any value of 0 or more selects single-page mode: one
     * billing tab, hidden header widgets, and a back press after an update response. For example,
     * newInstance(0) gives tabsCount 1 with the single label billing_info.
     */
    private int selectedPage = -1;

    public void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
    }

    /**
     * selectedPage is set on the instance and also kept in the arguments for recreation.
     */
    public static ProfileFragment newInstance(int selectedPage) {

        ProfileFragment fragment = new ProfileFragment();
        fragment.setSelectedPage(selectedPage);
        Bundle args = new Bundle();
        // onCreateView reads this key back and lets it override the field, so a fragment rebuilt
        // through the no-argument constructor still gets the right mode.
        args.putInt("selectedPage", selectedPage);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Null until the first ProfileResponse; onResume rebuilds the pager only once both this and
     * adapterViewPager are set.
     */
    ProfileResponse data;
    FragmentPagerAdapter adapterViewPager;

    /**
     * Created fresh in every onCreateView, so after the view is recreated the profile map is empty
     * until the next ProfileResponse fills it again.
     */
    public JsonRequest jsonRequest;

    /**
     * Request body handed to UpdateProfileJob: the language code, a flat profile map filled from
     * ProfileResponse, and preference and more-info lists rebuilt on each UpdateProfileEvent. It
     * is an inner (non-static) class, so each instance holds a reference to this fragment.
     */
    public class JsonRequest {
        public String getLang() {
            return lang;
        }

        /**
         * Writes into the profile map, so a second call with the same key replaces the earlier
         * value instead of adding an entry.
         */
        public void addValue(String key, String value) {
            profile.put(key, value);
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public HashMap<String, String> getProfile() {
            return profile;
        }

        /**
         * Swaps the whole map reference, so keys copied from the last ProfileResponse are gone
         * unless the new map holds them.
         */
        public void setProfile(HashMap<String, String> profile) {
            this.profile = profile;
        }

        public List<Value> getPreferences() {
            return preferences;
        }

        public void setPreferences(List<Value> preferences) {
            this.preferences = preferences;
        }

        public List<Value> getMoreinfo() {
            return moreinfo;
        }

        public void setMoreinfo(List<Value> moreinfo) {
            this.moreinfo = moreinfo;
        }

        public String lang;
        public HashMap<String, String> profile = new HashMap<>();
        private List<Value> preferences = new ArrayList<>();
        private List<Value> moreinfo = new ArrayList<>();
    }

    /**
     * One id/value pair; the UpdateProfileEvent handler creates one for each entry of the
     * preferences and moreinfo maps.
     */
    public class Value {
        private String id;
        private String value;

        /**
         * Leaves both id and value null until the setters are called.
         */
        public Value() {

        }

        public Value(String id, String value) {
            this.id = id;
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Written in onSaveInstanceState and restored in onResume. It is a plain field and is not put
     * in the Bundle, so it lasts only as long as this fragment instance.
     */
    private int pagerPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.profile_fragment, container, false);
        // Binds every @BindView field and the @OnClick handler to this view; the returned Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        Helpers.setupUI(getActivity(), view);
        // The current field value is the default here, so a value already set through
        // setSelectedPage survives when the argument is absent.
        if (getArguments() != null && getArguments().containsKey("selectedPage"))
            selectedPage = getArguments().getInt("selectedPage", selectedPage);

        jsonRequest = new JsonRequest();
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("my_account"));

        // With the dictionary text "Card", for example, the label reads "Card #: ".
        cardLabelTextView.setText(LanguageDictionary.getInstance().getText("card") + " #: ");
        expTextView.setText(LanguageDictionary.getInstance().getText("exp") + " : ");

        connectToFacebookTextView.setText(LanguageDictionary.getInstance().getText("connected_to"));
        // Photo selection is delegated to the host activity, and the cast requires that host to be
        // a BaseActivity.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity) getActivity()).selectImage(profileImage);
            }
        });

        // The screen starts in its loading state; the data and membership panels become visible in
        // the ProfileResponse handler for free or spouse accounts, and otherwise in
        // onSpouseDataReceived.
        loadingView.setVisibility(View.VISIBLE);
        dataPanel.setVisibility(View.GONE);
        membershipPanel.setVisibility(View.GONE);

        // Falls back to "EN" when no language code has been stored.
        jsonRequest.setLang(AppRecord.get("language.code", "EN"));

        // An empty stored value would leave the counter blank, so "0" is shown instead.
        if (!AppRecord.get("account.points", "").equals(""))
            pointsTextView.setText(AppRecord.get("account.points", ""));
        else pointsTextView.setText("0");
        // With both names missing, the view shows only the joining space.
        nameTextView.setText(AppRecord.get("first.name", "") + " " + AppRecord.get("last.name", ""));
        cardNumberValueTextView.setText(AppRecord.get("num.card", ""));

        try {
            String date = AppRecord.get("expire.card", "");
            cardValidValueTextView.setText(date);
        } catch (Exception ex) {

        }

        // needed for nested indicator
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            // Stops the outer NestedScrollView from taking over horizontal swipes. Returning false
            // leaves the event to the ViewPager's own handling.
            public boolean onTouch(View view, MotionEvent event) {
                mScrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        Icon.on(facebookIcon).color(R.color.happy).icon(R.drawable.facebook_icon).put();

        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new ProfileJob(OnBoardingActivity.getPriority()));
        initViewPager();

        return view;
    }

    /**
     * Builds only the tab titles; the pages come from the ProfilePagerAdapter that is set once
     * profile data arrives. The branch chosen here must match that adapter's page count, or titles
     * and pages drift apart.
     */
    public void initViewPager() {
        if (selectedPage > -1) {
            tabsCount = 1;
            tabsLabels = new String[tabsCount];
            tabsLabels[0] = LanguageDictionary.getInstance().getText("billing_info");
        } else if (AppRecord.get("membership.type", "").equalsIgnoreCase("free") || AppRecord.getBoolean("account.spouse", false)) {
            tabsCount = 5;
            tabsLabels = new String[tabsCount];

            tabsLabels[0] = LanguageDictionary.getInstance().getText("personal_info");
            tabsLabels[1] = LanguageDictionary.getInstance().getText("contact_info");
            tabsLabels[2] = LanguageDictionary.getInstance().getText("billing_info");
            tabsLabels[3] = LanguageDictionary.getInstance().getText("preferences");
            tabsLabels[4] = LanguageDictionary.getInstance().getText("MORE_TAP");
        } else {
            // Other members get six tabs with Spouse at index 0, which is why onSpouseDataReceived
            // moves to item 1, personal info.
            tabsCount = 6;
            tabsLabels = new String[tabsCount];

            tabsLabels[0] = LanguageDictionary.getInstance().getText("spouse");
            tabsLabels[1] = LanguageDictionary.getInstance().getText("personal_info");
            tabsLabels[2] = LanguageDictionary.getInstance().getText("contact_info");
            tabsLabels[3] = LanguageDictionary.getInstance().getText("billing_info");
            tabsLabels[4] = LanguageDictionary.getInstance().getText("preferences");
            tabsLabels[5] = LanguageDictionary.getInstance().getText("MORE_TAP");
        }


        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setSkimOver(true);
        // Half the screen width on both sides lets the first and last titles scroll to the center.
        // On a 1080-pixel-wide screen, for example, this gives 540 pixels of padding on each side.
        int padding = UIUtil.getScreenWidth(getActivity()) / 2;
        commonNavigator.setRightPadding(padding);
        commonNavigator.setLeftPadding(padding);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabsCount;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(tabsLabels[index]);
                clipPagerTitleView.setTextColor(Color.parseColor("#333333"));
                clipPagerTitleView.setClipColor(Color.parseColor("#474747"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title moves the pager; ViewPagerHelper.bind below carries
                        // pager scrolls back to the indicator in the other direction.
                        viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the titles.
                return null;
            }
        });
        tabsIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabsIndicator, viewPager);
    }

    /**
     * A url containing "http" is loaded from the network; anything else is treated as a local file
     * path. Both branches fit the image into the view and use circle_back as placeholder and error
     * image, and their callbacks do nothing.
     */
    public void loadImage(final ImageView img, String url) {
        if (url.contains("http")) {
            Picasso.with(getActivity())
                    .load(url)
                    .fit()
                    .placeholder(R.drawable.circle_back)
                    .error(R.drawable.circle_back)
                    .centerInside()
                    .into(img, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {
                        }
                    });
        } else {
            Picasso.with(getActivity())
                    .load(Uri.fromFile(new File(url)))
                    .fit()
                    .placeholder(R.drawable.circle_back)
                    .error(R.drawable.circle_back)
                    .centerInside()
                    .into(img, new Callback() {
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
     * Queues an UpdateProfileJob without a request body, shows the newly chosen local photo from
     * "photo.path", then blocks with the progress dialog until the UpdateResponse handler
     * dismisses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdatePhotoEvent event) {
        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new UpdateProfileJob(OnBoardingActivity.getPriority()));
        loadImage(profileImage, AppRecord.get("photo.path", ""));
        showDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfilePictureRemoved(ProfilePictureRemovedEvent event) {
        // Resets the avatar to the same circle_back drawable that loadImage uses as its
        // placeholder.
        profileImage.setImageResource(R.drawable.circle_back);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateProfileEvent event) {
        // Edits gathered in the preferences and moreinfo maps become Value entries in jsonRequest.
        // The maps are cleared only after the copy, so clearing them first would send empty lists.
        // The jsonRequest lists are replaced here so entries from earlier events are not resent.
        jsonRequest.setPreferences(new ArrayList<Value>());
        jsonRequest.setMoreinfo(new ArrayList<Value>());
        for (Map.Entry<String, String> entry : preferences.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            jsonRequest.preferences.add(new Value(key, value));
        }

        for (Map.Entry<String, String> entry : moreinfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            jsonRequest.getMoreinfo().add(new Value(key, value));
        }

        moreinfo.clear();
        preferences.clear();

        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new UpdateProfileJob(OnBoardingActivity.getPriority(), jsonRequest));
        showDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateResponse response) {
        // Dialog.dismiss() does not fire the OnCancelListener set in showDialog, so queued jobs
        // keep running. This assumes showDialog ran first, since pDialog is assigned only there.
        pDialog.dismiss();
        // On success, other subscribers get a LockNameChangeEvent. On failure, one toast is shown
        // for each entry of the errors array and then one for the single error message, so both
        // kinds can appear together.
        if (response.getSuccess()) {
            EventBus.getDefault().post(new LockNameChangeEvent());
            MDToast mdToast = MDToast.makeText(getActivity(), response.getMessage(), MDToast.LENGTH_LONG, MDToast.TYPE_SUCCESS);
            mdToast.show();
        } else {
            if (response.getErrors() != null) {
                for (int i = 0; i < response.getErrors().length; i++) {
                    MDToast mdToast = MDToast.makeText(getActivity(), response.getErrors()[i], MDToast.LENGTH_LONG, MDToast.TYPE_ERROR);
                    mdToast.show();
                }
            }

            if (response.getError() != null) {
                MDToast mdToast = MDToast.makeText(getActivity(), response.getError(), MDToast.LENGTH_LONG, MDToast.TYPE_ERROR);
                mdToast.show();
            }
        }

        try{
            // In single-page mode the screen closes after any update response, successful or not;
            // exceptions here, such as a detached activity, are only printed.
            if (selectedPage > -1)
                getActivity().onBackPressed();

        } catch (Exception ex ) {
            ex.printStackTrace();
        }
    }

    public void showDialog() {
        // Each call makes a new Dialog after dismissing the earlier one, and pDialog keeps only the
        // latest one.
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new Dialog(getActivity(), R.style.NewDialog);
        // Back can cancel the dialog but an outside touch cannot, and cancelling asks the job
        // manager to cancel jobs in the background.
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View v = layoutInflater.inflate(R.layout.progressbar_view, null);
        pDialog.setContentView(v);
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                ((EliteClubApp) EliteClubApp.getContext()).jobManager().cancelJobsInBackground(null, TagConstraint.ALL);
            }
        });
        pDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProfileResponse data) {
        // Expects getData().getMember() to be non-null, since every later line dereferences it.
        this.data = data;
        // Stored before the null and empty check, so a missing photo is recorded as such.
        AppRecord.put("account.photo", this.data.getData().getMember().getPhoto());
        if (this.data.getData().getMember().getPhoto() != null && this.data.getData().getMember().getPhoto().length() > 0) {
            loadImage(profileImage, this.data.getData().getMember().getPhoto());
        }

        // A value of 0 leaves the bar as it was, while the text always updates, for example "75%
        // Complete". Animated progress is available only from API 24 (Build.VERSION_CODES.N) on.
        if (this.data.getData().getMember().getProfile_complete() != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                profileCompletionProgressBar.setProgress(this.data.getData().getMember().getProfile_complete(), true);
            } else {
                profileCompletionProgressBar.setProgress(this.data.getData().getMember().getProfile_complete());
            }
        }

        profilePercentageTextView.setText(this.data.getData().getMember().getProfile_complete() +"% Complete");

        // These 41 puts copy the member's fields under the key names UpdateProfileJob later sends.
        // Because each put replaces its key, a repeated response refreshes the values instead of
        // adding to them.
        jsonRequest.profile.put("billing_email", data.getData().getMember().getBilling_email());
        jsonRequest.profile.put("billing_mobile_number", data.getData().getMember().getBilling_mobile_number());
        jsonRequest.profile.put("billing_mobile_code", data.getData().getMember().getBilling_mobile_code());
        jsonRequest.profile.put("apartment_num", data.getData().getMember().getApartment_num());
        jsonRequest.profile.put("area", data.getData().getMember().getArea());
        jsonRequest.profile.put("building", data.getData().getMember().getBuilding());
        jsonRequest.profile.put("business_country_code", data.getData().getMember().getBusiness_country_code());
        jsonRequest.profile.put("business_number", data.getData().getMember().getBusiness_number());
        jsonRequest.profile.put("city_id", data.getData().getMember().getCity_id());
        jsonRequest.profile.put("city", data.getData().getMember().getCity());
        jsonRequest.profile.put("country", data.getData().getMember().getCountry());
        jsonRequest.profile.put("country_id", data.getData().getMember().getCountry_id());
        jsonRequest.profile.put("dob", data.getData().getMember().getDob());
        jsonRequest.profile.put("email", data.getData().getMember().getEmail());
        jsonRequest.profile.put("nationality", data.getData().getMember().getNationality());
        jsonRequest.profile.put("nationality_id", data.getData().getMember().getNationality_id());
        jsonRequest.profile.put("first_name", data.getData().getMember().getFirst_name());
        jsonRequest.profile.put("last_name", data.getData().getMember().getLast_name());
        jsonRequest.profile.put("floor", data.getData().getMember().getFloor());
        jsonRequest.profile.put("gender", data.getData().getMember().getGender());
        jsonRequest.profile.put("gender_id", data.getData().getMember().getGender_id());
        jsonRequest.profile.put("land_mark", data.getData().getMember().getLand_mark());
        jsonRequest.profile.put("marital_status", data.getData().getMember().getMarital_status());
        jsonRequest.profile.put("marital_status_id", data.getData().getMember().getMarital_status_id());
        jsonRequest.profile.put("mobile_country_code", data.getData().getMember().getMobile_country_code());
        jsonRequest.profile.put("mobile_number", data.getData().getMember().getMobile_number());
        jsonRequest.profile.put("phone_country_code", data.getData().getMember().getPhone_country_code());
        jsonRequest.profile.put("phone_number", data.getData().getMember().getPhone_number());
        jsonRequest.profile.put("street", data.getData().getMember().getStreet());
        jsonRequest.profile.put("title", data.getData().getMember().getTitle());
        jsonRequest.profile.put("title_id", data.getData().getMember().getTitle_id());
        jsonRequest.profile.put("billing_city_id", data.getData().getMember().getBilling_city_id());
        jsonRequest.profile.put("billing_city", data.getData().getMember().getBilling_city());
        jsonRequest.profile.put("billing_country", data.getData().getMember().getBilling_country());
        jsonRequest.profile.put("billing_country_id", data.getData().getMember().getBilling_country_id());
        jsonRequest.profile.put("billing_apartment_num", data.getData().getMember().getBilling_apartment_num());
        jsonRequest.profile.put("billing_area", data.getData().getMember().getBilling_area());
        jsonRequest.profile.put("billing_building", data.getData().getMember().getBilling_building());
        jsonRequest.profile.put("billing_floor", data.getData().getMember().getBilling_floor());
        jsonRequest.profile.put("billing_street", data.getData().getMember().getBilling_street());
        jsonRequest.profile.put("billing_company_name", data.getData().getMember().getBilling_company_name());

        // This is the negation of initViewPager's five-tab condition. Six-tab members wait for
        // spouse data before the pager is built; all others get the pager right away.
        if (!AppRecord.get("membership.type", "").equalsIgnoreCase("free") && !AppRecord.getBoolean("account.spouse", false)) {

            ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new SpouseJob(OnBoardingActivity.getPriority()));
        } else {
            try {

                loadingView.setVisibility(View.GONE);
                dataPanel.setVisibility(View.VISIBLE);
                membershipPanel.setVisibility(View.VISIBLE);

                viewPager.setVisibility(View.VISIBLE);
                if (selectedPage > -1) {
                    adapterViewPager = new ProfilePagerAdapter(getChildFragmentManager(), this.data, true);
                    viewPager.setAdapter(adapterViewPager);
                } else {
                    adapterViewPager = new ProfilePagerAdapter(getChildFragmentManager(), this.data);
                    viewPager.setAdapter(adapterViewPager);
                    // With 5 tabs, a limit of 4 keeps every page created whichever page is
                    // current, since the limit counts pages on each side.
                    viewPager.setOffscreenPageLimit(4);
                }
                if (selectedPage > -1) {
                    tabsTrangleView.setVisibility(View.GONE);
                    tabsView.setVisibility(View.GONE);

                    viewPager.setCurrentItem(selectedPage);
                    membershipPanel.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.GONE);
                    profileCompletionProgressBar.setVisibility(View.GONE);
                    profilePercentageTextView.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Only the first SpouseResponseData builds the pager; later events only refresh
     * spouseResponseData, which onResume reads.
     */
    boolean isFirst = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpouseDataReceived(SpouseResponseData spouseResponseData) {
        this.spouseResponseData = spouseResponseData;
        if (isFirst) {
            this.spouseResponseData = spouseResponseData;
            isFirst = false;
            viewPager.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            dataPanel.setVisibility(View.VISIBLE);
            membershipPanel.setVisibility(View.VISIBLE);
            if (selectedPage > -1) {
                tabsTrangleView.setVisibility(View.GONE);
                tabsView.setVisibility(View.GONE);

                adapterViewPager = new ProfilePagerAdapter(getChildFragmentManager(), data, true);
                viewPager.setAdapter(adapterViewPager);

                membershipPanel.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                profileCompletionProgressBar.setVisibility(View.GONE);
                profilePercentageTextView.setVisibility(View.GONE);


            } else {
                adapterViewPager = new ProfilePagerAdapter(getChildFragmentManager(), data, this.spouseResponseData);
                viewPager.setAdapter(adapterViewPager);
                // A limit of 5 keeps all six pages alive. Item 1 opens personal info rather than
                // the spouse tab at index 0.
                viewPager.setOffscreenPageLimit(5);
                viewPager.setCurrentItem(1);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed so its window does not outlive the view. Unregistering stops
        // event handlers from touching views that unbind has just cleared.
        super.onDestroyView();
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.navigationBtn, R.id.backBtn})
    public void onViewClicked(View view) {
        // Both buttons delegate to the host activity; the menu case again requires a BaseActivity.
        switch (view.getId()) {
            case R.id.navigationBtn:
                ((BaseActivity) getActivity()).openMenu();
                break;

            case R.id.backBtn:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The position is read before removeFragments. If no adapter exists yet, the call on it
        // throws and is only printed, and the position is still stored.
        super.onSaveInstanceState(outState);
        try {
            pagerPosition = viewPager.getCurrentItem();
            ((ProfilePagerAdapter) adapterViewPager).removeFragments();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens here rather than in onCreateView, so events posted before the first
        // resume do not reach these handlers.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // The pager is rebuilt on every resume once data exists, and it returns to the saved
        // position. Unlike initViewPager, the choice between the plain and the spouse-aware
        // adapter here reads only membership.type.
        if (adapterViewPager != null && data != null) {
            if (selectedPage > -1)
                adapterViewPager = new ProfilePagerAdapter(getChildFragmentManager(), this.data, true);
            else if (AppRecord.get("membership.type", "").equalsIgnoreCase("free"))
                adapterViewPager = new ProfilePagerAdapter(getChildFragmentManager(), this.data);
            else adapterViewPager = new ProfilePagerAdapter(getChildFragmentManager(), data, this.spouseResponseData);
            viewPager.setAdapter(adapterViewPager);
            viewPager.setCurrentItem(pagerPosition);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 5, any result other than RESULT_OK leaves the screen through a back
        // press; other request codes are ignored.
        if (requestCode == 5) {
            if (resultCode != Activity.RESULT_OK) {
                getActivity().onBackPressed();
            }
        }
    }

    /**
     * Maps from preference or more-info id to value. They are public, and this class itself only
     * drains them into jsonRequest and clears them in the UpdateProfileEvent handler.
     */
    public HashMap<String, String> preferences = new HashMap<>();
    public HashMap<String, String> moreinfo = new HashMap<>();
}
