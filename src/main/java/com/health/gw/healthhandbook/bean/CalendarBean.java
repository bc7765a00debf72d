/*
 * Read-only holder of one day: there are no setters, so the package-private fields are filled only
 * from within the package or by reflection.
 */
package com.health.gw.healthhandbook.bean;

/**
 * 备孕日历（200011）一天的数据：日期、所处阶段（1月经期 2安全期 3排卵期 4排卵日）、
 * 处于该阶段的第几天、当天的怀孕几率（百分数）
 */
public class CalendarBean {
	String Time;
	int Type;
	int Day;
	double PregnantOdds;

	public String getTime() {
		return Time;
	}

	public int getType() {
		return Type;
	}

	public int getDay() {
		return Day;
	}

	public double getPregnantOdds() {
		return PregnantOdds;
	}
}
