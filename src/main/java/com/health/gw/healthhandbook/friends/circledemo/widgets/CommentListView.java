/*
 * A vertical LinearLayout that shows comments one per row and reports which row was tapped.
 * setDatas replaces every child with a TextView built from a CommentItem. Both setDatas and
 * setOnItemClickListener rebind the click handlers of all current children, so the two calls can
 * come in either order. Each handler reads the listener field at click time and passes its row
 * index. For rows built by setDatas, that index equals the comment's index in the list.
 */
package com.health.gw.healthhandbook.friends.circledemo.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.friends.circledemo.bean.CommentItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.User;

import java.util.List;

/**
 * 评论列表：竖直排列，每条评论一行。点击第 i 行回调 onItemClick(i)。
 * 行可以在布局里写好，也可以用 setDatas 按评论生成。
 */
public class CommentListView extends LinearLayout {

    /**
     * Color of the author name and the reply-target name.
     */
    private static final int NAME_COLOR = Color.parseColor("#296eaf");
    private OnItemClickListener onItemClickListener;
    /**
     * Rows are built from this list only inside setDatas, so later changes to the list show only
     * after setDatas is called again.
     */
    private List<CommentItem> mDatas;

    public CommentListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        bindItemClick();
    }

    public void setDatas(List<CommentItem> datas) {
        this.mDatas = datas;
        // Clears all existing rows, including any declared in the layout; a null list leaves the
        // view empty.
        removeAllViews();
        if (mDatas != null) {
            for (int i = 0; i < mDatas.size(); i++) {
                addView(createItemView(mDatas.get(i)));
            }
        }
        bindItemClick();
    }

    private void bindItemClick() {
        for (int i = 0; i < getChildCount(); i++) {
            // The index is copied into a final local so each anonymous listener keeps its own row
            // number.
            final int position = i;
            getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * "张三: 内容" 或 "张三 回复 李四: 内容"，名字用蓝色
     */
    private View createItemView(CommentItem item) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#333333"));
        // Converts 3dp to pixels, e.g. 9px of top and bottom padding at density 3.0.
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        User user = item.getUser();
        // Prefers the attached User's nickname and uses reviewNickName when no User is set.
        appendName(builder, user != null ? user.getNickName() : item.getReviewNickName());
        User toReplyUser = item.getToReplyUser();
        if (toReplyUser != null) {
            builder.append(" 回复 ");
            appendName(builder, toReplyUser.getNickName());
        }
        builder.append(": ");
        // Null or empty content leaves just the names followed by ": ".
        if (!TextUtils.isEmpty(item.getReviewContent())) {
            builder.append(item.getReviewContent());
        }
        textView.setText(builder);
        return textView;
    }

    private void appendName(SpannableStringBuilder builder, String name) {
        // The color span starts at the builder's length before the append, so it covers only this
        // name.
        int start = builder.length();
        builder.append(name == null ? "" : name);
        builder.setSpan(new ForegroundColorSpan(NAME_COLOR), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnItemClickListener {
        /**
         * Receives the zero-based row index.
         */
        void onItemClick(int position);
    }
}
