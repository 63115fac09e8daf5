/*
 * Holds one doctor's record in public fields. It is Serializable so whole records can be passed
 * between components.
 */
package com.ELDATRO.tabib;

import java.io.Serializable;

public class FirebaseDoctor implements Serializable {
    public int id;
    public String Name;
    public String City;
    public String Specialty;
    public String Region;
    public String Address;
    public String Phone;
    public String Description;
    public String Longitude;
    public String Latitude;
    public String Date;

    /**
     * Leaves id at zero and every text field null until set.
     */
    public FirebaseDoctor() {

    }
}
