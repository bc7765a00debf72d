/*
 * Carries the parameters of a reading request: UserID, a title, a class code, StartRow,
 * TakeRowCount and IsReturnInfoPic, each held as a String with plain accessors.
 */
package com.health.gw.healthhandbook.bean;

public class ReadHealth {

    /**
     * UserID is public while the other fields are private or package-private, so it can also be
     * read or changed without the accessors.
     */
    public String UserID;
    private String ReadTitle;
    String ReadClassCode;
    /**
     * StartRow is held as text, and nothing here checks that it is numeric.
     */
    String StartRow;
    String TakeRowCount;
    String IsReturnInfoPic;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getReadTitle() {
        return ReadTitle;
    }

    public void setReadTitle(String readTitle) {
        ReadTitle = readTitle;
    }

    public String getReadClassCode() {
        return ReadClassCode;
    }

    public String getIsReturnInfoPic() {
        return IsReturnInfoPic;
    }

    public void setIsReturnInfoPic(String isReturnInfoPic) {
        IsReturnInfoPic = isReturnInfoPic;
    }
    public String getStartRow() {
        return StartRow;
    }
    public String getTakeRowCount() {
        return TakeRowCount;
    }

    public void setReadClassCode(String readClassCode) {
        ReadClassCode = readClassCode;
    }

    public void setStartRow(String startRow) {
        StartRow = startRow;
    }

    public void setTakeRowCount(String takeRowCount) {
        TakeRowCount = takeRowCount;
    }
}
