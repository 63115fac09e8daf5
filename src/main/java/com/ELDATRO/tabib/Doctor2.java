/*
 * Serializable holder for a doctor's name, address, specialty, a description and a numeric id. It
 * is the same shape as Doctor plus the description. The fields are package-private, so
 * same-package code can reach them directly.
 */
package com.ELDATRO.tabib;

import java.io.Serializable;

public class Doctor2 implements Serializable {
    String DrName;
    String DrAddress;
    String DrSpeciality;
    String Drdesc;
    int Drid;


    /**
     * The description comes before the id in the argument order, unlike Doctor's four-argument
     * form.
     */
    public Doctor2(String drName, String drAddress, String drSpeciality, String drdesc, int mdrid) {

        this.DrName = drName;
        this.DrAddress = drAddress;
        this.DrSpeciality = drSpeciality;
        this.Drdesc = drdesc;
        this.Drid =mdrid;

    }
    /**
     * Leaves every string null and the id at 0 until the setters fill them.
     */
    public Doctor2(){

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

    public String getDrdesc() {
        return Drdesc;
    }

    public void setDrdesc(String drdesc) {
        this.Drdesc = drdesc;
    }

    public int getDrid() {
        return Drid;
    }

    public void setDrid(int drid) {
        this.Drid = drid;
    }


}
