/*
 * Looks up four views of an EatDetail by resource id, stores them in its fields, and sets those
 * fields back to null on unbind. The one-argument constructor searches the activity window's decor
 * view, so the ids must exist somewhere in the activity layout. Unbind works once per binding, and
 * a second call throws.
 */
package com.health.gw.healthhandbook.eat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.customview.NoScrollListview;

/**
 * Binds the views of an EatDetail to its fields by resource id and clears them again in unbind().
 */
public class EatDetail_ViewBinding implements Unbinder {
  private EatDetail target;

  @UiThread
  public EatDetail_ViewBinding(EatDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EatDetail_ViewBinding(EatDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name appears in that error message.
    target.listviewKnow = Utils.findRequiredViewAsType(source, R.id.listview_know, "field 'listviewKnow'", NoScrollListview.class);
    target.im_Img = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'im_Img'", ImageView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.noScrollListview = Utils.findRequiredViewAsType(source, R.id.noscrollgridview, "field 'noScrollListview'", NoScrollListview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EatDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewKnow = null;
    target.im_Img = null;
    target.tv_des = null;
    target.noScrollListview = null;
  }
}
