package com.ELDATRO.tabib;

import java.io.Serializable;

public class Doctor2 implements Serializable {
    String DrName;
    String DrAddress;
    String DrSpeciality;
    String Drdesc; 
    int Drid;

    public Doctor2(String drName, String drAddress, String drSpeciality, String drdesc, int drid) {
        DrName = drName;
        DrAddress = drAddress;
        DrSpeciality = drSpeciality;
        Drdesc = drdesc;

        Drid = drid;
    }
    public Doctor2(){}

    public String getDrName() {
        return DrName;
    }

    public void setDrName(String drName) {
        DrName = drName;
    }

    public String getDrAddress() {
        return DrAddress;
    }

    public void setDrAddress(String drAddress) {
        DrAddress = drAddress;
    }

    public String getDrSpeciality() {
        return DrSpeciality;
    }

    public void setDrSpeciality(String drSpeciality) {
        DrSpeciality = drSpeciality;
    }

    public String getDrdesc() {
        return Drdesc;
    }
    public void setDrdesc(String drdesc) {
        Drdesc = drdesc;
    }
    public int getDrid() {
        return Drid;
    }

    public void setDrid(int drid) {
        Drid = drid;
    }
}
