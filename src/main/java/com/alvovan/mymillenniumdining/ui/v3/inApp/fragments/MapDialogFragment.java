/*
 * Dialog that shows a title and a child DataMapFragment mapping one item or a list of items.
 * newInstance stores the item, or the list, and a screenType both in fields and in the arguments;
 * onCreate restores them, and onCreateView uses them. screenType selects the model class the item
 * is cast to for the title, and also what the map receives. A screenType that does not match the
 * item's real class makes the cast fail with ClassCastException.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.airports.AirportDetails;
import com.alvovan.mymillenniumdining.models.attractions.AttractionDetails;
import com.alvovan.mymillenniumdining.models.beautyandfitness.BeautyFitnessDetails;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealDetails;
import com.alvovan.mymillenniumdining.models.hotels.HotelDetails;
import com.alvovan.mymillenniumdining.models.hotels.HotelListingItem;
import com.alvovan.mymillenniumdining.models.outlets.OutletDetails;
import com.alvovan.mymillenniumdining.models.outlets.OutletListingItem;
import com.alvovan.mymillenniumdining.models.restaurants.RestaurantDetails;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.io.Serializable;
import java.util.ArrayList;

public class MapDialogFragment extends DialogFragment {

    /**
     * Single model object; it stays null when a list was passed to newInstance.
     */
    private Object item;
    private int screenType;
    /**
     * List of items; it stays null unless newInstance received an ArrayList.
     */
    private ArrayList<Object> items;

    @BindView(R.id.item_name)
    NexaLightTextView itemName;
    @BindView(R.id.close_button)
    ImageView closeButton;
    @BindView(R.id.fragment_holder_layout)
    FrameLayout fragmentHolderLayout;
    Unbinder unbinder;

    /**
     * item, items and screenType go into fields and into the arguments, from which onCreate reads
     * them back when the system re-creates the fragment from saved state.
     */
    public static MapDialogFragment newInstance(Object item, int screenType){

        MapDialogFragment mapDialogFragment = new MapDialogFragment();
        mapDialogFragment.setScreenType(screenType);
        // An ArrayList argument goes to items and leaves item null; anything else goes to item and
        // leaves items null.
        if (item instanceof ArrayList)
            mapDialogFragment.setItems((ArrayList) item);
        else
            mapDialogFragment.setItem(item);
        Bundle args = new Bundle();
        // The cast requires a Serializable item, otherwise newInstance throws here; a null item
        // passes through.
        args.putSerializable("item", (Serializable) mapDialogFragment.item);
        args.putSerializable("items", mapDialogFragment.items);
        args.putInt("screenType", screenType);
        mapDialogFragment.setArguments(args);

        return mapDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            item = getArguments().getSerializable("item");
            items = (ArrayList<Object>) getArguments().getSerializable("items");
            screenType = getArguments().getInt("screenType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            // getDialog() is null when the fragment is shown embedded rather than as a dialog; the
            // catch logs that and lets the view still be built.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With a null parent, the layout parameters of the layout's root are not applied.
        View view = inflater.inflate(R.layout.map_dialog_fragment_layout, null);
        unbinder = ButterKnife.bind(this, view);


        // Example: screenType 1 casts item to RestaurantDetails and shows its name. Type 12 uses a
        // fixed dictionary text, because it works on the list instead. Types not listed here leave
        // the title unchanged.
        if (screenType == 0)
            itemName.setText(((HotelDetails)item).getName());
        else
        if (screenType == 2)
            itemName.setText(((OutletDetails)item).getName());
        else
        if (screenType == 1)
            itemName.setText(((RestaurantDetails)item).getName());
        else
        if (screenType == 10)
            itemName.setText(((HotelListingItem)item).getName());
        else
        if (screenType == 11)
            itemName.setText(((OutletListingItem)item).getName());
        else
        if (screenType == 12)
            itemName.setText(LanguageDictionary.getInstance().getText("night_hotel_options"));
        else
        if (screenType == 4)
            itemName.setText(((HotDealDetails)item).getName());
        else
        if (screenType == 18)
            itemName.setText(((AirportDetails)item).getName());
        else
        if (screenType == 14)
            itemName.setText(((BeautyFitnessDetails)item).getName());
        else
        if (screenType == 15)
            itemName.setText(((AttractionDetails)item).getName());

        // Type 12 hands the whole items list to the map with flag false; it relies on newInstance
        // having received a list.
        if(screenType == 12) {
            DataMapFragment dataMapFragment = DataMapFragment.newInstance(items, screenType, false);
            getChildFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).replace(R.id.fragment_holder_layout, dataMapFragment).commit();
        }
        else
        if (screenType == 10){

            // This local list shadows the items field and wraps the single item, because
            // DataMapFragment takes a list.
            ArrayList<Object> items = new ArrayList<>();
            items.add(item);

            DataMapFragment dataMapFragment = DataMapFragment.newInstance(items, screenType, false);
            getChildFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).replace(R.id.fragment_holder_layout, dataMapFragment).commit();

        }
        else
        if (screenType == 11){

            ArrayList<Object> items = new ArrayList<>();
            items.add(item);

            DataMapFragment dataMapFragment = DataMapFragment.newInstance(items, screenType, false);
            getChildFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).replace(R.id.fragment_holder_layout, dataMapFragment).commit();
        }
        else{

            // Every other screenType maps its single item with the flag set to true.
            ArrayList<Object> items = new ArrayList<>();
            items.add(item);

            DataMapFragment dataMapFragment = DataMapFragment.newInstance(items, screenType, true);
            // replace swaps out any map already in the holder. Commit is asynchronous, so the
            // child is attached after this method returns.
            getChildFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).replace(R.id.fragment_holder_layout, dataMapFragment).commit();

        }


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and the close-button listener once the view is gone.
        unbinder.unbind();
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }

    public void setScreenType(int screenType){
        this.screenType = screenType;
    }

    @OnClick(R.id.close_button)
    public void onViewClicked() {
        dismiss();
    }

    public ArrayList<Object> getItems() {
        return items;
    }

    public void setItems(ArrayList<Object> items) {
        this.items = items;
    }
}
