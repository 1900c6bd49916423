/*
 * Drives a side menu bound from a root view: the nested holder binds its views, four recycler
 * lists get their adapters, and each menu entry calls the hosting BaseActivity to close the menu
 * and open a screen. Labels and visibility come from AppRecord values and LanguageDictionary
 * strings. updateData reapplies them at the end of construction, after list callbacks, and when a
 * SentencesResponse reaches the EventBus subscriber, which only happens once onResume has
 * registered this object. Spouse accounts are refused some entries unless a matching AppRecord
 * flag is set.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.delegates.MemberShipUpdate;
import com.alvovan.mymillenniumdining.jobs.ProgramJob;
import com.alvovan.mymillenniumdining.jobs.SentencesJob;
import com.alvovan.mymillenniumdining.models.languages.Languages;
import com.alvovan.mymillenniumdining.models.sentences.SentencesResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.RedeemDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LanguagesAdapter.AdapterListener so the language list can report a pick back through
 * onItemClicked.
 */
public class MenuAdapter implements LanguagesAdapter.AdapterListener {
    /**
     * Host activity. close checks that it is a BaseActivity, but the click handlers cast it
     * without a check, so it must be a BaseActivity for the menu entries to work.
     */
    public Activity activity;
    /**
     * Holds every bound menu view; it is created once in the constructor and used by all methods.
     */
    ViewHolder viewHolder;
    /**
     * updateData reads both list adapters, so they must be assigned before it first runs at the
     * end of the constructor.
     */
    ProgramsAdapter programsAdapter;
    /**
     * The program list's update callback replaces this with a new instance, so code must read this
     * field rather than keep a copy.
     */
    MemberShipAdapter memberShipAdapter;
    /**
     * One callback shared by every membership adapter, including those created after a program
     * update, so each instance reports to the same place. Both methods show or hide the membership
     * list from the adapter's isShow flag, refresh the menu, then post MemberShipUpdate on the
     * default bus.
     */
    MemberShipAdapter.AdapterListener adapterListener = new MemberShipAdapter.AdapterListener() {
        @Override
        public void onItemClick() {
            Log.d("ffffffffffffffffff", "onItemClick");
            if (!memberShipAdapter.isShow)
                viewHolder.membershipRecyclerView.setVisibility(View.GONE);
            else viewHolder.membershipRecyclerView.setVisibility(View.VISIBLE);
            updateData();
            EventBus.getDefault().post(new MemberShipUpdate());
        }

        @Override
        public void update() {
            Log.d("ffffffffffffffffff", "update");
            if (!memberShipAdapter.isShow)
                viewHolder.membershipRecyclerView.setVisibility(View.GONE);
            else viewHolder.membershipRecyclerView.setVisibility(View.VISIBLE);
            updateData();
            EventBus.getDefault().post(new MemberShipUpdate());
        }
    };

