/*
 * Configures ResultMasternalAdapter with the fetal-movement layout; each of the three TextViews
 * shows one column plus a suffix, so columns 2 and 3 holding 28 and 10 read 28周 and 10次.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;

import com.health.gw.healthhandbook.R;

import java.util.ArrayList;

/**
 * 胎动记录列表：每行 [0]FetalMovementID [1]CheckDate [2]PregnancyWeek [3]FetalMovementCount，
 * 显示日期、孕周和胎动次数
 */
public class MotherFetalAdapter extends ResultMasternalAdapter {

    public MotherFetalAdapter(ArrayList<ArrayList<String>> list, Context context) {
        super(list, context, R.layout.mother_fetal_item, new int[]{R.id.tv_fetal_date, R.id.tv_fetal_week, R.id.tv_fetal_count},
                new int[]{1, 2, 3}, new String[]{"", "周", "次"});
    }
}
