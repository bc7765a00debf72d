/*
 * Groups four static nested holders; only Nutrition2 has setters, while the other three expose
 * getters only.
 */
package com.health.gw.healthhandbook.bean;

/**
 * 饮食详情（830003）的数据：食物的图片和介绍、营养成分、饮食知识
 */
public class EatListViewBean {

	/**
	 * ResponseData：图片地址和介绍
	 */
	public static class EatResponseData {
		String img;
		String description;

		public String getImg() {
			return img;
		}

		public String getDescription() {
			return description;
		}
	}

	/**
	 * 一项营养成分：名称和含量
	 */
	public static class Nutrition {
		String name;
		String quantity;

		public String getName() {
			return name;
		}

		public String getQuantity() {
			return quantity;
		}
	}

	/**
	 * 列表的一行放两项营养成分；奇数项时最后一行只有前一项
	 */
	public static class Nutrition2 {
		/**
		 * Name/Quantity and Name2/Quantity2 hold two consecutive Nutrition items, so five items
		 * give three rows, the third with Name2 and Quantity2 left null.
		 */
		String Name;
		String Quantity;
		String Name2;
		String Quantity2;

		public String getName() {
			return Name;
		}

		public void setName(String name) {
			Name = name;
		}

		public String getQuantity() {
			return Quantity;
		}

		public void setQuantity(String quantity) {
			Quantity = quantity;
		}

		public String getName2() {
			return Name2;
		}

		public void setName2(String name2) {
			Name2 = name2;
		}

		public String getQuantity2() {
			return Quantity2;
		}

		public void setQuantity2(String quantity2) {
			Quantity2 = quantity2;
		}
	}

	/**
	 * 一条饮食知识：标题（如“孕妇能吃吗”）和内容
	 */
	public static class know {
		String title;
		String content;

		public String getTitle() {
			return title;
		}

		public String getContent() {
			return content;
		}
	}
}
