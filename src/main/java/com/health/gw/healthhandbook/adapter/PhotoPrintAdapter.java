/*
 * Adds nothing to GridImageAdapter; the context and the add/delete click listener pass straight to
 * its constructor.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;

/**
 * 生育登记材料照片（PhotoPrintOne～Four）的网格：与GridImageAdapter相同，
 * 末尾“添加”格回调 onAddPicClick(0, position)，每张的删除回调 onAddPicClick(1, position)。
 */
public class PhotoPrintAdapter extends GridImageAdapter {

    public PhotoPrintAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, mOnAddPicClickListener);
    }
}
