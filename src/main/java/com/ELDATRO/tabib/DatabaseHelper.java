/*
 * Wraps an encrypted SQLCipher database whose file carries the doctors table's name and is filled
 * from a bundled asset, not built by onCreate. Every access opens it through getWritableDatabase
 * with the same passphrase literal. Reads return raw cursors over the doctors table or the
 * LastUpdate table. Inserts and updates take their values from a FirebaseDoctor, whose Region
 * lands in the AccurateSpecialty column. A version change only raises a flag in onUpgrade; update
 * later deletes the file and copies the asset again.
 */
package com.ELDATRO.tabib;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = "DatabaseHelper";
    /**
     * Set by onUpgrade and held only on this instance. update therefore sees it only if this same
     * helper has already opened the database, for example through openwr.
     */
    public  boolean whenupdate = false;
    private static final String TABLE_NAME = "tabib";
    private static final String COL1 = "ID";
    private static final String COL2 = "Name";
    private static final String COL3 = "City";
    private static final String COL4 = "Specialty";
    private static final String COL5 = "AccurateSpecialty";
    private static final String COL6 = "Address";
    private static final String COL7 = "Phone";
    private static final String COL8 = "Description";
    private static final String COL9 = "Longitude";
    private static final String COL10 = "Latitude";
    private static final String COL11 = "Date";
    private final Context mContext;

    public DatabaseHelper(Context context) {

        // The file name equals the table name, and version 29 decides whether opening calls
        // onUpgrade. copy and checkDataBase build their file paths from the same name.
        super(context, TABLE_NAME, null, 29);
        mContext = context;


    }
    /**
     * Left empty because the tables arrive with the asset that copy writes over the database file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        whenupdate = true;


    }
    /**
     * Opening the database is what triggers onUpgrade, so calling this first lets whenupdate be
     * set before update checks it.
     */
    public void openwr(){
        getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
    }

    public Cursor getData() {
        SQLiteDatabase db = getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        // The cursor is returned open, and the caller is responsible for closing it.
        Cursor data = db.rawQuery("SELECT * FROM " + TABLE_NAME, null);
        return data;
    }
    public Cursor getLastUpdate() {
        SQLiteDatabase db = getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        Cursor data = db.rawQuery("SELECT * FROM LastUpdate" , null);
        return data;
    }


    public void deleteDoctor(int id) {
        SQLiteDatabase db = getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        String qry = "DELETE FROM " + TABLE_NAME + " WHERE " +
                COL1 + " = '" + id + "'";

        db.execSQL(qry);
    }
    public void updateDoctor(FirebaseDoctor child3) {
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        // The ten SET placeholders and the one WHERE placeholder match the eleven values below in
        // order. String.valueOf turns a null object field into the text "null" rather than SQL
        // NULL.
        String qry1 = "UPDATE "+TABLE_NAME+" SET "+ COL2 +" = ?,"+COL3+" = ?,"+COL4+" = ?,"+COL5+" = ?,"+COL6+" = ?,"+COL7+" = ?,"+COL8+" = ?,"+COL9+" = ?,"+COL10+" = ?,"+COL11+" = ? WHERE "+COL1 +" = ?";

        // Values are bound as text, as the columns were previously written in quotes
        db.execSQL(qry1, new Object[]{
                String.valueOf(child3.Name), String.valueOf(child3.City), String.valueOf(child3.Specialty),
                String.valueOf(child3.Region), String.valueOf(child3.Address), String.valueOf(child3.Phone),
                String.valueOf(child3.Description), String.valueOf(child3.Longitude), String.valueOf(child3.Latitude),
                String.valueOf(child3.Date), String.valueOf(child3.id)});
    }
    public void updatelastUpdate(String lastupdate,String lastupdate2) {
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        // Rewrites the LU value in rows that currently hold the second argument. If no row
        // matches, nothing changes and no error is raised.
        String qry1 = "UPDATE LastUpdate SET LU = ? WHERE LU = ?";

        db.execSQL(qry1, new Object[]{String.valueOf(lastupdate), String.valueOf(lastupdate2)});
    }

    public void insertDoctor(FirebaseDoctor child3) {
        SQLiteDatabase db = this.getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL1, child3.id);
        contentValues.put(COL2, child3.Name);
        contentValues.put(COL3, child3.City);
        contentValues.put(COL4, child3.Specialty);
        contentValues.put(COL5, child3.Region);
        contentValues.put(COL6, child3.Address);
        contentValues.put(COL7, child3.Phone);
        contentValues.put(COL8, child3.Description);
        contentValues.put(COL9, child3.Longitude);
        contentValues.put(COL10, child3.Latitude);
        contentValues.put(COL11, child3.Date);


        // db.insert signals a failed row by returning -1 instead of throwing, and that result is
        // not used here.
        db.insert( TABLE_NAME, null, contentValues);

    }
    public boolean checkDataBase() {
        // SQLCipher's native libraries must be loaded before any database opens. The check below
        // only inspects the file itself.
        SQLiteDatabase.loadLibs(mContext);
        boolean checkDB = false;
        try {

            File databaseFile = mContext.getDatabasePath(TABLE_NAME);
            File parent = databaseFile.getParentFile();
            if ( parent != null) {
                if (!parent.exists()) {
                    // Creating the databases directory lets copy open a FileOutputStream at that
                    // path later, which would fail if the parent directory were missing.
                    parent.mkdirs();
                }
                // Returns true only when the file exists; a null parent leaves the result false.
                checkDB = databaseFile.exists();

            }
        }
        catch (SQLiteException ex) {
            ex.printStackTrace();
            }
        return checkDB;
    }

    public void copy(){
        // Copy the bundled database from the assets over the app's database file
        String outFileName = mContext.getDatabasePath(TABLE_NAME).getPath();
        try (OutputStream myOutput = new FileOutputStream(outFileName);
             InputStream myInput = mContext.getAssets().open(TABLE_NAME)) {
            // Copies in 1024-byte chunks until read returns -1 at end of stream. An I/O failure is
            // only printed, and the open below still runs.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer))>0){
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Opens the freshly written file with the passphrase so the helper reads its stored
        // version.
        getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");

    }
    public void update(){

               // Acts only after onUpgrade has fired on this instance. It deletes the database and
               // restores the bundled copy, so rows written earlier by insertDoctor or
               // updateDoctor are lost.
               if (whenupdate){
                   getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");


                            mContext.deleteDatabase(TABLE_NAME);
                            copy();
               }



    }
    public Cursor getItemID(int id) {
        SQLiteDatabase db = getWritableDatabase("DATABASE_PASSPHRASE_PLACEHOLDER");
        String qry = "SELECT * " +
                " FROM " + TABLE_NAME +
                " WHERE " + COL1 + " = '" + id + "'";
        // Returns an open cursor that is empty when no row has that ID.
        Cursor data = db.rawQuery(qry, null);
        return data;
    }
}
