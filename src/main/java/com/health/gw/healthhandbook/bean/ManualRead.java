/*
 * Describes one manual entry by type name, item name, item URL and an int Type, each with a getter
 * and setter.
 */
package com.health.gw.healthhandbook.bean;

public class ManualRead {
	String itemTypeName;
	String itemName;
	String ItemUrl;
	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	/**
	 * Type reads 0 until setType is called.
	 */
	int Type;

	public String getItemTypeName() {
		return itemTypeName;
	}

	public String getItemName() {
		return itemName;
	}

	public String getItemUrl() {
		return ItemUrl;
	}

	public void setItemTypeName(String itemTypeName) {
		this.itemTypeName = itemTypeName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setItemUrl(String itemUrl) {
		ItemUrl = itemUrl;
	}

}
