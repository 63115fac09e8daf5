/*
 * Lists doctors passed in as a serialized ArrayList of Doctor2 under the "arr" extra, shown
 * through ListAdapter2 below a header note. When a row is tapped, it looks up the full database
 * row by the doctor's id. It then copies the row's columns into extras and opens MapsActivity with
 * them.
 */
package com.ELDATRO.tabib;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class SpecialActivity extends AppCompatActivity {

    private static final String TAG = "SpecialActivity";
    DatabaseHelper mDatabaseHelper;
    ListAdapter2 adapter;
    private AdView mAdView;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special);

        getSupportActionBar().hide(); //hide the title bar
        mDatabaseHelper = new DatabaseHelper(this);

        mListView =  findViewById(R.id.listView2);

        // Inflated without a parent and added as a header, which shifts every list position by
        // one.
        View header = getLayoutInflater().inflate(R.layout.spec_note, null);
        mListView.addHeaderView(header);


        // The list comes from the caller, not the database; a missing "arr" extra gives null to
        // the adapter.
        ArrayList<Doctor2> arrayList = (ArrayList<Doctor2>) getIntent().getSerializableExtra("arr");
        adapter=new ListAdapter2(SpecialActivity.this, arrayList);
        mListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position 0 is the header view
                if (position < 1) {
                    return;
                }
                // Subtracting one undoes the header offset: list position 3 reads adapter element
                // 2.
                int ID =adapter.arrayList.get(position-1).getDrid();

                // Columns are read by index 0 to 10 below, so the query's column order must match
                // that layout.
                Cursor data = mDatabaseHelper.getItemID(ID); //get the row associated with that id

                int itemID = -1;
                String itemName="";
                String itemCity="";
                String itemSpecialty="";
                String itemAccurateSpecialty="";
                String itemAddress="";
                String itemPhone="";
                String itemDescription="";
                String itemLongitude="";
                String itemLatitude="";
                String itemDate="";

                // If more than one row matches, the last row's values win. If none match, itemID
                // stays -1 and no screen is opened.
                while (data.moveToNext()){
                    itemID = data.getInt(0);
                    itemName = data.getString(1);
                    itemCity =data.getString(2);
                    itemSpecialty=data.getString(3);
                    itemAccurateSpecialty=data.getString(4);
                    itemAddress=data.getString(5);
                    itemPhone=data.getString(6);
                    itemDescription=data.getString(7);
                    itemLongitude=data.getString(8);
                    itemLatitude=data.getString(9);
                    itemDate=data.getString(10);
                }
                data.close();
                if(itemID > -1){
                    Intent intent = new Intent(SpecialActivity.this, MapsActivity.class);
                    intent.putExtra("id", itemID);
                    intent.putExtra("name", itemName);
                    intent.putExtra("City", itemCity);
                    intent.putExtra("Specialty", itemSpecialty);
                    intent.putExtra("AccurateSpecialty", itemAccurateSpecialty);
                    intent.putExtra("Address", itemAddress);
                    // Keys must match the ones MapsActivity reads, including the capitalised
                    // "City", "Latitude" and the rest.
                    intent.putExtra("Phone", itemPhone);
                    intent.putExtra("Description", itemDescription);
                    intent.putExtra("Longitude", itemLongitude);
                    intent.putExtra("Latitude", itemLatitude);
                    intent.putExtra("Date", itemDate);
                    startActivity(intent);
                }
            }
        });

    }
}
