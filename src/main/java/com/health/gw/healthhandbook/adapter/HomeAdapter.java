/*
 * Adds no behaviour of its own: rows, layout, image loading and the context fallback all come from
 * HealthReadAdapter.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * 阶段首页（备孕、孕产、疫苗）下方的健康知识列表。行与HealthReadAdapter相同：
 * [0] ReadID, [1] ReadTile, [2] LinkAddress, [3] MainPicMin, [4] ReadOrderBy, [5] ReadAbstract
 */
public class HomeAdapter extends HealthReadAdapter {

    public HomeAdapter(ArrayList<ArrayList<String>> dataJsonString, Context context) {
        super(dataJsonString, context);
    }
}
