// Stand-in for Google Maps' UiSettings: the blank map has no controls to show.
package com.google.android.gms.maps;

public class UiSettings {
    /**
     * Setters are ignored; Google's UiSettings shows or hides the controls.
     */
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMapToolbarEnabled(boolean enabled) {
    }
}
