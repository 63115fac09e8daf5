/*
 * Opens the details screen by tapping a row of the main list, then checks what that screen shows,
 * how its phone text dials, and what its map, share and back buttons start. A details screen is
 * built from the intent the tap started, and the main looper is idled so that callbacks posted
 * there, such as the map becoming ready, have run before any assert.
 */
package com.ELDATRO.tabib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /** Taps the doctor at this row of the list (row 0 is the header) and opens the details that it starts. */
    static MapsActivity open(int row) {
        MainActivity main = Launch.start();
        ListView list = main.findViewById(R.id.listView);
        // The position is passed as both position and id; row 0 is the list header, so row 1 is
        // the first doctor.
        list.performItemClick(null, row, row);
        MapsActivity details = Robolectric.buildActivity(MapsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // getMapAsync posts its callback to the main looper, so the marker exists only after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        return details;
    }

    private static String text(MapsActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private static Intent tapPhone(MapsActivity details) {
        details.findViewById(R.id.textphone2).performClick();
        return shadowOf(details).getNextStartedActivity();
    }

    @Test
    public void detailsShowTheRecordAndItsMarker() {
        MapsActivity details = open(5);
        assertEquals("سارة محمود", text(details, R.id.textname2));
        assertEquals("الموصل", text(details, R.id.textcity2));
        assertEquals("أطفال", text(details, R.id.textspec2));
        assertEquals("حي الزهور", text(details, R.id.textaddress2));
        // A doctor with two numbers shows them joined by " - ", and such a phone text opens a
        // dialog instead of dialling (see choose).
        assertEquals("07701234567 - 07811234567", text(details, R.id.textphone2));
        assertEquals("طبيبة أطفال وحديثي الولادة", text(details, R.id.textdesc2));
        // The map fragment's view here is a TextView into which the shown marker writes its title,
        // so this checks the marker for the record.
        assertEquals("سارة محمود", ((TextView) details.getSupportFragmentManager()
                .findFragmentById(R.id.map).getView()).getText().toString());
    }

    @Test
    public void aMissingPhoneAndANullDescriptionShowEmptyAndTheEmptyPhoneDialsNothing() {
        MapsActivity details = open(2);
        assertEquals("فاطمة عبد الله", text(details, R.id.textname2));
        assertEquals("", text(details, R.id.textphone2));
        assertEquals("", text(details, R.id.textdesc2));
        // An empty phone text starts nothing when tapped.
        assertNull(tapPhone(details));
    }

    @Test
    public void thePhoneOpensTheDialler() {
        // A single number opens the dialler directly, with a tel: URI of that number.
        Intent dial = tapPhone(open(1));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:07701234567", dial.getDataString());
    }

    /**
     * Taps a two-number phone, which must start nothing by itself, then presses one button of the
     * dialog it opens and returns the tel: URI that the button started.
     */
    private static String choose(MapsActivity details, int button) {
        assertNull(tapPhone(details));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(details).getNextStartedActivity().getDataString();
    }

    @Test
    public void twoNumbersAreOfferedInADialog() {
        MapsActivity details = open(5);
        // The positive button dials the first number shown and the negative button the second.
        assertEquals("tel:07701234567", choose(details, AlertDialog.BUTTON_POSITIVE));
        assertEquals("tel:07811234567", choose(details, AlertDialog.BUTTON_NEGATIVE));
    }

    @Test
    public void googleMapsOpensOnlyWhenInstalled() {
        MapsActivity details = open(5);
        details.findViewById(R.id.btngomap).performClick();
        // With no app on the device that handles geo links in the Google Maps package, the tap
        // starts nothing.
        assertNull(shadowOf(details).getNextStartedActivity());

        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        shadowOf(details.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("geo");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Registering an activity for geo VIEW intents with the default category is what lets the
        // same tap resolve on the second try.
        shadowOf(details.getPackageManager()).addIntentFilterForActivity(maps, filter);
        details.findViewById(R.id.btngomap).performClick();
        Intent view = shadowOf(details).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", view.getPackage());
        assertEquals("geo:<36.36>,<43.16>?q=<36.36>,<43.16>(سارة محمود)", view.getDataString());
    }

    @Test
    public void shareSendsTheDetailsPicture() {
        MapsActivity details = open(5);
        details.findViewById(R.id.Image_Share_ViewItem).performClick();
        // The picture comes from a map snapshot whose callback is posted to the main looper, so
        // the share intent exists only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("content://com.ELDATRO.tabib.fileprovider/images/image.png"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The shared PNG is written under the cache directory's images folder, which the file
        // provider's content URI points at.
        assertTrue(new File(details.getCacheDir(), "images/image.png").length() > 0);
    }

    @Test
    public void backClosesTheDetails() {
        MapsActivity details = open(1);
        details.findViewById(R.id.Image_Back_ViewItem).performClick();
        assertTrue(details.isFinishing());
    }
}
