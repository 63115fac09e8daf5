/*
 * Checks the main list's search box and its two filter spinners. Tests type into the box or set
 * the spinners, then read the adapter's current list. Filtering runs through the list's filter on
 * another looper and publishes on the main one, so each change is followed by settle().
 */
package com.ELDATRO.tabib;

import static com.ELDATRO.tabib.StartTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SearchFilterTest {
    private final MainActivity main = Launch.start();

    /** Lets the list's filter run on its own thread and publish on the main thread. */
    private void settle() {
        // First runs the work queued on every looper, including the filter's own thread.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        // The filter publishes its results back to the main looper, so that looper is idled again
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(String text) {
        main.txtsearchname.setText(text);
        settle();
    }

    private void choose(int specialty, int region) {
        main.spinnerspec.setSelection(specialty);
        main.spinneradd.setSelection(region);
        settle();
    }

    @Test
    public void searchListsStartingNamesFirstAndHidesTheFilters() {
        type("احمد");
        // Names that start with the query come before names that only contain it.
        assertEquals(Arrays.asList("أحمد خليل", "محمد أحمد يونس"), names(main));
        assertEquals(View.GONE, main.spinnerspec.getVisibility());
        assertEquals(View.GONE, main.txv3.getVisibility());
        assertFalse(main.getSupportActionBar().isShowing());

        type("");
        // Clearing the text brings back all six doctors, the filters and the action bar.
        assertEquals(6, names(main).size());
        assertEquals(View.VISIBLE, main.spinneradd.getVisibility());
        assertEquals(View.VISIBLE, main.txv1.getVisibility());
        assertTrue(main.getSupportActionBar().isShowing());
    }

    @Test
    public void backClearsTheSearchFirst() {
        type("سارة");
        // With text in the box, Back clears it instead of finishing the activity.
        main.onBackPressed();
        assertEquals("", main.txtsearchname.getText().toString());
        assertFalse(main.isFinishing());
    }

    @Test
    public void spinnersFilterBySpecialtyAndRegion() {
        assertEquals(6, names(main).size());
        // The specialty spinner's index 2 with the region spinner on its first item, "all", leaves
        // two doctors; adding region 1 leaves one of them.
        choose(2, 0);
        assertEquals(Arrays.asList("فاطمة عبد الله", "سارة محمود"), names(main));
        choose(2, 1);
        assertEquals(Collections.singletonList("فاطمة عبد الله"), names(main));
        choose(0, 1);
        assertEquals(Arrays.asList("أحمد خليل", "فاطمة عبد الله", "محمد أحمد يونس"), names(main));
        choose(0, 0);
        assertEquals(6, names(main).size());
    }

    @Test
    public void tappingAFilteredRowOpensThatDoctor() {
        type("سارة");
        ListView list = main.findViewById(R.id.listView);
        // Position 0 is the header, so position 1 is the first row left after filtering.
        list.performItemClick(null, 1, 1);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("سارة محمود", details.getStringExtra("name"));
    }

    @Test
    public void lettersAreFoldedOnBothSides() {
        // Each alef form becomes a bare alef, zah becomes dad and waw with hamza becomes waw, and
        // only the final teh marbuta becomes heh.
        assertEquals("ةاااضوه", main.adapter.arlower("ةأآإظؤة"));
        type("نضير");
        assertEquals(Collections.singletonList("نظير حسن"), names(main));
        // The query has no space between its words yet still matches, so spacing is folded as
        // well.
        type("فاطمه عبدالله");
        assertEquals(Collections.singletonList("فاطمة عبد الله"), names(main));
        type("زيد");
        assertTrue(names(main).isEmpty());
    }

    @Test
    public void searchLooksThroughEveryDoctorAfterASpinnerFilter() {
        choose(1, 0);
        type("سارة");
        // The search finds a doctor outside the chosen specialty, so it runs over every doctor,
        // not the spinner's result.
        assertEquals(Collections.singletonList("سارة محمود"), names(main));
        type("");
        // Clearing the search also resets the specialty spinner to its first item.
        assertEquals(0, main.spinnerspec.getSelectedItemPosition());
        assertEquals(6, names(main).size());
    }
}
