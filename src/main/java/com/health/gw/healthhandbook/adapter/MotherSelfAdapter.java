/*
 * Configures ResultMasternalAdapter for weight records: the four TextViews take columns 2, 3, 0
 * and 4 in that order, so the weight comes from column 0 but shows third, and every unit is empty.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;

import com.health.gw.healthhandbook.R;

import java.util.ArrayList;

/**
 * 母体体重自测列表：每行 [0]PregnancyWeight [1]PregnancyWeightID [2]CheckDate [3]PregnancyWeek
 * [4]PregnancyWeightAdd [5]PregnancyWeightID，显示日期、孕周、体重和增长体重
 */
public class MotherSelfAdapter extends ResultMasternalAdapter {

    public MotherSelfAdapter(ArrayList<ArrayList<String>> list, Context context) {
        super(list, context, R.layout.mother_self_item,
                new int[]{R.id.tv_self_date, R.id.tv_self_week, R.id.tv_self_weight, R.id.tv_self_weight_add},
                new int[]{2, 3, 0, 4}, new String[]{"", "", "", ""});
    }
}
