/*
 * Serializable holder for a doctor's name, address, specialty and numeric id. Its fields are
 * package-private, so same-package code can read them without the getters.
 */
package com.ELDATRO.tabib;

import java.io.Serializable;

public class Doctor implements Serializable {
    String DrName;
    String DrAddress;
    String DrSpeciality;
    int Drid;

    public Doctor(String drName, String drAddress, String drSpeciality, int mdrid) {

        this.DrName = drName;
        this.DrAddress = drAddress;
        this.DrSpeciality = drSpeciality;
        this.Drid =mdrid;

    }
    /**
     * Leaves the strings null and the id at 0 for callers that fill the object through the
     * setters.
     */
    public Doctor(){

    }

    public String getDrName() {
        return DrName;
    }

    public void setDrName(String drName) {
        this.DrName = drName;
    }

    public String getDrAddress() {
        return DrAddress;
    }

    public void setDrAddress(String drAddress) {
        this.DrAddress = drAddress;
    }

    public String getDrSpeciality() {
        return DrSpeciality;
    }

    public void setDrSpeciality(String drSpeciality) {
        this.DrSpeciality = drSpeciality;
    }

    public int getDrid() {
        return Drid;
    }

    public void setDrid(int drid) {
        this.Drid = drid;
    }
}
