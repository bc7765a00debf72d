/*
 * Holds a single package-private string, RegionName, behind a plain getter and setter.
 */
package com.health.gw.healthhandbook.bean;

public class CityName {
    public String getRegionName() {
        return RegionName;
    }

    public void setRegionName(String regionName) {
        RegionName = regionName;
    }

    String RegionName;
}
