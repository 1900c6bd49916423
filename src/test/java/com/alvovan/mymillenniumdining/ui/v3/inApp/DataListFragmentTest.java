/*
 * Drives the restaurants list screen, starting each test from the home screen's category grid that
 * the LoggedInScreens base leaves open. The @Before step waits for the eight home tiles, taps the
 * second one and waits until the container shows a DataListFragment. Each test then waits for the
 * list's two rows before acting. The tests cover text search, switching to the map view, narrowing
 * the list by its first filter, and the redeemed tab of the hot deals list opened as type 4. Most
 * steps are followed by TestHost.waitFor, since clicks and answers settle only after the main
 * looper runs.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.TestHost;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.DataListFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.DataMapFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job D1: the restaurants list, opened from its home tile: search, view type and filters; the hot deals' pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rAE")
public class DataListFragmentTest extends LoggedInScreens {

    @Before
    public void openRestaurants() throws Exception {
        // A count of 8 means the categories have loaded, so row() can lay the grid out and return
        // the view holder at index 1, the tile that leads to the list.
        RecyclerView categories = open(HomeFragment.class).getView().findViewById(R.id.recycleView);
        TestHost.waitFor(() -> categories.getAdapter().getItemCount() == 8);
        row(categories, 1).itemView.performClick();
        TestHost.waitFor(() -> current() instanceof DataListFragment);
    }

    @Test
    public void d1ListSearchAndMapView() throws Exception {
        View screen = current().getView();
        RecyclerView list = screen.findViewById(R.id.data_recycler_view);
        // The adapter is set only once data arrives, so the null check comes first; two rows is
        // the full count that the search and filter tests narrow to one.
        TestHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        TestHost.assertFilledIn(screen);

        screen.findViewById(R.id.search_button).performClick();
        EditText search = screen.findViewById(R.id.search_edit_text);
        // Of the two rows, only "Trattoria Sole" matches "trat", as the assert below checks; the
        // IME search action is what submits the query.
        search.setText("trat");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestHost.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Trattoria Sole", ((TextView) row(list, 0).itemView.findViewById(R.id.hotel_name)).getText().toString());

        // The bound buttons take one click per pass of the main looper.
        for (int id : new int[]{R.id.view_button, R.id.map_view_button, R.id.view_apply_filters_button}) {
            // Going by their ids, these clicks choose the view type, pick the map and apply it, in
            // that order.
            screen.findViewById(id).performClick();
            TestHost.waitFor(() -> true);
        }
        // The map is a child fragment in data_map_holder while the list is hidden with GONE, so
        // both halves of the switch are checked.
        TestHost.waitFor(() -> current().getChildFragmentManager().findFragmentById(R.id.data_map_holder) instanceof DataMapFragment);
        TestHost.waitFor(() -> list.getVisibility() == View.GONE);
    }

    @Test
    public void d1CountryFilterNarrowsTheList() throws Exception {
        View screen = current().getView();
        RecyclerView list = screen.findViewById(R.id.data_recycler_view);
        TestHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        screen.findViewById(R.id.filters_button).performClick();
        // The looper pass lets the filter panel be built before its first child is read.
        TestHost.waitFor(() -> true);

        ViewGroup filters = screen.findViewById(R.id.filters_holder_layout);
        // The first filter row, the country filter by the test's name, opens a MaterialDialog list
        // of its values.
        filters.getChildAt(0).findViewById(R.id.show_values_button).performClick();
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        // choose(1) picks the second value and confirms it; applying then reloads the list, which
        // drops from two rows to one.
        choose(1);
        screen.findViewById(R.id.filters_apply_filters_button).performClick();

        TestHost.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Trattoria Sole", ((TextView) row(list, 0).itemView.findViewById(R.id.hotel_name)).getText().toString());
        TestHost.assertFilledIn(screen);
    }

    @Test
    public void d1TheRedeemedTabOfHotDealsShowsItsPage() throws Exception {
        // Type 4 opens the hot deals list directly through the activity. Its screen holds a deals
        // ViewPager rather than the plain list, so the wait checks the view, the pager and its
        // adapter in turn to avoid a null dereference.
        activity.openDataListFragment(4);
        TestHost.waitFor(() -> current().getView() != null && current().getView().findViewById(R.id.deal_data_view_pager) != null
                && ((ViewPager) current().getView().findViewById(R.id.deal_data_view_pager)).getAdapter() != null);
        View screen = current().getView();
        screen.findViewById(R.id.redeemed_button).performClick();
        TestHost.waitFor(() -> true);

        // Tapping redeemed moves the pager to page 1, the second, and shows that tab's indicator,
        // while the screen stays the same DataListFragment.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.deal_data_view_pager)).getCurrentItem());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.redeemed_tab_indicator).getVisibility());
        assertTrue(current() instanceof DataListFragment);
    }
}
