/*
 * Grid adapter for bitmaps to submit: the cell count is capped, and each row is as tall as one
 * column of the grid.
 */
package com.health.gw.healthhandbook.dynamic;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.health.gw.healthhandbook.R;

import java.util.List;

/**
 * 提交图片的格子：已选的图片，最后一格是"添加"按钮（由页面放入 list）。
 * 最多显示 maxNumber 张图片加一个添加按钮；每格按 GridView 的列宽显示成正方形。
 */
public class SubmitAdapter extends BaseAdapter {

    private Context context;
    private List<Bitmap> list;
    private GridView gridView;
    private int maxNumber;

    public SubmitAdapter(Context context, List<Bitmap> list, GridView gridView, int maxNumber) {
        this.context = context;
        this.list = list;
        this.gridView = gridView;
        this.maxNumber = maxNumber;
    }

    @Override
    public int getCount() {
        // Example: maxNumber 9 with 12 entries shows 10 cells, and with 5 entries shows 5; entries
        // past the cap are never requested.
        return Math.min(list.size(), maxNumber + 1);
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
        ImageView imageView;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_public_image, parent, false);
        }
        imageView = (ImageView) convertView.findViewById(R.id.item_grida_image);
        int columns = gridView.getNumColumns();
        // Width is 0 before layout, so sizing is skipped then; otherwise row height is the usable
        // width divided by columns, e.g. 600 with no padding and 3 columns gives 200.
        if (gridView.getWidth() > 0 && columns > 0) {
            int size = (gridView.getWidth() - gridView.getPaddingLeft() - gridView.getPaddingRight()) / columns;
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
        }
        // Always reset, since a recycled view may still hold another position's bitmap.
        imageView.setImageBitmap(list.get(position));
        return convertView;
    }
}
