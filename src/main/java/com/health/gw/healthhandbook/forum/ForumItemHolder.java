/*
 * Concrete forum row holder: it passes the inherited itemType to ForumViewHolder, which does all
 * view lookup, and leaves both hooks empty.
 */
package com.health.gw.healthhandbook.forum;

import android.view.View;
import android.view.ViewStub;

public class ForumItemHolder extends ForumViewHolder {

    public ForumItemHolder(View convertView) {
        super(convertView, ForumItemHolder.itemType);
    }
    @Override
    public void initViewType(int viewType) {

    }

    @Override
    public void initSubView(int viewType, ViewStub stub) {
    }
}
