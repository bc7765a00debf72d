/*
 * Binds ten LinearLayout fields of a BaibaoFragment to views found by id under a given root view,
 * and clears them again on unbind. The constructor does every lookup at once, so the layout must
 * already be inflated when it runs. After that, unbind may be called only once, because a second
 * call throws.
 */
package com.health.gw.healthhandbook.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.health.gw.healthhandbook.R;

public class BaibaoFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the binding as already cleared.
   */
  private BaibaoFragment target;

  @UiThread
  public BaibaoFragment_ViewBinding(BaibaoFragment target, View source) {
    this.target = target;

    // The lookup fails when the id is absent under source, and the quoted text names the field in
    // that failure.
    target.daySign = Utils.findRequiredViewAsType(source, R.id.ll_baibao_sign, "field 'daySign'", LinearLayout.class);
    target.motherChilden = Utils.findRequiredViewAsType(source, R.id.ll_baibao_mother_childen, "field 'motherChilden'", LinearLayout.class);
    target.inspectInf = Utils.findRequiredViewAsType(source, R.id.ll_baibao_inspect, "field 'inspectInf'", LinearLayout.class);
    target.otherHosptial = Utils.findRequiredViewAsType(source, R.id.ll_bai_bao_other_hospital, "field 'otherHosptial'", LinearLayout.class);
    target.healthKonoledge = Utils.findRequiredViewAsType(source, R.id.ll_baibao_helath_koowledge, "field 'healthKonoledge'", LinearLayout.class);
    target.childen = Utils.findRequiredViewAsType(source, R.id.ll_bai_bao_childen, "field 'childen'", LinearLayout.class);
    target.problem = Utils.findRequiredViewAsType(source, R.id.ll_bai_bao_problem, "field 'problem'", LinearLayout.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.ll_bai_bao_video, "field 'video'", LinearLayout.class);
    target.babyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_bai_bao_baby_photo, "field 'babyPhoto'", LinearLayout.class);
    target.doctor = Utils.findRequiredViewAsType(source, R.id.bai_bao_doctor, "field 'doctor'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaibaoFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding on to the views it was bound to.
    target.daySign = null;
    target.motherChilden = null;
    target.inspectInf = null;
    target.otherHosptial = null;
    target.healthKonoledge = null;
    target.childen = null;
    target.problem = null;
    target.video = null;
    target.babyPhoto = null;
    target.doctor = null;
  }
}
