package com.ELDATRO.tabib;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class HospitalActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    private String name;
    private String name2;
    private double longi;
    private double lati;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        Intent i=getIntent();
        name=i.getStringExtra("hname");
        if (name.equals("h1"))
        {
            longi=43.16757380962372;
            lati=36.38538185694416;
            name2="مستشفى الخنساء";
        }
        else if (name.equals("h2"))
        {
            longi=43.150138;
            lati=36.373972;
            name2="مستشفى ابن الاثير";
        }
        else if (name.equals("h3"))
        {
            longi=43.189283;
            lati=36.321208;
            name2="مستشفى السلام (الموقع البديل)";
        }
        else if (name.equals("h4"))
        {
            longi=43.1173;
            lati=36.356162;
            name2="المستشفى الجمهوري (الموقع البديل كرفانات)";
        }
        else if (name.equals("h5"))
        {
            longi=43.087928;
            lati=36.3995809;
            name2="مستشفى ابن سينا (الموقع البديل)";
        }
        else if (name.equals("h6"))
        {
            longi=43.148585;
            lati=36.386387;
            name2="مستشفى طب الاسنان الجامعي";
        }

        else if (name.equals("h7"))
        {
            longi=43.166237;
            lati=36.381122;
            name2="مستشفى الربيع الاهلي";
        }
        else if (name.equals("h8"))
        {
            longi=43.1746394187212;
            lati=36.3845826421389;
            name2="مستشفى الزهراوي الاهلي";
        }

        else if (name.equals("h9"))
        {
            longi=43.126511;
            lati=36.332985;
            name2="مستشفى نينوى الاهلي";
        }

        else if (name.equals("h10"))
        {
            longi=43.12339;
            lati=36.322917;
            name2="مستشفى الموصل العام (العسكري)";
        }

        else if (name.equals("h11"))
        {
            longi=43.08029539883137;
            lati=36.32952664938091;
            name2="مستشفى أطباء بلا حدود";
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Add a marker at the hospital and move the camera
        LatLng sydney = new LatLng(lati, longi);
        Marker m=mMap.addMarker(new MarkerOptions().position(sydney).title(name2));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 15));
        m.showInfoWindow();
    }
}
