/*
 * A vertical layout with two children: the content text and a toggle label below it. setText lays
 * the text out without a line limit, then reads the line count in a posted Runnable. If the count
 * exceeds showLines (6), the content is clipped and the toggle shows; otherwise the toggle is
 * hidden. Tapping the toggle flips isExpand, reapplies the limit and reports the new state to the
 * listener.
 */
package com.health.gw.healthhandbook.friends.circledemo.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开的文字：超过 6 行时折叠，下面显示"全文"，点开后显示"收起"
 */
public class ExpandTextView extends LinearLayout {

    public static final int DEFAULT_MAX_LINES = 6;
    private TextView contentText;
    private TextView textPlus;
    private int showLines = DEFAULT_MAX_LINES;
    /**
     * Not reset by setText, so a reused view keeps its previous expanded or collapsed state unless
     * setExpand is called first.
     */
    private boolean isExpand;
    private ExpandStatusListener expandStatusListener;

    public ExpandTextView(Context context) {
        super(context);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        contentText = new TextView(getContext());
        contentText.setTextSize(15);
        contentText.setTextColor(Color.parseColor("#333333"));
        // Lets URLSpans in the content respond to taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        textPlus = new TextView(getContext());
        textPlus.setTextSize(14);
        textPlus.setTextColor(Color.parseColor("#296eaf"));
        textPlus.setText("全文");
        textPlus.setVisibility(GONE);
        textPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setExpand(!isExpand);
                updateLines();
                if (expandStatusListener != null) {
                    expandStatusListener.statusChange(isExpand);
                }
            }
        });
        addView(textPlus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(final CharSequence content) {
        // 先不限行数排版，量出实际行数后再决定是否折叠
        contentText.setMaxLines(Integer.MAX_VALUE);
        contentText.setText(content);
        // getLineCount returns 0 while the TextView has no layout yet, so the count is read later
        // in a posted Runnable instead of here.
        contentText.post(new Runnable() {
            @Override
            public void run() {
                updateLines();
            }
        });
    }

    private void updateLines() {
        contentText.setMaxLines(Integer.MAX_VALUE);
        int lineCount = contentText.getLineCount();
        // For 9 lines collapsed, the content is limited to 6 and the label reads 全文. Expanded,
        // there is no limit and it reads 收起. For 4 lines, the label is hidden.
        if (lineCount > showLines) {
            if (isExpand) {
                textPlus.setText("收起");
            } else {
                contentText.setMaxLines(showLines);
                textPlus.setText("全文");
            }
            textPlus.setVisibility(VISIBLE);
        } else {
            textPlus.setVisibility(GONE);
        }
    }

    public void setExpand(boolean isExpand) {
        // Only stores the flag; nothing changes on screen until updateLines runs after a toggle
        // tap or a setText.
        this.isExpand = isExpand;
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        this.expandStatusListener = listener;
    }

    public interface ExpandStatusListener {
        /**
         * Receives the state after the tap; true means the full text is shown.
         */
        void statusChange(boolean isExpand);
    }
}
