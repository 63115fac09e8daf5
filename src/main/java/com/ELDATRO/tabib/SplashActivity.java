/*
 * Enables Firebase Realtime Database disk persistence and then immediately hands off to
 * MainActivity, closing itself. setPersistenceEnabled must come before the database instance is
 * used anywhere else. The other methods hold helpers for reading doctors from DatabaseHelper,
 * preparing the local database, and copying a bundled database file out of assets.
 */
package com.ELDATRO.tabib;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.FirebaseDatabase;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SplashActivity extends AppCompatActivity {
    ArrayList<Doctor> listData =new ArrayList<>();
    ArrayList<String> listDate =new ArrayList<>();
    ArrayList<FirebaseDoctor> firebaseDoctors =new ArrayList<>();
    boolean isConnected = true;
    DatabaseHelper mDatabaseHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Calling this after the Firebase database instance has been used throws an exception, so
        // it has to run here, first.
        database.setPersistenceEnabled(true);

        Intent intent=new Intent(this,MainActivity.class);
        startActivity(intent);

        // Finishing removes the splash screen from the back stack, so Back from MainActivity does
        // not return to it.
        finish();

    }

    /**
     * Rebuilds listData and listDate from every row in DatabaseHelper.getData(); listDate index i
     * holds the date for listData index i.
     */
    public void intlist(){

        Cursor data = mDatabaseHelper.getData();
        listData.clear();
        listDate.clear();

        while(data.moveToNext()){
            //read the row's columns and add a Doctor to the list

            String name=data.getString(1);
            int id =data.getInt(0);
            String accurate =data.getString(4);
            String specialty =data.getString(3);
            String date =data.getString(10);
            listDate.add(date);

            Doctor doctor = new Doctor(name,accurate,specialty,id);
            listData.add(doctor);
        }
        data.close();
    }

    /**
     * Copies the bundled database only when checkDataBase reports it missing, then opens it
     * writable and runs update. If update sets whenupdate, a fresh helper replaces the old one.
     */
    public void checkDB(){
        if(!mDatabaseHelper.checkDataBase()){
            mDatabaseHelper.copy();
        }
        mDatabaseHelper.openwr();
        mDatabaseHelper.update();
        if (mDatabaseHelper.whenupdate)
            mDatabaseHelper = new DatabaseHelper(this);
    }

    public void copy(){
        // database path
        String outFileName = "/data/data/com.ELDATRO.tabib/databases/fir-project-3e43d.firebaseio.com_default";

        // name of databases that is in assets directory
        String databasefilename = "fir-project-3e43d.firebaseio.com_default";
        // Try-with-resources closes both streams even when a read or write fails.
        try (OutputStream myOutput = new FileOutputStream(outFileName);
             InputStream myInput = getAssets().open(databasefilename)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop; each pass writes only the
            // bytes actually read, up to 1024.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
