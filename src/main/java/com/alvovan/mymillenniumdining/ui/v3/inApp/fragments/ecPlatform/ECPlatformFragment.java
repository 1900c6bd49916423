/*
 * Hosts a ViewPager whose pages come from ECPlatformPagerAdapter through the child fragment
 * manager, with a back button and discount, certificate and report tab buttons above it. Tab
 * clicks go through onViewClicked, which moves the pager and shows one of three indicator views.
 * Swiping reaches the same indicator state through the page change listener. newInstance stores
 * its inputs in static fields that every instance shares, and also puts code into the arguments so
 * onCreate can recover it. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ecPlatform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.benefits.Benefits;
import com.alvovan.mymillenniumdining.models.checkpin.CheckpinResponseDataCurrency;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.ECPlatformPagerAdapter;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;

public class ECPlatformFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.discount_text_view)
    NexaLightTextView discountTextView;
    @BindView(R.id.discount_tab_indicator)
    View discountTabIndicator;
    @BindView(R.id.discount_button)
    RelativeLayout discountButton;
    @BindView(R.id.certificate_text_view)
    NexaLightTextView certificateTextView;
    @BindView(R.id.certificate_tab_indicator)
    View certificateTabIndicator;
    @BindView(R.id.certificate_button)
    RelativeLayout certificateButton;
    @BindView(R.id.report_text_view)
    NexaLightTextView reportTextView;
    @BindView(R.id.report_tab_indicator)
    View reportTabIndicator;
    @BindView(R.id.report_button)
    RelativeLayout reportButton;
    @BindView(R.id.ec_platform_data_view_pager)
    ViewPager ecPlatformDataViewPager;
    @BindView(R.id.ec_platform_layout_holder)
    LinearLayout ecPlatformLayoutHolder;

    /**
     * These are static, so each newInstance call overwrites the values every ECPlatformFragment
     * instance sees. Only code is also kept in the fragment arguments.
     */
    public static boolean isHotel = false;
    public static String code;
    public static String hotelOutletName;
    public static ArrayList<Benefits> benefits;
    public static ArrayList<CheckpinResponseDataCurrency> currencyData;


    /**
     * The assignments go through the instance reference but land in the static fields. The
     * benefits and currencyData lists are stored as passed in, not copied here.
     */
    public static ECPlatformFragment newInstance(String code, ArrayList<Benefits> benefits, ArrayList<CheckpinResponseDataCurrency> currencyData, boolean isHotel, String outletName) {

        ECPlatformFragment fragment = new ECPlatformFragment();
        fragment.isHotel = isHotel;
        fragment.code = code;
        fragment.hotelOutletName = outletName;
        fragment.benefits = benefits;
        fragment.currencyData = currencyData;
        // Only code goes into the arguments Bundle, so benefits, currencyData, isHotel and
        // hotelOutletName have no saved copy to restore from.
        Bundle args = new Bundle();
        args.putString("code", code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reads the saved argument only when the static is null. For example, after the process is
        // restarted the statics are reset but the system recreates the fragment with its
        // arguments. A non-null static set by a later newInstance takes precedence over this
        // fragment's own argument.
        if (code == null && getArguments() != null) {
            code = getArguments().getString("code");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_ecplatform, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tab labels come from the LanguageDictionary keys discount, vouchers and report, not from
        // layout text.
        discountTextView.setText(LanguageDictionary.getInstance().getText("discount"));
        certificateTextView.setText(LanguageDictionary.getInstance().getText("vouchers"));
        reportTextView.setText(LanguageDictionary.getInstance().getText("report"));

        ECPlatformPagerAdapter ecPlatformPagerAdapter = new ECPlatformPagerAdapter(getChildFragmentManager());
        ecPlatformDataViewPager.setAdapter(ecPlatformPagerAdapter);
        ecPlatformPagerAdapter.notifyDataSetChanged();

        // Keeps the indicators in step with swipes: positions 0, 1 and 2 each show one indicator
        // and hide the other two, and any other position leaves them unchanged.
        ecPlatformDataViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        discountTabIndicator.setVisibility(View.VISIBLE);
                        reportTabIndicator.setVisibility(View.GONE);
                        certificateTabIndicator.setVisibility(View.GONE);
                        break;
                    case 1:
                        certificateTabIndicator.setVisibility(View.VISIBLE);
                        discountTabIndicator.setVisibility(View.GONE);
                        reportTabIndicator.setVisibility(View.GONE);
                        break;
                    case 2:
                        reportTabIndicator.setVisibility(View.VISIBLE);
                        certificateTabIndicator.setVisibility(View.GONE);
                        discountTabIndicator.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        // unbind nulls every @BindView field; it throws if it runs a second time for the same
        // binding.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler for four views, chosen by id. When the tapped tab changes the page,
     * onPageSelected repeats the same indicator update. When that page is already current, only
     * these direct calls update the indicators.
     */
    @OnClick({R.id.backBtn, R.id.discount_button, R.id.certificate_button, R.id.report_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // Passes control to the host activity's back handling.
                getActivity().onBackPressed();
                break;
            case R.id.discount_button:
                ecPlatformDataViewPager.setCurrentItem(0, true);
                discountTabIndicator.setVisibility(View.VISIBLE);
                reportTabIndicator.setVisibility(View.GONE);
                certificateTabIndicator.setVisibility(View.GONE);
                break;
            case R.id.certificate_button:
                ecPlatformDataViewPager.setCurrentItem(1, true);
                certificateTabIndicator.setVisibility(View.VISIBLE);
                discountTabIndicator.setVisibility(View.GONE);
                reportTabIndicator.setVisibility(View.GONE);
                break;
            case R.id.report_button:
                ecPlatformDataViewPager.setCurrentItem(2, true);
                reportTabIndicator.setVisibility(View.VISIBLE);
                certificateTabIndicator.setVisibility(View.GONE);
                discountTabIndicator.setVisibility(View.GONE);
                break;

        }
    }
}
