/*
 * Shows one doctor's details from the launching intent's extras and marks the doctor's location on
 * a Google Map. onCreate fills the text views, parses the coordinates into Lati and Longi, wires
 * the back and share buttons, and asks for the map asynchronously. onMapReady stores the map in
 * mMap, places the marker, loads the banner ad, and only then wires the navigation button and the
 * phone number. Sharing needs mMap, so it does nothing until the map is ready. The shared image
 * combines a render of the details layout with a map snapshot.
 */
package com.ELDATRO.tabib;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady runs; the share handler checks it before asking for a snapshot.
     */
    private GoogleMap mMap;
    private String selectedName;
    private String selectedCity;
    private String selectedSpecialty;
    private String selectedAccurateSpecialty;
    private String selectedAddress;
    private String selectedPhone;
    private String selectedDescription;
    private String selectedLongitude;
    private String selectedLatitude;
    private String selectedDate;
    private int selectedID;
    /**
     * Parsed once in onCreate; used for the marker, the camera and the navigation query.
     */
    private double Lati;
    private double Longi;
    private AdView mAdView;
    private TextView btngomap;
    private ScrollView scrollView;
    TextView tname;
    TextView tcity;
    TextView taddress;
    TextView tspec;
    TextView tphone;
    TextView tdesc;
    TableRow tabledesc;
    TableRow tabledesc2;
    TableRow tablephone;
    TableRow tablephone2;
    ImageView share_img;
    ImageView Back_img;
    LinearLayout Maps_Linear_Main;
    private static final String TAG = "MapsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        tname = findViewById(R.id.textname2);
        tcity = findViewById(R.id.textcity2);
        taddress = findViewById(R.id.textaddress2);
        tspec = findViewById(R.id.textspec2);
        tphone = findViewById(R.id.textphone2);
        tdesc = findViewById(R.id.textdesc2);
        tabledesc=findViewById(R.id.tabledesc);
        tabledesc2=findViewById(R.id.tabledesc2);
        tablephone=findViewById(R.id.tablephone);
        tablephone2=findViewById(R.id.tablephone2);
        scrollView=findViewById(R.id.scrollview);
        btngomap=findViewById(R.id.btngomap);
        Maps_Linear_Main=findViewById(R.id.Maps_Linear_Main);
        share_img=findViewById(R.id.Image_Share_ViewItem);
        Back_img=findViewById(R.id.Image_Back_ViewItem);
        Intent intent = getIntent();
        selectedName=intent.getStringExtra("name");
        selectedCity=intent.getStringExtra("City");
        selectedSpecialty=intent.getStringExtra("Specialty");
        selectedAccurateSpecialty=intent.getStringExtra("AccurateSpecialty");
        selectedAddress=intent.getStringExtra("Address");
        selectedPhone=intent.getStringExtra("Phone");
        selectedDescription=intent.getStringExtra("Description");
        selectedLongitude=intent.getStringExtra("Longitude");
        selectedLatitude=intent.getStringExtra("Latitude");
        selectedDate=intent.getStringExtra("Date");

        tname.setText(selectedName);
        tcity.setText(selectedCity);
        tspec.setText(selectedSpecialty);
        taddress.setText(selectedAddress);
        // The row can hold the literal text "null" as well as a real null, so both are shown as an
        // empty field; the phone click handler then sees length 0 and does nothing.
        if (selectedPhone!= null && !selectedPhone.equals("null")){
            tphone.setText(selectedPhone);
        }
        else {
            tphone.setText("");
        }
        if (selectedDescription!= null && !selectedDescription.equals("null")){
            tdesc.setText(selectedDescription);
        }
        else {
            tdesc.setText("");
        }

        // Double.parseDouble throws NullPointerException on a missing extra and
        // NumberFormatException on text that is not a number, so callers must always send both
        // coordinates as numeric strings.
        Lati=Double.parseDouble(selectedLatitude);
        Longi=Double.parseDouble(selectedLongitude);

        Back_img.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        share_img.setOnClickListener(new View.OnClickListener() {
                                         public void onClick(View v) {


                                             // Runs once the map has rendered a bitmap of itself,
                                             // so the shared image includes the current map view.
                                             GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {
                                                 @Override
                                                 public void onSnapshotReady(Bitmap snapshot) {
                                                     // Maps_Linear_Main must already be laid out: a zero
                                                     // width or height makes Bitmap.createBitmap throw
                                                     // IllegalArgumentException.
                                                     Bitmap b = getBitmapFromView(Maps_Linear_Main);
                                                     // Define a bitmap with the same size as the view
                                                     Bitmap returnedBitmap = Bitmap.createBitmap(b.getWidth(), b.getHeight(), b.getConfig());
                                                     // Bind a canvas to it
                                                     Canvas canvas1 = new Canvas(returnedBitmap);
                                                     // Draw the view, then the map snapshot along its bottom edge
                                                     canvas1.drawBitmap(b, 0, 0  , null);
                                                     // Aligns the snapshot's bottom edge with the
                                                     // composite's bottom edge; for a 1080x1920 layout
                                                     // and a 1080x800 snapshot it is drawn from y = 1920
                                                     // - 800 = 1120 to the end.
                                                     canvas1.drawBitmap(snapshot, 0, b.getHeight()- snapshot.getHeight() , null);

                                                     File cachePath = new File(getCacheDir(), "images");
                                                     FileOutputStream stream;
                                                     try {
                                                         // Creates cache/images on first use; mkdirs returns
                                                         // false without error when the folder already
                                                         // exists.
                                                         cachePath.mkdirs();
                                                         // Each share replaces the previous image, so only
                                                         // one file is kept in the cache folder.
                                                         stream = new FileOutputStream(cachePath + "/image.png");// overwrites this image every time
                                                         returnedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                                         stream.close();
                                                     } catch (IOException e) {
                                                         // A write failure is only printed, and the code
                                                         // still goes on to build the share intent for the
                                                         // same path.
                                                         e.printStackTrace();
                                                     }

                                                     File newFile = new File(getCacheDir(), "images");
                                                     File imagePath = new File(newFile, "image.png");
                                                     // The authority string must match a FileProvider
                                                     // declared in the app manifest, or getUriForFile
                                                     // throws IllegalArgumentException.
                                                     Uri uri = FileProvider.getUriForFile(MapsActivity.this, "com.ELDATRO.tabib.fileprovider", imagePath);

                                                     if (uri != null) {
                                                         Intent intent = new Intent();
                                                         intent.setAction(Intent.ACTION_SEND);
                                                         intent.putExtra(Intent.EXTRA_TEXT, "تمت المشاركة عبر برنامج طبيب \n https://play.google.com/store/apps/details?id=com.ELDATRO.tabib");
                                                         // Lets the receiving app read the content URI
                                                         // without needing any storage permission of its own.
                                                         intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                         intent.setDataAndType(uri, getContentResolver().getType(uri));
                                                         intent.putExtra(Intent.EXTRA_STREAM, uri);
                                                         startActivity(Intent.createChooser(intent, "Choose an app"));
                                                     }

                                                 }
                                             };
                                             if (mMap != null) {
                                                 mMap.snapshot(callback);
                                             }

                                         }
                                     });

    }

    /**
     * Renders any laid-out view into a new ARGB_8888 bitmap of its current size. The view's
     * background is drawn first, or plain white if it has none, so transparent areas do not come
     * out black. The view's own content is drawn on top of that.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable =view.getBackground();
        if (bgDrawable!=null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Manipulates the map once available.
     * Adds a marker at the doctor's location, moves the camera there and
     * sets up the ad and the click listeners that depend on the map.
     */

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Assigning mMap here enables the share button, which checks it for null.
        mMap = googleMap;


        LatLng location = new LatLng(Lati, Longi);
        Marker marker=mMap.addMarker(new MarkerOptions().position(location).title(selectedName));
        // Zoom level 15 frames the area around the marker.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location,15));


        // Opens the marker's title bubble with the doctor's name straight away instead of waiting
        // for a tap.
        marker.showInfoWindow();
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.getUiSettings().setMapToolbarEnabled(true);

        mAdView = findViewById(R.id.adView3);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Set only here, so a tap on this button before the map is ready has no effect.
        btngomap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the pressed-look background; onResume restores the normal one when
                // the user comes back.
                btngomap.setBackgroundResource(R.drawable.button_gomap_forground);
                // Builds a geo: URI whose q= part carries the coordinates and the doctor's name as
                // the label, which the map app uses to show the pin.
                String uriBegin = "geo:<" + Lati + ">,<" + Longi + ">";
                String query = "<" + Lati + ">,<" + Longi + ">(" + selectedName + ")";
                String uriString = uriBegin + "?q=" + query;
                Uri uri = Uri.parse(uriString);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
                // Restricting the intent to the Google Maps package makes resolveActivity return
                // null when that app is missing, and then nothing is started.
                mapIntent.setPackage("com.google.android.apps.maps");
                if (mapIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mapIntent);
                }

            }
        });



        // Also registered only after the map is ready. Digits are counted, and every other
        // character is ignored, to decide between dialing directly and offering a choice of two
        // numbers.
        tphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String pn = tphone.getText().toString();
                if (pn.length() != 0) {
                    // Up to 11 digits form one number; further digits form a second one
                    int counter = 0;
                    String phoneOld = "";
                    String phoneNew = "";
                    for (int i = 0; i < pn.length(); i++) {
                        char ch = pn.charAt(i);
                        // Only ASCII digits count, so spaces, dashes, slashes and plus signs are
                        // skipped. For example, "0101234567 / 01198765432" gives 21 digits:
                        // phoneOld "01012345678", phoneNew "1198765432".
                        if (ch == '1' || ch == '2' || ch == '3' || ch == '4' || ch == '5' || ch == '6' || ch == '7' || ch == '8' || ch == '9' || ch == '0') {
                            counter++;
                            if (counter <= 11) {
                                phoneOld += ch;
                            } else {
                                phoneNew += ch;
                            }
                        }
                    }
                    // Eleven digits or fewer count as a single number. The raw text, separators
                    // included, is then passed to the dialer rather than the extracted digits.
                    if (counter <= 11) {
                        Uri u = Uri.parse("tel:" + tphone.getText());

                        // Create the intent and set the data for the
                        // intent as the phone number.
                        Intent i = new Intent(Intent.ACTION_DIAL, u);

                        // Launch the Phone app's dialer with a phone
                        // number to dial a call.
                        tphone.setPaintFlags(tphone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        startActivity(i);
                    } else {
                        // With more than 11 digits, the first 11 go on the positive button and all
                        // remaining digits on the negative button; the message asks which number
                        // to call.
                        AlertDialog.Builder builder = new AlertDialog.Builder(MapsActivity.this);
                        builder.setMessage("اختر الرقم");
                        builder.setCancelable(true);
                        String p1 = phoneOld;
                        builder.setPositiveButton(p1,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Each button dials its own digits-only number, captured
                                        // when the dialog was built.
                                        Uri u = Uri.parse("tel:" + p1);

                                        // Create the intent and set the data for the
                                        // intent as the phone number.
                                        Intent i = new Intent(Intent.ACTION_DIAL, u);

                                        // Launch the Phone app's dialer with a phone
                                        // number to dial a call.
                                        tphone.setPaintFlags(tphone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                        startActivity(i);
                                    }
                                });

                        String p2 = phoneNew;
                        builder.setNegativeButton(p2,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri u = Uri.parse("tel:" + p2);

                                        // Create the intent and set the data for the
                                        // intent as the phone number.
                                        Intent i = new Intent(Intent.ACTION_DIAL, u);

                                        // Launch the Phone app's dialer with a phone
                                        // number to dial a call.
                                        tphone.setPaintFlags(tphone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                        startActivity(i);
                                    }
                                });
                        // getButton returns null until the dialog is shown, so the colors are set
                        // after show().
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colordial));
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colordial));

                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes the pressed background that the navigation click set before leaving for the map
        // app.
        btngomap.setBackgroundResource(R.drawable.google_maps);
    }
}
