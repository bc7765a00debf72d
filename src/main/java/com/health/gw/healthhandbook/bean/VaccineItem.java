/*
 * Holds seven string fields for one item, each public and also exposed through a getter and
 * setter.
 */
package com.health.gw.healthhandbook.bean;

public class VaccineItem {
   /**
    * Public fields can be assigned directly, which skips the setters; both paths give the same
    * result because the setters only assign.
    */
   public String bact_fullname;
   /**
    * Shares its name with inoc_date in Vaccine, but nothing here links the two, so a caller must
    * copy the value if they should match.
    */
   public String inoc_date;
   public String bact_name;
   public String inoc_time;
   public String depa_inspection;
   public String depa_fullname;
   public String vknd_name;

    public String getBact_fullname() {
        return bact_fullname;
    }

    public void setBact_fullname(String bact_fullname) {
        this.bact_fullname = bact_fullname;
    }

    public String getInoc_date() {
        return inoc_date;
    }

    public void setInoc_date(String inoc_date) {
        this.inoc_date = inoc_date;
    }

    public String getBact_name() {
        return bact_name;
    }

    public void setBact_name(String bact_name) {
        this.bact_name = bact_name;
    }

    public String getInoc_time() {
        return inoc_time;
    }

    public void setInoc_time(String inoc_time) {
        this.inoc_time = inoc_time;
    }

    public String getDepa_inspection() {
        return depa_inspection;
    }

    public void setDepa_inspection(String depa_inspection) {
        this.depa_inspection = depa_inspection;
    }

    public String getDepa_fullname() {
        return depa_fullname;
    }

    public void setDepa_fullname(String depa_fullname) {
        this.depa_fullname = depa_fullname;
    }

    public String getVknd_name() {
        return vknd_name;
    }

    public void setVknd_name(String vknd_name) {
        this.vknd_name = vknd_name;
    }
}
