package com.health.gw.healthhandbook.bean;

/**
 * Mutable holder of five string fields with plain accessors. The cycle length and day counts are
 * text, not numbers, so nothing here checks their format or range.
 */
public class AlterPreparingBean {
    private String MCPersonID;
    private String LastMenstrual;
    private String MenstrualCycle;
    private String MenstrualDays;
    private String type;

    public String getMCPersonID() {
        return MCPersonID;
    }

    /**
     * The parameter has the same name as the field, so this. is needed to assign it; the other
     * setters here use a lower-case parameter and do not need it.
     */
    public void setMCPersonID(String MCPersonID) {
        this.MCPersonID = MCPersonID;
    }

    public String getLastMenstrual() {
        return LastMenstrual;
    }

    public void setLastMenstrual(String lastMenstrual) {
        LastMenstrual = lastMenstrual;
    }

    public String getMenstrualCycle() {
        return MenstrualCycle;
    }

    public void setMenstrualCycle(String menstrualCycle) {
        MenstrualCycle = menstrualCycle;
    }

    public String getMenstrualDays() {
        return MenstrualDays;
    }

    public void setMenstrualDays(String menstrualDays) {
        MenstrualDays = menstrualDays;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
