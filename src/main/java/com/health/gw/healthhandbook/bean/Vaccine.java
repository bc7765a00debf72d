/*
 * Groups items under one inoc_date string; the list stays null until setVaccineItems runs.
 */
package com.health.gw.healthhandbook.bean;

import java.util.ArrayList;

public class Vaccine {
    public String inoc_date;
    public ArrayList<VaccineItem> vaccineItems;

    public String getInoc_date() {
        return inoc_date;
    }

    public void setInoc_date(String inoc_date) {
        this.inoc_date = inoc_date;
    }

    public ArrayList<VaccineItem> getVaccineItems() {
        return vaccineItems;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setVaccineItems(ArrayList<VaccineItem> vaccineItems) {
        this.vaccineItems = vaccineItems;
    }
}
