/*
 * Looks up eight views under a root view by resource id and writes them into fields of the target
 * activity. It keeps the target until unbind() nulls those fields again. Construct it after the
 * content view is set, and call unbind once.
 */
package com.health.gw.healthhandbook.parturition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.health.gw.healthhandbook.R;

/**
 * Binds the views of a PrepregnancyCalendarActivity to its fields by resource id and clears them
 * again in unbind().
 */
public class PrepregnancyCalendarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind relies on null to detect a second call.
   */
  private PrepregnancyCalendarActivity target;

  @UiThread
  public PrepregnancyCalendarActivity_ViewBinding(PrepregnancyCalendarActivity target) {
    // Uses the window's decor view as root, so any id inside the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepregnancyCalendarActivity_ViewBinding(PrepregnancyCalendarActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // appears in that error message.
    target.flipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'flipper'", ViewFlipper.class);
    target.prevMonth = Utils.findRequiredViewAsType(source, R.id.tv_prevMonth, "field 'prevMonth'", ImageView.class);
    target.currentMonth = Utils.findRequiredViewAsType(source, R.id.tv_currentMonth, "field 'currentMonth'", TextView.class);
    target.nextMonth = Utils.findRequiredViewAsType(source, R.id.tv_nextMonth, "field 'nextMonth'", ImageView.class);
    target.selectTime = Utils.findRequiredViewAsType(source, R.id.tv_selectTime, "field 'selectTime'", TextView.class);
    target.type_data = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'type_data'", TextView.class);
    target.returnToday = Utils.findRequiredViewAsType(source, R.id.tv_return_today, "field 'returnToday'", ImageView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepregnancyCalendarActivity target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding itself no longer references the
    // activity.
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object stays alive.
    target.flipper = null;
    target.prevMonth = null;
    target.currentMonth = null;
    target.nextMonth = null;
    target.selectTime = null;
    target.type_data = null;
    target.returnToday = null;
    target.tvFinish = null;
  }
}
