/*
 * Connects a BirthCertificate screen to the views of its layout and later disconnects it. The
 * one-argument constructor passes the activity window's decor view to the two-argument one. That
 * constructor looks up each view by its resource id, casts it to TextView or ImageView, and stores
 * it in the matching field of the target. unbind must come after construction and at most once: it
 * nulls the stored target and every field the constructor set, and a second call throws.
 */
package com.health.gw.healthhandbook.document;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.health.gw.healthhandbook.R;

/**
 * Holds the only link to the target, so after unbind this object keeps no reference to the screen
 * or its views.
 */
public class BirthCertificate_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to tell that the bindings are
   * already cleared.
   */
  private BirthCertificate target;

  /**
   * Searches the whole window of the activity, so the activity's content view must already be set;
   * otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public BirthCertificate_ViewBinding(BirthCertificate target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works with any root view that contains all the ids below, not only a window.
   */
  @UiThread
  public BirthCertificate_ViewBinding(BirthCertificate target, View source) {
    // Stored before the lookups; if one of them throws, the target keeps the fields assigned up to
    // that point.
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes it throw, and the
    // quoted field name only labels that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_Sex, "field 'tvSex'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_Year, "field 'tvYear'", TextView.class);
    target.tvmonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvmonth'", TextView.class);
    target.tvday = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvday'", TextView.class);
    target.tvhours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tvhours'", TextView.class);
    target.tvmnute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvmnute'", TextView.class);
    target.tvGestationalWeeks = Utils.findRequiredViewAsType(source, R.id.tv_GestationalWeeks, "field 'tvGestationalWeeks'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_Weight, "field 'tvWeight'", TextView.class);
    target.tv_Height = Utils.findRequiredViewAsType(source, R.id.tv_Height, "field 'tv_Height'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_Province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_City, "field 'tvCity'", TextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_District, "field 'tvDistrict'", TextView.class);
    target.tvDeliveryAgencies = Utils.findRequiredViewAsType(source, R.id.tv_DeliveryAgencies, "field 'tvDeliveryAgencies'", TextView.class);
    target.tvMotherName = Utils.findRequiredViewAsType(source, R.id.tv_MotherName, "field 'tvMotherName'", TextView.class);
    target.tvMotherAge = Utils.findRequiredViewAsType(source, R.id.tv_MotherAge, "field 'tvMotherAge'", TextView.class);
    target.tvMotherNation = Utils.findRequiredViewAsType(source, R.id.tv_MotherNation, "field 'tvMotherNation'", TextView.class);
    target.tvMotherNational = Utils.findRequiredViewAsType(source, R.id.tv_MotherNational, "field 'tvMotherNational'", TextView.class);
    target.tvMotherAddress = Utils.findRequiredViewAsType(source, R.id.tv_MotherAddress, "field 'tvMotherAddress'", TextView.class);
    // This field, ivMotherPassport, ivfatherIdCard and ivFatherPassport are cast to ImageView;
    // every other bound field is cast to TextView.
    target.tvMotherIDCard = Utils.findRequiredViewAsType(source, R.id.tv_MotherIDCard, "field 'tvMotherIDCard'", ImageView.class);
    target.ivMotherPassport = Utils.findRequiredViewAsType(source, R.id.iv_Mother_Passport, "field 'ivMotherPassport'", ImageView.class);
    target.tvMotherIDKindOther = Utils.findRequiredViewAsType(source, R.id.tv_MotherIDKindOther, "field 'tvMotherIDKindOther'", TextView.class);
    target.tvMotherIDNumber = Utils.findRequiredViewAsType(source, R.id.tv_MotherIDNumber, "field 'tvMotherIDNumber'", TextView.class);
    target.tv_FatherName = Utils.findRequiredViewAsType(source, R.id.tv_FatherName, "field 'tv_FatherName'", TextView.class);
    target.tvFatherAge = Utils.findRequiredViewAsType(source, R.id.tv_FatherAge, "field 'tvFatherAge'", TextView.class);
    target.tvFatherNation = Utils.findRequiredViewAsType(source, R.id.tv_FatherNation, "field 'tvFatherNation'", TextView.class);
    target.tv_FatherNational = Utils.findRequiredViewAsType(source, R.id.tv_FatherNational, "field 'tv_FatherNational'", TextView.class);
    target.tvFatherAddress = Utils.findRequiredViewAsType(source, R.id.tv_FatherAddress, "field 'tvFatherAddress'", TextView.class);
    target.ivfatherIdCard = Utils.findRequiredViewAsType(source, R.id.iv_father_IdCard, "field 'ivfatherIdCard'", ImageView.class);
    target.ivFatherPassport = Utils.findRequiredViewAsType(source, R.id.iv_father_Passport, "field 'ivFatherPassport'", ImageView.class);
    target.tvFatherIDKindOther = Utils.findRequiredViewAsType(source, R.id.tv_FatherIDKindOther, "field 'tvFatherIDKindOther'", TextView.class);
    target.tvFatherIDNumber = Utils.findRequiredViewAsType(source, R.id.tv_FatherIDNumber, "field 'tvFatherIDNumber'", TextView.class);
    target.tv_VisaAgencies = Utils.findRequiredViewAsType(source, R.id.tv_VisaAgencies, "field 'tv_VisaAgencies'", TextView.class);
    // The issue date is spread over three separate text views, in the same way as the birth date
    // above.
    target.tvIssuedYear = Utils.findRequiredViewAsType(source, R.id.tv_issued_year, "field 'tvIssuedYear'", TextView.class);
    target.tvIssuedMonth = Utils.findRequiredViewAsType(source, R.id.tv_issued_month, "field 'tvIssuedMonth'", TextView.class);
    target.tvIssuedDay = Utils.findRequiredViewAsType(source, R.id.tv_issued_day, "field 'tvIssuedDay'", TextView.class);
    target.tvBornNum = Utils.findRequiredViewAsType(source, R.id.tv_BornNum, "field 'tvBornNum'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the check so the field can be cleared first and the views still
    // nulled through the copy.
    BirthCertificate target = this.target;
    // A second call, or a call after the target was cleared, fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields, in the same order, that the constructor set; a binding added above
    // needs a matching line here, or its view stays referenced by the screen.
    target.tvName = null;
    target.tvSex = null;
    target.tvYear = null;
    target.tvmonth = null;
    target.tvday = null;
    target.tvhours = null;
    target.tvmnute = null;
    target.tvGestationalWeeks = null;
    target.tvWeight = null;
    target.tv_Height = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvDistrict = null;
    target.tvDeliveryAgencies = null;
    target.tvMotherName = null;
    target.tvMotherAge = null;
    target.tvMotherNation = null;
    target.tvMotherNational = null;
    target.tvMotherAddress = null;
    target.tvMotherIDCard = null;
    target.ivMotherPassport = null;
    target.tvMotherIDKindOther = null;
    target.tvMotherIDNumber = null;
    target.tv_FatherName = null;
    target.tvFatherAge = null;
    target.tvFatherNation = null;
    target.tv_FatherNational = null;
    target.tvFatherAddress = null;
    target.ivfatherIdCard = null;
    target.ivFatherPassport = null;
    target.tvFatherIDKindOther = null;
    target.tvFatherIDNumber = null;
    target.tv_VisaAgencies = null;
    target.tvIssuedYear = null;
    target.tvIssuedMonth = null;
    target.tvIssuedDay = null;
    target.tvBornNum = null;
  }
}
