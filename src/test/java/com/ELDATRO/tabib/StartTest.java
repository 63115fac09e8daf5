/*
 * Checks the launch path and the data the main screen starts with: the splash finishes and opens
 * MainActivity, whose list and spinners come from the bundled database. Its helpers, which read
 * the adapter's current names and a spinner's items, are shared with SearchFilterTest.
 */
package com.ELDATRO.tabib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static List<String> names(MainActivity main) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's current list, so after a search or filter it holds only the rows
        // that remain.
        for (Doctor doctor : main.adapter.arrayList) {
            names.add(doctor.getDrName());
        }
        return names;
    }

    static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            items.add((String) spinner.getItemAtPosition(i));
        }
        return items;
    }

    @Test
    public void splashOpensTheListOfTheBundledDoctors() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(Arrays.asList("أحمد خليل", "فاطمة عبد الله", "نظير حسن", "مؤيد سالم", "سارة محمود",
                "محمد أحمد يونس"), names(main));
        // Each spinner starts with an entry for all, followed by the values in the data.
        assertEquals(Arrays.asList("الكل", "باطنية", "أطفال", "أسنان"), items(main.spinnerspec));
        assertEquals(Arrays.asList("الكل", "الجانب الأيسر", "الجانب الأيمن"), items(main.spinneradd));
    }

    @Test
    public void anOlderDatabaseOnTheDeviceIsReplacedByTheBundledOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Puts a copy of the bundled asset at the path the app opens, then alters it so the copy
        // can be told apart.
        File file = app.getDatabasePath("tabib");
        file.getParentFile().mkdirs();
        try (InputStream in = app.getAssets().open("tabib"); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Removes doctor 13 and marks the file as version 28.
        db.execSQL("DELETE FROM tabib WHERE ID = 13");
        db.setVersion(28);
        db.close();

        // Doctor 13 is listed again after launch, so the file on the device was replaced by the
        // bundled asset.
        assertTrue(names(Launch.start()).contains("أحمد خليل"));
    }
}