    /**
     * Builds the whole menu in a fixed order: bind views, queue a ProgramJob, attach list
     * adapters, fill the points and follow-us labels, and wire the click listeners. updateData
     * runs last because it dereferences both programsAdapter and memberShipAdapter.
     */
    public MenuAdapter(Activity activity, View view) {
        this.activity = activity;
        // Binding comes first because every later step reads holder fields. The ProgramJob queued
        // next runs in the background through the app's job manager, so its results are not
        // available while the constructor continues.
        viewHolder = new ViewHolder(view);

        ((EliteClubApp)EliteClubApp.getContext()).jobManager()
                .addJobInBackground(new ProgramJob(OnBoardingActivity.getPriority()));

        // The programs, languages, membership and countries adapters all take the same item
        // layout, language_menu_item.
        programsAdapter = new ProgramsAdapter(R.layout.language_menu_item);
        // Program list callback. A click refreshes the menu and queues another ProgramJob. update
        // also hides the list when the adapter says not to show it, and rebuilds the membership
        // adapter.
        programsAdapter.setListener(new ProgramsAdapter.AdapterListener() {
            @Override
            public void onItemClick() {
                updateData();
                ((EliteClubApp)EliteClubApp.getContext()).jobManager()
                        .addJobInBackground(new ProgramJob(OnBoardingActivity.getPriority()));

            }

            @Override
            public void update() {
                if (!programsAdapter.isShow)
                    viewHolder.programRecyclerView.setVisibility(View.GONE);
                updateData();
                EventBus.getDefault().post(new MemberShipUpdate());

                // The new membership adapter is created after updateData and the event have run,
                // so that earlier updateData call notified the outgoing instance. Later calls use
                // this one, which still reports through adapterListener.
                memberShipAdapter = new MemberShipAdapter(R.layout.language_menu_item);
                memberShipAdapter.setListener(adapterListener);
                viewHolder.membershipRecyclerView.setAdapter(memberShipAdapter);
            }
        });
        // The adapter is attached before the layout manager, which is set further down; the list
        // lays out items only once both are present.
        viewHolder.programRecyclerView.setAdapter(programsAdapter);
        // isShow() decides the initial visibility: false hides the list, and true leaves the
        // layout's own visibility untouched.
        if (!programsAdapter.isShow())
            viewHolder.programRecyclerView.setVisibility(View.GONE);

        viewHolder.languagesRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        LanguagesAdapter languagesAdapter = new LanguagesAdapter(R.layout.language_menu_item);
        // This object receives language picks; see onItemClicked.
        languagesAdapter.setListener(this);
        viewHolder.languagesRecyclerView.setAdapter(languagesAdapter);

        // Point labels show stored AppRecord strings, or "0" when a key is absent. They are set
        // only here, not in updateData, so later changes to these records appear only when the
        // menu is built again.
        viewHolder.ratePointsTextView.setText(AppRecord.get("rate_points", "0"));
        viewHolder.sharePointsTextView.setText(AppRecord.get("share_points", "0"));
        viewHolder.referPointsTextView.setText(AppRecord.get("refer_points", "0"));
        viewHolder.facebookPointsTextView.setText(AppRecord.get("facebook_points", "0"));
        viewHolder.inviteFriendTextView.setText(AppRecord.get("invite_points", "0"));

        // The follow-us label is also set only at construction, unlike the labels that updateData
        // refreshes.
        viewHolder.followUsTextView.setText(LanguageDictionary.getInstance().getText("follow_us_on_social_media"));


        // A layout manager is also set at the end of this block; that second call replaces this
        // manager with a new one.
        viewHolder.membershipRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        memberShipAdapter = new MemberShipAdapter(R.layout.language_menu_item);
        memberShipAdapter.setListener(adapterListener);
        viewHolder.membershipRecyclerView.setAdapter(memberShipAdapter);

        // This only hides the list at start; adapterListener sets it VISIBLE again when isShow
        // becomes true.
        if (!memberShipAdapter.isShow)
            viewHolder.membershipRecyclerView.setVisibility(View.GONE);

        // The countries adapter gets no listener, so picks in that list do not call back into this
        // class.
        viewHolder.countriesRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        CountriesAdapter countriesAdapter = new CountriesAdapter(R.layout.language_menu_item);
        viewHolder.countriesRecyclerView.setAdapter(countriesAdapter);

        viewHolder.programRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        viewHolder.membershipRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        viewHolder.profileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)activity).closeMenu();
                ((BaseActivity)activity).openProfileFragment();
            }
        });

        viewHolder.membershipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spouse gate, also used by other entries: the condition is true unless the
                // account is a spouse whose matching flag is false. With spouse=true and
                // see.usage=false, true!=false is true and spouse is true, so the negation gives
                // false and a toast is shown. With see.usage=true, or with spouse=false, the
                // screen opens.
                if (!(AppRecord.getBoolean("account.spouse", false) != AppRecord.getBoolean("account.see.usage", false) && AppRecord.getBoolean("account.spouse", false)))
                {
                    ((BaseActivity)activity).closeMenu();
                    ((BaseActivity)activity).openMemberShipUsageFragment();
                }
                else
                    Toast.makeText(activity, LanguageDictionary.getInstance().getText("not_allowed_to_see_membership_usage"), Toast.LENGTH_SHORT).show();
            }
        });

        viewHolder.helpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)activity).closeMenu();
                ((BaseActivity)activity).openHelpFragment();
            }
        });

        viewHolder.followUsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)activity).closeMenu();
                ((BaseActivity)activity).openSocialMediaFragment();
            }
        });
        viewHolder.legalsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)activity).closeMenu();
                ((BaseActivity)activity).openLegalsFragment();
            }
        });

        viewHolder.settingsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)activity).closeMenu();
                ((BaseActivity)activity).openSettingsFragment();
            }
        });

        viewHolder.buyCoinsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same spouse gate as the membership entry, here checking
                // account.can.redeem.coins.
                if (!(AppRecord.getBoolean("account.spouse", false) != AppRecord.getBoolean("account.can.redeem.coins", false) && AppRecord.getBoolean("account.spouse", false)))
                {
                    ((BaseActivity)activity).closeMenu();
                    ((BaseActivity)activity).openDataListFragment(4);
                }
                else
                    Toast.makeText(activity, LanguageDictionary.getInstance().getText("not_allowed_to_redeem_coins"), Toast.LENGTH_SHORT).show();

            }
        });

        viewHolder.storeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)activity).closeMenu();
                ((BaseActivity)activity).openStoreFragment();

            }
        });

        viewHolder.rateAppBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)activity).closeMenu();
                ((BaseActivity)activity).openRateFragment();

            }
        });

        viewHolder.upgradeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)activity).closeMenu();
                ((BaseActivity)activity).openUpgradeFragment();

            }
        });

        viewHolder.inviteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)activity).closeMenu();
                ((BaseActivity)activity).openInviteFriendsFragment();

            }
        });

        viewHolder.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)activity).closeMenu();
                ((BaseActivity)activity).openShareContactsFragment();

            }
        });

        viewHolder.homeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)activity).closeMenu();
                ((BaseActivity)activity).openHomeFragment();

            }
        });

        viewHolder.vouchersBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same spouse gate, here checking account.can.see.vouchers.
                if (!(AppRecord.getBoolean("account.spouse", false) != AppRecord.getBoolean("account.can.see.vouchers", false) && AppRecord.getBoolean("account.spouse", false)))
                {
                    ((BaseActivity)activity).closeMenu();
                    ((BaseActivity)activity).openVouchersFragment();
                }
                else
                    Toast.makeText(activity, LanguageDictionary.getInstance().getText("not_allowed_to_see_vouchers"), Toast.LENGTH_SHORT).show();

            }
        });

        // The Facebook entry only closes the menu; a click does nothing else.
        viewHolder.connectToFacebookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)activity).closeMenu();
            }
        });

        viewHolder.referFriendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)activity).closeMenu();
                ((BaseActivity)activity).openReferFriendsFragment();
            }
        });

        viewHolder.contactUsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)activity).closeMenu();
                ((BaseActivity)activity).openContactsFragment();
            }
        });

        viewHolder.redeemPointsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same spouse gate, here checking account.can.redeem.points before the store list
                // opens.
                if (!(AppRecord.getBoolean("account.spouse", false) != AppRecord.getBoolean("account.can.redeem.points", false) && AppRecord.getBoolean("account.spouse", false)))
                {
                    ((BaseActivity)activity).closeMenu();
                    ((BaseActivity)activity).openStoreListFragment();
                }
                else
                    Toast.makeText(activity, LanguageDictionary.getInstance().getText("not_allowed_to_redeem_points"), Toast.LENGTH_SHORT).show();

            }
        });

        viewHolder.promoCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)activity).closeMenu();
                // After the menu closes, the redeem dialog opens on the host's support fragment
                // manager with an empty tag.
                RedeemDialogFragment redeemDialogFragment = RedeemDialogFragment.newInstance(100);
                redeemDialogFragment.show(((BaseActivity)activity).getSupportFragmentManager(), "");
            }
        });

        // Last step: applies labels and visibility rules now that both adapters and all views
        // exist.
        updateData();
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread, so it may touch views
     * directly. It fires only while this object is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SentencesResponse sentencesResponse) {
        updateData();
    }

    /**
     * Registers with the default EventBus at most once; the isRegistered check matters because
     * EventBus throws when the same subscriber registers twice.
     */
    public void onResume() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Does nothing when the activity is not a BaseActivity.
     */
    public void close() {
        if (activity instanceof BaseActivity)
            ((BaseActivity)activity).closeMenu();
    }

    /**
     * Ends the host activity.
     */
    public void finish() {
        activity.finish();
    }

    /**
     * A language pick only queues a SentencesJob. The menu text is redrawn later, when a
     * SentencesResponse reaches onMessageEvent.
     */
    @Override
    public void onItemClicked(Languages item) {
        ((EliteClubApp)EliteClubApp.getContext()).jobManager()
                .addJobInBackground(new SentencesJob(OnBoardingActivity.getPriority()));
    }

    /**
     * Refreshes both list adapters, applies visibility rules from AppRecord flags and rewrites
     * labels from LanguageDictionary. It can be called repeatedly because each call reads the
     * current records, but both adapters must be non-null.
     */
    public void updateData() {
        programsAdapter.notifyDataSetChanged();
        memberShipAdapter.notifyDataSetChanged();
        viewHolder.referFriendTextView.setText(LanguageDictionary.getInstance().getText("refer_friends_screen_title"));

        // For spouse accounts, each false permission flag hides its menu button and separator. For
        // example, spouse=true with account.can.see.vouchers=false hides vouchersBtn and
        // vouchersSeparator. This block only ever sets GONE; the click handlers repeat the same
        // check, so the gate still holds on a button that is visible.
        if (AppRecord.getBoolean("account.spouse", false)) {

            if (!AppRecord.getBoolean("account.see.usage", false)) {
                viewHolder.membershipBtn.setVisibility(View.GONE);
                viewHolder.membershipUsageSeparator.setVisibility(View.GONE);
            }

            if (!AppRecord.getBoolean("account.can.redeem.coins", false)){
                viewHolder.buyCoinsBtn.setVisibility(View.GONE);
                viewHolder.buyCoinsSeparator.setVisibility(View.GONE);
            }

            // Redeem points is paired with buy_points_separator, while buy coins above uses
            // buy_coins_separator.
            if (!AppRecord.getBoolean("account.can.redeem.points", false)) {
                viewHolder.redeemPointsBtn.setVisibility(View.GONE);
                viewHolder.buyPointsSeparator.setVisibility(View.GONE);
            }

            if (!AppRecord.getBoolean("account.can.see.vouchers", false)) {
                viewHolder.vouchersBtn.setVisibility(View.GONE);
                viewHolder.vouchersSeparator.setVisibility(View.GONE);
            }
        }

        // Unlike the spouse block, these three rules set both states, so a changed record is
        // reflected on the next call in either direction.
        if (AppRecord.getBoolean("allow.share.contacts", false))
            viewHolder.shareBtn.setVisibility(View.VISIBLE);
        else viewHolder.shareBtn.setVisibility(View.GONE);

        if (AppRecord.getBoolean("did.rate.app", false)) {
            viewHolder.rateAppBtn.setVisibility(View.GONE);
            viewHolder.rateAppSeparator.setVisibility(View.GONE);
        } else {
            viewHolder.rateAppBtn.setVisibility(View.VISIBLE);
            viewHolder.rateAppSeparator.setVisibility(View.VISIBLE);
        }

        // The stored string "0", which is also the default for a missing key, shows the Facebook
        // entry; any other value hides it.
        if (AppRecord.get("facebook_connect", "0").equals("0"))
            viewHolder.connectToFacebookBtn.setVisibility(View.VISIBLE);
        else viewHolder.connectToFacebookBtn.setVisibility(View.GONE);

        // Current selections read from AppRecord; the text is empty when a key is absent.
        viewHolder.programValueTextView.setText(AppRecord.get("program.name", ""));
        viewHolder.membershipValueTextView.setText(AppRecord.get("member.ship.name", ""));
        viewHolder.languageNameTextView.setText(AppRecord.get("lang.name", ""));
        viewHolder.countryNameTextView.setText(AppRecord.get("country.name", ""));
        // Labels are looked up by key on every call, so a new language's texts replace the old
        // ones. Keys must match the dictionary exactly, including case, as in "SETTINGS".
        viewHolder.homeTextView.setText(LanguageDictionary.getInstance().getText("home"));
        viewHolder.legalsTextView.setText(LanguageDictionary.getInstance().getText("legals"));
        viewHolder.programTextView.setText(LanguageDictionary.getInstance().getText("program"));
        viewHolder.membershipTextView.setText(LanguageDictionary.getInstance().getText("member_ship"));
        viewHolder.upgradeTextView.setText(LanguageDictionary.getInstance().getText("upgrade"));
        viewHolder.myAccountTextView.setText(LanguageDictionary.getInstance().getText("my_account"));
        viewHolder.membershipUsageTextView.setText(LanguageDictionary.getInstance().getText("member_ship_usage"));
        viewHolder.rateAppTextView.setText(LanguageDictionary.getInstance().getText("rate_this_app"));
        viewHolder.shareContactsTextView.setText(LanguageDictionary.getInstance().getText("share_contacts"));
        viewHolder.connectToFacebookTextView.setText(LanguageDictionary.getInstance().getText("connect_to_facebook"));
        viewHolder.inviteFriendsTextView.setText(LanguageDictionary.getInstance().getText("invite_friends"));
        viewHolder.buyPointsTextView.setText(LanguageDictionary.getInstance().getText("puy_points"));
        viewHolder.redeemPointsTextView.setText(LanguageDictionary.getInstance().getText("redeem_points"));
        viewHolder.helpTextView.setText(LanguageDictionary.getInstance().getText("help"));
        viewHolder.contactUsTextView.setText(LanguageDictionary.getInstance().getText("contact_us"));
        viewHolder.languageHeaderTextView.setText(LanguageDictionary.getInstance().getText("language"));
        viewHolder.countriesHeaderTextView.setText(LanguageDictionary.getInstance().getText("country"));
        viewHolder.storeTextView.setText(LanguageDictionary.getInstance().getText("store"));
        viewHolder.promoCodeBtn.setText(LanguageDictionary.getInstance().getText("promo-code"));
        viewHolder.settingsTextView.setText(LanguageDictionary.getInstance().getText("SETTINGS"));
        viewHolder.vouchersTextView.setText(LanguageDictionary.getInstance().getText("my_vouchers_menu_text"));
    }

    public void updateMenuActions() {

    }

    /**
     * Holder for the menu's views. Its constructor binds each annotated field through ButterKnife
     * from the view passed in, and the returned Unbinder is not kept.
     */
    static class ViewHolder {


        @BindView(R.id.programRecyclerView)
        RecyclerView programRecyclerView;


        @BindView(R.id.connectToFacebookTextView)
        TextView connectToFacebookTextView;
        @BindView(R.id.languageNameTextView)
        TextView languageNameTextView;
        @BindView(R.id.languagesRecyclerView)
        RecyclerView languagesRecyclerView;
        @BindView(R.id.countriesRecyclerView)
        RecyclerView countriesRecyclerView;
        @BindView(R.id.profileBtn)
        LinearLayout profileBtn;
        @BindView(R.id.helpBtn)
        LinearLayout helpBtn;
        @BindView(R.id.legalsBtn)
        LinearLayout legalsBtn;
        @BindView(R.id.followUsBtn)
        LinearLayout followUsBtn;
        @BindView(R.id.settingsBtn)
        LinearLayout settingsBtn;
        /**
         * Field name and id differ: buyCoinsBtn is bound to the id buyPointsBtn.
         */
        @BindView(R.id.buyPointsBtn)
        LinearLayout buyCoinsBtn;
        @BindView(R.id.redeemPointsBtn)
        LinearLayout redeemPointsBtn;
        @BindView(R.id.storeBtn)
        LinearLayout storeBtn;
        @BindView(R.id.membershipBtn)
        LinearLayout membershipBtn;
        /**
         * Typed as RelativeLayout, unlike the other entry buttons, so the layout must use that
         * class at this id.
         */
        @BindView(R.id.rateAppBtn)
        RelativeLayout rateAppBtn;
        @BindView(R.id.upgradeBtn)
        LinearLayout upgradeBtn;
        @BindView(R.id.inviteBtn)
        LinearLayout inviteBtn;
        @BindView(R.id.homeBtn)
        LinearLayout homeBtn;
        @BindView(R.id.vouchersBtn)
        LinearLayout vouchersBtn;
        @BindView(R.id.contactUsBtn)
        LinearLayout contactUsBtn;
        @BindView(R.id.shareBtn)
        LinearLayout shareBtn;
        @BindView(R.id.connectToFacebookBtn)
        LinearLayout connectToFacebookBtn;


        @BindView(R.id.countryNameTextView)
        TextView countryNameTextView;
        @BindView(R.id.homeTextView)
        TextView homeTextView;
        @BindView(R.id.vouchersTextView)
        TextView vouchersTextView;
        @BindView(R.id.legalsTextView)
        TextView legalsTextView;
        @BindView(R.id.programTextView)
        TextView programTextView;
        @BindView(R.id.followUsTextView)
        TextView followUsTextView;
        @BindView(R.id.membershipTextView)
        TextView membershipTextView;
        @BindView(R.id.upgradeTextView)
        TextView upgradeTextView;
        @BindView(R.id.myAccountTextView)
        TextView myAccountTextView;
        @BindView(R.id.membershipUsageTextView)
        TextView membershipUsageTextView;
        @BindView(R.id.rateAppTextView)
        TextView rateAppTextView;
        @BindView(R.id.shareContactsTextView)
        TextView shareContactsTextView;

        @BindView(R.id.inviteFriendsTextView)
        TextView inviteFriendsTextView;
        @BindView(R.id.buyPointsTextView)
        TextView buyPointsTextView;
        @BindView(R.id.redeemPointsTextView)
        TextView redeemPointsTextView;
        @BindView(R.id.helpTextView)
        TextView helpTextView;
        @BindView(R.id.contactUsTextView)
        TextView contactUsTextView;
        @BindView(R.id.languageHeaderTextView)
        TextView languageHeaderTextView;
        @BindView(R.id.countriesHeaderTextView)
        TextView countriesHeaderTextView;
        @BindView(R.id.membershipValueTextView)
        TextView membershipValueTextView;
        @BindView(R.id.programValueTextView)
        TextView programValueTextView;
        @BindView(R.id.membershipRecyclerView)
        RecyclerView membershipRecyclerView;
        /**
         * Separators are typed as plain View because only their visibility is changed.
         */
        @BindView(R.id.rate_app_separator)
        View rateAppSeparator;
        @BindView(R.id.referFriendBtn)
        LinearLayout referFriendBtn;
        @BindView(R.id.referFriendTextView)
        TextView referFriendTextView;

        @BindView(R.id.ratePointsTextView)
        TextView ratePointsTextView;
        @BindView(R.id.sharePointsTextView)
        TextView sharePointsTextView;
        @BindView(R.id.referPointsTextView)
        TextView referPointsTextView;
        @BindView(R.id.facebookPointsTextView)
        TextView facebookPointsTextView;
        @BindView(R.id.inviteFriendTextView)
        TextView inviteFriendTextView;

        @BindView(R.id.storeTextView)
        TextView storeTextView;
        /**
         * A TextView rather than a layout, because updateData sets its label directly and it is
         * also the click target.
         */
        @BindView(R.id.promoCodeBtn)
        TextView promoCodeBtn;
        @BindView(R.id.settingsTextView)
        TextView settingsTextView;

        @BindView(R.id.buy_coins_separator)
        View buyCoinsSeparator;
        @BindView(R.id.buy_points_separator)
        View buyPointsSeparator;
        @BindView(R.id.vouchers_separator)
        View vouchersSeparator;
        @BindView(R.id.membership_usage_separator)
        View membershipUsageSeparator;

        /**
         * Binding throws if any annotated id is missing from view, so the layout passed in must
         * contain all of them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
