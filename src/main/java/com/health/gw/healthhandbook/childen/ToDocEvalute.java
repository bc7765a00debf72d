/*
 * Lets a user rate one examination visit: six labelled rows of five stars each plus free text,
 * then posts the rating. onCreate reads a six-item list from the intent and fills the header. It
 * registers this activity as listener on the shared RequestUtilPargnacyRecord instance and
 * requests the visit record (code 140003), whose reply stores a hospital id. Tapping a star sets
 * one of six int ratings and redraws that row, and tapping a label in the horizontal list reveals
 * rows 3 to 6. Submitting runs initArray to collect the visible rows, builds an EvaluteBean,
 * rewrites its JSON so Label becomes an array, and posts it with code 140001; a reply code of
 * "200" closes the screen.
 */
package com.health.gw.healthhandbook.childen;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.IssueAdapter;
import com.health.gw.healthhandbook.bean.EvaluteBean;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ToDocEvalute extends AppCompatActivity implements View.OnClickListener, RequestUtilPargnacyRecord.UpdataListener, RequestUtilPargnacyRecord.DataListener{
	/**
	 * The six rating rows; on submit, a row's visibility alone decides whether its label and
	 * rating are sent.
	 */
	private LinearLayout ll_evalute_bg,ll_option1,ll_option2,ll_option3,ll_option4,ll_option5,ll_option6;
	/**
	 * Progress dialog, created only in showDialog during submission and dismissed by the reply or
	 * error callbacks.
	 */
	private Dialog pd;
	/**
	 * Thirty star views, five per row in order: field number = 5 × (row − 1) + star position, so
	 * iv_start13 is the third star of row 3.
	 */
	private ImageView iv_back,iv_start1,iv_start2,iv_start3,iv_start4,iv_start5,iv_start6,iv_start7,iv_start8,iv_start9,iv_start10,
	iv_start11,iv_start12,iv_start13,iv_start14,iv_start15,iv_start16,iv_start17,iv_start18,iv_start19,iv_start20,iv_start21,iv_start22,
	iv_start23,iv_start24,iv_start25,iv_start26,iv_start27,iv_start28,iv_start29,iv_start30;
	/**
	 * tv_option1 to tv_option6 hold the label names that initArray sends with each row's rating.
	 */
	private TextView tv_issue,tv_data,tv_check_unit_name,tv_doc_name,tv_option1,tv_option2,tv_option3,tv_option4,tv_option5,tv_option6;
	private FrameLayout back_evalute;
	private EditText tv_add_content;
	/**
	 * Read from the "kind" extra; onCreate uses it only to pick the background color.
	 */
	private  String Kind;
	/**
	 * Ratings of rows 1 to 6, each 1 to 5 once a star in that row is tapped; an untouched row
	 * keeps the int default 0, and 0 is what gets sent.
	 */
	private int ONE,TWO,THIRD,FOUR,FIVE,SIX;
	private RecyclerView recyclerView;
	/**
	 * Rebuilt on each submit: one JSON object string per visible row, in row order.
	 */
	private List<String> dataList;
	private String userId;
	private IssueAdapter adapter;
	/**
	 * Six label names backing the adapter; list position p corresponds to row p + 1.
	 */
	private List<String> list_select_data;
	/**
	 * Written only by newRequestInfo from the CheckHospId field of the 140003 reply, or "" when
	 * that field is absent.
	 */
	private String HospitalID;//从请求到的数据中得到的数据
	/**
	 * String form of dataList, e.g. "[{...}, {...}]"; initArray sets it right before the submit
	 * path reads it.
	 */
	private String dataEvalute = null;
	/**
	 * Replaced by the intent extra in onCreate; indices 0 to 5 are read, so the extra needs at
	 * least six entries.
	 */
	private List<String> list = new ArrayList<>();
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.issue_evalute);
		Util.immerSive(this);
		// Read once here and sent as the user id of the submitted evaluation.
		userId= SharedPreferences.getUserId();
		Intent intent = getIntent();
		// Indices 1 to 3 are shown in the header; indices 0, 4 and 5 are sent unchanged on submit.
		list = intent.getStringArrayListExtra("target");//主检单ID、体检日期、医院名称、医生名称、医院Id、医生Id
		Kind = intent.getStringExtra("kind");
		Log.i("target", "-------->" + list);
		initView();
		// Kind.equals requires the "kind" extra to be present; "1" and "2" give the same color,
		// and any other value keeps the layout's own background.
		if(Kind.equals("1")) {
			ll_evalute_bg.setBackgroundColor(getResources().getColor(R.color.progresstation_color));
		}
		if(Kind.equals("2")) {
			ll_evalute_bg.setBackgroundColor(getResources().getColor(R.color.progresstation_color));
		}
		if(Kind.equals("3")){
			ll_evalute_bg.setBackgroundColor(getResources().getColor(R.color.main_two));
		}
		// Both listeners are set before the request below so the reply is delivered to this
		// activity.
		RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
		RequestUtilPargnacyRecord.requestRecordUtil.setInfoDataListener(this);
		// The body is built by concatenation: a check id of 123 becomes {CheckMainId:123}, with
		// neither key nor value quoted.
		RequestUtilPargnacyRecord.requestRecordUtil.requestInfoJson("140003", "{CheckMainId:" + list.get(0) + "}", 1);
		// Must come after initView, because initData uses recyclerView and the header TextViews,
		// which are null until findViewById has run.
		initData();
	}

	private void showDialog(){
		// A new dialog is created on each submit; back can cancel it, a touch outside cannot, and
		// the transparent window background leaves only the custom layout visible.
		pd = new Dialog(this, R.style.progress_dialog);
		pd.setContentView(R.layout.customer_dialog);
		pd.setCancelable(true);
		pd.setCanceledOnTouchOutside(false);
		pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		TextView msg = pd.findViewById(R.id.id_tv_loadingmsg);
		msg.setText("提交中...");
		pd.show();
	}
	/*获取组件id*/
	private void initView(){
		ll_evalute_bg = findViewById(R.id.ll_evalute_bg);//评价页面的背景
		iv_back = findViewById(R.id.iv_back);//返回按钮
		tv_issue = findViewById(R.id.tv_issue);//提交评价
		tv_data = findViewById(R.id.tv_data);//就诊时间
		tv_check_unit_name = findViewById(R.id.tv_check_unit_name);//医院名称；
		tv_doc_name = findViewById(R.id.tv_doc_name);//接诊医生
		tv_option1 = findViewById(R.id.tv_option1);//体检选项1
		tv_option2 = findViewById(R.id.tv_option2);//体检选项2
		tv_option3 = findViewById(R.id.tv_option3);//体检选项3
		tv_option4 = findViewById(R.id.tv_option4);//体检选项4
		tv_option5 = findViewById(R.id.tv_option5);//体检选项5
		tv_option6 = findViewById(R.id.tv_option6);//体检选项6
		tv_add_content = findViewById(R.id.tv_add_content);//添加内容
		recyclerView = findViewById(R.id.recyclerView);//添加项目
		ll_option1 = findViewById(R.id.ll_option1);
		ll_option2 = findViewById(R.id.ll_option2);
		ll_option3 = findViewById(R.id.ll_option3);
		ll_option4 = findViewById(R.id.ll_option4);
		ll_option5 = findViewById(R.id.ll_option5);
		ll_option6 = findViewById(R.id.ll_option6);
		// Row 1 binds ids iv_start1 to iv_start5. Rows 2 to 6 bind id iv_start{star}{row} to the
		// running field number, so field iv_start12 holds R.id.iv_start23 (row 3, star 2). Keep
		// this mapping in mind when editing onClick, which compares ids, not fields.
		iv_start1 = findViewById(R.id.iv_start1);
		iv_start2 = findViewById(R.id.iv_start2);
		iv_start3 = findViewById(R.id.iv_start3);
		iv_start4 = findViewById(R.id.iv_start4);
        iv_start5 = findViewById(R.id.iv_start5);
		iv_start6 = findViewById(R.id.iv_start12);
		iv_start7 = findViewById(R.id.iv_start22);
		iv_start8 = findViewById(R.id.iv_start32);
		iv_start9 = findViewById(R.id.iv_start42);
		iv_start10 = findViewById(R.id.iv_start52);
		iv_start11 = findViewById(R.id.iv_start13);
		iv_start12 = findViewById(R.id.iv_start23);
		iv_start13 = findViewById(R.id.iv_start33);
		iv_start14 = findViewById(R.id.iv_start43);
		iv_start15 = findViewById(R.id.iv_start53);
		iv_start16 = findViewById(R.id.iv_start14);
		iv_start17 = findViewById(R.id.iv_start24);
		iv_start18 = findViewById(R.id.iv_start34);
		iv_start19 = findViewById(R.id.iv_start44);
		iv_start20 = findViewById(R.id.iv_start54);
		iv_start21 = findViewById(R.id.iv_start15);
		iv_start22 = findViewById(R.id.iv_start25);
		iv_start23 = findViewById(R.id.iv_start35);
		iv_start24 = findViewById(R.id.iv_start45);
		iv_start25 = findViewById(R.id.iv_start55);
		iv_start26 = findViewById(R.id.iv_start16);
		iv_start27 = findViewById(R.id.iv_start26);
		iv_start28 = findViewById(R.id.iv_start36);
		iv_start29 = findViewById(R.id.iv_start46);
		iv_start30 = findViewById(R.id.iv_start56);
		// Rows 3 to 6 start hidden and become visible only through the label list; rows 1 and 2
		// stay visible.
		ll_option3.setVisibility(View.GONE);
		ll_option4.setVisibility(View.GONE);
		ll_option5.setVisibility(View.GONE);
		ll_option6.setVisibility(View.GONE);
        // The back icon, all thirty stars and the submit text share onClick, which tells them
        // apart by view id.
        iv_back.setOnClickListener(this);
        iv_start1.setOnClickListener(this);
		iv_start2.setOnClickListener(this);
		iv_start3.setOnClickListener(this);
		iv_start4.setOnClickListener(this);
        iv_start5.setOnClickListener(this);
		iv_start6.setOnClickListener(this);
		iv_start7.setOnClickListener(this);
		iv_start8.setOnClickListener(this);
		iv_start9.setOnClickListener(this);
		iv_start10.setOnClickListener(this);
		iv_start11.setOnClickListener(this);
		iv_start12.setOnClickListener(this);
		iv_start13.setOnClickListener(this);
		iv_start14.setOnClickListener(this);
		iv_start15.setOnClickListener(this);
		iv_start16.setOnClickListener(this);
		iv_start17.setOnClickListener(this);
		iv_start18.setOnClickListener(this);
		iv_start19.setOnClickListener(this);
		iv_start20.setOnClickListener(this);
		iv_start21.setOnClickListener(this);
		iv_start22.setOnClickListener(this);
		iv_start23.setOnClickListener(this);
		iv_start24.setOnClickListener(this);
		iv_start25.setOnClickListener(this);
		iv_start26.setOnClickListener(this);
		iv_start27.setOnClickListener(this);
		iv_start28.setOnClickListener(this);
		iv_start29.setOnClickListener(this);
		iv_start30.setOnClickListener(this);
		tv_issue.setOnClickListener(this);//提交
	}

	private void initData(){
		list_select_data= new ArrayList<>();
		// Each pass appends one label, then rebuilds the layout manager, adapter and click
		// listener. Since every adapter wraps the same list object, the adapter left after the
		// sixth pass shows all six labels.
		for (int i = 0; i <6; i++) {
			if(i==0){
				list_select_data.add("医院环境");
			}
			if(i==1){
				list_select_data.add("服务质量");
			}
			if(i==2){
				list_select_data.add("医生态度");
			}
			if(i==3){
				list_select_data.add("医院收费");
			}
			if(i==4){
				list_select_data.add("床位安排");
			}
			if(i==5){
				list_select_data.add("护士态度");
			}
			// One span in horizontal orientation places the labels in a single sideways-scrolling
			// row.
			GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL,false);

			recyclerView.setLayoutManager(gridLayoutManager);
			Log.i("selectData","list_select_data size:" + list_select_data.size() + "item:" + list_select_data);
			adapter = new IssueAdapter(this,list_select_data);
			recyclerView.setAdapter(adapter);

			adapter.setOnItemClick(new IssueAdapter.OnItemClick() {
				@Override
				public void onItemClick(View view, int position) {
					// Positions 0 and 1 are ignored because rows 1 and 2 are already visible.
					// Position p from 2 to 5 shows row p + 1 and copies the label into it; e.g.
					// tapping "医院收费" (position 3) reveals ll_option4. Nothing in this class hides
					// a row again.
					if(position>1){
						String text = list_select_data.get(position);
						if(position==2){
							ll_option3.setVisibility(View.VISIBLE);
							tv_option3.setText(text);
						}
						if(position==3){
							ll_option4.setVisibility(View.VISIBLE);
							tv_option4.setText(text);
						}
						if(position==4){
							ll_option5.setVisibility(View.VISIBLE);
							tv_option5.setText(text);
						}
						if(position==5){
							ll_option6.setVisibility(View.VISIBLE);
							tv_option6.setText(text);
						}
					}
				}
			});
		}
		// Header values come from intent indices 1 to 3; the submit path reads them back from
		// these TextViews instead of from list.
		tv_data.setText(list.get(1));
		tv_check_unit_name.setText(list.get(2));
		tv_doc_name.setText(list.get(3));
	}
	//第一颗星：1,星级非常差；2，星级差；3，星级一般；4，星级还好；5，星级很好
	@Override
	public void onClick(View view) {
		// Inside each star group, tapping star k sets that row's rating to k, fills stars 1 to k
		// and clears stars k + 1 to 5. For example, R.id.iv_start34 (row 4, star 3) sets FOUR = 3,
		// fills fields iv_start16 to iv_start18 and clears iv_start19 and iv_start20.
		int i = view.getId();
		if (i == R.id.iv_start1) {
			ONE = 1;
			iv_start1.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start2.setBackgroundResource(R.mipmap.star_level_no);
			iv_start3.setBackgroundResource(R.mipmap.star_level_no);
			iv_start4.setBackgroundResource(R.mipmap.star_level_no);
			iv_start5.setBackgroundResource(R.mipmap.star_level_no);

		}
		if (i == R.id.iv_start2) {
			ONE = 2;
			iv_start1.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start2.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start3.setBackgroundResource(R.mipmap.star_level_no);
			iv_start4.setBackgroundResource(R.mipmap.star_level_no);
			iv_start5.setBackgroundResource(R.mipmap.star_level_no);
		}
		if (i == R.id.iv_start3) {
			ONE = 3;
			iv_start1.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start2.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start3.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start4.setBackgroundResource(R.mipmap.star_level_no);
			iv_start5.setBackgroundResource(R.mipmap.star_level_no);
		}
		if (i == R.id.iv_start4) {
			ONE = 4;
			iv_start1.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start2.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start3.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start4.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start5.setBackgroundResource(R.mipmap.star_level_no);
		}
		if (i == R.id.iv_start5) {
			ONE = 5;
			iv_start1.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start2.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start3.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start4.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start5.setBackgroundResource(R.mipmap.star_level_yes);
		}
		//第二颗星：1,星级非常差；2，星级差；3，星级一般；4，星级还好；5，星级很好
		if (i == R.id.iv_start12) {
			TWO = 1;
			iv_start6.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start7.setBackgroundResource(R.mipmap.star_level_no);
			iv_start8.setBackgroundResource(R.mipmap.star_level_no);
			iv_start9.setBackgroundResource(R.mipmap.star_level_no);
			iv_start10.setBackgroundResource(R.mipmap.star_level_no);

		}
		if (i == R.id.iv_start22) {
			TWO = 2;
			iv_start6.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start7.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start8.setBackgroundResource(R.mipmap.star_level_no);
			iv_start9.setBackgroundResource(R.mipmap.star_level_no);
			iv_start10.setBackgroundResource(R.mipmap.star_level_no);
		}
		if (i == R.id.iv_start32) {
			TWO = 3;
			iv_start6.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start7.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start8.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start9.setBackgroundResource(R.mipmap.star_level_no);
			iv_start10.setBackgroundResource(R.mipmap.star_level_no);

		}
		if (i == R.id.iv_start42) {
			TWO = 4;
			iv_start6.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start7.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start8.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start9.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start10.setBackgroundResource(R.mipmap.star_level_no);
		}
		if (i == R.id.iv_start52) {
			TWO = 5;
			iv_start6.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start7.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start8.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start9.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start10.setBackgroundResource(R.mipmap.star_level_yes);
		}
		//第三颗星：1,星级非常差；2，星级差；3，星级一般；4，星级还好；5，星级很好
		if (i == R.id.iv_start13) {
			THIRD =1;
			iv_start11.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start12.setBackgroundResource(R.mipmap.star_level_no);
			iv_start13.setBackgroundResource(R.mipmap.star_level_no);
			iv_start14.setBackgroundResource(R.mipmap.star_level_no);
			iv_start15.setBackgroundResource(R.mipmap.star_level_no);
		}
		if (i == R.id.iv_start23) {
			THIRD =2;
			iv_start11.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start12.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start13.setBackgroundResource(R.mipmap.star_level_no);
			iv_start14.setBackgroundResource(R.mipmap.star_level_no);
			iv_start15.setBackgroundResource(R.mipmap.star_level_no);
		}
		if (i == R.id.iv_start33) {
			THIRD =3;
			iv_start11.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start12.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start13.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start14.setBackgroundResource(R.mipmap.star_level_no);
			iv_start15.setBackgroundResource(R.mipmap.star_level_no);
		}
		if (i == R.id.iv_start43) {
			THIRD =4;
			iv_start11.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start12.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start13.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start14.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start15.setBackgroundResource(R.mipmap.star_level_no);
		}
		if (i == R.id.iv_start53) {
			THIRD =5;
			iv_start11.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start12.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start13.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start14.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start15.setBackgroundResource(R.mipmap.star_level_yes);
		}
		//第四颗星：1,星级非常差；2，星级差；3，星级一般；4，星级还好；5，星级很好
		if (i == R.id.iv_start14) {
			FOUR =1;
			iv_start16.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start17.setBackgroundResource(R.mipmap.star_level_no);
			iv_start18.setBackgroundResource(R.mipmap.star_level_no);
			iv_start19.setBackgroundResource(R.mipmap.star_level_no);
			iv_start20.setBackgroundResource(R.mipmap.star_level_no);

		}
		if (i == R.id.iv_start24) {
			FOUR =2;
			iv_start16.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start17.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start18.setBackgroundResource(R.mipmap.star_level_no);
			iv_start19.setBackgroundResource(R.mipmap.star_level_no);
			iv_start20.setBackgroundResource(R.mipmap.star_level_no);
		}
		if (i == R.id.iv_start34) {
			FOUR =3;
			iv_start16.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start17.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start18.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start19.setBackgroundResource(R.mipmap.star_level_no);
			iv_start20.setBackgroundResource(R.mipmap.star_level_no);

		}
		if (i == R.id.iv_start44) {
			FOUR =4;
			iv_start16.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start17.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start18.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start19.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start20.setBackgroundResource(R.mipmap.star_level_no);
		}
		if (i == R.id.iv_start54) {
			FOUR =5;
			iv_start16.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start17.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start18.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start19.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start20.setBackgroundResource(R.mipmap.star_level_yes);
		}

		//第五颗星：1,星级非常差；2，星级差；3，星级一般；4，星级还好；5，星级很好
		if (i == R.id.iv_start15) {
			FIVE =1;
			iv_start21.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start22.setBackgroundResource(R.mipmap.star_level_no);
			iv_start23.setBackgroundResource(R.mipmap.star_level_no);
			iv_start24.setBackgroundResource(R.mipmap.star_level_no);
			iv_start25.setBackgroundResource(R.mipmap.star_level_no);

		}
		if (i == R.id.iv_start25) {
			FIVE =2;
			iv_start21.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start22.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start23.setBackgroundResource(R.mipmap.star_level_no);
			iv_start24.setBackgroundResource(R.mipmap.star_level_no);
			iv_start25.setBackgroundResource(R.mipmap.star_level_no);
		}
		if (i == R.id.iv_start35) {
			FIVE =3;
			iv_start21.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start22.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start23.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start24.setBackgroundResource(R.mipmap.star_level_no);
			iv_start25.setBackgroundResource(R.mipmap.star_level_no);

		}
		if (i == R.id.iv_start45) {
			FIVE =4;
			iv_start21.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start22.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start23.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start24.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start25.setBackgroundResource(R.mipmap.star_level_no);
		}
		if (i == R.id.iv_start55) {
			FIVE =5;
			iv_start21.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start22.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start23.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start24.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start25.setBackgroundResource(R.mipmap.star_level_yes);
		}
		//第6颗星：1,星级非常差；2，星级差；3，星级一般；4，星级还好；5，星级很好
		if (i == R.id.iv_start16) {
			SIX =1;
			iv_start26.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start27.setBackgroundResource(R.mipmap.star_level_no);
			iv_start28.setBackgroundResource(R.mipmap.star_level_no);
			iv_start29.setBackgroundResource(R.mipmap.star_level_no);
			iv_start30.setBackgroundResource(R.mipmap.star_level_no);

		}
		if (i == R.id.iv_start26) {
			SIX =2;
			iv_start26.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start27.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start28.setBackgroundResource(R.mipmap.star_level_no);
			iv_start29.setBackgroundResource(R.mipmap.star_level_no);
			iv_start30.setBackgroundResource(R.mipmap.star_level_no);
		}
		if (i == R.id.iv_start36) {
			SIX =3;
			iv_start26.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start27.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start28.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start29.setBackgroundResource(R.mipmap.star_level_no);
			iv_start30.setBackgroundResource(R.mipmap.star_level_no);

		}
		if (i == R.id.iv_start46) {
			SIX =4;
			iv_start26.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start27.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start28.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start29.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start30.setBackgroundResource(R.mipmap.star_level_no);
		}
		if (i == R.id.iv_start56) {
			SIX =5;
			iv_start26.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start27.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start28.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start29.setBackgroundResource(R.mipmap.star_level_yes);
			iv_start30.setBackgroundResource(R.mipmap.star_level_yes);
		}

		// Leaves the screen without sending anything.
		if (i == R.id.iv_back) {
			finish();
		}
		if (i == R.id.tv_issue) {//发布评价
			// Must run before setLabel below, because it is what fills dataEvalute from the rows
			// visible right now.
			initArray();//将项目中的选择的项目添加到数组中
			showDialog();
			EvaluteBean eb = new EvaluteBean();
			Gson g = new Gson();
			eb.setUserID(userId);
			// The check id, hospital id and doctor id come from intent indices 0, 4 and 5.
			eb.setCheckMainId(list.get(0));//主检单ID

            String HospitalId = list.get(4);
			eb.setHospitalID(HospitalId);//医院id

            String DoctorId = list.get(5);
			eb.setDoctorID(DoctorId);//医生id

			// Date, hospital and doctor name are read back from the header TextViews that initData
			// filled.
			eb.setCheckDate(tv_data.getText().toString());//体检时间
			eb.setHospitalName(tv_check_unit_name.getText().toString());//医院名称
			eb.setDoctorName(tv_doc_name.getText().toString());//医生名称
			eb.setDescription(tv_add_content.getText().toString());//评价内容
			// Label is set as a plain string here, so Gson would write it as a quoted string with
			// escaped inner quotes; the next steps turn it into a JSON array.
			eb.setLabel(dataEvalute);//评价的项目
			/*还原Label中的转义，并删除[]两侧的引号*/
			String str = g.toJson(eb).replace(g.toJson(dataEvalute), "\"" + dataEvalute + "\"");
			StringBuffer sb = new StringBuffer(str);
			// Takes the first '[' in the whole text to be the start of Label; deleting the
			// character before it removes Label's opening quote. A '[' in an earlier field would
			// move this position.
			int i1 = sb.indexOf("[");
			StringBuffer sb3 = sb.deleteCharAt(i1-1);
			// Searches the already shortened buffer for the first ']' and deletes the character
			// after it, which is Label's closing quote. The example above ends as
			// "Label":[{"a":"1"}].
			int i2 = sb3.indexOf("]");
			StringBuffer sb4 = sb3.deleteCharAt(i2+1);
			String dataJsonString = sb4.toString();
			Log.i("发送请求的数据", "------------->" + dataJsonString);
			// The progress dialog shown above stays open until sendRequestData or requestError
			// dismisses it.
			RequestUtilPargnacyRecord.requestRecordUtil.getInfo("140001", dataJsonString, RequestUtilPargnacyRecord.RESQUEST_SENDDATA);
		}
	}
	private void initArray(){
		// One bean is reused for every row; each toJson call captures its state at once, so later
		// setter calls do not change strings already added.
		EvaluteBean eBean = new EvaluteBean();
		Gson gson = new Gson();
		dataList = new ArrayList<>();
		// Visibility is read at submit time, so it reflects every label tapped so far.
		int isVisibel1  = ll_option1.getVisibility();
		int isVisibel2 = ll_option2.getVisibility();
		int isVisibel3 = ll_option3.getVisibility();
		int isVisibel4 = ll_option4.getVisibility();
		int isVisibel5 = ll_option5.getVisibility();
		int isVisibel6 = ll_option6.getVisibility();
		// Rows 1 and 2 are never hidden in this class, so their
		// labels and ratings are always sent. Rows 3 to 6 are sent only after the matching project
		// was tapped in the list.
		if (isVisibel1==View.VISIBLE){//第一组是否被选上
			eBean.setLabelName(tv_option1.getText().toString());
			// String.valueOf turns an untapped row's 0 into "0".
			eBean.setLabelLv(String.valueOf(ONE));
			String dataString1 = gson.toJson(eBean);
			dataList.add(dataString1);
			Log.i("第一组" ,dataList+"------"+dataString1);
		}
		if (isVisibel2==View.VISIBLE) {
			eBean.setLabelName(tv_option2.getText().toString());
			eBean.setLabelLv(String.valueOf(TWO));
			String dataString2 = gson.toJson(eBean);
			dataList.add(dataString2);
			Log.i("第一组" ,dataList+"------"+dataString2);
		}
		if (isVisibel3==View.VISIBLE) {
			eBean.setLabelName(tv_option3.getText().toString());
			eBean.setLabelLv(String.valueOf(THIRD));
			String dataString3 = gson.toJson(eBean);
			dataList.add(dataString3);
			Log.i("第一组" ,dataList+"------"+dataString3);
		}
		if (isVisibel4==View.VISIBLE) {
			eBean.setLabelName(tv_option4.getText().toString());
			eBean.setLabelLv(String.valueOf(FOUR));
			String dataString4 = gson.toJson(eBean);
			dataList.add(dataString4);
			Log.i("第一组" ,dataList+"------"+dataString4);
		}
		if (isVisibel5==View.VISIBLE) {
			eBean.setLabelName(tv_option5.getText().toString());
			eBean.setLabelLv(String.valueOf(FIVE));
			String dataString5 = gson.toJson(eBean);
			dataList.add(dataString5);
			Log.i("第一组" ,dataList+"------"+dataString5);
		}
		if (isVisibel6==View.VISIBLE) {
			eBean.setLabelName(tv_option6.getText().toString());
			eBean.setLabelLv(String.valueOf(SIX));
			String dataString6 = gson.toJson(eBean);
			dataList.add(dataString6);
			Log.i("第一组" ,dataList+"------"+dataString6);
		}
		// List.toString joins the entries with ", " inside brackets, giving "[{...}, {...}]" for
		// two rows. Rows 1 and 2 are always visible, so the list is never empty here.
		dataEvalute =dataList.toString();
		Log.i("第二组",dataList.toString() + "------");
	}

	/**
	 * Empty: this class does nothing with this callback.
	 */
	@Override
	public void upRequestData(String responseData) {

	}

	@Override
	public void sendRequestData(String dataJson) {
		// Dismissed without a null check, so this reply relies on showDialog having created pd
		// during submission.
		pd.dismiss();
		try {
			JSONObject jsonObject = new JSONObject(dataJson);
			String responseCode = jsonObject.getString("ResponseCode");
			// getString throws JSONException when a key is missing, which the catch below reports
			// as a failed submission; codes other than "200" show the server message and keep the
			// screen open.
			if (responseCode.equals("200")){
				Util.showToast("评价成功");
				finish();
			}else {
				Util.showToast(jsonObject.getString("ResponseMessage"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Util.showToast("评价提交失败");
		}
	}

	@Override
	public void requestError(Exception errorData) {
		// The null check matters because this callback can also fire for the 140003 request,
		// before any submit has created pd.
		if (pd!=null && pd.isShowing()){
			pd.dismiss();
		}

		// Every request error shows the same no-network message, whichever request failed.
		Util.showToast(getResources().getString(R.string.no_net_inf));
	}

    @Override
    public void newRequestInfo(String response) {
        try {
            JSONObject jsonObject1 = new JSONObject(response);
            String responseCode1 = jsonObject1.getString("ResponseCode");
            // Only a "200" reply updates HospitalID; a parse failure is only logged and leaves the
            // field as it was, null if no reply set it.
            if (responseCode1.equals("200")){
                JSONObject responseData = jsonObject1.getJSONObject("ResponseData");
                {
                    if(responseData.has("CheckHospId"))
                    {
                        HospitalID = responseData.getString("CheckHospId");
                    }
                    else
                        {
                        HospitalID = "";
                    }
                }
            }
            else{
                // A non-200 reply shows its message centered and leaves HospitalID unchanged.
                Util.showToastCenter(jsonObject1.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

	/**
	 * Empty: image request errors are ignored on this screen.
	 */
	@Override
	public void requesImgInfoError(Exception errorData) {

	}

	/**
	 * Empty: this class does nothing with update responses.
	 */
	@Override
	public void updateData(String response) {

	}
}
