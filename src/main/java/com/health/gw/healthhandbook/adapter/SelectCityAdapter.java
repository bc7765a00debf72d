/*
 * Adds nothing to AddressAdapter; the rows and the Activity go straight to its constructor, and
 * all display comes from it.
 */
package com.health.gw.healthhandbook.adapter;

import android.app.Activity;

import java.util.ArrayList;

/**
 * 省/市/区/镇选择页（ProvinceFragment、CityFragment、PartFragment、TownFragment）的列表，
 * 行与AddressAdapter相同：[0] RegionCode, [1] Reg_RegionCode, [2] RegionName，显示地区名称
 */
public class SelectCityAdapter extends AddressAdapter {

    public SelectCityAdapter(ArrayList<ArrayList<String>> list, Activity activity) {
        super(list, activity);
    }
}
