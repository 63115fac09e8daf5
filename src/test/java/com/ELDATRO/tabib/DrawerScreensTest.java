/*
 * Checks the main screen's navigation drawer: each entry starts its screen or dial intent, the
 * Home entry and Back close the drawer, and two group entries show or hide their sub-rows. The
 * featured-doctors button is covered as well. Taps go through the drawer's real views, so the
 * drawer's slide animation must be driven forward before and after each tap.
 */
package com.ELDATRO.tabib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {
    /**
     * These fields are created anew for each test, so each test starts with a freshly launched app
     * and a closed drawer.
     */
    private final MainActivity main = Launch.start();
    private final DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
    private final Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();

    /**
     * Advances the main looper 16 ms at a time, 50 times (800 ms in all), calling computeScroll
     * after each step so the drawer's slide keeps moving until it settles.
     */
    private void settle() {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    /** Taps the drawer's row with this title, as a user would. */
    private Intent tap(String title) {
        drawer.openDrawer(GravityCompat.START);
        settle();
        NavigationView nav = main.findViewById(R.id.nav_view);
        ArrayList<View> found = new ArrayList<>();
        nav.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        // Rows below the visible part of the menu have no view yet; scrolling the menu's
        // RecyclerView to its last item creates them, so the search is run again.
        if (found.isEmpty()) { // below the open group: scroll down to it
            RecyclerView rows = (RecyclerView) nav.getChildAt(0);
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            settle();
            nav.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        }
        ((View) found.get(0).getParent()).performClick();
        settle();
        // Returns null when the tap starts no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void featuredDoctorsListTheChosenIdsAndOpenTheirDetails() {
        main.findViewById(R.id.btnspc).performClick();
        SpecialActivity special = Robolectric.buildActivity(SpecialActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = special.findViewById(R.id.listView2);
        // The count includes the note shown above the list, so there are three doctors.
        assertEquals(4, list.getCount());
        // Asks the list's adapter, which counts the note too, for the view at position 2, which is
        // the second doctor.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("سارة محمود", ((TextView) row.findViewById(R.id.textView20)).getText().toString());
        assertEquals("طبيبة أطفال وحديثي الولادة", ((TextView) row.findViewById(R.id.textView23)).getText().toString());

        list.performItemClick(null, 0, 0); // the note above the list is no doctor
        assertNull(shadowOf(special).getNextStartedActivity());
        list.performItemClick(null, 3, 3);
        Intent details = shadowOf(special).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), screen(details));
        assertEquals("محمد أحمد يونس", details.getStringExtra("name"));
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        assertEquals(SpecialActivity.class.getName(), screen(tap(main.getString(R.string.special))));
        assertEquals(AboutActivity.class.getName(), screen(tap(main.getString(R.string.nav_about))));
        assertEquals(AdvwithusActivity.class.getName(), screen(tap(main.getString(R.string.nav_adv))));
        assertEquals(ContactusActivity.class.getName(), screen(tap(main.getString(R.string.nav_cont))));
        Intent chooser = tap(main.getString(R.string.nav_share));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ELDATRO.tabib",
                share.getStringExtra(Intent.EXTRA_TEXT));
        // After a screen is opened from the drawer, the drawer is closed again.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void homeAndBackCloseTheDrawer() {
        // Home starts nothing and only closes the drawer.
        assertNull(tap(main.getString(R.string.nav_home)));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        drawer.openDrawer(GravityCompat.START);
        settle();
        // With the drawer open, Back closes the drawer instead of finishing the activity.
        main.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
    }

    @Test
    public void hospitalsToggleAndOpenTheirMap() {
        assertFalse(menu.findItem(R.id.nav_h3).isVisible());
        tap(main.getString(R.string.nav_hosp));
        assertTrue(menu.findItem(R.id.nav_h1).isVisible() && menu.findItem(R.id.nav_h11).isVisible());
        // Tapping a group entry toggles its rows and leaves the drawer open.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        Intent intent = tap("مستشفى السلام (الموقع البديل)");
        // A hospital row sends its key in the "hname" extra, and HospitalActivity uses it to place
        // its marker, whose title appears in the map view.
        assertEquals("h3", intent.getStringExtra("hname"));
        HospitalActivity hospital = Robolectric.buildActivity(HospitalActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("مستشفى السلام (الموقع البديل)", ((TextView) hospital.getSupportFragmentManager()
                .findFragmentById(R.id.map).getView()).getText().toString());

        tap(main.getString(R.string.nav_hosp));
        assertFalse(menu.findItem(R.id.nav_h1).isVisible());
    }

    @Test
    public void phoneNumbersToggleAndDial() {
        tap(main.getString(R.string.nav_hosp));
        tap(main.getString(R.string.nav_ttt));
        assertTrue(menu.findItem(R.id.nav_t1).isVisible() && menu.findItem(R.id.nav_t5).isVisible());

        Intent dial = tap("115");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:115", dial.getDataString());

        tap(main.getString(R.string.nav_ttt));
        assertFalse(menu.findItem(R.id.nav_t1).isVisible());
        // Closing the phone group leaves the hospital group open, so the groups toggle
        // independently.
        assertTrue(menu.findItem(R.id.nav_h1).isVisible());
    }
}
