/*
 * Holds eight request fields as package-private Strings with plain accessors: UserID, StartRow,
 * TakeRowCount, DynamicID, ReviewContent, PraiseID, IsPraise and ReviewID. It is a separate class
 * from RequesrBean, which has the same eight fields plus seven more, so neither can stand in for
 * the other without copying values across.
 */
package com.health.gw.healthhandbook.bean;

public class RequesrBeans {
        String UserID;
		String   StartRow;
        String   TakeRowCount;
    String DynamicID;
    String  ReviewContent;
    String PraiseID;
    String IsPraise;

    /**
     * ReviewID is declared apart from the other fields but behaves the same way: it stays null
     * until setReviewID is called.
     */
    String ReviewID;

    public String getReviewID() {
        return ReviewID;
    }

    public void setReviewID(String reviewID) {
        ReviewID = reviewID;
    }

    public void setIsPraise(String isPraise) {
        IsPraise = isPraise;
    }

    public String getIsPraise() {
        return IsPraise;
    }

    public String getPraiseID() {
        return PraiseID;
    }

    public void setPraiseID(String praiseID) {
        PraiseID = praiseID;
    }

    public String getDynamicID() {
        return DynamicID;
    }

    public void setDynamicID(String dynamicID) {
        DynamicID = dynamicID;
    }

    public void setReviewContent(String reviewContent) {
        ReviewContent = reviewContent;
    }

    public String getReviewContent() {
        return ReviewContent;
    }
    public String getUserID() {
		return UserID;
	}
	public String getStartRow() {
		return StartRow;
	}
	public String getTakeRowCount() {
		return TakeRowCount;
	}
	public void setUserID(String userID) {
		UserID = userID;
	}
	public void setStartRow(String startRow) {
		StartRow = startRow;
	}
	public void setTakeRowCount(String takeRowCount) {
		TakeRowCount = takeRowCount;
	}
}
