/*
 * Bundles the fields of a request: IDs for a user, a dynamic, a praise and a review, the To_
 * target IDs, review content, IsPraise, StartRow and TakeRowCount, UserState, Adress, SeleteState,
 * Category and AdvertID. All fifteen fields are package-private Strings, and their accessors store
 * and return them unchanged. RequesrBeans holds the first eight of the same fields as a separate
 * class with no shared type.
 */
package com.health.gw.healthhandbook.bean;

public class RequesrBean {
        String UserID;
		/**
		 * StartRow and TakeRowCount are text, and nothing here checks that they are numeric or in
		 * range.
		 */
		String   StartRow;
        String   TakeRowCount;
    String DynamicID;
    String  ReviewContent;
    String PraiseID;
    /**
     * IsPraise is a String rather than a boolean, so whatever marker the caller puts in is stored
     * as given.
     */
    String IsPraise;
    String ReviewID;
    /**
     * To_UserID and To_ReviewID are stored apart from UserID and ReviewID, so setting one pair
     * leaves the other unchanged.
     */
    String To_UserID;
    String To_ReviewID;
    String UserState;
    String Adress;
    String SeleteState;
    String Category;
    String AdvertID;

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public void setAdvertID(String advertID) {
        AdvertID = advertID;
    }

    public String getAdvertID() {
        return AdvertID;
    }

    public void setSeleteState(String seleteState) {
        SeleteState = seleteState;
    }

    public String getSeleteState() {
        return SeleteState;
    }

    public void setAdress(String adress) {
        Adress = adress;
    }

    public void setUserState(String userState) {
        UserState = userState;
    }

    public String getAdress() {
        return Adress;
    }

    public String getUserState() {
        return UserState;
    }

    public void setTo_UserID(String to_UserID) {
        To_UserID = to_UserID;
    }

    public void setTo_ReviewID(String to_ReviewID) {
        To_ReviewID = to_ReviewID;
    }

    public String getTo_UserID() {
        return To_UserID;
    }

    public String getTo_ReviewID() {
        return To_ReviewID;
    }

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
