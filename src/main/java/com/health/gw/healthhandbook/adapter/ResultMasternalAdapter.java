/*
 * Generic ListView adapter that maps string rows onto a row layout. ids, columns and units are
 * parallel arrays: the i-th TextView shows row[columns[i]] followed by units[i]. The public
 * constructor supplies the check-result defaults; subclasses call the protected one with their own
 * layout and mapping. The TextViews it finds are cached as an array in the view tag.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;

import java.util.ArrayList;

/**
 * 产检结果列表：每行 [0]CheckMainId [1]CheckDate [2]CheckHospName [3]DoctorName，
 * 显示检查日期、检查机构和医生。
 * 子类用同样的行（ArrayList<String>）显示其它记录：给出行布局、各TextView的id、对应的列和单位
 */
public class ResultMasternalAdapter extends BaseAdapter {
    private ArrayList<ArrayList<String>> list;
    private LayoutInflater mInflater;
    private int layout;
    /**
     * ids, columns and units must be the same length, since they are indexed together per cell.
     */
    private int[] ids;
    private int[] columns;
    /**
     * Entries may be empty strings; a null entry would be appended as the text null.
     */
    private String[] units;

    public ResultMasternalAdapter(ArrayList<ArrayList<String>> list, Context context) {
        this(list, context, R.layout.results_pregnancy_item, new int[]{R.id.tv_data, R.id.tv_check_kind_name, R.id.tv_doc_name},
                new int[]{1, 2, 3}, new String[]{"", "", ""});
    }

    protected ResultMasternalAdapter(ArrayList<ArrayList<String>> list, Context context, int layout, int[] ids, int[] columns, String[] units) {
        this.list = list;
        mInflater = LayoutInflater.from(context);
        this.layout = layout;
        this.ids = ids;
        this.columns = columns;
        this.units = units;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView[] cells;
        if (convertView == null) {
            convertView = mInflater.inflate(layout, parent, false);
            // Lookups happen only for a new row view; a recycled view reuses the array from its
            // tag.
            cells = new TextView[ids.length];
            for (int i = 0; i < ids.length; i++) {
                cells[i] = (TextView) convertView.findViewById(ids[i]);
            }
            convertView.setTag(cells);
        } else {
            cells = (TextView[]) convertView.getTag();
        }
        ArrayList<String> row = list.get(position);
        for (int i = 0; i < cells.length; i++) {
            // With columns {1,2,3}, units {"", "周", "次"} and a row whose entries 2 and 3 are 12
            // and 5, the cells read 12周 and 5次.
            cells[i].setText(row.get(columns[i]) + units[i]);
        }
        return convertView;
    }
}
