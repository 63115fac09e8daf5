/*
 * Exercises the DatabaseHelper of a freshly launched app against the bundled doctor table. It
 * inserts a record, overwrites and deletes an existing one, and replaces the single last-update
 * row. Rows are read back by id and compared by column index, so the asserts depend on the table's
 * column order.
 */
package com.ELDATRO.tabib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    /**
     * JUnit makes a new instance for each test, so each test launches the app again and uses that
     * launch's helper.
     */
    private final DatabaseHelper db = Launch.start().mDatabaseHelper;

    private static FirebaseDoctor doctor(int id, String name, String phone) {
        FirebaseDoctor doctor = new FirebaseDoctor();
        doctor.id = id;
        doctor.Name = name;
        doctor.City = "الموصل";
        doctor.Specialty = "عيون";
        doctor.Region = "الجانب الأيسر";
        doctor.Address = "حي الزهور";
        doctor.Phone = phone;
        doctor.Description = "عيادة العيون";
        doctor.Longitude = "43.15";
        doctor.Latitude = "36.37";
        doctor.Date = "11/01/2020 9:00:00 AM";
        return doctor;
    }

    /**
     * Copies the first row that getItemID returns into strings, or returns null when the id has no
     * row, which is how a deletion is checked.
     */
    private String[] row(int id) {
        Cursor cursor = db.getItemID(id);
        if (!cursor.moveToNext()) {
            return null;
        }
        String[] row = new String[cursor.getColumnCount()];
        for (int i = 0; i < row.length; i++) {
            row[i] = cursor.getString(i);
        }
        return row;
    }

    @Test
    public void insertUpdateAndDeleteADoctor() {
        db.insertDoctor(doctor(500, "يوسف ناظم", "07700001111"));
        String[] inserted = row(500);
        assertEquals("يوسف ناظم", inserted[1]);
        assertEquals("الجانب الأيسر", inserted[4]);
        assertEquals("11/01/2020 9:00:00 AM", inserted[10]);

        // Id 13 is already in the bundled table, so this overwrites it with the fixed fields from
        // doctor().
        db.updateDoctor(doctor(13, "أحمد خليل", "07702223333"));
        String[] updated = row(13);
        assertEquals("عيون", updated[3]);
        assertEquals("07702223333", updated[6]);
        assertEquals("43.15", updated[8]);

        db.deleteDoctor(13);
        assertNull(row(13));
        // Only the deleted id is gone; id 840, another bundled record, stays.
        assertNotNull(row(840));
    }

    @Test
    public void theLastUpdateIsReadAndChanged() {
        Cursor before = db.getLastUpdate();
        assertTrue(before.moveToNext());
        assertEquals("10/29/2020 8:41:00 PM", before.getString(0));

        // The new value comes first and the current one second; afterwards exactly one row
        // remains, holding the new value.
        db.updatelastUpdate("11/05/2020 10:00:00 AM", "10/29/2020 8:41:00 PM");
        Cursor after = db.getLastUpdate();
        assertTrue(after.moveToNext());
        assertEquals("11/05/2020 10:00:00 AM", after.getString(0));
        assertFalse(after.moveToNext());
    }
}
