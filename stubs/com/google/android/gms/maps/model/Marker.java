// Stand-in for Google Maps' Marker: its info window is its title, written in the map's blank view.
package com.google.android.gms.maps.model;

import android.widget.TextView;

public class Marker {
    private final TextView mapView;
    private final String title;

    public Marker(TextView mapView, String title) {
        this.mapView = mapView;
        this.title = title;
    }

    public void showInfoWindow() {
        mapView.setText(title);
    }
}
