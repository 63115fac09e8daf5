// Stand-in for Google Maps' MarkerOptions: the blank map keeps only the marker's title.
package com.google.android.gms.maps.model;

public class MarkerOptions {
    private String title;

    /**
     * The position is dropped; Google's MarkerOptions keeps it.
     */
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }
}
