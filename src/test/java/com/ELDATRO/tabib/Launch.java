package com.ELDATRO.tabib;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, with Robolectric as its host: launches SplashActivity, follows the intent that it starts
 * into MainActivity and prints each doctor row that the list shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Following the splash's own intent carries over any extras it set for MainActivity.
     */
    static MainActivity start() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void run() {
        ListView list = start().findViewById(R.id.listView);
        // Starts after the header rows, since the adapter's positions include them.
        for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            System.out.println(((TextView) row.findViewById(R.id.textView16)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.textView17)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.textView18)).getText());
        }
    }
}
