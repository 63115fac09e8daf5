/*
 * Shows a searchable list of doctors read from a local database, with a navigation drawer for
 * other screens. onCreate makes sure the database exists and is up to date, adds a header row
 * holding the search box and two spinners, and loads every doctor row into a filtering
 * ListAdapter. The same pass over the rows builds the spinners' specialty and region choices.
 * Typing filters by text and hides the other header controls; spinner changes filter by specialty
 * and region together. Tapping a row re-reads that doctor's full record and sends it to
 * MapsActivity as extras.
 */
package com.ELDATRO.tabib;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Also listens for drawer clicks, so every navigation menu tap arrives in
 * onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    private static final String TAG = "MainActivity";

    private ListView mListView;
    DatabaseHelper mDatabaseHelper;
    EditText txtsearchname;
    TextView btnspc,txv1,txv2,txv3;
    ListAdapter adapter;
    Spinner spinneradd, spinnerspec;
    ProgressDialog  TempDialog;

    private AdView mAdView;

    /**
     * Each flag becomes true after its spinner's first onItemSelected call, which happens when the
     * adapter is attached rather than on a user choice.
     */
    private boolean
            mSpinnerInitialized1,mSpinnerInitialized2;

    /**
     * Expanded state of the hospitals group in the drawer; false means the next tap on the group
     * header expands it.
     */
    boolean hospitalsShown = false;
    /**
     * Expanded state of the numbers group, toggled the same way as hospitalsShown.
     */
    boolean numbersShown = false;

    /**
     * Subset of doctors with specific ids, handed to SpecialActivity; final so the same list
     * object is passed each time.
     */
    final ArrayList<Doctor2> listData2 = new ArrayList<>();
    /**
     * Choices for the region spinner and the specialty spinner, each starting with a fixed first
     * entry and then unique values in first-seen order.
     */
    List<String> listregion = new ArrayList<>();
    List<String> listrspec = new ArrayList<>();
    ArrayList<FirebaseDoctor> firebaseDoctors = new ArrayList<>();
    /**
     * Every doctor row as loaded by intlist; the list adapter is built over this list.
     */
    ArrayList<Doctor> listData = new ArrayList<>();
    ArrayList<Doctor> listData3 = new ArrayList<>();
    ArrayList<String> listDate = new ArrayList<>();
    ArrayList<String> listDatefir = new ArrayList<>();
    ArrayList<Integer> listidfir = new ArrayList<>();
    boolean isUpdated = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Forces right-to-left layout on the whole window whatever the device locale, to match the
        // Arabic text.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer,
                toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Puts the toolbar's drawer icon in step with the drawer's current open or closed state.
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // Marks the first drawer entry as the current screen.
        navigationView.getMenu().getItem(0).setChecked(true);


        mDatabaseHelper = new DatabaseHelper(this);

        mListView = findViewById(R.id.listView);
        // Must run before any read, because it may copy the database file in and may replace
        // mDatabaseHelper with a fresh instance.
        checkDB();


        // Inflated with no parent and added as a header, so it takes list position 0 and every
        // doctor row sits one position lower than its adapter index.
        View hView =  getLayoutInflater().inflate(R.layout.list_header, null);
        // The header is added before intlist() attaches the adapter, which older platform versions
        // require for header views.
        mListView.addHeaderView(hView);
        intlist();

        txtsearchname=hView.findViewById(R.id.txtsearchname);

        spinnerspec = hView.findViewById(R.id.spinner1);
        spinneradd = hView.findViewById(R.id.spinner2);

        // Depends on intlist() having already filled listregion and listrspec.
        setSpinners();



        txv1 = hView.findViewById(R.id.textView1);
        txv2 = hView.findViewById(R.id.textView2);
        txv3 = hView.findViewById(R.id.textView3);

        // Taken from the activity layout rather than the header view.
        btnspc=findViewById(R.id.btnspc);


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        txtsearchname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Switches the adapter to text filtering (mode 1) before the filter runs, so it
                // matches on the typed text.
                adapter.changesw(1);
                adapter.getFilter().filter(charSequence.toString());

                // While text is present the spinners, labels and toolbar are hidden so the results
                // have room; clearing the text brings them back.
                if (txtsearchname.getText().toString().length() != 0) {
                    spinneradd.setVisibility(View.GONE);
                    spinnerspec.setVisibility(View.GONE);
                    txv1.setVisibility(View.GONE);
                    txv2.setVisibility(View.GONE);
                    txv3.setVisibility(View.GONE);
                    getSupportActionBar().hide();
                    txtsearchname.requestFocus();
                } else
                {
                    spinneradd.setVisibility(View.VISIBLE);
                    spinnerspec.setVisibility(View.VISIBLE);
                    txv1.setVisibility(View.VISIBLE);
                    txv2.setVisibility(View.VISIBLE);
                    txv3.setVisibility(View.VISIBLE);
                    getSupportActionBar().show();
                    // Resetting both spinners to the first entry drops any earlier specialty or
                    // region filter; if a selection actually changes, the spinner listeners filter
                    // again in mode 2.
                    spinnerspec.setSelection(0);
                    spinneradd.setSelection(0);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        spinnerspec.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Skips the call caused by attaching the adapter, so the list is not filtered
                // before the user picks anything.
                if (!mSpinnerInitialized1) {
                    mSpinnerInitialized1 = true;
                    return;
                }
                else{
                    adapter.changesw(2);
                    // Both spinners' current values are passed, so changing the specialty keeps
                    // the chosen region, and the other way round.
                    adapter.setSelected(spinnerspec.getSelectedItem().toString(),spinneradd.getSelectedItem().toString());
                    // The constraint is a fixed string; in mode 2 the criteria are the ones given
                    // to setSelected on the line above.
                    adapter.getFilter().filter("ss");

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

        spinneradd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same first-call skip as the specialty spinner, with its own flag.
                if (!mSpinnerInitialized2) {
                    mSpinnerInitialized2 = true;
                    return;
                }
                else
                {
                    adapter.changesw(2);
                    adapter.setSelected(spinnerspec.getSelectedItem().toString(),spinneradd.getSelectedItem().toString());
                    adapter.getFilter().filter("ss");

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Position 0 is the search header, not a doctor
                if (i < 1) {
                    return;
                }
                // Subtracts one for the header row, so tapping position 1 reads adapter.arrayList
                // index 0; positions follow the adapter's list, not listData.
                int did = adapter.arrayList.get(i-1).getDrid();

                // Load the full record of the selected doctor
                Cursor data = mDatabaseHelper.getItemID(did);
                int itemID = -1;
                String name = "";
                String city = "";
                String spc = "";
                String aspc = "";
                String address = "";
                String phone = "";
                String desc = "";
                String longi = "";
                String lati = "";
                String update = "";
                // Columns are read by position, 0 through 10; if several rows come back, the last
                // one wins.
                while (data.moveToNext()) {
                    itemID = data.getInt(0);
                    name = data.getString(1);
                    city = data.getString(2);
                    spc = data.getString(3);
                    aspc = data.getString(4);
                    address = data.getString(5);
                    phone = data.getString(6);
                    desc = data.getString(7);
                    longi = data.getString(8);
                    lati = data.getString(9);
                    update = data.getString(10);
                }
                data.close();
                // itemID stays -1 when the query returns no row, and then no screen is opened.
                if (itemID > -1) {
                    Intent editScreenIntent = new Intent(MainActivity.this, MapsActivity.class);
                    editScreenIntent.putExtra("id", itemID);
                    editScreenIntent.putExtra("name", name);
                    editScreenIntent.putExtra("City", city);
                    editScreenIntent.putExtra("Specialty", spc);
                    editScreenIntent.putExtra("AccurateSpecialty", aspc);
                    editScreenIntent.putExtra("Address", address);
                    editScreenIntent.putExtra("Phone", phone);
                    editScreenIntent.putExtra("Description", desc);
                    editScreenIntent.putExtra("Longitude", longi);
                    editScreenIntent.putExtra("Latitude", lati);
                    editScreenIntent.putExtra("Date", update);
                    startActivity(editScreenIntent);
                }
            }
        });
        // Opens SpecialActivity with the listData2 subset.
        btnspc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent editScreenIntent = new Intent(MainActivity.this, SpecialActivity.class);
                // Passed as a Serializable ArrayList, so Doctor2 must be serializable for the
                // extra to be written.
                editScreenIntent.putExtra("arr", listData2);
                // The button's background is changed on tap; onResume puts back the normal one
                // when the user returns.
                btnspc.setBackgroundResource(R.drawable.tabibi_button_special_anm);
                startActivity(editScreenIntent);

            }
        });


    }

    /**
     * Deletes doctor ids 70 through 97, which is 28 calls, then sets the helper's last-update
     * values to two fixed timestamp strings.
     */
    public void change(){

        for(int i = 70;i<98;i++)
        {
            mDatabaseHelper.deleteDoctor(i);
        }
        mDatabaseHelper.updatelastUpdate("10/29/2020 8:41:00 PM", "10/29/2020 8:42:00 PM");
    }
    @Override
    public void onResume(){

        super.onResume();
        // Undoes the background set in the btnspc click handler.
        btnspc.setBackgroundResource(R.drawable.tabib_button_special_back);
    }


    /**
     * Rebuilds the doctor list and the spinner choices from one pass over getData(), then attaches
     * a new adapter.
     */
    public void intlist(){

        // In this query's rows column 0 is the id, 1 the name, 3 the specialty, 4 the city and 10
        // the update value.
        Cursor data = mDatabaseHelper.getData();

        // These four lists are cleared so each call starts them from nothing.
        listData.clear();
        listDate.clear();
        listrspec.clear();
        listregion.clear();

        // The fixed first entry sits at index 0 in both spinner lists, which is the position the
        // search-clearing code selects.
        listregion.add("الكل");
        listrspec.add("الكل");

        while (data.moveToNext()) {

            String name = data.getString(1);
            int id = data.getInt(0);
            String city = data.getString(4);
            String spc = data.getString(3);
            String update = data.getString(10);
            listDate.add(update);
            // contains keeps each value once and in first-seen order; cities A, B, A give the list
            // [first entry, A, B].
            if(!listregion.contains(city)) {
                listregion.add(city);
            }
            if(!listrspec.contains(spc)) {
                listrspec.add(spc);
            }

            Doctor doctor = new Doctor(name, city, spc,id);
            listData.add(doctor);


            // Only rows with one of these seven ids also go into listData2, with column 7 read as
            // the extra specialty field.
            if((id==840)||(id==890)||(id==930)||(id==935)||(id==941)||(id==13)||(id==1377)) {
                String aspc = data.getString(7);
                Doctor2 doctor2 = new Doctor2(name, city, spc,aspc, id);
                listData2.add(doctor2);
            }
        }
        data.close();

        // A new adapter over listData is built on every call, replacing the one on the ListView.
        adapter = new ListAdapter(MainActivity.this, listData);
        mListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }
    /**
     * Gives the region list to spinneradd and the specialty list to spinnerspec, despite their
     * layout ids spinner2 and spinner1.
     */
    public void setSpinners()
    {

        // The adapter wraps listregion itself, so items added to that list later show after
        // notifyDataSetChanged.
        ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<>(
                getApplication().getApplicationContext(), android.R.layout.simple_spinner_item, listregion);
        spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinneradd.setAdapter(spinnerArrayAdapter1);

        spinnerArrayAdapter1.notifyDataSetChanged();

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
                getApplication().getApplicationContext(), android.R.layout.simple_spinner_item, listrspec);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerspec.setAdapter(spinnerArrayAdapter);
        spinnerArrayAdapter.notifyDataSetChanged();
    }

    /**
     * Makes sure the database is present, open for writing and updated before the screen reads it.
     */
    public void checkDB(){

        // Copies the database in only when checkDataBase reports it missing.
        if(!mDatabaseHelper.checkDataBase()) {
            mDatabaseHelper.copy();
        }
        mDatabaseHelper.openwr();

        mDatabaseHelper.update();

        // When the helper reports that an update ran, a new helper is created and stored in the
        // field, which all later reads use.
        if(mDatabaseHelper.whenupdate) {
            mDatabaseHelper = new DatabaseHelper(this);
        }

    }



    /**
     * Back first clears a search, then closes an open drawer, and only then leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if(txtsearchname.getText().toString().length()!=0) {
            // Setting empty text fires onTextChanged, which shows the spinners, labels and toolbar
            // again.
            txtsearchname.setText("");
        }
        else {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                super.onBackPressed();
            }
        }
    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // The drawer closes for every item except the group toggles
        boolean closeDrawer = true;
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Lets the tapped item show as checked in the drawer.
        item.setCheckable(true);

        if (id == R.id.nav_home) {

            // Home is this screen, so it only closes the drawer.
            closeDrawer = true;
        } else if (id == R.id.nav_spec) {

            Intent editScreenIntent = new Intent(MainActivity.this, SpecialActivity.class);
            // Same extra and target as the btnspc button.
            editScreenIntent.putExtra("arr",listData2);
            startActivity(editScreenIntent);
        } else if (id == R.id.nav_about) {
            Intent editScreenIntent = new Intent(MainActivity.this, AboutActivity.class);
            startActivity(editScreenIntent);
        } else if (id == R.id.nav_adv) {
            Intent editScreenIntent = new Intent(MainActivity.this, AdvwithusActivity.class);
            startActivity(editScreenIntent);

        } else if (id == R.id.nav_cont) {
            Intent editScreenIntent = new Intent(MainActivity.this, ContactusActivity.class);
            startActivity(editScreenIntent);
        } else if (id == R.id.nav_share) {
            // Sends a plain-text subject and link through the system chooser, so the user picks
            // the app to share with.
            Intent myIntent = new Intent(Intent.ACTION_SEND);
            myIntent.setType("text/plain");
            String shareSubBody = "طبيب";
            myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubBody);
            myIntent.putExtra(Intent.EXTRA_TEXT , "https://play.google.com/store/apps/details?id=com.ELDATRO.tabib");
            startActivity(Intent.createChooser(myIntent,"Share via"));

        }
        else if (id == R.id.nav_hosp) {

            // The two group headers only expand or collapse their items, so the drawer stays open
            // for them.
            closeDrawer = false;
            // Collapsing: the header gets the left-chevron icon and all eleven hospital items are
            // hidden.
            if(hospitalsShown)
            {
            NavigationView navigationView = findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(this);
            Menu nav_Menu = navigationView.getMenu();
            MenuItem item1 = nav_Menu.findItem(R.id.nav_hosp);
            item1.setIcon(R.drawable.ic_chevron_left);
            MenuItem itemh1 = nav_Menu.findItem(R.id.nav_h1);
            itemh1.setVisible(false);

            MenuItem itemh2 = nav_Menu.findItem(R.id.nav_h2);
            itemh2.setVisible(false);

            MenuItem itemh3 = nav_Menu.findItem(R.id.nav_h3);
            itemh3.setVisible(false);

            MenuItem itemh4 = nav_Menu.findItem(R.id.nav_h4);
            itemh4.setVisible(false);

            MenuItem itemh5 = nav_Menu.findItem(R.id.nav_h5);
            itemh5.setVisible(false);

            MenuItem itemh6 = nav_Menu.findItem(R.id.nav_h6);
            itemh6.setVisible(false);

            MenuItem itemh7 = nav_Menu.findItem(R.id.nav_h7);
            itemh7.setVisible(false);

            MenuItem itemh8 = nav_Menu.findItem(R.id.nav_h8);
            itemh8.setVisible(false);

            MenuItem itemh9 = nav_Menu.findItem(R.id.nav_h9);
            itemh9.setVisible(false);

            MenuItem itemh10 = nav_Menu.findItem(R.id.nav_h10);
            itemh10.setVisible(false);

            MenuItem itemh11 = nav_Menu.findItem(R.id.nav_h11);
            itemh11.setVisible(false);
            hospitalsShown = false;
            }
            else if(!hospitalsShown) {
                NavigationView navigationView = findViewById(R.id.nav_view);
                navigationView.setNavigationItemSelectedListener(this);
                Menu nav_Menu = navigationView.getMenu();
                MenuItem item1 = nav_Menu.findItem(R.id.nav_hosp);
                item1.setIcon(R.drawable.ic_expand_more_down);
                MenuItem itemh1 = nav_Menu.findItem(R.id.nav_h1);
                itemh1.setVisible(true);

                MenuItem itemh2 = nav_Menu.findItem(R.id.nav_h2);
                itemh2.setVisible(true);

                MenuItem itemh3 = nav_Menu.findItem(R.id.nav_h3);
                itemh3.setVisible(true);

                MenuItem itemh4 = nav_Menu.findItem(R.id.nav_h4);
                itemh4.setVisible(true);

                MenuItem itemh5 = nav_Menu.findItem(R.id.nav_h5);
                itemh5.setVisible(true);

                MenuItem itemh6 = nav_Menu.findItem(R.id.nav_h6);
                itemh6.setVisible(true);

                MenuItem itemh7 = nav_Menu.findItem(R.id.nav_h7);
                itemh7.setVisible(true);

                MenuItem itemh8 = nav_Menu.findItem(R.id.nav_h8);
                itemh8.setVisible(true);

                MenuItem itemh9 = nav_Menu.findItem(R.id.nav_h9);
                itemh9.setVisible(true);

                MenuItem itemh10 = nav_Menu.findItem(R.id.nav_h10);
                itemh10.setVisible(true);

                MenuItem itemh11 = nav_Menu.findItem(R.id.nav_h11);
                itemh11.setVisible(true);
                hospitalsShown = true;
            }
        }

        else if(id == R.id.nav_h1){
            Intent editScreenIntent = new Intent(MainActivity.this, HospitalActivity.class);
            // The hname extra, h1 through h11, tells HospitalActivity which hospital was chosen;
            // each branch below differs only in this value.
            editScreenIntent.putExtra("hname", "h1");
            startActivity(editScreenIntent);
        }

        else if(id == R.id.nav_h2){
            Intent editScreenIntent = new Intent(MainActivity.this, HospitalActivity.class);
            editScreenIntent.putExtra("hname", "h2");
            startActivity(editScreenIntent);
        }

        else if(id == R.id.nav_h3){
            Intent editScreenIntent = new Intent(MainActivity.this, HospitalActivity.class);
            editScreenIntent.putExtra("hname", "h3");
            startActivity(editScreenIntent);
        }

        else if(id == R.id.nav_h4){
            Intent editScreenIntent = new Intent(MainActivity.this, HospitalActivity.class);
            editScreenIntent.putExtra("hname", "h4");
            startActivity(editScreenIntent);
        }

        else if(id == R.id.nav_h5){
            Intent editScreenIntent = new Intent(MainActivity.this, HospitalActivity.class);
            editScreenIntent.putExtra("hname", "h5");
            startActivity(editScreenIntent);
        }

        else if(id == R.id.nav_h6){
            Intent editScreenIntent = new Intent(MainActivity.this, HospitalActivity.class);
            editScreenIntent.putExtra("hname", "h6");
            startActivity(editScreenIntent);
        }

        else if(id == R.id.nav_h7){
            Intent editScreenIntent = new Intent(MainActivity.this, HospitalActivity.class);
            editScreenIntent.putExtra("hname", "h7");
            startActivity(editScreenIntent);
        }

        else if(id == R.id.nav_h8){
            Intent editScreenIntent = new Intent(MainActivity.this, HospitalActivity.class);
            editScreenIntent.putExtra("hname", "h8");
            startActivity(editScreenIntent);
        }

        else if(id == R.id.nav_h9){
            Intent editScreenIntent = new Intent(MainActivity.this, HospitalActivity.class);
            editScreenIntent.putExtra("hname", "h9");
            startActivity(editScreenIntent);
        }

        else if(id == R.id.nav_h10){
            Intent editScreenIntent = new Intent(MainActivity.this, HospitalActivity.class);
            editScreenIntent.putExtra("hname", "h10");
            startActivity(editScreenIntent);
        }

        else if(id == R.id.nav_h11){
            Intent editScreenIntent = new Intent(MainActivity.this, HospitalActivity.class);
            editScreenIntent.putExtra("hname", "h11");
            startActivity(editScreenIntent);
        }

        else if (id == R.id.nav_ttt) {

            closeDrawer = false;
            // Works like the hospitals group, with five items t1 through t5 and the numbersShown
            // flag.
            if(numbersShown)
            {
                NavigationView navigationView = findViewById(R.id.nav_view);
                navigationView.setNavigationItemSelectedListener(this);
                Menu nav_Menu = navigationView.getMenu();
                MenuItem item1 = nav_Menu.findItem(R.id.nav_ttt);
                item1.setIcon(R.drawable.ic_chevron_left);

                MenuItem itemt1 = nav_Menu.findItem(R.id.nav_t1);
                itemt1.setVisible(false);

                MenuItem itemt2 = nav_Menu.findItem(R.id.nav_t2);
                itemt2.setVisible(false);

                MenuItem itemt3 = nav_Menu.findItem(R.id.nav_t3);
                itemt3.setVisible(false);

                MenuItem itemt4 = nav_Menu.findItem(R.id.nav_t4);
                itemt4.setVisible(false);

                MenuItem itemt5= nav_Menu.findItem(R.id.nav_t5);
                itemt5.setVisible(false);

                numbersShown = false;
            }
            else if(!numbersShown) {
                NavigationView navigationView = findViewById(R.id.nav_view);
                navigationView.setNavigationItemSelectedListener(this);
                Menu nav_Menu = navigationView.getMenu();
                MenuItem item1 = nav_Menu.findItem(R.id.nav_ttt);
                item1.setIcon(R.drawable.ic_expand_more_down);
                MenuItem itemt1 = nav_Menu.findItem(R.id.nav_t1);
                itemt1.setVisible(true);

                MenuItem itemt2 = nav_Menu.findItem(R.id.nav_t2);
                itemt2.setVisible(true);

                MenuItem itemt3 = nav_Menu.findItem(R.id.nav_t3);
                itemt3.setVisible(true);

                MenuItem itemt4 = nav_Menu.findItem(R.id.nav_t4);
                itemt4.setVisible(true);

                MenuItem itemt5= nav_Menu.findItem(R.id.nav_t5);
                itemt5.setVisible(true);

                numbersShown = true;
            }
        }

        else if(id == R.id.nav_t1){
            // ACTION_DIAL opens the dialer with the number filled in but places no call, so no
            // call permission is needed; t2 through t5 differ only in the number.
            Uri uri = Uri.parse("tel:104");
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        }
        else if(id == R.id.nav_t2){
            Uri uri = Uri.parse("tel:122");
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        }
        else if(id == R.id.nav_t3){
            Uri uri = Uri.parse("tel:115");
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        }
        else if(id == R.id.nav_t4){
            Uri uri = Uri.parse("tel:130");
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        }
        else if(id == R.id.nav_t5){
            Uri uri = Uri.parse("tel:400");
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        }



    // Reached for every item; only the two group headers set closeDrawer to false.
    if(closeDrawer) {
            DrawerLayout drawerbtn = findViewById(R.id.drawer_layout);
            drawerbtn.closeDrawer(GravityCompat.START);
        }

        // Returning true tells the NavigationView to show the item as selected.
        return true;

    }


}
