/*
 * Uses ResultMasternalAdapter's default layout, ids and columns 1 to 3 unchanged, so no units are
 * appended.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * 孕前优生检查结果列表：行与产检结果相同 [0]CheckMainId [1]CheckDate [2]CheckHospName [3]DoctorName，
 * 显示检查日期、检查机构和医生
 */
public class ProgrestationBestAdapter extends ResultMasternalAdapter {

    public ProgrestationBestAdapter(ArrayList<ArrayList<String>> list, Context context) {
        super(list, context);
    }
}
