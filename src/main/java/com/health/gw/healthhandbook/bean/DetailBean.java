/*
 * Carries one examination detail row (detail and main record IDs, item name and alias, item value,
 * category name, user ID) as a Serializable bean. It orders rows by the numeric value of
 * CheckCategoryName, so a list of rows can be sorted by category. The value field keeps the
 * spelling ItemVaue in both the field and its accessors.
 */
package com.health.gw.healthhandbook.bean;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class DetailBean implements Comparable<Object>, Serializable {

	String CheckDetailID;
	String CheckMainId;
	String ItemName;
	String ItemNameAs;
	String ItemVaue;
	String CheckCategoryName;
	String UserID;

	public void setUserID(String userID) {
		UserID = userID;
	}

	public String getUserID() {
		return UserID;
	}

	public String getCheckDetailID() {
		return CheckDetailID;
	}

	public String getCheckMainId() {
		return CheckMainId;
	}

	public String getItemName() {
		return ItemName;
	}

	public String getItemNameAs() {
		return ItemNameAs;
	}

	public String getItemVaue() {
		return ItemVaue;
	}

	public String getCheckCategoryName() {
		return CheckCategoryName;
	}

	public void setCheckDetailID(String checkDetailID) {
		CheckDetailID = checkDetailID;
	}

	public void setCheckMainId(String checkMainId) {
		CheckMainId = checkMainId;
	}

	public void setItemName(String itemName) {
		ItemName = itemName;
	}

	public void setItemNameAs(String itemNameAs) {
		ItemNameAs = itemNameAs;
	}

	public void setItemVaue(String itemVaue) {
		ItemVaue = itemVaue;
	}

	public void setCheckCategoryName(String checkCategoryName) {
		CheckCategoryName = checkCategoryName;
	}

	@Override
	public int compareTo(@NonNull Object o) {
		// Starts at 0, so comparing an object with itself reports equal, and so does any parse
		// failure below. A null or non-DetailBean argument gets -1 instead.
		int i = 0;
		if (this != o) {
			if (o != null && o instanceof DetailBean) {
				DetailBean u = (DetailBean) o;
				try {
					// Appending "0" multiplies each category by ten before the comparison, which
					// keeps the order unchanged and lets an empty category parse as 0. For
					// example, a row holding "3" compared with one holding "12" compares 30 with
					// 120 and returns -1. A null category becomes "null0", throws, and is logged
					// with the result left at 0.
					if (Integer.parseInt(u.CheckCategoryName + "0") < Integer.parseInt(this.CheckCategoryName + "0"))
						i = 1;
					else if (Integer.parseInt(u.CheckCategoryName + "0") == Integer.parseInt(this.CheckCategoryName + "0"))
						i = 0;
					else
						i = -1;
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				i = -1;
			}
		}
		return i;
	}

}
