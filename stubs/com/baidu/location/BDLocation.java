/*
 * Stand-in for Baidu location's BDLocation (com.baidu.location), an SDK no registry serves.
 * A plain stand-in: one location result, as LocationClient builds it from the location setting.
 */
package com.baidu.location;

public class BDLocation {

    private String addrStr;
    private String province;
    private String city;
    private String district;
    private String street;
    private double latitude;
    private double longitude;

    public BDLocation() {
    }

    BDLocation(String addrStr, String province, String city, String district, String street,
               double latitude, double longitude) {
        this.addrStr = addrStr;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** The whole address, country first (e.g. "中国" + province + city + district + street). */
    public String getAddrStr() {
        return addrStr;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
