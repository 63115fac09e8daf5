/*
 * Checks the About, Contact-us and Advertise screens. Each link is tapped and the data URI of the
 * intent it starts is compared, with the URI depending on which apps are made to handle which
 * schemes. It also checks the About icons' backgrounds before and after a pause and resume.
 */
package com.ELDATRO.tabib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    /** Makes an app on the device take this action on this scheme. */
    private static void install(Activity activity, String action, String scheme) {
        // A made-up app whose intent filter, with the default category, matches this action and
        // scheme, so it resolves for that kind of intent.
        ComponentName app = new ComponentName("app." + scheme, "app." + scheme + ".Main");
        IntentFilter filter = new IntentFilter(action);
        filter.addDataScheme(scheme);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    private static String tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Gives null when the tap starts no activity.
        return started == null ? null : started.getDataString();
    }

    private static int background(Activity activity, int id) {
        // The drawable resource that the view's background was created from, which is how the icon
        // states are told apart.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void aboutLinksOpenTheFacebookAppOrTheWebAndIconsComeBackOnResume() {
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity about = controller.get();
        // With activity checking on, startActivity throws when no app resolves the intent, so the
        // links are tested against the installed apps only.
        shadowOf(about.getApplication()).checkActivities(true);
        install(about, Intent.ACTION_VIEW, "https");
        assertEquals("https://www.facebook.com/example.page/", tap(about, R.id.textView40));
        assertEquals("https://instagram.com/example_page", tap(about, R.id.textView42));
        assertEquals("https://telegram.me/example_developer2", tap(about, R.id.textViewabout4));
        assertEquals("https://instagram.com/example_developer3", tap(about, R.id.textViewabout6));
        install(about, Intent.ACTION_VIEW, "fb");
        // Once an app handles fb links, the same Facebook icon opens an fb: URI instead of the
        // https page.
        assertEquals("fb://page/100000000000001", tap(about, R.id.textView40));
        assertEquals("fb://profile/100000000000002", tap(about, R.id.textViewabout3));
        // A tapped icon keeps its pressed background until the screen resumes.
        assertEquals(R.drawable.button_foreground_facebook, background(about, R.id.textView40));

        controller.pause().resume();
        assertEquals(R.drawable.facebook_icon, background(about, R.id.textView40));
        assertEquals(R.drawable.instagrame_icon, background(about, R.id.textView42));
    }

    @Test
    public void contactUsDialsAndWritesOnlyWhenAMailAppIsThere() {
        ContactusActivity contact = Robolectric.setupActivity(ContactusActivity.class);
        assertEquals("tel:07700000000", tap(contact, R.id.textViewc6));
        // No app handles mailto yet, so the e-mail text starts nothing; after install it starts a
        // mailto: intent.
        assertNull(tap(contact, R.id.textViewc7));
        install(contact, Intent.ACTION_SENDTO, "mailto");
        assertEquals("mailto:info@contact.example", tap(contact, R.id.textViewc7));
        assertEquals("fb://page/100000000000003", tap(contact, R.id.textView50));
        assertEquals("https://instagram.com/example_app", tap(contact, R.id.textView52));
    }

    @Test
    public void advertiseWithUsShowsItsText() {
        AdvwithusActivity adv = Robolectric.setupActivity(AdvwithusActivity.class);
        assertFalse(adv.getSupportActionBar().isShowing());
        // The screen's content is a single text view holding the advwithus string, with the action
        // bar hidden.
        TextView text = (TextView) ((ViewGroup) adv.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(adv.getString(R.string.advwithus), text.getText().toString());
    }
}
