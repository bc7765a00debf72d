/*
 * Collects a family-planning registration form in four collapsible sections and hands the filled
 * bean to ChildRegistSpecific as JSON without its closing brace. Fixed choices come from local
 * string arrays. Coded choices and area levels come from server requests sent through the shared
 * RequestUtilPargnacyRecord singleton, and this activity is registered as that singleton's
 * listener. Because every request shares one listener, the codeType field records which field was
 * tapped last, and each callback uses it to decide where the result goes. The special-crowd choice
 * shows or hides whole sections, and initBirSave checks the required fields only in the sections
 * that are visible.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.DataProvider;
import chihane.jdaddressselector.ISelectAble;
import chihane.jdaddressselector.SelectedListener;
import chihane.jdaddressselector.Selector;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.AreaSelecotrBean;
import com.health.gw.healthhandbook.bean.BirthRegistSpecificBean;
import com.health.gw.healthhandbook.bean.CodeTableBean;
import com.health.gw.healthhandbook.bean.EncodedBean;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 孕育登记窗口
 */
public class BirthRegistSpecific extends BaseActivity implements View.OnClickListener,
		RequestUtilPargnacyRecord.UpdataImgListener {

	@BindView(R.id.back_home)
	FrameLayout backHome;
	@BindView(R.id.message_title)
	TextView messageTitle;
	/**
	 * Header row of the first section; initShowHide gives it its own click listener that collapses
	 * or expands llOneInfo.
	 */
	@BindView(2131494254)
	LinearLayout rlOneTop;
	@BindView(2131493660)
	ImageView ivOneTop;
	@BindView(R.id.rl_one_name)
	LinearLayout rlOneName;
	@BindView(R.id.et_one_name)
	EditText etOneName;
	@BindView(R.id.rl_one_phone)
	LinearLayout rlOnePhone;
	@BindView(R.id.et_one_phone)
	EditText etOnePhone;
	@BindView(R.id.tv_one_accept)
	TextView tvOneAccept;
	@BindView(R.id.iv_one_accept)
	ImageView ivOneAccept;
	@BindView(R.id.tv_one_crowd)
	TextView tvOneCrowd;
	@BindView(R.id.iv_one_crowd)
	ImageView ivOneCrowd;
	@BindView(R.id.iv_one_reset)
	ImageView ivOneReset;
	@BindView(R.id.tv_two_pregnant_type)
	TextView tvTwoPregnantType;
	@BindView(R.id.tv_one_order)
	TextView tvOneOrder;
	@BindView(R.id.iv_one_order)
	ImageView ivOneOrder;
	@BindView(R.id.tv_two_pregnant_time)
	TextView tvTwoPregnantTime;
	@BindView(R.id.iv_two_pregnant_type)
	ImageView ivTwoPregnantType;
	@BindView(R.id.tv_one_accord)
	TextView tvOneAccord;
	@BindView(R.id.iv_one_accord)
	ImageView ivOneAccord;
	@BindView(R.id.rl_two_top)
	LinearLayout rlTwoTop;
	@BindView(2131494300)
	LinearLayout rlTwoName;
	@BindView(R.id.et_two_name)
	EditText etTwoName;
	@BindView(R.id.tv_two_birth)
	TextView tvTwoBirth;
	@BindView(R.id.tv_two_iden_type)
	TextView tvTwoIdenType;
	@BindView(R.id.et_two_idcard)
	EditText etTwoIdcard;
	@BindView(R.id.tv_two_marriage)
	TextView tvTwoMarriage;
	@BindView(R.id.tv_two_nation)
	TextView tvTwoNation;
	@BindView(R.id.tv_two_degree_educ)
	TextView tvTwoDegreeEduc;
	@BindView(R.id.tv_two_only_child)
	TextView tvTwoOnlyChild;
	@BindView(R.id.et_two_work_unit)
	EditText etTwoWorkUnit;
	@BindView(R.id.et_two_work_duties)
	EditText etTwoWorkDuties;
	@BindView(R.id.et_two_phone)
	EditText etTwoPhone;
	@BindView(R.id.tv_two_nationality)
	TextView tvTwoNationality;
	@BindView(R.id.tv_two_household)
	TextView tvTwoHousehold;
	@BindView(R.id.tv_two_live)
	TextView tvTwoLive;
	@BindView(R.id.et_two_household_detailed)
	EditText etTwoHouseholdDetailed;
	@BindView(R.id.et_two_live_detailed)
	EditText etTwoLiveDetailed;
	@BindView(R.id.iv_two_birth)
	ImageView ivTwoBirth;
	@BindView(R.id.iv_two_iden_type)
	ImageView ivTwoIdenType;
	@BindView(R.id.iv_two_marriage)
	ImageView ivTwoMarriage;
	@BindView(R.id.iv_two_nation)
	ImageView ivTwoNation;
	@BindView(R.id.iv_two_degree_educ)
	ImageView ivTwoDegreeEduc;
	@BindView(R.id.iv_two_only_child)
	ImageView ivTwoOnlyChild;
	@BindView(R.id.iv_two_nationality)
	ImageView ivTwoNationality;
	@BindView(R.id.iv_two_household)
	ImageView ivTwoHousehold;
	@BindView(R.id.iv_two_live)
	ImageView ivTwoLive;
	@BindView(R.id.iv_two_pregnant_time)
	ImageView ivTwoPregnantTime;
	@BindView(R.id.iv_two_top)
	ImageView ivTwoTop;
	@BindView(R.id.rl_three_top)
	LinearLayout rlThreeTop;
	@BindView(R.id.et_three_name)
	EditText etThreeName;
	@BindView(R.id.tv_three_birth)
	TextView tvThreeBirth;
	@BindView(R.id.tv_three_iden_type)
	TextView tvThreeIdenType;
	@BindView(R.id.et_three_idcard)
	EditText etThreeIdcard;
	@BindView(R.id.tv_three_marriage)
	TextView tvThreeMarriage;
	@BindView(R.id.tv_three_nation)
	TextView tvThreeNation;
	@BindView(R.id.tv_three_degree_educ)
	TextView tvThreeDegreeEduc;
	@BindView(R.id.tv_three_only_child)
	TextView tvThreeOnlyChild;
	@BindView(R.id.et_three_work_unit)
	EditText etThreeWorkUnit;
	@BindView(R.id.et_three_work_duties)
	EditText etThreeWorkDuties;
	@BindView(R.id.et_three_phone)
	EditText etThreePhone;
	@BindView(R.id.tv_three_nationality)
	TextView tvThreeNationality;
	@BindView(R.id.tv_three_household)
	TextView tvThreeHousehold;
	@BindView(R.id.tv_three_live)
	TextView tvThreeLive;
	@BindView(R.id.et_three_household_detailed)
	EditText etThreeHouseholdDetailed;
	@BindView(R.id.et_three_live_detailed)
	EditText etThreeLiveDetailed;
	@BindView(R.id.iv_three_birth)
	ImageView ivThreeBirth;
	@BindView(R.id.iv_three_iden_type)
	ImageView ivThreeIdenType;
	@BindView(R.id.iv_three_marriage)
	ImageView ivThreeMarriage;
	@BindView(R.id.iv_three_nation)
	ImageView ivThreeNation;
	@BindView(R.id.iv_three_degree_educ)
	ImageView ivThreeDegreeEduc;
	@BindView(R.id.iv_three_only_child)
	ImageView ivThreeOnlyChild;
	@BindView(R.id.iv_three_nationality)
	ImageView ivThreeNationality;
	@BindView(R.id.iv_three_household)
	ImageView ivThreeHousehold;
	@BindView(R.id.iv_three_live)
	ImageView ivThreeLive;
	@BindView(R.id.iv_three_top)
	ImageView ivThreeTop;
	@BindView(R.id.rl_four_top)
	LinearLayout rlFourTop;
	@BindView(R.id.et_four_marry_num)
	EditText etFourMarryNum;
	@BindView(R.id.et_four_marry_organ)
	EditText etFourMarryOrgan;
	@BindView(R.id.tv_four_marry_time)
	TextView tvFourMarryTime;
	@BindView(R.id.iv_four_marry_time)
	ImageView ivFourMarryTime;
	@BindView(R.id.iv_four_top)
	ImageView ivFourTop;
	@BindView(R.id.btn_birth_save)
	Button btnBirthSave;
	/**
	 * Outer container of the first section; the Two, Three and Four containers are shown or hidden
	 * by the special-crowd choice, and initBirSave reads their visibility to decide which fields
	 * are required.
	 */
	@BindView(2131493854)
	LinearLayout llOneTotal;
	/**
	 * Body of the first section; initShowHide measures its height once and animates its top
	 * padding to fold it away.
	 */
	@BindView(2131493853)
	LinearLayout llOneInfo;
	@BindView(2131493906)
	LinearLayout llTwoTotal;
	@BindView(2131493905)
	LinearLayout llTwoInfo;
	@BindView(2131493890)
	LinearLayout llThreeTotal;
	@BindView(2131493889)
	LinearLayout llThreeInfo;
	@BindView(2131493823)
	LinearLayout llFourTotal;
	@BindView(2131493822)
	LinearLayout llFourInfo;
	@BindView(R.id.rl_one_accept)
	LinearLayout rlOneAccept;
	@BindView(R.id.rl_one_crowd)
	LinearLayout rlOneCrowd;
	@BindView(R.id.rl_one_order)
	LinearLayout rlOneOrder;
	@BindView(R.id.rl_two_pregnant_time)
	LinearLayout rlTwoPregnantTime;
	@BindView(R.id.rl_one_accord)
	LinearLayout rlOneAccord;
	@BindView(R.id.rl_two_iden_type)
	LinearLayout rlTwoIdenType;
	@BindView(R.id.rl_two_idcard)
	LinearLayout rlTwoIdcard;
	@BindView(R.id.rl_two_marriage)
	LinearLayout rlTwoMarriage;
	@BindView(R.id.rl_two_nation)
	LinearLayout rlTwoNation;
	@BindView(R.id.rl_two_degree_educ)
	LinearLayout rlTwoDegreeEduc;
	@BindView(R.id.rl_two_only_child)
	LinearLayout rlTwoOnlyChild;
	@BindView(R.id.rl_two_work_unit)
	LinearLayout rlTwoWorkUnit;
	@BindView(R.id.rl_two_work_duties)
	LinearLayout rlTwoWorkDuties;
	@BindView(R.id.rl_two_phone)
	LinearLayout rlTwoPhone;
	@BindView(R.id.rl_two_nationality)
	LinearLayout rlTwoNationality;
	@BindView(R.id.rl_two_household)
	LinearLayout rlTwoHousehold;
	@BindView(R.id.rl_two_live)
	LinearLayout rlTwoLive;
	@BindView(R.id.rl_two_household_detailed)
	LinearLayout rlTwoHouseholdDetailed;
	@BindView(R.id.rl_two_live_detailed)
	LinearLayout rlTwoLiveDetailed;
	@BindView(R.id.rl_two_birth)
	LinearLayout rlTwoBirth;
	@BindView(R.id.rl_two_pregnant_type)
	LinearLayout rlTwoPregnantType;
	@BindView(R.id.rl_three_name)
	LinearLayout rlThreeName;
	@BindView(R.id.rl_three_iden_type)
	LinearLayout rlThreeIdenType;
	@BindView(R.id.rl_three_idcard)
	LinearLayout rlThreeIdcard;
	@BindView(R.id.rl_three_marriage)
	LinearLayout rlThreeMarriage;
	@BindView(R.id.rl_three_nation)
	LinearLayout rlThreeNation;
	@BindView(R.id.rl_three_degree_educ)
	LinearLayout rlThreeDegreeEduc;
	@BindView(R.id.rl_three_only_child)
	LinearLayout rlThreeOnlyChild;
	@BindView(R.id.rl_three_work_unit)
	LinearLayout rlThreeWorkUnit;
	@BindView(R.id.rl_three_work_duties)
	LinearLayout rlThreeWorkDuties;
	@BindView(R.id.rl_three_phone)
	LinearLayout rlThreePhone;
	@BindView(R.id.rl_three_nationality)
	LinearLayout rlThreeNationality;
	@BindView(R.id.rl_three_household)
	LinearLayout rlThreeHousehold;
	@BindView(R.id.rl_three_live)
	LinearLayout rlThreeLive;
	@BindView(R.id.rl_three_household_detailed)
	LinearLayout rlThreeHouseholdDetailed;
	@BindView(R.id.rl_three_birth)
	LinearLayout rlThreeBirth;
	@BindView(R.id.rl_three_live_detailed)
	LinearLayout rlThreeLiveDetailed;
	@BindView(R.id.ll_save)
	LinearLayout llSave;
	@BindView(R.id.pb_get)
	ProgressBar pbGet;
	@BindView(R.id.rl_four_marry_time)
	LinearLayout rlFourMarryTime;
	@BindView(R.id.rl_four_marry_num)
	LinearLayout rlFourMarryNum;
	@BindView(R.id.rl_four_marry_organ)
	LinearLayout rlFourMarryOrgan;

	/**
	 * Accumulates the registration: codes picked from dialogs are written here at pick time, and
	 * initBirSave copies the typed text in at save time. It is one instance for the life of the
	 * activity, so a code picked earlier stays in it even if the visible text is cleared later.
	 */
	private BirthRegistSpecificBean brsb;

	/**
	 * Static handle set in onCreate; it points at the most recently created instance.
	 */
	public static BirthRegistSpecific instance = null;
	private String userId;
	private String registerPhone;
	/**
	 * Category id sent as ctb.cateid by getChoice; onClick sets it just before each code-table
	 * request.
	 */
	private String codeTableType;
	/**
	 * Routing key shared by onClick, upRequestImg, nowSituation, sendRequestImg and the area
	 * selector listener. Only one value is held, so any response is applied to whichever field was
	 * tapped last.
	 */
	private int codeType;

	private Context mContext;

	/**
	 * Request bodies reused for every area or code-table call; only areacode or cateid changes
	 * between calls.
	 */
	private AreaSelecotrBean asb;
	private CodeTableBean ctb;

	/**
	 * Heights are captured once after the first layout and stay 0 until then, so a toggle before
	 * that animates the padding from 0 to 0.
	 */
	private int mOneLayoutHeight = 0;
	/**
	 * true means the section is expanded; every header tap flips it.
	 */
	private boolean isOneOpen = true;
	private int mTwoLayoutHeight = 0;
	private boolean isTwoOpen = true;
	private int mThreeLayoutHeight = 0;
	private boolean isThreeOpen = true;
	private int mFourLayoutHeight = 0;
	private boolean isFourOpen = true;


	/**
	 * Reset to the current time each time a date dialog opens, so the picker always starts at
	 * today rather than at the field's current text.
	 */
	private Calendar calendar;
	/**
	 * Replaced on every showDialog call; the callbacks dismiss only the most recent one.
	 */
	private Dialog progressDialog;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.birth_registrat_specific);
		// Views must be bound before initListener and initShowHide touch them.
		ButterKnife.bind(this);
		Util.immerSive(this);
		instance = this;
		mContext = this;
		// The stored user id and phone go into both request beans here and into brsb a few lines
		// below.
		userId = SharedPreferences.getUserId();
		registerPhone = SharedPreferences.getUserPhone();

		//参数类
		ctb = new CodeTableBean();
		ctb.UserID = userId;
		ctb.RegistePhone = registerPhone;
		//区域类
		asb = new AreaSelecotrBean();
		asb.UserID = userId;
		asb.RegistePhone = registerPhone;


		// Text labels and their arrow icons get the same listener, so onClick handles both ids in
		// one case.
		initListener();

		brsb = new BirthRegistSpecificBean();
		brsb.UserID = SharedPreferences.getUserId();
		brsb.RegistePhone = SharedPreferences.getUserPhone();
		calendar = Calendar.getInstance();


		// Registers the layout listeners before the first layout pass, so the section heights are
		// captured as soon as the views are measured.
		initShowHide();
		// Makes this activity the receiver of the shared request utility's callbacks; the
		// responses to getChoice and getAreaSelector come back through upRequestImg,
		// sendRequestImg and requestImgError.
		RequestUtilPargnacyRecord.requestRecordUtil.setDataImgListener(this);
	}

	/**
	 * 点击监听器
	 */
	private void initListener() {
		// The section headers are not wired here; initShowHide gives them separate listeners.
		backHome.setOnClickListener(this);

		tvOneCrowd.setOnClickListener(this);
		ivOneCrowd.setOnClickListener(this);
		ivOneReset.setOnClickListener(this);
		tvOneAccept.setOnClickListener(this);
		ivOneAccept.setOnClickListener(this);
		tvOneOrder.setOnClickListener(this);
		ivOneOrder.setOnClickListener(this);
		tvOneAccord.setOnClickListener(this);
		ivOneAccord.setOnClickListener(this);

		tvTwoPregnantType.setOnClickListener(this);
		ivTwoPregnantType.setOnClickListener(this);

		tvTwoPregnantTime.setOnClickListener(this);
		ivTwoPregnantTime.setOnClickListener(this);
		tvTwoBirth.setOnClickListener(this);
		ivTwoBirth.setOnClickListener(this);
		tvTwoIdenType.setOnClickListener(this);
		ivTwoIdenType.setOnClickListener(this);
		tvTwoMarriage.setOnClickListener(this);
		ivTwoMarriage.setOnClickListener(this);
		tvTwoNation.setOnClickListener(this);
		ivTwoNation.setOnClickListener(this);
		tvTwoDegreeEduc.setOnClickListener(this);
		ivTwoDegreeEduc.setOnClickListener(this);
		tvTwoOnlyChild.setOnClickListener(this);
		ivTwoOnlyChild.setOnClickListener(this);
		tvTwoNationality.setOnClickListener(this);
		ivTwoNationality.setOnClickListener(this);
		tvTwoHousehold.setOnClickListener(this);
		ivTwoHousehold.setOnClickListener(this);
		tvTwoLive.setOnClickListener(this);
		ivTwoLive.setOnClickListener(this);

		tvThreeBirth.setOnClickListener(this);
		ivThreeBirth.setOnClickListener(this);
		tvThreeIdenType.setOnClickListener(this);
		ivThreeIdenType.setOnClickListener(this);
		tvThreeMarriage.setOnClickListener(this);
		ivThreeMarriage.setOnClickListener(this);
		tvThreeNation.setOnClickListener(this);
		ivThreeNation.setOnClickListener(this);
		tvThreeDegreeEduc.setOnClickListener(this);
		ivThreeDegreeEduc.setOnClickListener(this);
		tvThreeOnlyChild.setOnClickListener(this);
		ivThreeOnlyChild.setOnClickListener(this);
		tvThreeNationality.setOnClickListener(this);
		ivThreeNationality.setOnClickListener(this);
		tvThreeHousehold.setOnClickListener(this);
		ivThreeHousehold.setOnClickListener(this);
		tvThreeLive.setOnClickListener(this);
		ivThreeLive.setOnClickListener(this);

		tvFourMarryTime.setOnClickListener(this);
		ivFourMarryTime.setOnClickListener(this);

		btnBirthSave.setOnClickListener(this);
	}

	public void showDialog() {
		// Back press can cancel the loading dialog, but a touch outside it cannot; a later
		// callback still dismisses it if it is showing.
		progressDialog = new Dialog(this, R.style.progress_dialog);
		progressDialog.setContentView(R.layout.customer_dialog);
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
		msg.setText("请稍候");
		progressDialog.show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.i("LocalReceiver", "--onResume-->");
	}

	@Override
	public void onClick(View v) {
		// Local choice lists open a dialog right away. Coded fields set codeTableType and codeType
		// and then request options from the server. Area fields set only codeType and open the
		// multi-level selector.
		switch (v.getId()) {
			case R.id.back_home:
				finish();
				break;
			// Clears the special-crowd text and sets ZCSXRQLX back to 0, which makes initBirSave
			// strip that key from the JSON. All sections are shown again because the crowd no
			// longer restricts them.
			case R.id.iv_one_reset:
				tvOneCrowd.setText("");
				brsb.ZCSXRQLX = 0;

				llTwoTotal.setVisibility(View.VISIBLE);
				llThreeTotal.setVisibility(View.VISIBLE);
				llFourTotal.setVisibility(View.VISIBLE);
				break;
			//申请信息 本人受理地
			case R.id.tv_one_accept:
			case R.id.iv_one_accept:
				// nowSituation0 only sets the text; initBirSave later turns these four labels into
				// SQSLF values 1 to 4.
				final String[] mSelflistString = new String[]{"女方户籍地", "女方现居地", "男方户籍地", "男方现居地"};
				nowSituation0(mSelflistString, tvOneAccept);
				break;
			//申请信息 孩次
			case R.id.tv_one_order:
			case R.id.iv_one_order:
				// nowSituation1 also shows the row that carries the FHTL code when the chosen
				// order is above 2.
				final String[] mBearlistString = new String[]{"1", "2", "3", "4", "5"};
				nowSituation1(mBearlistString, tvOneOrder);
				break;
			//妻子 怀孕状态
			case R.id.tv_two_pregnant_type:
			case R.id.iv_two_pregnant_type:
				// nowSituation2 also shows or hides the pregnancy-date row; the chosen label
				// becomes SQSS at save time.
				final String[] mStatuslistString = new String[]{"在孕", "出生补办"};
				nowSituation2(mStatuslistString, tvTwoPregnantType);
				break;

			//妻子 是否独生子女
			case R.id.tv_two_only_child:
			case R.id.iv_two_only_child:
				final String[] mWOnlyChildString = new String[]{"是", "否"};
				// The yes/no answer is stored only as text here; initBirSave maps "否" to 0 and
				// anything else to 1.
				nowSituation0(mWOnlyChildString, tvTwoOnlyChild);
				break;
			//丈夫 是否独生子女
			case R.id.tv_three_only_child:
			case R.id.iv_three_only_child:
				final String[] mMOnlyChildString = new String[]{"是", "否"};
				nowSituation0(mMOnlyChildString, tvThreeOnlyChild);
				break;
			//申请信息 符合条例
			case R.id.tv_one_accord:
			case R.id.iv_one_accord:
				// Example trace: tapping the accord row sends cateid "92" with codeType 1;
				// upRequestImg lists the reply, and the bm of the picked entry goes to brsb.FHTL.
				codeTableType = "92";
				codeType = 1;
				getChoice(codeTableType);
				break;

			//妻子 证件类型
			case R.id.iv_two_iden_type:
			case R.id.tv_two_iden_type:
				// The wife and husband ID-type rows use the same cateid but different codeType
				// values (2 and 8), so the same list lands in different fields.
				codeTableType = "44";
				codeType = 2;
				getChoice(codeTableType);
				break;

			//妻子 国籍
			case R.id.iv_two_nationality:
			case R.id.tv_two_nationality:
				codeTableType = "82";
				codeType = 3;
				getChoice(codeTableType);
				break;
			//妻子 民族
			case R.id.iv_two_nation:
			case R.id.tv_two_nation:
				codeTableType = "19";
				codeType = 4;
				getChoice(codeTableType);
				break;
			//妻子 文化程度
			case R.id.iv_two_degree_educ:
			case R.id.tv_two_degree_educ:
				codeTableType = "26";
				codeType = 6;
				getChoice(codeTableType);
				break;
			//妻子 婚姻状况
			case R.id.iv_two_marriage:
			case R.id.tv_two_marriage:
				codeTableType = "11";
				codeType = 7;
				getChoice(codeTableType);
				break;
			//丈夫 证件类型
			case R.id.iv_three_iden_type:
			case R.id.tv_three_iden_type:
				codeTableType = "44";
				codeType = 8;
				getChoice(codeTableType);
				break;
			//丈夫 国籍
			case R.id.iv_three_nationality:
			case R.id.tv_three_nationality:
				codeTableType = "82";
				codeType = 9;
				getChoice(codeTableType);
				break;
			//丈夫 民族
			case R.id.iv_three_nation:
			case R.id.tv_three_nation:
				codeTableType = "19";
				codeType = 10;
				getChoice(codeTableType);
				break;
			//丈夫 文化程度
			case R.id.iv_three_degree_educ:
			case R.id.tv_three_degree_educ:
				codeTableType = "26";
				codeType = 12;
				getChoice(codeTableType);
				break;
			//丈夫 婚姻状况
			case R.id.iv_three_marriage:
			case R.id.tv_three_marriage:
				codeTableType = "11";
				codeType = 13;
				getChoice(codeTableType);
				break;
			//申请信息 特殊人群
			case R.id.iv_one_crowd:
			case R.id.tv_one_crowd:
				// codeType 14 is sent to nowSituation3 instead of nowSituation, because this
				// choice also changes which sections are visible.
				codeTableType = "84";
				codeType = 14;
				getChoice(codeTableType);
				break;
			//妻子 户籍地区划
			case R.id.iv_two_household:
			case R.id.tv_two_household:
				// Codes 15 to 18 pick the area field. They are read by sendRequestImg when a level
				// has no children and by the selector's listener when selection finishes.
				codeType = 15;
				showSelectorDialog();
				break;
			//妻子 现居地区划
			case R.id.iv_two_live:
			case R.id.tv_two_live:
				codeType = 16;
				showSelectorDialog();
				break;
			//丈夫 户籍地区划
			case R.id.iv_three_household:
			case R.id.tv_three_household:
				codeType = 17;
				showSelectorDialog();
				break;
			//丈夫 现居地区划
			case R.id.iv_three_live:
			case R.id.tv_three_live:
				codeType = 18;
				showSelectorDialog();
				break;
			//妻子 怀孕日期
			case R.id.tv_two_pregnant_time:
			case R.id.iv_two_pregnant_time:
				// setDate writes yyyy-MM-dd text; initBirSave appends " 00:00:00" to form the
				// stored value.
				setDate(tvTwoPregnantTime);
				break;
			//妻子 生日
			case R.id.tv_two_birth:
			case R.id.iv_two_birth:
				setDate(tvTwoBirth);
				break;
			//丈夫 生日
			case R.id.tv_three_birth:
			case R.id.iv_three_birth:
				setDate(tvThreeBirth);
				break;
			//结婚日期
			case R.id.tv_four_marry_time:
			case R.id.iv_four_marry_time:
				setDate(tvFourMarryTime);
				break;
			//保存
			case R.id.btn_birth_save:
				initBirSave();
				break;
		}
	}

	/**
	 * 校验登记信息并进入下一步
	 */
	private void initBirSave() {
		// The ID texts are read before any check so they can be passed to Util.IDCardValidate.
		String mFSfzhm = etTwoIdcard.getText().toString();
		String mMSfzhm = etThreeIdcard.getText().toString();
		// Applicant fields are checked every time, because the first section is never hidden by
		// the crowd choice.
		if (etOneName.getText().toString().equals("")
				|| etOnePhone.getText().toString().equals("")
				|| tvOneAccept.getText().toString().equals("")
				|| tvOneOrder.getText().toString().equals("")
				|| tvTwoPregnantType.getText().toString().equals("")) {
			Util.showToast("请把申请信息填写完整(*为必填选项)");
			return;
		} else if (tvTwoPregnantType.getText().toString().equals("在孕") && tvTwoPregnantTime.getText().toString().equals("")) {
			Util.showToast("请把申请信息填写完整(*为必填选项)");
			return;
		}
		// Field completeness is checked before the phone format, so an empty phone reports the
		// completeness message rather than the format message.
		if (!Util.checkPhoneNumber(etOnePhone.getText().toString())){
			Util.showToast("请在申请信息中输入正确的手机号");
			return;
		}
		brsb.SQRYDDH = etOnePhone.getText().toString();
		//女子信息
		if (llTwoTotal.getVisibility() == View.VISIBLE) {
			if (etTwoName.getText().toString().equals("")
					|| tvTwoBirth.getText().toString().equals("")
					|| tvTwoIdenType.getText().toString().equals("")
					|| etTwoIdcard.getText().toString().equals("")
					|| tvTwoMarriage.getText().toString().equals("")
					|| tvTwoNation.getText().toString().equals("")
					|| tvTwoDegreeEduc.getText().toString().equals("")
					|| tvTwoOnlyChild.getText().toString().equals("")
					|| etTwoWorkUnit.getText().toString().equals("")
					|| etTwoPhone.getText().toString().equals("")
					|| tvTwoNationality.getText().toString().equals("")
					|| tvTwoHousehold.getText().toString().equals("")
					|| tvTwoLive.getText().toString().equals("")) {
				Util.showToast("请把女子信息填写完整(*为必填选项)");
				return;
			} else if(!(Util.checkPhoneNumber(etTwoPhone.getText().toString()))){
				Util.showToast("请在女子信息中输入正确的手机号");
				return;
			}else{
				brsb.YFYDDH = etTwoPhone.getText().toString();
			}
			// The ID number is validated only when the type text is exactly "身份证". Other types
			// accept any non-empty text.
			if (tvTwoIdenType.getText().toString().equals("身份证")) {
				try {
					if (Util.IDCardValidate(mFSfzhm)) {
						brsb.YFZJHM = etTwoIdcard.getText().toString();
					} else {
						Util.showToast("女子身份证号码不合法，请重新输入");
						return;
					}
				} catch (ParseException e) {
					e.printStackTrace();
					Util.showToast("女子身份证号码不合法，请重新输入");
					return;
				}
			}else{
				brsb.YFZJHM = etTwoIdcard.getText().toString();
			}
		}
		//男子信息
		if (llThreeTotal.getVisibility() == View.VISIBLE) {
			if (etThreeName.getText().toString().equals("")
					|| tvThreeBirth.getText().toString().equals("")
					|| tvThreeIdenType.getText().toString().equals("")
					|| etThreeIdcard.getText().toString().equals("")
					|| tvThreeMarriage.getText().toString().equals("")
					|| tvThreeNation.getText().toString().equals("")
					|| tvThreeDegreeEduc.getText().toString().equals("")
					|| tvThreeOnlyChild.getText().toString().equals("")
					|| etThreeWorkUnit.getText().toString().equals("")
					|| etThreePhone.getText().toString().equals("")
					|| tvThreeNationality.getText().toString().equals("")
					|| tvThreeHousehold.getText().toString().equals("")
					|| tvThreeLive.getText().toString().equals("")) {
				Util.showToast("请把男子信息填写完整(*为必填选项)");
				return;
			} else if(!(Util.checkPhoneNumber(etThreePhone.getText().toString()))){
				Util.showToast("请在男子信息中输入正确的手机号");
				return;
			}else{
				brsb.ZFYDDH = etThreePhone.getText().toString();
			}
			// As with the wife, only the text "身份证" triggers Util.IDCardValidate; a ParseException
			// from it is reported as an invalid number.
			if (tvThreeIdenType.getText().toString().equals("身份证")) {
				try {
					if (Util.IDCardValidate(mMSfzhm)) {
						brsb.ZFZJHM = etThreeIdcard.getText().toString();
					} else {
						Util.showToast("男子身份证号码不合法，请重新输入");
						return;
					}
				} catch (ParseException e) {
					e.printStackTrace();
					Util.showToast("男子身份证号码不合法，请重新输入");
					return;
				}
			}else{
				brsb.ZFZJHM = etThreeIdcard.getText().toString();
			}


		}
		//婚姻信息
		if (llFourTotal.getVisibility() == View.VISIBLE) {
			if (tvFourMarryTime.getText().toString().equals("") ||
					etFourMarryNum.getText().toString().equals("") ||
					etFourMarryOrgan.getText().toString().equals("")) {
				Util.showToast("请把婚姻信息填写完整(*为必填选项)");
				return;
			}
		}
		brsb.SQRXM = etOneName.getText().toString();
		brsb.SQRYDDH = etOnePhone.getText().toString();

		// Maps the accept label to SQSLF 1 to 4 in list order; text matching none of the four
		// leaves SQSLF as it was.
		String mstrSLF = tvOneAccept.getText().toString();
		if (mstrSLF.equals("女方户籍地")) {
			brsb.SQSLF = 1;
		} else if (mstrSLF.equals("女方现居地")) {
			brsb.SQSLF = 2;
		} else if (mstrSLF.equals("男方户籍地")) {
			brsb.SQSLF = 3;
		} else if (mstrSLF.equals("男方现居地")) {
			brsb.SQSLF = 4;
		}

		// "在孕" gives SQSS 2 and "出生补办" gives 3.
		String mStrSS = tvTwoPregnantType.getText().toString();
		if (mStrSS.equals("在孕")) {
			brsb.SQSS = 2;
		} else if (mStrSS.equals("出生补办")) {
			brsb.SQSS = 3;
		}

		// HYSJ stays empty when no pregnancy date was picked; otherwise the date gets " 00:00:00"
		// appended.
		brsb.HYSJ = tvTwoPregnantTime.getText().toString();
		if (!TextUtils.isEmpty(tvTwoPregnantTime.getText().toString())) {
			brsb.HYSJ = tvTwoPregnantTime.getText().toString() + " 00:00:00";
		}

		// The order text is non-empty here, checked above, and it is only ever set from the list
		// "1" to "5", so parseInt receives one of those digits.
		brsb.SLHC = Integer.parseInt(tvOneOrder.getText().toString());
		brsb.YFXM = etTwoName.getText().toString();
		// The wife's gender code is fixed at "2" and the husband's at "1".
		brsb.YFXB = "2";
		brsb.YFZJHM = etTwoIdcard.getText().toString();
		// Date fields in a hidden section can be empty, in which case the value becomes just "
		// 00:00:00".
		brsb.YFCSRQ = tvTwoBirth.getText().toString() + " 00:00:00";
		brsb.YFGZDW = etTwoWorkUnit.getText().toString();
		brsb.YFZY = etTwoWorkDuties.getText().toString();
		// Only the exact text "否" gives 0; "是" or empty text gives 1.
		if (tvTwoOnlyChild.getText().toString().equals("否")) {
			brsb.YFSFDSZN = 0;
		} else {
			brsb.YFSFDSZN = 1;
		}
		brsb.YFHJDMPH = etTwoHouseholdDetailed.getText().toString();
		brsb.YFXJDMPH = etTwoLiveDetailed.getText().toString();
		brsb.ZFXM = etThreeName.getText().toString();
		brsb.ZFXB = "1";
		brsb.ZFZJHM = etThreeIdcard.getText().toString();
		brsb.ZFCSRQ = tvThreeBirth.getText().toString() + " 00:00:00";
		brsb.ZFGZDW = etThreeWorkUnit.getText().toString();
		brsb.ZFZY = etThreeWorkDuties.getText().toString();
		if (tvThreeOnlyChild.getText().toString().equals("否")) {
			brsb.ZFSFDSZN = 0;
		} else {
			brsb.ZFSFDSZN = 1;
		}
		brsb.ZFHJDMPH = etThreeHouseholdDetailed.getText().toString();
		brsb.ZFXJDMPH = etThreeLiveDetailed.getText().toString();

		brsb.JHZBH = etFourMarryNum.getText().toString();
		brsb.JHRQ = tvFourMarryTime.getText().toString() + " 00:00:00";
		brsb.JHZFZJG = etFourMarryOrgan.getText().toString();

		// Everything gathered here travels to ChildRegistSpecific as Intent extras; no request is
		// sent from this screen.
		Intent spec = new Intent(this, ChildRegistSpecific.class);
		String brsbString = null;
		try {
			brsbString = Util.createJsonString(brsb);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// 去掉结尾的 "}"，由下一步页面继续拼接
		brsbString = brsbString.substring(0, brsbString.length() - 1);
		// With no special crowd chosen, the key is removed together with its trailing comma; the
		// replace matches only when the key is followed by a comma, that is, when it is not the
		// last key.
		if (brsb.ZCSXRQLX == 0) {
			brsbString = brsbString.replace("\"ZCSXRQLX\":0,", "");
		}
		spec.putExtra("SQ_GUID", brsbString);
		// The crowd label, pregnancy status and child order are also passed as plain text, beside
		// the JSON.
		spec.putExtra("specialCrowd", tvOneCrowd.getText().toString());
		spec.putExtra("STATUS", tvTwoPregnantType.getText().toString());
		spec.putExtra("CD_NUMBER", tvOneOrder.getText().toString());
		startActivity(spec);
	}


	//计划生育码表选项
	private void getChoice(String _cateid) {
		// Sends request "700011" with the current ctb as JSON and type 5; upRequestImg parses the
		// option list that comes back.
		ctb.cateid = _cateid;
		try {
			showDialog();
			RequestUtilPargnacyRecord.requestRecordUtil.getImage("700011", Util.createJsonString(ctb),
					5);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	//计划生育区域选择器
	private void getAreaSelector(String _areacode) {
		// Asks request "700010" for the children of the given area code, with type 6;
		// sendRequestImg handles the reply.
		asb.areacode = _areacode;
		try {
			showDialog();
			RequestUtilPargnacyRecord.requestRecordUtil.getImage("700010", Util.createJsonString(asb),
					6);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 码表接口返回后信息
	 */
	@Override
	public void upRequestImg(String _fromDatabase) {
		try {
			// The loading dialog is dismissed before parsing, so it closes even when the JSON is
			// malformed.
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			JSONObject jsonObject = new JSONObject(_fromDatabase);
			String code = jsonObject.getString("ResponseCode");
			// "100" shows the server's message; "200" carries the options; any other code is
			// ignored and no list opens.
			if (code.equals("100")) {
				String message = jsonObject.getString("ResponseMessage");
				Util.showToast(message);
			} else if (code.equals("200")) {
				String responseData = jsonObject.getString("ResponseData");
				// ResponseData is itself a JSON array string, which Gson turns into the
				// EncodedBean list shown in the dialog.
				List<EncodedBean> encodedBeans = new Gson().fromJson(responseData, new TypeToken<List<EncodedBean>>() {
				}.getType());
				// codeType 5 and 11 have no case here, so no list opens for them.
				switch (codeType) {
					//符合条例 下拉选项
					case 1:
						nowSituation(encodedBeans, tvOneAccord);
						break;
					//证件类型 下拉选项
					case 2:
						nowSituation(encodedBeans, tvTwoIdenType);
						break;
					//国籍 下拉选项
					case 3:
						nowSituation(encodedBeans, tvTwoNationality);
						break;
					//民族 下拉选项
					case 4:
						nowSituation(encodedBeans, tvTwoNation);
						break;
					//文化程度 下拉选项
					case 6:
						nowSituation(encodedBeans, tvTwoDegreeEduc);
						break;
					//婚姻状况 下拉选项
					case 7:
						nowSituation(encodedBeans, tvTwoMarriage);
						break;
					//证件类型 下拉选项
					case 8:
						nowSituation(encodedBeans, tvThreeIdenType);
						break;
					//国籍 下拉选项
					case 9:
						nowSituation(encodedBeans, tvThreeNationality);
						break;
					//民族 下拉选项
					case 10:
						nowSituation(encodedBeans, tvThreeNation);
						break;
					//文化程度 下拉选项
					case 12:
						nowSituation(encodedBeans, tvThreeDegreeEduc);
						break;
					//婚姻状况 下拉选项
					case 13:
						nowSituation(encodedBeans, tvThreeMarriage);
						break;
					//特殊人群 下拉选项
					case 14:
						nowSituation3(encodedBeans, tvOneCrowd);
						break;

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//计划生育区域选择器
	String maxName = "";
	/**
	 * The previousId of the latest provideData call, which is the deepest area reached so far.
	 */
	String maxId = "";
	/**
	 * Passed to Selector as the maximum number of area levels.
	 */
	int deep = 6;
	/**
	 * Receiver from the latest provideData call; sendRequestImg delivers the next level of items
	 * to it.
	 */
	DataProvider.DataReceiver dataReceiver;

	/**
	 * 区域选择器信息
	 */
	@Override
	public void sendRequestImg(String _fromDatabase) {
		// Dismissed first so the spinner closes on every path through this method.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		try {
			JSONObject jsonObject = new JSONObject(_fromDatabase);
			// optString returns an empty string when the code is missing, so a reply without a
			// code falls through to the message branch.
			if (jsonObject.optString("ResponseCode").equals("200")) {
				String jsonImage = jsonObject.getString("ResponseData");
				final List<AreaSelecotrBean> areaSelecotrBeans = new Gson().fromJson(jsonImage, new TypeToken<List<AreaSelecotrBean>>() {
				}.getType());
				// An empty child list means the area reached has no further levels. The
				// accumulated name and id become the final choice, the selector closes, the field
				// picked by codeType is filled, and both accumulators are reset.
				if (areaSelecotrBeans.size() == 0) {
					if (selectorDialog != null) {
						selectorDialog.dismiss();
					}
					switch (codeType) {
						case 15:
							tvTwoHousehold.setText(maxName);
							brsb.YFHJDDM = maxId;
							brsb.YFHJDXXDZ = maxName;
							maxName = "";
							maxId = "";
							break;
						case 16:
							tvTwoLive.setText(maxName);
							brsb.YFXJDDM = maxId;
							brsb.YFXJDXXDZ = maxName;
							maxName = "";
							maxId = "";
							break;
						case 17:
							tvThreeHousehold.setText(maxName);
							brsb.ZFHJDDM = maxId;
							brsb.ZFHJDXXDZ = maxName;
							maxName = "";
							maxId = "";
							break;
						case 18:
							tvThreeLive.setText(maxName);
							brsb.ZFXJDDM = maxId;
							brsb.ZFXJDXXDZ = maxName;
							maxName = "";
							maxId = "";
							break;
					}
				} else {
					// Otherwise the children are wrapped as ISelectAble and handed to the selector
					// as the next level.
					dataReceiver.send(getSelectorDatas(areaSelecotrBeans));
				}
			} else {
				// A failure code shows the server message, and the selector stays open at its
				// current level.
				String message = jsonObject.getString("ResponseMessage");
				Util.showToast(message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 处理异常
	 */
	@Override
	public void requestImgError(Exception e) {
		try {
			// Shown for any request failure; an open area selector stays open, waiting for data
			// that will not arrive.
			Util.showToast("联网失败,无法获取选项");
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}


	/**
	 * 时间选择器
	 */
	private void setDate(final TextView text) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

		final LinearLayout mDate = (LinearLayout) getLayoutInflater().inflate(
				R.layout.data_picker, null);
		final DatePicker datePicker = (DatePicker) mDate
				.findViewById(R.id.date_picker);
		// Spinner-only picker without the calendar grid.
		datePicker.setCalendarViewShown(false);
		// The picker always starts at today; a previously chosen date in the field is not loaded
		// back.
		calendar.setTimeInMillis(System.currentTimeMillis());
		datePicker.init(calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH), null);
		builder.setView(mDate);
		builder.setTitle("设置日期信息");
		builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				StringBuffer sb = new StringBuffer();
				// DatePicker months are zero-based, so one is added before formatting; month index
				// 0 with day 5 gives the pattern "yyyy-01-05".
				sb.append(String
						.format("%d-%02d-%02d", datePicker.getYear(),
								datePicker.getMonth() + 1,
								datePicker.getDayOfMonth()));

				// Only the display text is set; the value reaches brsb when initBirSave reads this
				// view.
				text.setText(sb);
				dialog.cancel();
			}
		});
		builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.create().show();
	}

	/**
	 * 从后台返回的编码选项
	 */
	private void nowSituation(final List<EncodedBean> encodedBeans, final TextView text) {

		// Labels are taken from each bean's mc in list order, so the tapped index i also indexes
		// encodedBeans.
		final String[] items = new String[encodedBeans.size()];
		for (int i = 0; i < encodedBeans.size(); i++) {
			items[i] = encodedBeans.get(i).mc;
		}
		new android.support.v7.app.AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				text.setText(items[i]);
				// The bm of the picked entry goes to the brsb field chosen by codeType; codes 5,
				// 11 and 14 write nothing here.
				switch (codeType) {
					//符合条例 下拉选项
					case 1:
						brsb.FHTL = encodedBeans.get(i).bm;
						break;
					//妻子 证件类型 下拉选项
					case 2:
						brsb.YFZJLX = encodedBeans.get(i).bm;
						break;
					//妻子 国籍 下拉选项
					case 3:
						brsb.YFGJ = encodedBeans.get(i).bm;
						break;
					//妻子 民族 下拉选项
					case 4:
						brsb.YFMZ = encodedBeans.get(i).bm;
						break;
					//妻子 文化程度 下拉选项
					case 6:
						brsb.YFWHCD = encodedBeans.get(i).bm;
						break;
					//妻子 婚姻状况 下拉选项
					case 7:
						brsb.YFHYZK = encodedBeans.get(i).bm;
						break;
					//丈夫 证件类型 下拉选项
					case 8:
						brsb.ZFZJLX = encodedBeans.get(i).bm;
						break;
					//丈夫 国籍 下拉选项
					case 9:
						brsb.ZFGJ = encodedBeans.get(i).bm;
						break;
					//丈夫 民族 下拉选项
					case 10:
						brsb.ZFMZ = encodedBeans.get(i).bm;
						break;
					//丈夫 文化程度 下拉选项
					case 12:
						brsb.ZFWHCD = encodedBeans.get(i).bm;
						break;
					//丈夫 婚姻状况 下拉选项
					case 13:
						brsb.ZFHYZK = encodedBeans.get(i).bm;
						break;
				}
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {

			}
		}).show();
	}


	/**
	 * Sets only the text; any meaning is derived from that text in initBirSave.
	 */
	private void nowSituation0(final String[] items, final TextView text) {
		new android.support.v7.app.AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				text.setText(items[i]);
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {

			}
		}).show();
	}

	private void nowSituation1(final String[] items, final TextView text) {

		new android.support.v7.app.AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				text.setText(items[i]);
				// Orders above 2 reveal the accord row. Choosing 1 or 2 hides it and clears its
				// text, so "3" shows the row and "2" hides it.
				if (Integer.parseInt(tvOneOrder.getText().toString()) > 2) {
					rlOneAccord.setVisibility(View.VISIBLE);
				} else {
					rlOneAccord.setVisibility(View.GONE);
					tvOneAccord.setText("");
				}
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {

			}
		}).show();
	}

	private void nowSituation2(final String[] items, final TextView text) {

		new android.support.v7.app.AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				text.setText(items[i]);
				// "在孕" reveals the pregnancy-date row; "出生补办" hides it and clears the date, so the
				// save check passes and HYSJ stays empty.
				if (tvTwoPregnantType.getText().toString().equals("在孕")) {
					rlTwoPregnantTime.setVisibility(View.VISIBLE);
				} else {
					rlTwoPregnantTime.setVisibility(View.GONE);
					tvTwoPregnantTime.setText("");
				}
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {

			}
		}).show();
	}

	private void nowSituation3(final List<EncodedBean> encodedBeans, final TextView text) {
		final String[] items = new String[encodedBeans.size()];
		for (int i = 0; i < encodedBeans.size(); i++) {
			items[i] = encodedBeans.get(i).mc;
		}
		new android.support.v7.app.AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				text.setText(items[i]);
				// The picked bm is parsed as an int and stored in ZCSXRQLX, and any non-zero value
				// keeps that key in the JSON built by initBirSave.
				brsb.ZCSXRQLX = Integer.parseInt(encodedBeans.get(i).bm);
				// "未婚人群" shows the wife and husband sections and hides marriage. "单身女性" shows only
				// the wife and "单身男性" only the husband. Any other crowd shows all three.
				if (tvOneCrowd.getText().toString().equals("未婚人群")) {
					llTwoTotal.setVisibility(View.VISIBLE);
					llThreeTotal.setVisibility(View.VISIBLE);
					llFourTotal.setVisibility(View.GONE);

				} else if (tvOneCrowd.getText().toString().equals("单身女性")) {
					llTwoTotal.setVisibility(View.VISIBLE);
					llThreeTotal.setVisibility(View.GONE);
					llFourTotal.setVisibility(View.GONE);
				} else if (tvOneCrowd.getText().toString().equals("单身男性")) {
					llTwoTotal.setVisibility(View.GONE);
					llThreeTotal.setVisibility(View.VISIBLE);
					llFourTotal.setVisibility(View.GONE);
				}else {
					llTwoTotal.setVisibility(View.VISIBLE);
					llThreeTotal.setVisibility(View.VISIBLE);
					llFourTotal.setVisibility(View.VISIBLE);
				}
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {

			}
		}).show();
	}

	/**
	 * 区域选择器展示信息
	 */
	private List<ISelectAble> getSelectorDatas(final List<AreaSelecotrBean> areaSelecotrBeans) {
		// Each wrapper reads the name and id from the list by index when asked, instead of copying
		// them, so it reflects the list as it is at that moment.
		int count = areaSelecotrBeans.size();
		ArrayList<ISelectAble> data = new ArrayList<ISelectAble>(count);
		for (int All = 0; All < count; All++) {
			// A final copy of the loop index is needed so the anonymous class can capture it.
			final int finalJ = All;
			data.add(new ISelectAble() {
				@Override
				public String getName() {
					return areaSelecotrBeans.get(finalJ).areaName;
				}

				@Override
				public String getId() {
					return areaSelecotrBeans.get(finalJ).areaID;
				}

				@Override
				public Object getArg() {
					// The wrapper returns itself as its argument.
					return this;
				}
			});
		}
		return data;
	}

	/**
	 * The most recent bottom dialog; both the empty-children path in sendRequestImg and the
	 * selection listener dismiss it.
	 */
	BottomDialog selectorDialog = null;

	private void showSelectorDialog() {
		// Clears the accumulators so names from an earlier area pick do not prefix the new one.
		maxName = "";
		maxId = "";
		Selector selector = new Selector(mContext, deep);
		selector.setDataProvider(new DataProvider() {

			@Override
			public void provideData(int currentDeep, String previousName, String previousId, DataProvider.DataReceiver receiver) {
				maxName = maxName + previousName;
				maxId = previousId;
				dataReceiver = receiver;
				getAreaSelector(previousId);

			}
		});
		selector.setSelectedListener(new SelectedListener() {
			@Override
			public void onAddressSelected(ArrayList<ISelectAble> selectAbles) {
				// Used when the selector finishes on its own: the names of all chosen levels are
				// joined without separators, and the last item's id becomes the stored area code.
				String maxSelect = "";
				for (ISelectAble selectAble : selectAbles) {
					maxSelect = maxSelect + selectAble.getName();
				}
				switch (codeType) {
					case 15:
						tvTwoHousehold.setText(maxSelect);
						brsb.YFHJDDM = selectAbles.get(selectAbles.size() - 1).getId();
						brsb.YFHJDXXDZ = maxSelect;

						break;
					case 16:
						tvTwoLive.setText(maxSelect);
						brsb.YFXJDDM = selectAbles.get(selectAbles.size() - 1).getId();
						brsb.YFXJDXXDZ = maxSelect;
						break;
					case 17:
						tvThreeHousehold.setText(maxSelect);
						brsb.ZFHJDDM = selectAbles.get(selectAbles.size() - 1).getId();
						brsb.ZFHJDXXDZ = maxSelect;
						break;
					case 18:
						tvThreeLive.setText(maxSelect);
						brsb.ZFXJDDM = selectAbles.get(selectAbles.size() - 1).getId();
						brsb.ZFXJDXXDZ = maxSelect;
						break;
				}
				if (selectorDialog != null) {
					selectorDialog.dismiss();
				}
			}
		});
		// A new bottom dialog is built for each pick and replaces the previous reference.
		selectorDialog = new BottomDialog(mContext);
		selectorDialog.init(mContext, selector);
		selectorDialog.show();
	}

	private void initShowHide() {
		//预先获取布局高度
		llOneInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				llOneInfo.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				mOneLayoutHeight = llOneInfo.getHeight();
			}
		});
		llTwoInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				llTwoInfo.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				mTwoLayoutHeight = llTwoInfo.getHeight();
			}
		});
		llThreeInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				llThreeInfo.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				mThreeLayoutHeight = llThreeInfo.getHeight();
			}
		});
		llFourInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				llFourInfo.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				mFourLayoutHeight = llFourInfo.getHeight();
			}
		});
		//点击展示隐藏
		rlOneTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Collapsing animates top padding from 0 to minus the height, which slides the
				// body up out of view; expanding reverses it. With a height of 600 px the padding
				// runs from 0 to -600.
				ValueAnimator valueAnimator = new ValueAnimator();
				if (isOneOpen) {
					valueAnimator.setIntValues(0, -mOneLayoutHeight);
					ivOneTop.setImageResource(R.mipmap.birth_register_bottom);
				} else {
					valueAnimator.setIntValues(-mOneLayoutHeight, 0);
					ivOneTop.setImageResource(R.mipmap.birth_register_top);
				}
				valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

					@Override
					public void onAnimationUpdate(ValueAnimator animator) {
						int value = (int) animator.getAnimatedValue();
						llOneInfo.setPadding(0, value, 0, 0);
					}
				});
				valueAnimator.addListener(new Animator.AnimatorListener() {
					// The header is unclickable while the animation runs, so a second tap cannot
					// start an overlapping animation from a stale padding.
					@Override
					public void onAnimationStart(Animator animator) {
						//动画开始的时候就不能点击
						rlOneTop.setClickable(false);
					}

					@Override
					public void onAnimationEnd(Animator animator) {
						rlOneTop.setClickable(true);
					}

					@Override
					public void onAnimationCancel(Animator animator) {

					}

					@Override
					public void onAnimationRepeat(Animator animator) {

					}
				});
				valueAnimator.setDuration(370);
				valueAnimator.start();
				// The flag flips at click time, not when the animation ends, so it already
				// describes the state being animated toward.
				isOneOpen = !isOneOpen;
			}
		});
		rlTwoTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Same toggle as the first section, applied to llTwoInfo with 420 ms.
				ValueAnimator valueAnimator = new ValueAnimator();
				if (isTwoOpen) {
					valueAnimator.setIntValues(0, -mTwoLayoutHeight);
					ivTwoTop.setImageResource(R.mipmap.birth_register_bottom);
				} else {
					valueAnimator.setIntValues(-mTwoLayoutHeight, 0);
					ivTwoTop.setImageResource(R.mipmap.birth_register_top);
				}
				valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

					@Override
					public void onAnimationUpdate(ValueAnimator animator) {
						int value = (int) animator.getAnimatedValue();
						llTwoInfo.setPadding(0, value, 0, 0);
					}
				});
				valueAnimator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animator) {
						//动画开始的时候就不能点击
						rlTwoTop.setClickable(false);
					}

					@Override
					public void onAnimationEnd(Animator animator) {
						rlTwoTop.setClickable(true);
					}

					@Override
					public void onAnimationCancel(Animator animator) {

					}

					@Override
					public void onAnimationRepeat(Animator animator) {

					}
				});
				valueAnimator.setDuration(420);
				valueAnimator.start();
				isTwoOpen = !isTwoOpen;
			}
		});
		rlThreeTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Same toggle, applied to llThreeInfo with 380 ms.
				ValueAnimator valueAnimator = new ValueAnimator();
				if (isThreeOpen) {
					valueAnimator.setIntValues(0, -mThreeLayoutHeight);
					ivThreeTop.setImageResource(R.mipmap.birth_register_bottom);
				} else {
					valueAnimator.setIntValues(-mThreeLayoutHeight, 0);
					ivThreeTop.setImageResource(R.mipmap.birth_register_top);
				}
				valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

					@Override
					public void onAnimationUpdate(ValueAnimator animator) {
						int value = (int) animator.getAnimatedValue();
						llThreeInfo.setPadding(0, value, 0, 0);
					}
				});
				valueAnimator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animator) {
						//动画开始的时候就不能点击
						rlThreeTop.setClickable(false);
					}

					@Override
					public void onAnimationEnd(Animator animator) {
						rlThreeTop.setClickable(true);
					}

					@Override
					public void onAnimationCancel(Animator animator) {

					}

					@Override
					public void onAnimationRepeat(Animator animator) {

					}
				});
				valueAnimator.setDuration(380);
				valueAnimator.start();
				isThreeOpen = !isThreeOpen;
			}
		});
		rlFourTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Same toggle, applied to llFourInfo with 300 ms; the marriage section may also be
				// hidden entirely by the crowd choice.
				ValueAnimator valueAnimator = new ValueAnimator();
				if (isFourOpen) {
					valueAnimator.setIntValues(0, -mFourLayoutHeight);
					ivFourTop.setImageResource(R.mipmap.birth_register_bottom);
				} else {
					valueAnimator.setIntValues(-mFourLayoutHeight, 0);
					ivFourTop.setImageResource(R.mipmap.birth_register_top);
				}
				valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

					@Override
					public void onAnimationUpdate(ValueAnimator animator) {
						int value = (int) animator.getAnimatedValue();
						llFourInfo.setPadding(0, value, 0, 0);
					}
				});
				valueAnimator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animator) {
						//动画开始的时候就不能点击
						rlFourTop.setClickable(false);
					}

					@Override
					public void onAnimationEnd(Animator animator) {
						rlFourTop.setClickable(true);
					}

					@Override
					public void onAnimationCancel(Animator animator) {

					}

					@Override
					public void onAnimationRepeat(Animator animator) {

					}
				});
				valueAnimator.setDuration(300);
				valueAnimator.start();
				isFourOpen = !isFourOpen;
			}
		});
	}


}
