/*
 * Write-only parameter holder: each of the four fields has a setter and no getter, and any field
 * left unset stays null.
 */
package com.health.gw.healthhandbook.bean;

/**
 * 地区请求：上级地区编码（100016 按级查询）、用户ID、所在地区编码
 */
public class AddressBean {
    String Reg_RegionCode;
    String RegionCode;
    String UserID;
    String AddressCode;

    public void setReg_RegionCode(String reg_RegionCode) {
        Reg_RegionCode = reg_RegionCode;
    }

    public void setRegionCode(String regionCode) {
        RegionCode = regionCode;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setAddressCode(String addressCode) {
        AddressCode = addressCode;
    }
}
