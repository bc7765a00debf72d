/*
 * Extends the reading list adapter to also hold a deleteCollection callback given at construction;
 * the rows themselves are built by HealthReadAdapter's code.
 */
package com.health.gw.healthhandbook.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * 我的收藏列表。每行是 [0] ReadID, [1] ReadTitle, [2] LinkAddress, [3] MainPicMin,
 * [4] ReadOrderBy, [5] ReadAbstract, [6] CollectID；前六项与健康知识列表相同，显示方式也相同。
 */
public class CollectionReadAdapter extends HealthReadAdapter {

    /**
     * 删除收藏的回调（Collection实现；它的删除走长按对话框）
     */
    deleteCollection deleteListener;

    public CollectionReadAdapter(ArrayList<ArrayList<String>> dataJsonString, Context context, deleteCollection deleteListener) {
        super(dataJsonString, context);
        this.deleteListener = deleteListener;
    }

    public interface deleteCollection {
        /**
         * position is the row's index in the list shared with the adapter.
         */
        void delete(int position);
    }
}
