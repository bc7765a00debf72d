/*
 * Holds eleven string fields, each with its own getter and setter, with the fields declared in
 * between the accessors. Kind and Suggest are private and the rest are package-private. Two fields
 * with nearly identical names store ID card numbers independently, so setting one leaves the other
 * unchanged.
 */
package com.health.gw.healthhandbook.bean;

public class BindCard {
    String RegistePhone; //手机号
    String IdCardNo; //身份证号
    String UserID; //用户id
    String Name; //姓名

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    String Type;

    public String getKind() {
        return Kind;
    }

    public void setKind(String kind) {
        Kind = kind;
    }

    /**
     * Private, unlike most fields here, so it can be reached only through getKind and setKind.
     */
    private String Kind;

    public String getSuggest() {
        return Suggest;
    }

    public void setSuggest(String suggest) {
        Suggest = suggest;
    }

    private String Suggest;

    public String getRegistePhone() {
        return RegistePhone;
    }

    public void setRegistePhone(String registePhone) {
        RegistePhone = registePhone;
    }

    public String getIDCardNo() {
        return IDCardNo;
    }

    public void setIDCardNo(String IDCardNo) {
        this.IDCardNo = IDCardNo;
    }

    /**
     * A separate field from IdCardNo despite the similar name: getIDCardNo and setIDCardNo use
     * this one, while getIdCardNo and setIdCardNo use the other.
     */
    String IDCardNo;


    public String getUserID() {
        return UserID;
    }

    public String getIdCardNo() {
        return IdCardNo;
    }

    public String getName() {
        return Name;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setIdCardNo(String idCardNo) {
        IdCardNo = idCardNo;
    }

    public void setName(String name) {
        Name = name;
    }


    public String getRefreshType() {
        return RefreshType;
    }

    public void setRefreshType(String refreshType) {
        RefreshType = refreshType;
    }

    String RefreshType;

    public String getProtocolType() {
        return ProtocolType;
    }

    public void setProtocolType(String protocolType) {
        ProtocolType = protocolType;
    }

    String ProtocolType;



    public String getRunRegionCode() {
        return RunRegionCode;
    }

    public void setRunRegionCode(String runRegionCode) {
        RunRegionCode = runRegionCode;
    }

    /**
     * Stored and returned as given; nothing here checks its format.
     */
    String RunRegionCode;
}
