/*
 * Shows the signed-in member's usage screen. onCreateView inflates and binds the views, sets
 * localized labels, then calls the membership-usage endpoint with the stored token. A successful
 * reply fills the category lists and prebuilt total strings, then calls bindData. bindData fills
 * the account header, builds the pager adapter and a tab strip holding only non-empty categories,
 * and adds a page listener that swaps the total line. A failed call or error status hides the
 * loading view and shows the hint layout; since the reply arrives after onCreateView has returned,
 * each callback first checks that the fragment is attached and still has a view.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.membershipUsage;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.MemberShipUsagePagerAdapter;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipCard;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipCoin;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipPoint;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipUsageResponse;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipVoucher;
import com.alvovan.mymillenniumdining.models.membershipUsage.PurchasesLog;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MembershipUsageFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.screenTitleTextView)
    NexaBoldTextView screenTitleTextView;
    @BindView(R.id.nameTextView)
    TextView nameTextView;
    @BindView(R.id.cardLabelTextView)
    TextView cardLabelTextView;
    @BindView(R.id.card_number_text_view)
    TextView cardNumberTextView;
    @BindView(R.id.card_expiration_text_view)
    TextView cardExpirationTextView;
    @BindView(R.id.points_text_view)
    TextView pointsTextView;

    @BindView(R.id.right)
    LinearLayout right;
    @BindView(R.id.tabs_indicator)
    MagicIndicator tabsIndicator;
    @BindView(R.id.viewPager)
    ViewPager membershipUsageViewPager;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;
    @BindView(R.id.totalTextView)
    NexaBoldTextView totalTextView;

    /**
     * Created in bindData and handed to the ViewPager; it stays null until a successful reply
     * arrives.
     */
    FragmentPagerAdapter membershipUsagePagerAdapter;
    /**
     * Raw category lists from the reply; bindData replaces any null one with an empty list before
     * their sizes are read.
     */
    ArrayList<MembershipCard> cards;
    ArrayList<MembershipPoint> points;
    ArrayList<MembershipCoin> coins;
    ArrayList<MembershipVoucher> vouchers;
    ArrayList<PurchasesLog> purchases;
    /**
     * Each total is built as the dictionary label, then " : ", then the reply value, so a value of
     * 120 gives text ending in ": 120". The page listener then only assigns these strings.
     */
    String totalAmountSaved;
    String totalPoints;
    String totalCoins;
    String totalVouchers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.membership_usage_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // LanguageDictionary supplies the text for each key, so labels follow the current
        // language; the card label ends in "#: " before the number shown beside it.
        cardLabelTextView.setText(LanguageDictionary.getInstance().getText("card") + " #: ");
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("member_ship_usage"));
        // The request sends the saved token, or an empty string when none is stored, plus a
        // default BaseParameters. enqueue returns at once, so this view is returned before any
        // data arrives.
        NetworkService.getInstance()
                .getAPI()
                .getMembershipUsage(AppRecord.get("token", ""), new BaseParameters())
                .enqueue(new Callback<MembershipUsageResponse>() {
                    @Override
                    public void onResponse(Call<MembershipUsageResponse> call, Response<MembershipUsageResponse> response) {
                        // isAdded stops a reply that arrives after the fragment has left its
                        // activity from touching views or getChildFragmentManager, which throws
                        // when the fragment is not attached. getView is null once the view is
                        // destroyed, as on the back stack, when the bound views are null too.
                        if (isAdded() && getView() != null && response.isSuccessful()) {
                            // Each getter result is cast to ArrayList and may be null, which
                            // bindData turns into an empty list.
                            purchases = (ArrayList<PurchasesLog>) response.body().getData().getPurchases();
                            cards = (ArrayList<MembershipCard>) response.body().getData().getCards();
                            coins = (ArrayList<MembershipCoin>) response.body().getData().getCoins();
                            points = (ArrayList<MembershipPoint>) response.body().getData().getPoints();
                            vouchers = (ArrayList<MembershipVoucher>) response.body().getData().getVouchers();
                            points = (ArrayList<MembershipPoint>) response.body().getData().getPoints();
                            // The totals are formed now, while the reply is at hand, so
                            // onPageSelected can set them later without it.
                            totalAmountSaved = LanguageDictionary.getInstance().getText("total-amount-saved") + " : " + response.body().getData().getTotalSave();
                            totalPoints = LanguageDictionary.getInstance().getText("total_points") + " : " + response.body().getData().getTotalPoints();
                            totalCoins = LanguageDictionary.getInstance().getText("total_coins") + " : " + response.body().getData().getTotalCoins();
                            totalVouchers = LanguageDictionary.getInstance().getText("total_vouchers") + " : " + response.body().getData().getTotalVouchers();
                            totalPoints = LanguageDictionary.getInstance().getText("total_points") + " : " + response.body().getData().getTotalPoints();
                            bindData();
                        } else if (isAdded() && getView() != null) {
                            // An error status, such as an expired token, ends the wait as a
                            // failed call does.
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<MembershipUsageResponse> call, Throwable t) {
                        if (isAdded() && getView() != null) {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
        return rootView;
    }

    private void bindData() {
        // Header fields come from stored account values, not from this reply.
        bindAccountData();
        // Null lists become empty ones, so the size checks below and the pager adapter never
        // receive null.
        if (cards == null) {
            cards = new ArrayList<>();
        }
        if (coins == null) {
            coins = new ArrayList<>();
        }
        if (points == null) {
            points = new ArrayList<>();
        }
        if (purchases == null) {
            purchases = new ArrayList<>();
        }
        if (vouchers == null) {
            vouchers = new ArrayList<>();
        }
        if (points == null) {
            points = new ArrayList<>();
        }
        // Each flag is true when its list has rows, so the adapter receives both which categories
        // have data and the lists themselves.
        membershipUsagePagerAdapter = new MemberShipUsagePagerAdapter(
                getChildFragmentManager(),
                (cards.size() > 0 ? true : false),
                (coins.size() > 0 ? true : false),
                (vouchers.size() > 0 ? true : false),
                (points.size() > 0 ? true : false),
                (purchases.size() > 0 ? true : false), cards, coins, vouchers, points, purchases);

        membershipUsageViewPager.setAdapter(membershipUsagePagerAdapter);
        // Labels are added only for non-empty categories, in the order cards, points, coins,
        // vouchers, purchases, so a tab index is not tied to one category. Example: with no cards
        // and two point rows, points take index 0. tabsSlots keeps each tab's category slot, 0 for
        // cards to 4 for purchases.
        final ArrayList<String> tabsTexts = new ArrayList<>();
        final ArrayList<Integer> tabsSlots = new ArrayList<>();
        // tabCount always equals tabsTexts.size() and sets both the label array size and the
        // navigator's count.
        int tabCount = 0;
        if (cards.size() > 0) {
            tabCount++;
            tabsTexts.add(LanguageDictionary.getInstance().getText("Cards"));
            tabsSlots.add(0);
        }
        if (points.size() > 0) {
            tabCount++;
            tabsTexts.add(LanguageDictionary.getInstance().getText("membership_points_title"));
            tabsSlots.add(1);
        }
        if (coins.size() > 0) {
            tabCount++;
            tabsTexts.add(LanguageDictionary.getInstance().getText("Coins"));
            tabsSlots.add(2);
        }
        if (vouchers.size() > 0) {
            tabCount++;
            tabsTexts.add(LanguageDictionary.getInstance().getText("Vouchers"));
            tabsSlots.add(3);
        }
        if (purchases.size() > 0) {
            tabCount++;
            tabsTexts.add("Purchases");
            tabsSlots.add(4);
        }
        // The first total shown matches the first tab: cards give the saved amount, then points,
        // coins and vouchers in that order. With only purchases, or nothing, the line is blank.
        if (cards.size() > 0) {
            totalTextView.setText(totalAmountSaved);
        } else if (points.size() > 0) {
            totalTextView.setText(totalPoints);
        } else if (coins.size() > 0) {
            totalTextView.setText(totalCoins);
        } else if (vouchers.size() > 0) {
            totalTextView.setText(totalVouchers);
        } else {
            totalTextView.setText("");
        }
        // toArray fills the sized array in tab order, so tabsLabels[index] is the title for pager
        // index index.
        String[] tabsLabels = new String[tabCount];
        tabsTexts.toArray(tabsLabels);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setSkimOver(true);
        // Half the screen width is padded on each side, for example 540 pixels each on a
        // 1080-pixel-wide screen.
        int padding = UIUtil.getScreenWidth(getActivity()) / 2;
        commonNavigator.setRightPadding(padding);
        commonNavigator.setLeftPadding(padding);
        // tabCount changes above, so the anonymous adapter reads this unchanging copy instead.
        int finalTabCount = tabCount;
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return finalTabCount;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(tabsLabels[index]);
                clipPagerTitleView.setTextColor(Color.parseColor("#333333"));
                clipPagerTitleView.setClipColor(Color.parseColor("#474747"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        membershipUsageViewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator bar is drawn under the titles.
                return null;
            }
        });
        tabsIndicator.setNavigator(commonNavigator);
        // The helper forwards the pager's scroll and selection events to the indicator, so the
        // titles follow swipes.
        ViewPagerHelper.bind(tabsIndicator, membershipUsageViewPager);
        membershipUsageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager index becomes its category slot. Example: tabs for points and vouchers
                // give tabsSlots [1, 3], so selecting index 1 reads slot 3 and shows the vouchers
                // total.
                position = tabsSlots.get(position);

                // Each tab shows the total of the first non-empty category from its slot onward,
                // in the order cards, points, coins, vouchers. Slot 4, purchases, clears the text.
                if (position == 0) {
                    if (cards.size() > 0) {
                        totalTextView.setText(totalAmountSaved);
                    } else if (points.size() > 0) {
                        totalTextView.setText(totalPoints);
                    } else if (coins.size() > 0) {
                        totalTextView.setText(totalCoins);
                    } else if (vouchers.size() > 0) {
                        totalTextView.setText(totalVouchers);
                    } else {
                        totalTextView.setText("");
                    }
                } else if (position == 1) {
                    if (points.size() > 0) {
                        totalTextView.setText(totalPoints);
                    } else if (coins.size() > 0) {
                        totalTextView.setText(totalCoins);
                    } else if (vouchers.size() > 0) {
                        totalTextView.setText(totalVouchers);
                    } else {
                        totalTextView.setText("");
                    }
                } else if (position == 2) {
                    if (coins.size() > 0) {
                        totalTextView.setText(totalCoins);
                    } else if (vouchers.size() > 0) {
                        totalTextView.setText(totalVouchers);
                    } else {
                        totalTextView.setText("");
                    }
                } else if (position == 3) {
                    if (vouchers.size() > 0) {
                        totalTextView.setText(totalVouchers);
                    } else {
                        totalTextView.setText("");
                    }
                } else if (position == 4) {
                    totalTextView.setText("");
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The loading view is hidden once the tabs are built, whether or not any tab exists.
        loadingView.setVisibility(View.GONE);
        // With no non-empty category there are no tabs, so the hint layout shows the no-data
        // message instead.
        if (tabCount == 0) {
            hintTextView.setText(LanguageDictionary.getInstance().getText("no_data_to_show_message"));
            hintLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindAccountData() {
        // The header is filled only when a card number is stored; otherwise the layout's own text
        // stays.
        if (!AppRecord.get("num.card", "").equalsIgnoreCase("")) {

            nameTextView.setText(AppRecord.get("first.name", "") + " " + AppRecord.get("last.name", ""));
            cardNumberTextView.setText(AppRecord.get("num.card", ""));
            try {
                // The expiry keeps the text before the first space. A value with no space gives
                // indexOf -1, substring throws, and the catch shows "xx".
                String date = AppRecord.get("expire.card", "");
                cardExpirationTextView.setText(date.substring(0, date.indexOf(" ")));
            } catch (Exception ex) {
                ex.printStackTrace();
                cardExpirationTextView.setText("xx");
            }
            // An empty stored points value is shown as "0".
            if (!AppRecord.get("account.points", "").equals("")) {
                pointsTextView.setText(AppRecord.get("account.points", ""));
            } else {
                pointsTextView.setText("0");
            }
        }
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
        // Releases the ButterKnife bindings made in onCreateView; a new view binds again when it
        // is created.
        unbinder.unbind();
    }

    @OnClick({R.id.backBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // The back button hands the press to the host activity's own back handling.
                getActivity().onBackPressed();
                break;
        }
    }
}
