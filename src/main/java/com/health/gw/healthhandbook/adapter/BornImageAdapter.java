/*
 * A subclass of GridImageAdapter whose only change is clearing deletable in its constructor. The
 * parent's binding code then takes its replace branch for every picture cell.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;

/**
 * 出生登记检查材料照片（FirstCheck、SecondCheck、ManArterMarryCheckq）的网格：
 * 末尾“添加”格回调 onAddPicClick(0, position)；点已有的照片回调 onAddPicClick(1, position)，由调用者重新选一张替换它。
 * 照片可能来自服务器（路径里是Base64数据），没有删除按钮。
 */
public class BornImageAdapter extends GridImageAdapter {

    public BornImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, mOnAddPicClickListener);
        deletable = false;
    }
}
