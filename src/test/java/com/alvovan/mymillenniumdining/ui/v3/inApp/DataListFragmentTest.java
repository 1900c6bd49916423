package com.alvovan.mymillenniumdining.ui.v3.inApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.DataListFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.DataMapFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job D1: the restaurants list, opened from its home tile: search, view type and filters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rAE")
public class DataListFragmentTest {

    private BaseActivity activity;

    @BeforeClass
    public static void host() throws Exception {
        TestHost.setUp();
    }

    @Before
    public void openRestaurants() throws Exception {
        assertTrue(TestHost.logIn().getSuccess());
        activity = TestHost.launch(BaseActivity.class, null);
        TestHost.waitFor(() -> current() instanceof HomeFragment);
        RecyclerView categories = current().getView().findViewById(R.id.recycleView);
        TestHost.waitFor(() -> categories.getAdapter().getItemCount() == 8);
        HomeFragmentTest.click(categories, 1);
        TestHost.waitFor(() -> current() instanceof DataListFragment);
    }

    /** Ends the activity as the device would; the looper runs first, so the bound buttons take clicks again. */
    @After
    public void destroy() throws Exception {
        TestHost.waitFor(() -> true);
        TestHost.finish(activity);
    }

    @Test
    public void d1ListSearchAndMapView() throws Exception {
        View screen = current().getView();
        RecyclerView list = screen.findViewById(R.id.data_recycler_view);
        TestHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        screen.findViewById(R.id.search_button).performClick();
        EditText search = screen.findViewById(R.id.search_edit_text);
        search.setText("trat");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestHost.waitFor(() -> list.getAdapter().getItemCount() == 1);
        HomeFragmentTest.layout(list);
        assertEquals("Trattoria Sole", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hotel_name)).getText().toString());

        // The bound buttons take one click per pass of the main looper.
        for (int id : new int[]{R.id.view_button, R.id.map_view_button, R.id.view_apply_filters_button}) {
            screen.findViewById(id).performClick();
            TestHost.waitFor(() -> true);
        }
        TestHost.waitFor(() -> current().getChildFragmentManager().findFragmentById(R.id.data_map_holder) instanceof DataMapFragment);
        TestHost.waitFor(() -> list.getVisibility() == View.GONE);
    }

    @Test
    public void d1CountryFilterNarrowsTheList() throws Exception {
        View screen = current().getView();
        RecyclerView list = screen.findViewById(R.id.data_recycler_view);
        TestHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        screen.findViewById(R.id.filters_button).performClick();
        TestHost.waitFor(() -> true);

        ViewGroup filters = screen.findViewById(R.id.filters_holder_layout);
        filters.getChildAt(0).findViewById(R.id.show_values_button).performClick();
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog countries = (MaterialDialog) ShadowDialog.getLatestDialog();
        countries.setSelectedIndex(1);
        countries.getActionButton(DialogAction.POSITIVE).performClick();
        TestHost.waitFor(() -> true);
        screen.findViewById(R.id.filters_apply_filters_button).performClick();

        TestHost.waitFor(() -> list.getAdapter().getItemCount() == 1);
        HomeFragmentTest.layout(list);
        assertEquals("Trattoria Sole", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hotel_name)).getText().toString());
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.containerFrame);
    }
}
