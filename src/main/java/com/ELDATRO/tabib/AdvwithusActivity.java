/*
 * Shows a static screen built from the activity_advwithus layout, with the action bar hidden.
 */
package com.ELDATRO.tabib;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AdvwithusActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advwithus);
        getSupportActionBar().hide();
    }
}
