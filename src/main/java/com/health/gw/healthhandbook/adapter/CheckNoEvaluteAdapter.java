/*
 * Reuses the check-record list with showEvaluate set to true, so every row shows the evaluate
 * label; entries 4 and 5 of a row are not displayed by this adapter.
 */
package com.health.gw.healthhandbook.adapter;

import android.app.Activity;

import java.util.ArrayList;

/**
 * 未评价的检查列表（CheckEvalute）。每行是 [0] CheckMainId, [1] CheckDate, [2] CheckHospName,
 * [3] DoctorName, [4] CheckHospId, [5] DoctorID；显示日期、医院、医生和“去评价”，
 * 点击一行由CheckEvalute打开评价页。
 */
public class CheckNoEvaluteAdapter extends BeforemarryCheckAdapter {

    public CheckNoEvaluteAdapter(ArrayList<ArrayList<String>> dataJsonString, Activity activity) {
        super(dataJsonString, activity);
        showEvaluate = true;
    }
}
