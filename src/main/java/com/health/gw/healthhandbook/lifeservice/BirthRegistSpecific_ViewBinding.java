/*
 * Binds the views of the BirthRegistSpecific screen into that object's fields and later releases
 * them again. A constructor looks up each view by resource id inside a source view, checks its
 * class and writes it straight into the matching field of the target, so those fields must be
 * reachable from this package. unbind undoes this by nulling the same fields in the same order and
 * dropping the binding's own reference to the target. Construction must follow the moment the
 * layout is in place, and unbind can succeed only once per binding object.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.health.gw.healthhandbook.R;

/**
 * Implements Butter Knife's Unbinder, so callers can keep this object as the handle for releasing
 * the views when the screen no longer needs them.
 */
public class BirthRegistSpecific_ViewBinding implements Unbinder {
  /**
   * Holds the object whose fields get filled; it stays set from construction until unbind, and
   * unbind uses its null state to detect a second call.
   */
  private BirthRegistSpecific target;

  /**
   * Meant for the main thread, because it reads views from the live hierarchy.
   */
  @UiThread
  public BirthRegistSpecific_ViewBinding(BirthRegistSpecific target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // on the window; otherwise the first lookup finds nothing and the two-argument constructor
    // throws before any later field is assigned.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches the given source view and its descendants, so any root that contains every id below
   * works; a root missing even one id makes the whole binding fail.
   */
  @UiThread
  public BirthRegistSpecific_ViewBinding(BirthRegistSpecific target, View source) {
    // Stored first so that unbind can later reach the same target even though the fields
    // themselves are assigned through the parameter.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the named class; if the id is
    // absent or the view has another class, Butter Knife throws an IllegalStateException whose
    // message uses the quoted field description, and fields assigned before that point keep their
    // values.
    target.backHome = Utils.findRequiredViewAsType(source, R.id.back_home, "field 'backHome'", FrameLayout.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    // Fields follow a repeating naming pattern: tv fields are cast to TextView, et fields to
    // EditText, iv fields to ImageView, and rl fields to LinearLayout, so changing a layout
    // element's class without changing the field type here breaks the cast at runtime.
    target.ivOneTop = Utils.findRequiredViewAsType(source, R.id.iv_one_top, "field 'ivOneTop'", ImageView.class);
    // The rl fields are cast to LinearLayout despite their prefix, so the layout elements with
    // these ids have to be LinearLayout or a subclass of it.
    target.rlOneTop = Utils.findRequiredViewAsType(source, R.id.rl_one_top, "field 'rlOneTop'", LinearLayout.class);
    // Editable inputs come back as EditText, so the layout must declare EditText or a subclass
    // such as an auto-complete field for these ids.
    target.etOneName = Utils.findRequiredViewAsType(source, R.id.et_one_name, "field 'etOneName'", EditText.class);
    target.rlOneName = Utils.findRequiredViewAsType(source, R.id.rl_one_name, "field 'rlOneName'", LinearLayout.class);
    target.etOnePhone = Utils.findRequiredViewAsType(source, R.id.et_one_phone, "field 'etOnePhone'", EditText.class);
    target.rlOnePhone = Utils.findRequiredViewAsType(source, R.id.rl_one_phone, "field 'rlOnePhone'", LinearLayout.class);
    // This image view has no text or container partner among the lookups next to it, unlike the
    // crowd, accept, order and accord rows that follow.
    target.ivOneReset = Utils.findRequiredViewAsType(source, R.id.iv_one_reset, "field 'ivOneReset'", ImageView.class);
    // From here each row is looked up as a trio of TextView, ImageView and LinearLayout, all
    // sharing one suffix such as Crowd, so the three ids move together when a row is renamed.
    target.tvOneCrowd = Utils.findRequiredViewAsType(source, R.id.tv_one_crowd, "field 'tvOneCrowd'", TextView.class);
    target.ivOneCrowd = Utils.findRequiredViewAsType(source, R.id.iv_one_crowd, "field 'ivOneCrowd'", ImageView.class);
    target.rlOneCrowd = Utils.findRequiredViewAsType(source, R.id.rl_one_crowd, "field 'rlOneCrowd'", LinearLayout.class);
    target.tvOneAccept = Utils.findRequiredViewAsType(source, R.id.tv_one_accept, "field 'tvOneAccept'", TextView.class);
    target.ivOneAccept = Utils.findRequiredViewAsType(source, R.id.iv_one_accept, "field 'ivOneAccept'", ImageView.class);
    target.rlOneAccept = Utils.findRequiredViewAsType(source, R.id.rl_one_accept, "field 'rlOneAccept'", LinearLayout.class);
    target.tvOneOrder = Utils.findRequiredViewAsType(source, R.id.tv_one_order, "field 'tvOneOrder'", TextView.class);
    target.ivOneOrder = Utils.findRequiredViewAsType(source, R.id.iv_one_order, "field 'ivOneOrder'", ImageView.class);
    target.rlOneOrder = Utils.findRequiredViewAsType(source, R.id.rl_one_order, "field 'rlOneOrder'", LinearLayout.class);
    target.tvOneAccord = Utils.findRequiredViewAsType(source, R.id.tv_one_accord, "field 'tvOneAccord'", TextView.class);
    target.ivOneAccord = Utils.findRequiredViewAsType(source, R.id.iv_one_accord, "field 'ivOneAccord'", ImageView.class);
    target.rlOneAccord = Utils.findRequiredViewAsType(source, R.id.rl_one_accord, "field 'rlOneAccord'", LinearLayout.class);
    // These pregnancy fields carry the Two prefix but are looked up before llOneInfo; each lookup
    // depends only on its own id, so this order changes nothing except which missing view is
    // reported first.
    target.tvTwoPregnantType = Utils.findRequiredViewAsType(source, R.id.tv_two_pregnant_type, "field 'tvTwoPregnantType'", TextView.class);
    target.ivTwoPregnantType = Utils.findRequiredViewAsType(source, R.id.iv_two_pregnant_type, "field 'ivTwoPregnantType'", ImageView.class);
    target.rlTwoPregnantType = Utils.findRequiredViewAsType(source, R.id.rl_two_pregnant_type, "field 'rlTwoPregnantType'", LinearLayout.class);
    target.tvTwoPregnantTime = Utils.findRequiredViewAsType(source, R.id.tv_two_pregnant_time, "field 'tvTwoPregnantTime'", TextView.class);
    target.ivTwoPregnantTime = Utils.findRequiredViewAsType(source, R.id.iv_two_pregnant_time, "field 'ivTwoPregnantTime'", ImageView.class);
    target.rlTwoPregnantTime = Utils.findRequiredViewAsType(source, R.id.rl_two_pregnant_time, "field 'rlTwoPregnantTime'", LinearLayout.class);
    // Closes the first group with two LinearLayout fields, ll_one_info and ll_one_total, that
    // enclose its rows.
    target.llOneInfo = Utils.findRequiredViewAsType(source, R.id.ll_one_info, "field 'llOneInfo'", LinearLayout.class);
    target.llOneTotal = Utils.findRequiredViewAsType(source, R.id.ll_one_total, "field 'llOneTotal'", LinearLayout.class);
    // The second group starts with the same top image and container pair that opened the first
    // group.
    target.ivTwoTop = Utils.findRequiredViewAsType(source, R.id.iv_two_top, "field 'ivTwoTop'", ImageView.class);
    target.rlTwoTop = Utils.findRequiredViewAsType(source, R.id.rl_two_top, "field 'rlTwoTop'", LinearLayout.class);
    // The name and id-card values are free text, so they are bound as EditText, while the birth
    // and identity-type values beside them are TextView fields paired with an image.
    target.etTwoName = Utils.findRequiredViewAsType(source, R.id.et_two_name, "field 'etTwoName'", EditText.class);
    target.rlTwoName = Utils.findRequiredViewAsType(source, R.id.rl_two_name, "field 'rlTwoName'", LinearLayout.class);
    target.tvTwoBirth = Utils.findRequiredViewAsType(source, R.id.tv_two_birth, "field 'tvTwoBirth'", TextView.class);
    target.ivTwoBirth = Utils.findRequiredViewAsType(source, R.id.iv_two_birth, "field 'ivTwoBirth'", ImageView.class);
    target.rlTwoBirth = Utils.findRequiredViewAsType(source, R.id.rl_two_birth, "field 'rlTwoBirth'", LinearLayout.class);
    target.tvTwoIdenType = Utils.findRequiredViewAsType(source, R.id.tv_two_iden_type, "field 'tvTwoIdenType'", TextView.class);
    target.ivTwoIdenType = Utils.findRequiredViewAsType(source, R.id.iv_two_iden_type, "field 'ivTwoIdenType'", ImageView.class);
    target.rlTwoIdenType = Utils.findRequiredViewAsType(source, R.id.rl_two_iden_type, "field 'rlTwoIdenType'", LinearLayout.class);
    // The id-card input is an EditText with only a container and no image, matching the name row
    // above.
    target.etTwoIdcard = Utils.findRequiredViewAsType(source, R.id.et_two_idcard, "field 'etTwoIdcard'", EditText.class);
    target.rlTwoIdcard = Utils.findRequiredViewAsType(source, R.id.rl_two_idcard, "field 'rlTwoIdcard'", LinearLayout.class);
    target.tvTwoMarriage = Utils.findRequiredViewAsType(source, R.id.tv_two_marriage, "field 'tvTwoMarriage'", TextView.class);
    target.ivTwoMarriage = Utils.findRequiredViewAsType(source, R.id.iv_two_marriage, "field 'ivTwoMarriage'", ImageView.class);
    target.rlTwoMarriage = Utils.findRequiredViewAsType(source, R.id.rl_two_marriage, "field 'rlTwoMarriage'", LinearLayout.class);
    target.tvTwoNation = Utils.findRequiredViewAsType(source, R.id.tv_two_nation, "field 'tvTwoNation'", TextView.class);
    target.ivTwoNation = Utils.findRequiredViewAsType(source, R.id.iv_two_nation, "field 'ivTwoNation'", ImageView.class);
    target.rlTwoNation = Utils.findRequiredViewAsType(source, R.id.rl_two_nation, "field 'rlTwoNation'", LinearLayout.class);
    target.tvTwoDegreeEduc = Utils.findRequiredViewAsType(source, R.id.tv_two_degree_educ, "field 'tvTwoDegreeEduc'", TextView.class);
    target.ivTwoDegreeEduc = Utils.findRequiredViewAsType(source, R.id.iv_two_degree_educ, "field 'ivTwoDegreeEduc'", ImageView.class);
    target.rlTwoDegreeEduc = Utils.findRequiredViewAsType(source, R.id.rl_two_degree_educ, "field 'rlTwoDegreeEduc'", LinearLayout.class);
    target.tvTwoOnlyChild = Utils.findRequiredViewAsType(source, R.id.tv_two_only_child, "field 'tvTwoOnlyChild'", TextView.class);
    target.ivTwoOnlyChild = Utils.findRequiredViewAsType(source, R.id.iv_two_only_child, "field 'ivTwoOnlyChild'", ImageView.class);
    target.rlTwoOnlyChild = Utils.findRequiredViewAsType(source, R.id.rl_two_only_child, "field 'rlTwoOnlyChild'", LinearLayout.class);
    // The work unit, work duties and phone rows each pair an EditText with a LinearLayout
    // container and bind no image.
    target.etTwoWorkUnit = Utils.findRequiredViewAsType(source, R.id.et_two_work_unit, "field 'etTwoWorkUnit'", EditText.class);
    target.rlTwoWorkUnit = Utils.findRequiredViewAsType(source, R.id.rl_two_work_unit, "field 'rlTwoWorkUnit'", LinearLayout.class);
    target.etTwoWorkDuties = Utils.findRequiredViewAsType(source, R.id.et_two_work_duties, "field 'etTwoWorkDuties'", EditText.class);
    target.rlTwoWorkDuties = Utils.findRequiredViewAsType(source, R.id.rl_two_work_duties, "field 'rlTwoWorkDuties'", LinearLayout.class);
    target.etTwoPhone = Utils.findRequiredViewAsType(source, R.id.et_two_phone, "field 'etTwoPhone'", EditText.class);
    target.rlTwoPhone = Utils.findRequiredViewAsType(source, R.id.rl_two_phone, "field 'rlTwoPhone'", LinearLayout.class);
    target.tvTwoNationality = Utils.findRequiredViewAsType(source, R.id.tv_two_nationality, "field 'tvTwoNationality'", TextView.class);
    target.ivTwoNationality = Utils.findRequiredViewAsType(source, R.id.iv_two_nationality, "field 'ivTwoNationality'", ImageView.class);
    target.rlTwoNationality = Utils.findRequiredViewAsType(source, R.id.rl_two_nationality, "field 'rlTwoNationality'", LinearLayout.class);
    target.tvTwoHousehold = Utils.findRequiredViewAsType(source, R.id.tv_two_household, "field 'tvTwoHousehold'", TextView.class);
    target.ivTwoHousehold = Utils.findRequiredViewAsType(source, R.id.iv_two_household, "field 'ivTwoHousehold'", ImageView.class);
    target.rlTwoHousehold = Utils.findRequiredViewAsType(source, R.id.rl_two_household, "field 'rlTwoHousehold'", LinearLayout.class);
    // The detailed household and residence inputs are separate EditText rows that follow their
    // TextView-plus-image selectors.
    target.etTwoHouseholdDetailed = Utils.findRequiredViewAsType(source, R.id.et_two_household_detailed, "field 'etTwoHouseholdDetailed'", EditText.class);
    target.rlTwoHouseholdDetailed = Utils.findRequiredViewAsType(source, R.id.rl_two_household_detailed, "field 'rlTwoHouseholdDetailed'", LinearLayout.class);
    target.tvTwoLive = Utils.findRequiredViewAsType(source, R.id.tv_two_live, "field 'tvTwoLive'", TextView.class);
    target.ivTwoLive = Utils.findRequiredViewAsType(source, R.id.iv_two_live, "field 'ivTwoLive'", ImageView.class);
    target.rlTwoLive = Utils.findRequiredViewAsType(source, R.id.rl_two_live, "field 'rlTwoLive'", LinearLayout.class);
    target.etTwoLiveDetailed = Utils.findRequiredViewAsType(source, R.id.et_two_live_detailed, "field 'etTwoLiveDetailed'", EditText.class);
    target.rlTwoLiveDetailed = Utils.findRequiredViewAsType(source, R.id.rl_two_live_detailed, "field 'rlTwoLiveDetailed'", LinearLayout.class);
    // Ends the second group with its info and total LinearLayout fields, the same pair ll_one_info
    // and ll_one_total give the first group.
    target.llTwoInfo = Utils.findRequiredViewAsType(source, R.id.ll_two_info, "field 'llTwoInfo'", LinearLayout.class);
    target.llTwoTotal = Utils.findRequiredViewAsType(source, R.id.ll_two_total, "field 'llTwoTotal'", LinearLayout.class);
    // The third group repeats the second group's field set under Three ids, so any row added to
    // one group only binds if a matching id and field exist for that group too.
    target.ivThreeTop = Utils.findRequiredViewAsType(source, R.id.iv_three_top, "field 'ivThreeTop'", ImageView.class);
    target.rlThreeTop = Utils.findRequiredViewAsType(source, R.id.rl_three_top, "field 'rlThreeTop'", LinearLayout.class);
    target.etThreeName = Utils.findRequiredViewAsType(source, R.id.et_three_name, "field 'etThreeName'", EditText.class);
    target.rlThreeName = Utils.findRequiredViewAsType(source, R.id.rl_three_name, "field 'rlThreeName'", LinearLayout.class);
    target.tvThreeBirth = Utils.findRequiredViewAsType(source, R.id.tv_three_birth, "field 'tvThreeBirth'", TextView.class);
    target.ivThreeBirth = Utils.findRequiredViewAsType(source, R.id.iv_three_birth, "field 'ivThreeBirth'", ImageView.class);
    target.rlThreeBirth = Utils.findRequiredViewAsType(source, R.id.rl_three_birth, "field 'rlThreeBirth'", LinearLayout.class);
    target.tvThreeIdenType = Utils.findRequiredViewAsType(source, R.id.tv_three_iden_type, "field 'tvThreeIdenType'", TextView.class);
    target.ivThreeIdenType = Utils.findRequiredViewAsType(source, R.id.iv_three_iden_type, "field 'ivThreeIdenType'", ImageView.class);
    target.rlThreeIdenType = Utils.findRequiredViewAsType(source, R.id.rl_three_iden_type, "field 'rlThreeIdenType'", LinearLayout.class);
    target.etThreeIdcard = Utils.findRequiredViewAsType(source, R.id.et_three_idcard, "field 'etThreeIdcard'", EditText.class);
    target.rlThreeIdcard = Utils.findRequiredViewAsType(source, R.id.rl_three_idcard, "field 'rlThreeIdcard'", LinearLayout.class);
    target.tvThreeMarriage = Utils.findRequiredViewAsType(source, R.id.tv_three_marriage, "field 'tvThreeMarriage'", TextView.class);
    target.ivThreeMarriage = Utils.findRequiredViewAsType(source, R.id.iv_three_marriage, "field 'ivThreeMarriage'", ImageView.class);
    target.rlThreeMarriage = Utils.findRequiredViewAsType(source, R.id.rl_three_marriage, "field 'rlThreeMarriage'", LinearLayout.class);
    target.tvThreeNation = Utils.findRequiredViewAsType(source, R.id.tv_three_nation, "field 'tvThreeNation'", TextView.class);
    target.ivThreeNation = Utils.findRequiredViewAsType(source, R.id.iv_three_nation, "field 'ivThreeNation'", ImageView.class);
    target.rlThreeNation = Utils.findRequiredViewAsType(source, R.id.rl_three_nation, "field 'rlThreeNation'", LinearLayout.class);
    target.tvThreeDegreeEduc = Utils.findRequiredViewAsType(source, R.id.tv_three_degree_educ, "field 'tvThreeDegreeEduc'", TextView.class);
    target.ivThreeDegreeEduc = Utils.findRequiredViewAsType(source, R.id.iv_three_degree_educ, "field 'ivThreeDegreeEduc'", ImageView.class);
    target.rlThreeDegreeEduc = Utils.findRequiredViewAsType(source, R.id.rl_three_degree_educ, "field 'rlThreeDegreeEduc'", LinearLayout.class);
    target.tvThreeOnlyChild = Utils.findRequiredViewAsType(source, R.id.tv_three_only_child, "field 'tvThreeOnlyChild'", TextView.class);
    target.ivThreeOnlyChild = Utils.findRequiredViewAsType(source, R.id.iv_three_only_child, "field 'ivThreeOnlyChild'", ImageView.class);
    target.rlThreeOnlyChild = Utils.findRequiredViewAsType(source, R.id.rl_three_only_child, "field 'rlThreeOnlyChild'", LinearLayout.class);
    target.etThreeWorkUnit = Utils.findRequiredViewAsType(source, R.id.et_three_work_unit, "field 'etThreeWorkUnit'", EditText.class);
    target.rlThreeWorkUnit = Utils.findRequiredViewAsType(source, R.id.rl_three_work_unit, "field 'rlThreeWorkUnit'", LinearLayout.class);
    target.etThreeWorkDuties = Utils.findRequiredViewAsType(source, R.id.et_three_work_duties, "field 'etThreeWorkDuties'", EditText.class);
    target.rlThreeWorkDuties = Utils.findRequiredViewAsType(source, R.id.rl_three_work_duties, "field 'rlThreeWorkDuties'", LinearLayout.class);
    target.etThreePhone = Utils.findRequiredViewAsType(source, R.id.et_three_phone, "field 'etThreePhone'", EditText.class);
    target.rlThreePhone = Utils.findRequiredViewAsType(source, R.id.rl_three_phone, "field 'rlThreePhone'", LinearLayout.class);
    target.tvThreeNationality = Utils.findRequiredViewAsType(source, R.id.tv_three_nationality, "field 'tvThreeNationality'", TextView.class);
    target.ivThreeNationality = Utils.findRequiredViewAsType(source, R.id.iv_three_nationality, "field 'ivThreeNationality'", ImageView.class);
    target.rlThreeNationality = Utils.findRequiredViewAsType(source, R.id.rl_three_nationality, "field 'rlThreeNationality'", LinearLayout.class);
    target.tvThreeHousehold = Utils.findRequiredViewAsType(source, R.id.tv_three_household, "field 'tvThreeHousehold'", TextView.class);
    target.ivThreeHousehold = Utils.findRequiredViewAsType(source, R.id.iv_three_household, "field 'ivThreeHousehold'", ImageView.class);
    target.rlThreeHousehold = Utils.findRequiredViewAsType(source, R.id.rl_three_household, "field 'rlThreeHousehold'", LinearLayout.class);
    target.etThreeHouseholdDetailed = Utils.findRequiredViewAsType(source, R.id.et_three_household_detailed, "field 'etThreeHouseholdDetailed'", EditText.class);
    target.rlThreeHouseholdDetailed = Utils.findRequiredViewAsType(source, R.id.rl_three_household_detailed, "field 'rlThreeHouseholdDetailed'", LinearLayout.class);
    target.tvThreeLive = Utils.findRequiredViewAsType(source, R.id.tv_three_live, "field 'tvThreeLive'", TextView.class);
    target.ivThreeLive = Utils.findRequiredViewAsType(source, R.id.iv_three_live, "field 'ivThreeLive'", ImageView.class);
    target.rlThreeLive = Utils.findRequiredViewAsType(source, R.id.rl_three_live, "field 'rlThreeLive'", LinearLayout.class);
    target.etThreeLiveDetailed = Utils.findRequiredViewAsType(source, R.id.et_three_live_detailed, "field 'etThreeLiveDetailed'", EditText.class);
    target.rlThreeLiveDetailed = Utils.findRequiredViewAsType(source, R.id.rl_three_live_detailed, "field 'rlThreeLiveDetailed'", LinearLayout.class);
    target.llThreeInfo = Utils.findRequiredViewAsType(source, R.id.ll_three_info, "field 'llThreeInfo'", LinearLayout.class);
    target.llThreeTotal = Utils.findRequiredViewAsType(source, R.id.ll_three_total, "field 'llThreeTotal'", LinearLayout.class);
    // The fourth group is shorter: a top pair, a marriage-time selector, and two EditText rows.
    target.ivFourTop = Utils.findRequiredViewAsType(source, R.id.iv_four_top, "field 'ivFourTop'", ImageView.class);
    target.rlFourTop = Utils.findRequiredViewAsType(source, R.id.rl_four_top, "field 'rlFourTop'", LinearLayout.class);
    // The marriage time follows the TextView, ImageView and LinearLayout trio used for the other
    // selectors.
    target.tvFourMarryTime = Utils.findRequiredViewAsType(source, R.id.tv_four_marry_time, "field 'tvFourMarryTime'", TextView.class);
    target.ivFourMarryTime = Utils.findRequiredViewAsType(source, R.id.iv_four_marry_time, "field 'ivFourMarryTime'", ImageView.class);
    target.rlFourMarryTime = Utils.findRequiredViewAsType(source, R.id.rl_four_marry_time, "field 'rlFourMarryTime'", LinearLayout.class);
    // The marriage number and marriage organ rows are plain text inputs, each with its own
    // container.
    target.etFourMarryNum = Utils.findRequiredViewAsType(source, R.id.et_four_marry_num, "field 'etFourMarryNum'", EditText.class);
    target.rlFourMarryNum = Utils.findRequiredViewAsType(source, R.id.rl_four_marry_num, "field 'rlFourMarryNum'", LinearLayout.class);
    target.etFourMarryOrgan = Utils.findRequiredViewAsType(source, R.id.et_four_marry_organ, "field 'etFourMarryOrgan'", EditText.class);
    target.rlFourMarryOrgan = Utils.findRequiredViewAsType(source, R.id.rl_four_marry_organ, "field 'rlFourMarryOrgan'", LinearLayout.class);
    // The fourth group's info and total LinearLayout fields close the form sections.
    target.llFourInfo = Utils.findRequiredViewAsType(source, R.id.ll_four_info, "field 'llFourInfo'", LinearLayout.class);
    target.llFourTotal = Utils.findRequiredViewAsType(source, R.id.ll_four_total, "field 'llFourTotal'", LinearLayout.class);
    // Bound as Button, so the save control in the layout must be a Button or a subclass.
    target.btnBirthSave = Utils.findRequiredViewAsType(source, R.id.btn_birth_save, "field 'btnBirthSave'", Button.class);
    // The save button's container is its own LinearLayout field, separate from the button.
    target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    // Last lookup: the ProgressBar; if it is missing, every field above has already been assigned
    // when the exception is thrown.
    target.pbGet = Utils.findRequiredViewAsType(source, R.id.pb_get, "field 'pbGet'", ProgressBar.class);
  }

  /**
   * CallSuper requires any subclass that overrides this to call super.unbind(), or the fields stay
   * set and the second-call check is skipped.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference into a local so the field can be cleared before the nulling runs while
    // the views are still reachable through the local.
    BirthRegistSpecific target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing, so
    // each binding can be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step failed the binding would already count as
    // released.
    this.target = null;

    // Nulls each view field in the constructor's order, so the target keeps no references to the
    // views once the screen's layout is discarded; code that reads these fields after unbind gets
    // null.
    target.backHome = null;
    target.messageTitle = null;
    target.ivOneTop = null;
    target.rlOneTop = null;
    target.etOneName = null;
    target.rlOneName = null;
    target.etOnePhone = null;
    target.rlOnePhone = null;
    target.ivOneReset = null;
    target.tvOneCrowd = null;
    target.ivOneCrowd = null;
    target.rlOneCrowd = null;
    target.tvOneAccept = null;
    target.ivOneAccept = null;
    target.rlOneAccept = null;
    target.tvOneOrder = null;
    target.ivOneOrder = null;
    target.rlOneOrder = null;
    target.tvOneAccord = null;
    target.ivOneAccord = null;
    target.rlOneAccord = null;
    target.tvTwoPregnantType = null;
    target.ivTwoPregnantType = null;
    target.rlTwoPregnantType = null;
    target.tvTwoPregnantTime = null;
    target.ivTwoPregnantTime = null;
    target.rlTwoPregnantTime = null;
    // The first group's enclosing layouts are released in the same position they were bound, after
    // the pregnancy rows.
    target.llOneInfo = null;
    target.llOneTotal = null;
    target.ivTwoTop = null;
    target.rlTwoTop = null;
    target.etTwoName = null;
    target.rlTwoName = null;
    target.tvTwoBirth = null;
    target.ivTwoBirth = null;
    target.rlTwoBirth = null;
    target.tvTwoIdenType = null;
    target.ivTwoIdenType = null;
    target.rlTwoIdenType = null;
    target.etTwoIdcard = null;
    target.rlTwoIdcard = null;
    target.tvTwoMarriage = null;
    target.ivTwoMarriage = null;
    target.rlTwoMarriage = null;
    target.tvTwoNation = null;
    target.ivTwoNation = null;
    target.rlTwoNation = null;
    target.tvTwoDegreeEduc = null;
    target.ivTwoDegreeEduc = null;
    target.rlTwoDegreeEduc = null;
    target.tvTwoOnlyChild = null;
    target.ivTwoOnlyChild = null;
    target.rlTwoOnlyChild = null;
    target.etTwoWorkUnit = null;
    target.rlTwoWorkUnit = null;
    target.etTwoWorkDuties = null;
    target.rlTwoWorkDuties = null;
    target.etTwoPhone = null;
    target.rlTwoPhone = null;
    target.tvTwoNationality = null;
    target.ivTwoNationality = null;
    target.rlTwoNationality = null;
    target.tvTwoHousehold = null;
    target.ivTwoHousehold = null;
    target.rlTwoHousehold = null;
    target.etTwoHouseholdDetailed = null;
    target.rlTwoHouseholdDetailed = null;
    target.tvTwoLive = null;
    target.ivTwoLive = null;
    target.rlTwoLive = null;
    target.etTwoLiveDetailed = null;
    target.rlTwoLiveDetailed = null;
    // The second group's info and total containers are released after its rows, mirroring the
    // binding order.
    target.llTwoInfo = null;
    target.llTwoTotal = null;
    target.ivThreeTop = null;
    target.rlThreeTop = null;
    target.etThreeName = null;
    target.rlThreeName = null;
    target.tvThreeBirth = null;
    target.ivThreeBirth = null;
    target.rlThreeBirth = null;
    target.tvThreeIdenType = null;
    target.ivThreeIdenType = null;
    target.rlThreeIdenType = null;
    target.etThreeIdcard = null;
    target.rlThreeIdcard = null;
    target.tvThreeMarriage = null;
    target.ivThreeMarriage = null;
    target.rlThreeMarriage = null;
    target.tvThreeNation = null;
    target.ivThreeNation = null;
    target.rlThreeNation = null;
    target.tvThreeDegreeEduc = null;
    target.ivThreeDegreeEduc = null;
    target.rlThreeDegreeEduc = null;
    target.tvThreeOnlyChild = null;
    target.ivThreeOnlyChild = null;
    target.rlThreeOnlyChild = null;
    target.etThreeWorkUnit = null;
    target.rlThreeWorkUnit = null;
    target.etThreeWorkDuties = null;
    target.rlThreeWorkDuties = null;
    target.etThreePhone = null;
    target.rlThreePhone = null;
    target.tvThreeNationality = null;
    target.ivThreeNationality = null;
    target.rlThreeNationality = null;
    target.tvThreeHousehold = null;
    target.ivThreeHousehold = null;
    target.rlThreeHousehold = null;
    target.etThreeHouseholdDetailed = null;
    target.rlThreeHouseholdDetailed = null;
    target.tvThreeLive = null;
    target.ivThreeLive = null;
    target.rlThreeLive = null;
    target.etThreeLiveDetailed = null;
    target.rlThreeLiveDetailed = null;
    target.llThreeInfo = null;
    target.llThreeTotal = null;
    // The fourth group's fields are released next, followed by the save controls.
    target.ivFourTop = null;
    target.rlFourTop = null;
    target.tvFourMarryTime = null;
    target.ivFourMarryTime = null;
    target.rlFourMarryTime = null;
    target.etFourMarryNum = null;
    target.rlFourMarryNum = null;
    target.etFourMarryOrgan = null;
    target.rlFourMarryOrgan = null;
    target.llFourInfo = null;
    target.llFourTotal = null;
    // The save button and its container are released before the progress bar.
    target.btnBirthSave = null;
    target.llSave = null;
    // Final field cleared, matching the last lookup in the constructor; anything bound there but
    // left out here would stay referenced after unbind.
    target.pbGet = null;
  }
}
