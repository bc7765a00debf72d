/*
 * Inflates the test layout and hands two of its LinearLayouts to GestureViewBinder, the group
 * layout first and the target layout second, then sets the full-group flag on the returned binder.
 */
package com.health.gw.healthhandbook;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.customview.gestureview.GestureViewBinder;

public class TestActivity extends BaseActivity {

    private View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and kept in a field so both layouts are looked up from this
        // view rather than from the activity.
        view = View.inflate(this, R.layout.activity_test, null);
        setContentView(view);
        LinearLayout groupView = (LinearLayout) view.findViewById(R.id.groupview);
        LinearLayout targetview = (LinearLayout) view.findViewById(R.id.layout);
        GestureViewBinder gbinder = GestureViewBinder.bind(this, groupView, targetview);
        gbinder.setFullGroup(true);
    }
}
