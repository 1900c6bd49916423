/*
 * Shows one membership-usage category as a vertical list. A static factory stores a screen type
 * and one category list through the setters. onCreateView later picks the list by that type,
 * copies it into a list of plain objects and hands it to MemberShipUsageAdapter, with this
 * fragment as the listener. The data lives only in fields set before the view is created, so a
 * factory or setter call must come before onCreateView. onDestroyView releases the ButterKnife
 * bindings made in onCreateView.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.membershipUsage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.MemberShipUsageAdapter;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipCard;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipCoin;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipPaidPoint;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipPoint;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipVoucher;
import com.alvovan.mymillenniumdining.models.membershipUsage.PurchasesLog;

import java.util.ArrayList;

public class MembershipUsageDataFragment extends Fragment implements MemberShipUsageAdapter.AdapterListener {
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView calls unbind on it, so it
     * must be set before the view is torn down.
     */
    Unbinder unbinder;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Selects which list onCreateView shows: 0 cards, 1 coins, 2 vouchers, 4 points, 5 purchases,
     * and any other value, 3 included, paid points. It stays 0 if no setter runs.
     */
    private int screenType;
    /**
     * Only the list matching screenType is read; each factory fills one list and leaves the others
     * null.
     */
    private ArrayList<MembershipCard> cards;
    private ArrayList<MembershipCoin> coins;
    private ArrayList<MembershipVoucher> vouchers;
    private ArrayList<MembershipPoint> points;
    private ArrayList<PurchasesLog> purchases;
    private ArrayList<MembershipPaidPoint> paidPoints;

    /**
     * Every factory takes the same steps: new instance, set the type, set one list. The type is
     * not checked against the list, so it must be the value that selects that list, for example 0
     * for cards.
     */
    public static MembershipUsageDataFragment newCardsInstance(int screenType, ArrayList<MembershipCard> cards) {
        MembershipUsageDataFragment fragment = new MembershipUsageDataFragment();
        fragment.setScreenType(screenType);
        fragment.setCards(cards);

        return fragment;
    }

    public static MembershipUsageDataFragment newCoinsInstance(int screenType, ArrayList<MembershipCoin> coins) {
        MembershipUsageDataFragment fragment = new MembershipUsageDataFragment();
        fragment.setScreenType(screenType);
        fragment.setCoins(coins);

        return fragment;
    }

    public static MembershipUsageDataFragment newPointsInstance(int screenType, ArrayList<MembershipPoint> points) {
        MembershipUsageDataFragment fragment = new MembershipUsageDataFragment();
        fragment.setScreenType(screenType);
        fragment.setPoints(points);

        return fragment;
    }

    public static MembershipUsageDataFragment newVouchersInstance(int screenType, ArrayList<MembershipVoucher> vouchers) {
        MembershipUsageDataFragment fragment = new MembershipUsageDataFragment();
        fragment.setScreenType(screenType);
        fragment.setVouchers(vouchers);

        return fragment;
    }

    public static MembershipUsageDataFragment newPurchasesInstance(int screenType, ArrayList<PurchasesLog> purchases) {
        MembershipUsageDataFragment fragment = new MembershipUsageDataFragment();
        fragment.setScreenType(screenType);
        fragment.setPurchases(purchases);

        return fragment;
    }

    public static MembershipUsageDataFragment newPaidPointsInstance(int screenType, ArrayList<MembershipPaidPoint> paidPoints) {
        MembershipUsageDataFragment fragment = new MembershipUsageDataFragment();
        fragment.setScreenType(screenType);
        fragment.setPaidPoints(paidPoints);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.recycle_view_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // A LinearLayoutManager lays the rows out in one vertical column; a RecyclerView with no
        // layout manager draws no rows.
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter takes a list of Object, so the typed list is copied into rowList. The chosen
        // list must be non-null, because addAll throws NullPointerException on null.
        ArrayList<Object> rowList = new ArrayList<>();
        if (screenType == 0) {
            rowList.addAll(cards);
            recycleView.setAdapter(new MemberShipUsageAdapter(this, rowList));
        } else if (screenType == 1) {
            rowList.addAll(coins);
            recycleView.setAdapter(new MemberShipUsageAdapter(this, rowList));
        } else if (screenType == 2) {
            rowList.addAll(vouchers);
            recycleView.setAdapter(new MemberShipUsageAdapter(this, rowList));
        } else if (screenType == 4) {
            rowList.addAll(points);
            recycleView.setAdapter(new MemberShipUsageAdapter(this, rowList));
        } else if (screenType == 5) {
            rowList.addAll(purchases);
            recycleView.setAdapter(new MemberShipUsageAdapter(this, rowList));
        } else {
            rowList.addAll(paidPoints);
            recycleView.setAdapter(new MemberShipUsageAdapter(this, rowList));
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view references bound in onCreateView so they are not held after
        // the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onItemDelete() {

    }

    public int getScreenType() {
        return screenType;
    }

    /**
     * The setters only store the value or reference. Since onCreateView reads the fields, a change
     * made after the view is built shows only when the view is created again.
     */
    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public ArrayList<MembershipCard> getCards() {
        return cards;
    }

    public void setCards(ArrayList<MembershipCard> cards) {
        this.cards = cards;
    }

    public ArrayList<MembershipPaidPoint> getPaidPoints() {
        return paidPoints;
    }

    public void setPaidPoints(ArrayList<MembershipPaidPoint> paidPoints) {
        this.paidPoints = paidPoints;
    }

    public ArrayList<MembershipCoin> getCoins() {
        return coins;
    }

    public void setCoins(ArrayList<MembershipCoin> coins) {
        this.coins = coins;
    }

    public ArrayList<MembershipVoucher> getVouchers() {
        return vouchers;
    }

    public void setVouchers(ArrayList<MembershipVoucher> vouchers) {
        this.vouchers = vouchers;
    }

    public ArrayList<MembershipPoint> getPoints() {
        return points;
    }

    public void setPoints(ArrayList<MembershipPoint> points) {
        this.points = points;
    }

    public ArrayList<PurchasesLog> getPurchases() {
        return purchases;
    }

    public void setPurchases(ArrayList<PurchasesLog> purchases) {
        this.purchases = purchases;
    }
}
