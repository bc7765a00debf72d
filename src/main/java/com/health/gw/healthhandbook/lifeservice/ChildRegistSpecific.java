/*
 * Collects registration details for up to five children and hands them to the photo and print
 * screen. onCreate works out the number of child sections from the STATUS and CD_NUMBER extras and
 * stores it in num, which controls both which sections are visible and which save branch runs.
 * Taps on the choice fields open fixed lists, a date picker, or a server code table. Code-table
 * replies arrive through regiSsussfull or regisDefault, and codeType records which child asked.
 * Saving copies the view text into the five per-child beans, checks the required fields and any ID
 * numbers that were typed in, and sends the first num beans on as JSON. Tapping a header row
 * collapses or expands that child's panel by animating its top padding.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.BirthChildRegistBean;
import com.health.gw.healthhandbook.bean.BirthChildRegistList;
import com.health.gw.healthhandbook.bean.CodeTableBean;
import com.health.gw.healthhandbook.bean.EncodedBean;
import com.health.gw.healthhandbook.util.RequestSelfServiceUtils;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 婴幼儿登记
 */

public class ChildRegistSpecific extends AppCompatActivity implements View.OnClickListener, RequestSelfServiceUtils.RegisTration {
    private FrameLayout back_home;
    /**
     * Name and ID-card inputs. The unnumbered pair belongs to the first child and the numbered
     * ones to children two to five. Their text is read only in initChildSave and in the
     * completeness checks.
     */
    private EditText et_child_name, et_child_card, etChild2Name, etChild3Name, etChild2Card, etChild3Card, etChild4Name, etChild5Name, etChild4Card, etChild5Card;
    /**
     * Choice fields for each child that are filled only through dialogs: sex and birth order from
     * fixed lists, birth date from setDate, and the code-table field from the server list.
     * initChildSave and the completeness checks read their displayed text, so that text is the
     * value that gets saved.
     */
    private TextView tv_child_number, tv_child_sex, tv_child_birth, tv_child_bloodtype, tvChild2Sex, tvChild2Birth, tvChild2Number, tvChild2Bloodtype,
            tvChild3Sex, tvChild3Birth, tvChild3Number, tvChild3Bloodtype, tvChild4Sex, tvChild4Birth, tvChild4Number, tvChild4Bloodtype,
            tvChild5Sex, tvChild5Birth, tvChild5Number, tvChild5Bloodtype;
    private Button btn_child_save;
    /**
     * brsb holds the SQ_GUID extra, which sendIntent passes on unchanged under the key
     * BirthRegist.
     */
    private String registerPhone, userId, brsb, Number;
    /**
     * Shared by every setDate call, each of which resets it to the current time before reading
     * year, month and day. No earlier selection carries over through it.
     */
    private Calendar calendar;
    /**
     * Static reference to the most recently created screen, assigned in onCreate.
     */
    public static ChildRegistSpecific instance = null;
    /**
     * rl_* are the tappable header rows. ll_info_* are the panels whose top padding a header
     * animates. ll_second_* are the whole per-child sections that initChildID hides according to
     * num. ll_second_one is looked up from R.id.ll_child_record and ll_second_two from
     * R.id.ll_second.
     */
    private LinearLayout rl_one_child, rl_two_child, rl_three_child, rl_four_child, rl_five_child, ll_info_one, ll_info_two, ll_info_three, ll_info_four, ll_info_five, ll_second_two,
            ll_second_three, ll_second_four, ll_second_five, ll_second_one, ll_save;
    /**
     * Arrow icons. Each header tap switches its icon between the birth_register_bottom and
     * birth_register_top images to match the panel's new state.
     */
    private ImageView iv_one_child, iv_two_child, iv_three_child, iv_four_child, iv_five_child;
    /**
     * Request body for code-table lookups. UserID and RegistePhone are filled once in onCreate,
     * and getChoice sets cateid before each request.
     */
    private CodeTableBean ctb;
    /**
     * Container whose znxx list is cleared and refilled on every save that passes validation, then
     * serialized by sendIntent.
     */
    private BirthChildRegistList brb_child_list;
    /**
     * Replaced by a new Dialog on each showDialog call. regiSsussfull and regisDefault dismiss
     * whichever instance it currently holds.
     */
    private Dialog progressDialog; //加载数据进度条
    /**
     * Code-table category sent as cateid. Every branch in onClick that sets it uses "46".
     */
    private String codeTableType;
    /**
     * Which child slot (1 to 5) started the pending code-table request. regiSsussfull uses it to
     * pick the TextView, and nowSituation uses it to pick the bean that receives the chosen code.
     * Any other value makes both switches do nothing.
     */
    private int codeType;
    /**
     * Spinner dialog built only by showProgress. The reply callbacks close progressDialog, not
     * this one.
     */
    private ProgressDialog pd;
    /**
     * One bean per child slot, created with the activity and reused on every save. initChildSave
     * overwrites HC only when the birth-order text is non-empty, and XYGX is written only by a
     * pick in nowSituation. Both fields therefore keep earlier values until something replaces
     * them.
     */
    BirthChildRegistBean onebean = new BirthChildRegistBean();
    BirthChildRegistBean twobean = new BirthChildRegistBean();
    BirthChildRegistBean threebean = new BirthChildRegistBean();
    BirthChildRegistBean fourbean = new BirthChildRegistBean();
    BirthChildRegistBean fivebean = new BirthChildRegistBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_regist_specific);
        Util.immerSive(this);
        // Assigned before any view setup, so the static reference is already in place while the
        // rest of onCreate runs.
        instance=this;
        Intent intent = getIntent();
        // Not read anywhere in this screen; it is forwarded to the next screen as BirthRegist.
        brsb = intent.getStringExtra("SQ_GUID");
        // Forwarded unchanged to PhotoPrintSpecific by sendIntent.
        specialCrowd = intent.getStringExtra("specialCrowd");
        brb_child_list = new BirthChildRegistList();
        // The list object is created once here. Later saves clear it rather than replace it, so a
        // second save never leaves the first save's entries in it.
        brb_child_list.znxx = new ArrayList<BirthChildRegistBean>();
        userId = SharedPreferences.getUserId();
        registerPhone = SharedPreferences.getUserPhone();
        ctb = new CodeTableBean();
        // The user's identity is copied into the request body once. Every code-table request in
        // this session reuses these two values.
        ctb.UserID = userId;
        ctb.RegistePhone = registerPhone;
        // The STATUS extra must be present, because the branch below calls equals on it directly.
        status = intent.getStringExtra("STATUS");
        // CD_NUMBER must be decimal integer text whenever STATUS is 未孕, 在孕 or 出生补办, because those
        // paths pass it to Integer.parseInt.
        childen_num = intent.getStringExtra("CD_NUMBER");
        //判断补办和新增的孩子数
        if (!status.equals("未孕") && !status.equals("在孕")) {
            // For 出生补办 the count is taken as given: CD_NUMBER "2" gives two child sections. Any
            // other status outside 未孕 and 在孕 skips this branch and leaves regisChildeNum at its
            // initial value of 1.
            if (status.equals("出生补办")) {
                int cdnum = Integer.parseInt(childen_num);
                regisChildeNum = cdnum;
            }
        } else {
            // For 未孕 or 在孕 the count is one less than CD_NUMBER. "3" gives 2 sections, and "1"
            // gives 0, which hides every section and makes save send an empty list.
            regisChildeNum = Integer.parseInt(childen_num) - 1;
        }
        // num has to be set before initChildID runs, because initChildID uses it to hide sections.
        // initChildSave later branches on the same value.
        num = regisChildeNum;
        userId = SharedPreferences.getUserId();
        calendar = Calendar.getInstance();
        // Order matters here. initChildID reads num and looks up the panels and headers, and
        // initShowHide then attaches listeners to those same view fields, so it has to come
        // second.
        initChildID();
        initShowHide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is set on a shared request object, which the photo screen opened from here
        // takes over, so it is set again whenever this screen comes back. Code table replies reach
        // this activity through regiSsussfull and regisDefault.
        RequestSelfServiceUtils.ruquestRegisTration.setRegisListener(this);
    }


    /**
     * 初始化等待框
     */
    private void showProgress() {
        // Builds and shows a spinner ProgressDialog. Back can cancel it but touches outside
        // cannot.
        pd = new ProgressDialog(this);  //创建ProgressDialog对象
        pd.setMessage("请稍后...");    //设置进度条的提示消息
        pd.setCancelable(true);  //设置进度条是否可以用回退键取消
        pd.setCanceledOnTouchOutside(false); //设置点击屏幕其他区域，进度框不消失
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER); //设置ProgressDialog的风格
        pd.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_small));
        pd.show();
    }

    /**
     * 初始化控件和点击事件
     */
    private void initChildID() {
        //返回键
        back_home = (FrameLayout) findViewById(R.id.back_home);
        //第一个小孩输入框
        et_child_name = (EditText) findViewById(R.id.et_child_name);
        // The first child's name and card inputs get no click listener. They are only read when
        // saving.
        et_child_card = (EditText) findViewById(R.id.et_child_card);
        tv_child_sex = (TextView) findViewById(R.id.tv_child_sex);
        tv_child_birth = (TextView) findViewById(R.id.tv_child_birth);
        tv_child_number = (TextView) findViewById(R.id.tv_child_number);
        tv_child_bloodtype = (TextView) findViewById(R.id.tv_child_bloodtype);
        btn_child_save = (Button) findViewById(R.id.btn_child_save);
        ll_save = (LinearLayout) findViewById(R.id.ll_save);
        //第二个小孩输入框
        etChild2Name = (EditText) findViewById(R.id.et_child2_name);
        // Clicks on the name and card inputs of children two to five do reach onClick, but none of
        // its ids match them, so nothing happens there. Typing into them is not affected.
        etChild2Name.setOnClickListener(this);
        tvChild2Sex = (TextView) findViewById(R.id.tv_child2_sex);
        tvChild2Sex.setOnClickListener(this);
        tvChild2Birth = (TextView) findViewById(R.id.tv_child2_birth);
        tvChild2Birth.setOnClickListener(this);
        tvChild2Number = (TextView) findViewById(R.id.tv_child2_number);
        tvChild2Number.setOnClickListener(this);
        etChild2Card = (EditText) findViewById(R.id.et_child2_card);
        etChild2Card.setOnClickListener(this);
        tvChild2Bloodtype = (TextView) findViewById(R.id.tv_child2_bloodtype);
        tvChild2Bloodtype.setOnClickListener(this);
        ll_second_two = (LinearLayout) findViewById(R.id.ll_second);
        // Section of the first child. It is hidden only when num is 0.
        ll_second_one = (LinearLayout) findViewById(R.id.ll_child_record);
        //第一个小孩点击事件
        tv_child_sex.setOnClickListener(this);
        tv_child_birth.setOnClickListener(this);
        tv_child_number.setOnClickListener(this);
        tv_child_bloodtype.setOnClickListener(this);
        //保存信息
        btn_child_save.setOnClickListener(this);
        back_home.setOnClickListener(this);
        //第三个小孩输入框
        etChild3Name = (EditText) findViewById(R.id.et_child3_name);
        etChild3Name.setOnClickListener(this);
        tvChild3Sex = (TextView) findViewById(R.id.tv_child3_sex);
        tvChild3Sex.setOnClickListener(this);
        tvChild3Birth = (TextView) findViewById(R.id.tv_child3_birth);
        tvChild3Birth.setOnClickListener(this);
        tvChild3Number = (TextView) findViewById(R.id.tv_child3_number);
        tvChild3Number.setOnClickListener(this);
        etChild3Card = (EditText) findViewById(R.id.et_child3_card);
        etChild3Card.setOnClickListener(this);
        tvChild3Bloodtype = (TextView) findViewById(R.id.tv_child3_bloodtype);
        tvChild3Bloodtype.setOnClickListener(this);
        ll_second_three = (LinearLayout) findViewById(R.id.ll_three);
        //第四个小孩输入框
        etChild4Name = (EditText) findViewById(R.id.et_child4_name);
        etChild4Name.setOnClickListener(this);
        tvChild4Sex = (TextView) findViewById(R.id.tv_child4_sex);
        tvChild4Sex.setOnClickListener(this);
        tvChild4Birth = (TextView) findViewById(R.id.tv_child4_birth);
        tvChild4Birth.setOnClickListener(this);
        tvChild4Number = (TextView) findViewById(R.id.tv_child4_number);
        tvChild4Number.setOnClickListener(this);
        etChild4Card = (EditText) findViewById(R.id.et_child4_card);
        etChild4Card.setOnClickListener(this);
        tvChild4Bloodtype = (TextView) findViewById(R.id.tv_child4_bloodtype);
        tvChild4Bloodtype.setOnClickListener(this);
        ll_second_four = (LinearLayout) findViewById(R.id.ll_four);
        //第五个小孩输入框
        etChild5Name = (EditText) findViewById(R.id.et_child5_name);
        etChild5Name.setOnClickListener(this);
        tvChild5Sex = (TextView) findViewById(R.id.tv_child5_sex);
        tvChild5Sex.setOnClickListener(this);
        tvChild5Birth = (TextView) findViewById(R.id.tv_child5_birth);
        tvChild5Birth.setOnClickListener(this);
        tvChild5Number = (TextView) findViewById(R.id.tv_child5_number);
        tvChild5Number.setOnClickListener(this);
        etChild5Card = (EditText) findViewById(R.id.et_child5_card);
        etChild5Card.setOnClickListener(this);
        tvChild5Bloodtype = (TextView) findViewById(R.id.tv_child5_bloodtype);
        tvChild5Bloodtype.setOnClickListener(this);
        ll_second_five = (LinearLayout) findViewById(R.id.ll_five);
        // Header rows whose click handlers are attached later in initShowHide.
        rl_one_child = (LinearLayout) findViewById(R.id.rl_one_child);
        rl_two_child = (LinearLayout) findViewById(R.id.rl_two_child);
        rl_three_child = (LinearLayout) findViewById(R.id.rl_three_child);
        rl_four_child = (LinearLayout) findViewById(R.id.rl_four_child);
        rl_five_child = (LinearLayout) findViewById(R.id.rl_five_child);
        // Panels that initShowHide measures once and then slides by changing their top padding.
        ll_info_one = (LinearLayout) findViewById(R.id.ll_info_one);
        ll_info_two = (LinearLayout) findViewById(R.id.ll_info_two);
        ll_info_three = (LinearLayout) findViewById(R.id.ll_info_three);
        ll_info_four = (LinearLayout) findViewById(R.id.ll_info_four);
        ll_info_five = (LinearLayout) findViewById(R.id.ll_info_five);
        iv_one_child = (ImageView) findViewById(R.id.iv_one_child);
        iv_two_child = (ImageView) findViewById(R.id.iv_two_child);
        iv_three_child = (ImageView) findViewById(R.id.iv_three_child);
        iv_four_child = (ImageView) findViewById(R.id.iv_four_child);
        iv_five_child = (ImageView) findViewById(R.id.iv_five_child);
        //显示几个孩子的信息修改选项
        if (num == 1) {
            // Each count hides the sections beyond it. For example, num 2 keeps sections one and
            // two and hides three to five. num 5, or a value not listed here such as -1 (CD_NUMBER
            // "0" with 在孕), leaves all five sections visible.
            ll_second_two.setVisibility(View.GONE);
            ll_second_three.setVisibility(View.GONE);
            ll_second_four.setVisibility(View.GONE);
            ll_second_five.setVisibility(View.GONE);
        } else if (num == 2) {
            ll_second_three.setVisibility(View.GONE);
            ll_second_four.setVisibility(View.GONE);
            ll_second_five.setVisibility(View.GONE);
        } else if (num == 3) {
            ll_second_four.setVisibility(View.GONE);
            ll_second_five.setVisibility(View.GONE);
        } else if (num == 4) {
            ll_second_five.setVisibility(View.GONE);
        } else if (num == 0) {
            // A count of zero also hides the first section, so the screen shows no child inputs
            // and save sends an empty list.
            ll_second_one.setVisibility(View.GONE);
            ll_second_two.setVisibility(View.GONE);
            ll_second_three.setVisibility(View.GONE);
            ll_second_four.setVisibility(View.GONE);
            ll_second_five.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view. An id with no branch below falls through
        // without doing anything.
        int i = v.getId();
        if (i == R.id.back_home) {
            //返回键
            finish();
        } else if (i == R.id.tv_child_sex) {
            //第一个孩子信息选择
            final String[] strings = {"男", "女"};
            // Writes 男 or 女 into the field. initChildSave later maps 男 to "1" and any other text
            // to "2".
            initSelect(strings, tv_child_sex);
        } else if (i == R.id.tv_child_birth) {
            setDate(tv_child_birth);
        } else if (i == R.id.tv_child_number) {
            // Birth order is chosen only from "1" to "5", so the Integer.parseInt in initChildSave
            // always receives one of these digits.
            final String[] strings1 = {"1", "2", "3", "4", "5"};
            initSelect(strings1, tv_child_number);
        } else if (i == R.id.tv_child_bloodtype) {
            // codeType has to be set before getChoice, because the reply handler and the later
            // item pick both read it to decide which child the result belongs to.
            codeTableType = "46";
            codeType = 1;
            getChoice(codeTableType);
        } else if (i == R.id.tv_child2_sex) {
            //第二个孩子信息选择
            final String[] words = {"男", "女"};
            initSelect(words, tvChild2Sex);
        } else if (i == R.id.tv_child2_birth) {
            setDate(tvChild2Birth);
        } else if (i == R.id.tv_child2_number) {
            final String[] words1 = {"1", "2", "3", "4", "5"};
            initSelect(words1, tvChild2Number);
        } else if (i == R.id.tv_child2_bloodtype) {
            // Same code-table request as for the first child, tagged with slot 2 so that the reply
            // fills the second child's field and bean.
            codeTableType = "46";
            codeType = 2;
            getChoice(codeTableType);
        } else if (i == R.id.tv_child3_sex) {
            //第三个孩子信息选择
            final String[] words3 = {"男", "女"};
            initSelect(words3, tvChild3Sex);
        } else if (i == R.id.tv_child3_birth) {
            setDate(tvChild3Birth);
        } else if (i == R.id.tv_child3_number) {
            final String[] myarrays = {"1", "2", "3", "4", "5"};
            initSelect(myarrays, tvChild3Number);
        } else if (i == R.id.tv_child3_bloodtype) {
            codeTableType = "46";
            codeType = 3;
            getChoice(codeTableType);
        } else if (i == R.id.tv_child4_sex) {
            //第四个孩子信息选择
            final String[] words4 = {"男", "女"};
            initSelect(words4, tvChild4Sex);
        } else if (i == R.id.tv_child4_birth) {
            setDate(tvChild4Birth);
        } else if (i == R.id.tv_child4_number) {
            final String[] myarrays4 = {"1", "2", "3", "4", "5"};
            initSelect(myarrays4, tvChild4Number);
        } else if (i == R.id.tv_child4_bloodtype) {
            codeTableType = "46";
            codeType = 4;
            getChoice(codeTableType);
        } else if (i == R.id.tv_child5_sex) {
            //第五个孩子信息选择
            final String[] words5 = {"男", "女"};
            initSelect(words5, tvChild5Sex);
        } else if (i == R.id.tv_child5_birth) {
            setDate(tvChild5Birth);
        } else if (i == R.id.tv_child5_number) {
            final String[] myarrays5 = {"1", "2", "3", "4", "5"};
            initSelect(myarrays5, tvChild5Number);
        } else if (i == R.id.tv_child5_bloodtype) {
            codeTableType = "46";
            codeType = 5;
            getChoice(codeTableType);
        } else if (i == R.id.btn_child_save) {
            //保存信息
            initChildSave();
        }
    }

    /**
     * 保存后执行的方法
     */
    private void initChildSave() {
        //第一个小孩的信息
        if (!TextUtils.isEmpty(tv_child_number.getText().toString())) {
            // Left unchanged when the field is empty, so the bean keeps its previous or default HC
            // in that case.
            onebean.HC = Integer.parseInt(tv_child_number.getText().toString());
        }
        onebean.XM = et_child_name.getText().toString();
        String ones = tv_child_sex.getText().toString();
        // Any text other than 男, including an empty field, is stored as "2".
        if ("男".equals(ones)) {
            onebean.XB = "1";
        } else {
            onebean.XB = "2";
        }
        // setDate writes year-month-day with a four-digit year and zero-padded month and day, and
        // this line appends a midnight time. An empty field produces just " 00:00:00".
        onebean.CSRQ = tv_child_birth.getText().toString() + " 00:00:00";
        // Stored exactly as typed. The branches below validate it only when it is non-empty, so an
        // ID number is optional.
        onebean.SFZ = et_child_card.getText().toString();
        //第二个小孩的信息
        if (!TextUtils.isEmpty(tvChild2Number.getText().toString())) {
            twobean.HC = Integer.parseInt(tvChild2Number.getText().toString());
        }

        twobean.XM = etChild2Name.getText().toString();
        String twos = tvChild2Sex.getText().toString();
        if ("男".equals(twos)) {
            twobean.XB = "1";
        } else {
            twobean.XB = "2";
        }
        twobean.CSRQ = tvChild2Birth.getText().toString() + " 00:00:00";
        twobean.SFZ = etChild2Card.getText().toString();
        //第三个小孩的信息
        if (!TextUtils.isEmpty(tvChild3Number.getText().toString())) {
            threebean.HC = Integer.parseInt(tvChild3Number.getText().toString());
        }
        threebean.XM = etChild3Name.getText().toString();
        String threes = tvChild3Sex.getText().toString();
        if ("男".equals(threes)) {
            threebean.XB = "1";
        } else {
            threebean.XB = "2";
        }
        threebean.CSRQ = tvChild3Birth.getText().toString() + " 00:00:00";
        threebean.SFZ = etChild3Card.getText().toString();
        //第四个小孩的信息
        if (!TextUtils.isEmpty(tvChild4Number.getText().toString())) {
            fourbean.HC = Integer.parseInt(tvChild4Number.getText().toString());
        }
        fourbean.XM = etChild4Name.getText().toString();
        String fours = tvChild4Sex.getText().toString();
        if ("男".equals(fours)) {
            fourbean.XB = "1";
        } else {
            fourbean.XB = "2";
        }
        fourbean.CSRQ = tvChild4Birth.getText().toString() + " 00:00:00";
        fourbean.SFZ = etChild4Card.getText().toString();
        //第五个小孩的信息
        if (!TextUtils.isEmpty(tvChild5Number.getText().toString())) {
            fivebean.HC = Integer.parseInt(tvChild5Number.getText().toString());
        }
        fivebean.XM = etChild5Name.getText().toString();

        String fives = tvChild5Sex.getText().toString();
        if ("男".equals(fives)) {
            fivebean.XB = "1";
        } else {
            fivebean.XB = "2";
        }
        fivebean.CSRQ = tvChild5Birth.getText().toString() + " 00:00:00";
        fivebean.SFZ = etChild5Card.getText().toString();
        //保存的提示信息
        if (num == 2) {//有两个孩子需要补办
            // ifEmpty returns true when all ten required fields of children one and two are
            // filled. ID-card fields are not part of that check.
            if (ifEmpty()) {
                boolean cardOne = false;
                boolean cardTwo = false;
                // If the first IDCardValidate call throws, the second is skipped. Both flags then
                // stay false, so any non-empty card number is reported as invalid below.
                try {
                    cardOne = Util.IDCardValidate(onebean.SFZ);
                    cardTwo = Util.IDCardValidate(twobean.SFZ);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Cards are checked in child order, and the first non-empty invalid one stops the
                // save with the same message for every child.
                if (!onebean.SFZ.equals("") && !cardOne) {
                    Util.showToast("请输入正确的身份证号码");
                } else if (!twobean.SFZ.equals("") && !cardTwo) {
                    Util.showToast("请输入正确的身份证号码");
                } else {
                    // Clearing first means that pressing save again, for example after coming back
                    // from the photo screen, replaces the entries instead of adding duplicates.
                    // The order of the add calls sets the order of children in the JSON.
                    brb_child_list.znxx.clear();
                    brb_child_list.znxx.add(onebean);
                    brb_child_list.znxx.add(twobean);
                    sendIntent(brsb, brb_child_list);
                }
            } else {
                Util.showToast("请完整填写子女信息登记");
            }
        } else if (num == 1) {//有一个孩子需要补办
            // The single-child case checks inline the same five fields that the helper methods
            // check for child one. The ID card is not required.
            if (et_child_name.getText().toString().equals("") || tv_child_sex.getText().toString().equals("")
                    || tv_child_birth.getText().toString().equals("") || tv_child_number.getText().toString().equals("") ||
                    tv_child_bloodtype.getText().toString().equals("")) {
                Util.showToast("请完整填写子女信息登记");
            } else {
                boolean cardOne = false;
                try {
                    cardOne = Util.IDCardValidate(onebean.SFZ);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // An empty card passes. A typed card must pass Util.IDCardValidate. If that call
                // threw, cardOne stayed false and any typed card is rejected.
                if (!onebean.SFZ.equals("") && !cardOne) {
                    Util.showToast("请输入正确的身份证号码");
                } else {
                    brb_child_list.znxx.clear();
                    brb_child_list.znxx.add(onebean);
                    sendIntent(brsb, brb_child_list);
                }
            }
        } else if (num == 3) {//有3个孩子需要补办
            // ifEmpty3 requires all fifteen fields of children one to three, in the same way as
            // ifEmpty.
            if (ifEmpty3()) {
                boolean cardOne = false;
                boolean cardTwo = false;
                boolean cardThree = false;
                try {
                    cardOne = Util.IDCardValidate(onebean.SFZ);
                    cardTwo = Util.IDCardValidate(twobean.SFZ);
                    // A throw on any earlier card skips the later calls, so their flags stay false
                    // and their non-empty cards are reported as invalid.
                    cardThree = Util.IDCardValidate(threebean.SFZ);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (!onebean.SFZ.equals("") && !cardOne) {
                    Util.showToast("请输入正确的身份证号码");
                } else if (!twobean.SFZ.equals("") && !cardTwo) {
                    Util.showToast("请输入正确的身份证号码");
                } else if (!threebean.SFZ.equals("") && !cardThree) {
                    Util.showToast("请输入正确的身份证号码");
                } else {
                    brb_child_list.znxx.clear();
                    brb_child_list.znxx.add(onebean);
                    brb_child_list.znxx.add(twobean);
                    brb_child_list.znxx.add(threebean);
                    sendIntent(brsb, brb_child_list);
                }
            } else {
                Util.showToast("请完整填写子女信息登记");
            }
        } else if (num == 4) {//有4个孩子需要补办
            // ifEmpty4 requires all twenty fields of children one to four.
            if (ifEmpty4()) {
                boolean cardOne = false;
                boolean cardTwo = false;
                boolean cardThree = false;
                boolean cardFour = false;
                try {
                    cardOne = Util.IDCardValidate(onebean.SFZ);
                    cardTwo = Util.IDCardValidate(twobean.SFZ);
                    cardThree = Util.IDCardValidate(threebean.SFZ);
                    cardFour = Util.IDCardValidate(fourbean.SFZ);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (!onebean.SFZ.equals("") && !cardOne) {
                    Util.showToast("请输入正确的身份证号码");
                } else if (!twobean.SFZ.equals("") && !cardTwo) {
                    Util.showToast("请输入正确的身份证号码");
                } else if (!threebean.SFZ.equals("") && !cardThree) {
                    Util.showToast("请输入正确的身份证号码");
                } else if (!fourbean.SFZ.equals("") && !cardFour) {
                    Util.showToast("请输入正确的身份证号码");
                } else {
                    // The list is rebuilt from scratch with four beans in slot order.
                    brb_child_list.znxx.clear();
                    brb_child_list.znxx.add(onebean);
                    brb_child_list.znxx.add(twobean);
                    brb_child_list.znxx.add(threebean);
                    brb_child_list.znxx.add(fourbean);
                    sendIntent(brsb, brb_child_list);
                }
            } else {
                Util.showToast("请完整填写子女信息登记");
            }
        } else if (num == 5) {//有五个孩子需要补办
            // ifEmpty5 requires all twenty-five fields.
            if (ifEmpty5()) {
                boolean cardOne = false;
                boolean cardTwo = false;
                boolean cardThree = false;
                boolean cardFour = false;
                boolean cardFive = false;
                try {
                    cardOne = Util.IDCardValidate(onebean.SFZ);
                    cardTwo = Util.IDCardValidate(twobean.SFZ);
                    cardThree = Util.IDCardValidate(threebean.SFZ);
                    cardFour = Util.IDCardValidate(fourbean.SFZ);
                    cardFive = Util.IDCardValidate(fivebean.SFZ);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (!onebean.SFZ.equals("") && !cardOne) {
                    Util.showToast("请输入正确的身份证号码");
                } else if (!twobean.SFZ.equals("") && !cardTwo) {
                    Util.showToast("请输入正确的身份证号码");
                } else if (!threebean.SFZ.equals("") && !cardThree) {
                    Util.showToast("请输入正确的身份证号码");
                } else if (!fourbean.SFZ.equals("") && !cardFour) {
                    Util.showToast("请输入正确的身份证号码");
                } else if (!fivebean.SFZ.equals("") && !cardFive) {
                    Util.showToast("请输入正确的身份证号码");
                } else {
                    // The list is rebuilt with all five beans in slot order.
                    brb_child_list.znxx.clear();
                    brb_child_list.znxx.add(onebean);
                    brb_child_list.znxx.add(twobean);
                    brb_child_list.znxx.add(threebean);
                    brb_child_list.znxx.add(fourbean);
                    brb_child_list.znxx.add(fivebean);
                    sendIntent(brsb, brb_child_list);
                }
            } else {
                Util.showToast("请完整填写子女信息登记");
            }
        } else if (num == 0) {//有0个孩子需要补办
            // With zero children, validation is skipped and an empty list is still sent, so the
            // flow can move on. A count outside 0 to 5 reaches no branch at all, so save then
            // neither warns nor navigates.
            brb_child_list.znxx.clear();
            sendIntent(brsb, brb_child_list);
        }

    }

    /**
     * 跳转到下个界面
     *
     * @param birth
     * @param child
     */
    private void sendIntent(String birth, BirthChildRegistList child) {
        // The explicit intent carries three string extras: the SQ_GUID, specialCrowd, and the
        // serialized child list.
        Intent intent = new Intent(ChildRegistSpecific.this, PhotoPrintSpecific.class);
        intent.putExtra("BirthRegist", birth);
        intent.putExtra("specialCrowd", specialCrowd);
        String json2 = null;
        try {
            // The whole BirthChildRegistList object, including its znxx list, is serialized by
            // Util.createJsonString.
            json2 = Util.createJsonString(child);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The first and last characters of the serialized text are dropped before it is stored as
        // ChildRegist, so the receiving screen gets the text in that trimmed form.
        json2 = json2.substring(1, json2.length() - 1);
        intent.putExtra("ChildRegist", json2);
        // This screen is not finished here, so going back returns to it with every input and bean
        // still filled in.
        ChildRegistSpecific.this.startActivity(intent);
    }

    /**
     * 两个孩子的完整性校验
     *
     * @return
     */
    private boolean ifEmpty() {

        // Returns true only when all ten fields are non-empty, meaning true means complete. The &&
        // chain stops at the first empty field.
        return !(et_child_name.getText().toString().equals(""))
                && !(tv_child_sex.getText().toString().equals(""))
                && !(tv_child_birth.getText().toString().equals(""))
                && !(tv_child_number.getText().toString().equals(""))
                && !(tv_child_bloodtype.getText().toString().equals(""))
                && !(etChild2Name.getText().toString().equals(""))
                && !(tvChild2Sex.getText().toString().equals(""))
                && !(tvChild2Birth.getText().toString().equals(""))
                && !(tvChild2Number.getText().toString().equals(""))
                && !(tvChild2Bloodtype.getText().toString().equals(""));
    }

    /**
     * 三个孩子的完整性校验
     *
     * @return
     */
    private boolean ifEmpty3() {
        // True only when all fifteen fields of the first three children are non-empty. ID cards
        // are excluded.
        return !(et_child_name.getText().toString().equals(""))
                && !(tv_child_sex.getText().toString().equals(""))
                && !(tv_child_birth.getText().toString().equals(""))
                && !(tv_child_number.getText().toString().equals(""))
                && !(tv_child_bloodtype.getText().toString().equals(""))
                && !(etChild2Name.getText().toString().equals(""))
                && !(tvChild2Sex.getText().toString().equals(""))
                && !(tvChild2Birth.getText().toString().equals(""))
                && !(tvChild2Number.getText().toString().equals(""))
                && !(tvChild2Bloodtype.getText().toString().equals(""))
                && !(etChild3Name.getText().toString().equals(""))
                && !(tvChild3Sex.getText().toString().equals(""))
                && !(tvChild3Birth.getText().toString().equals(""))
                && !(tvChild3Number.getText().toString().equals(""))
                && !(tvChild3Bloodtype.getText().toString().equals(""));
    }

    /**
     * 四个孩子的完整性校验
     *
     * @return
     */
    private boolean ifEmpty4() {
        // True only when all twenty fields of the first four children are non-empty.
        return !(et_child_name.getText().toString().equals(""))
                && !(tv_child_sex.getText().toString().equals(""))
                && !(tv_child_birth.getText().toString().equals(""))
                && !(tv_child_number.getText().toString().equals(""))
                && !(tv_child_bloodtype.getText().toString().equals(""))
                && !(etChild2Name.getText().toString().equals(""))
                && !(tvChild2Sex.getText().toString().equals(""))
                && !(tvChild2Birth.getText().toString().equals(""))
                && !(tvChild2Number.getText().toString().equals(""))
                && !(tvChild2Bloodtype.getText().toString().equals(""))
                && !(etChild3Name.getText().toString().equals(""))
                && !(tvChild3Sex.getText().toString().equals(""))
                && !(tvChild3Birth.getText().toString().equals(""))
                && !(tvChild3Number.getText().toString().equals(""))
                && !(tvChild3Bloodtype.getText().toString().equals(""))
                && !(etChild4Name.getText().toString().equals(""))
                && !(tvChild4Sex.getText().toString().equals(""))
                && !(tvChild4Birth.getText().toString().equals(""))
                && !(tvChild4Number.getText().toString().equals(""))
                && !(tvChild4Bloodtype.getText().toString().equals(""));
    }

    /**
     * 五个孩子的完整性校验
     *
     * @return
     */
    private boolean ifEmpty5() {

        // True only when all twenty-five fields are non-empty. This is the check used when num is
        // 5.
        return !(et_child_name.getText().toString().equals(""))
                && !(tv_child_sex.getText().toString().equals(""))
                && !(tv_child_birth.getText().toString().equals(""))
                && !(tv_child_number.getText().toString().equals(""))
                && !(tv_child_bloodtype.getText().toString().equals(""))
                && !(etChild2Name.getText().toString().equals(""))
                && !(tvChild2Sex.getText().toString().equals(""))
                && !(tvChild2Birth.getText().toString().equals(""))
                && !(tvChild2Number.getText().toString().equals(""))
                && !(tvChild2Bloodtype.getText().toString().equals(""))
                && !(etChild3Name.getText().toString().equals(""))
                && !(tvChild3Sex.getText().toString().equals(""))
                && !(tvChild3Birth.getText().toString().equals(""))
                && !(tvChild3Number.getText().toString().equals(""))
                && !(tvChild3Bloodtype.getText().toString().equals(""))
                && !(etChild4Name.getText().toString().equals(""))
                && !(tvChild4Sex.getText().toString().equals(""))
                && !(tvChild4Birth.getText().toString().equals(""))
                && !(tvChild4Number.getText().toString().equals(""))
                && !(tvChild4Bloodtype.getText().toString().equals(""))
                && !(etChild5Name.getText().toString().equals(""))
                && !(tvChild5Sex.getText().toString().equals(""))
                && !(tvChild5Birth.getText().toString().equals(""))
                && !(tvChild5Number.getText().toString().equals(""))
                && !(tvChild5Bloodtype.getText().toString().equals(""));
    }

    /**
     * 设置日期
     *
     * @param text
     */
    private void setDate(final TextView text) {
        // Shows a date dialog whose confirm button writes the chosen date into the given field.
        // Cancel leaves the field unchanged.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.data_picker, null);
        final DatePicker datePicker = (DatePicker) layout
                .findViewById(R.id.date_picker);
        // Only the spinner-style fields remain for choosing the date.
        datePicker.setCalendarViewShown(false);

        // 初始化时间框
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The picker always opens at today, because calendar was reset just above. It does not
        // open at the date already shown in the field. No change listener is passed, since the
        // values are read only on confirm.
        datePicker.init(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        builder.setView(layout);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer sb = new StringBuffer();
                // DatePicker months run from 0 to 11, so one is added, and %02d pads with zeros. A
                // month index of 2 becomes "03" and day 5 becomes "05".
                sb.append(String.format("%d-%02d-%02d",
                        datePicker.getYear(),
                        datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth()));
                text.setText(sb);
                dialog.cancel();
            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();

    }

    /**
     * 选项事件
     *
     * @param singleChoiceItems
     * @param text
     */
    private void initSelect(final String[] singleChoiceItems, final TextView text) {
        // The chosen string is written into the field as it is. A list dialog built with setItems
        // closes itself after a tap, and cancel simply closes it.
        new android.support.v7.app.AlertDialog.Builder(this)
                .setItems(singleChoiceItems, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        text.setText(singleChoiceItems[which]);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
    }

    /**
     * 请求网路数据
     *
     * @param cateid
     */

    private void getChoice(String cateid) {
        // Every request uses transaction code "700011" with the serialized ctb. The reply comes
        // back through regiSsussfull or regisDefault on the listener registered in onResume.
        try {
            ctb.cateid = cateid;
            RequestSelfServiceUtils.ruquestRegisTration.requestRegisTration("700011", Util.createJsonString(ctb), 1);
            // The waiting dialog is shown only after the request call returns. If serialization
            // throws, nothing is sent and no dialog appears.
            showDialog();
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("response", "" + e.getMessage());
        }
    }

    /**
     * Labels come from mc and codes from bm at the same index, so the tapped position selects both
     * the shown text and the stored code.
     */
    private void nowSituation(final List<EncodedBean> encodedBeans, final TextView text) {
        final String[] singleChoiceItems = new String[encodedBeans.size()];
        for (int i = 0; i < encodedBeans.size(); i++) {
            singleChoiceItems[i] = encodedBeans.get(i).mc;
        }
        new android.support.v7.app.AlertDialog.Builder(this)
                .setItems(singleChoiceItems, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        text.setText(singleChoiceItems[which]);
                        // codeType is read at the moment of the tap. bm must be decimal integer
                        // text, because it is passed to Integer.parseInt.
                        switch (codeType) {
                            case 1:
                                // The first child's code is stored as an int. The field text keeps
                                // only the label.
                                onebean.XYGX = Integer.parseInt(encodedBeans.get(which).bm);
                                break;
                            case 2:
                                twobean.XYGX = Integer.parseInt(encodedBeans.get(which).bm);
                                break;
                            case 3:
                                threebean.XYGX = Integer.parseInt(encodedBeans.get(which).bm);
                                break;
                            case 4:
                                fourbean.XYGX = Integer.parseInt(encodedBeans.get(which).bm);
                                break;
                            case 5:
                                fivebean.XYGX = Integer.parseInt(encodedBeans.get(which).bm);
                                break;
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
    }

    @Override
    public void regiSsussfull(String responseValue) {
        // Closing the waiting dialog first means it goes away whatever code comes back, and even
        // if the parsing below fails.
        try {
            if (progressDialog != null){
                progressDialog.dismiss();
            }
            Log.e("submitinf", responseValue);
            JSONObject jsonObject = new JSONObject(responseValue);
            // "100" shows the server's ResponseMessage. "200" opens the choice list. Any other
            // code does nothing beyond closing the dialog.
            String code = jsonObject.getString("ResponseCode");
            if (code.equals("100")) {
                String message = jsonObject.getString("ResponseMessage");
                Util.showToast(message);
            } else if (code.equals("200")) {
                String responseData = jsonObject.getString("ResponseData");
                Gson gson = new Gson();
                // The TypeToken carries the full List<EncodedBean> type past erasure, so Gson
                // builds EncodedBean objects instead of generic maps.
                List<EncodedBean> encodedBeans = gson.fromJson(responseData, new TypeToken<List<EncodedBean>>() {
                }.getType());
                // Opens the list over the field of the child that made the request. Picks made in
                // it go to the same slot's bean.
                switch (codeType) {
                    case 1:
                        nowSituation(encodedBeans, tv_child_bloodtype);
                        break;
                    case 2:
                        nowSituation(encodedBeans, tvChild2Bloodtype);
                        break;
                    case 3:
                        nowSituation(encodedBeans, tvChild3Bloodtype);
                        break;
                    case 4:
                        nowSituation(encodedBeans, tvChild4Bloodtype);
                        break;
                    case 5:
                        nowSituation(encodedBeans, tvChild5Bloodtype);
                        break;
                }
            }
        } catch (Exception e) {
            // A missing key, malformed JSON or a Gson failure all end up here. Because the dialog
            // was already closed, the user simply sees no list.
            e.printStackTrace();
        }
    }

    /**
     * Number of child sections to show and save, expected to be 0 to 5. It is set once in onCreate
     * from regisChildeNum.
     */
    private int num = 0;
    String status;//判断孕期还是未孕期
    /**
     * Raw CD_NUMBER text, parsed in onCreate only for the statuses that use it.
     */
    String childen_num;
    /**
     * Keeps its initial 1 when STATUS is something other than 未孕, 在孕 or 出生补办.
     */
    int regisChildeNum = 1;
    /**
     * Read from the launching intent and passed on unchanged to PhotoPrintSpecific.
     */
    private String specialCrowd;

    @Override
    public void regisDefault() {
        // Shows the failure message and closes the waiting dialog. The null check covers a
        // callback that arrives before any dialog has been created.
        try {
            Util.showToast("联网失败,无法获取选项");
            if (progressDialog != null){
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void showDialog() {
        // A new dialog is built on each call, and the field keeps only the newest one for the
        // callbacks to dismiss.
        progressDialog = new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.customer_dialog);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        // The transparent window background leaves only the customer_dialog layout visible.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The customer_dialog layout must contain id_tv_loadingmsg, because the message is set on
        // it without a null check.
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        progressDialog.show();
    }

    /**
     * 点击隐藏
     */
    private int mLayoutHeight1 = 0;
    /**
     * Each panel starts open (isOpen true) with a recorded height of 0, until its first layout
     * pass fills in the real height.
     */
    private boolean isOpen1 = true;
    private int mLayoutHeight2 = 0;
    private boolean isOpen2 = true;
    private int mLayoutHeight3 = 0;
    private boolean isOpen3 = true;
    private int mLayoutHeight4 = 0;
    private boolean isOpen4 = true;
    private int mLayoutHeight5 = 0;
    private boolean isOpen5 = true;

    /**
     * Must run after initChildID, because it reads the panel, header and icon fields that
     * initChildID assigns.
     */
    private void initShowHide() {
        // Each listener removes itself on the first callback, so the height is taken from the
        // first layout pass only and is not replaced while the padding is negative.
        ll_info_one.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ll_info_one.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // This height sets how far the panel slides. A 480-pixel panel collapses by
                // animating its top padding from 0 to -480.
                mLayoutHeight1 = ll_info_one.getHeight();
            }
        });
        // The same one-time measurement is repeated for panels two to five, each written to its
        // own height field.
        ll_info_two.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ll_info_two.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mLayoutHeight2 = ll_info_two.getHeight();
            }
        });
        ll_info_three.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ll_info_three.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mLayoutHeight3 = ll_info_three.getHeight();
            }
        });
        ll_info_four.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ll_info_four.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mLayoutHeight4 = ll_info_four.getHeight();
            }
        });
        ll_info_five.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ll_info_five.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mLayoutHeight5 = ll_info_five.getHeight();
            }
        });
        // Each tap builds a fresh animator that goes from the current state to the opposite one
        // and then flips isOpen1.
        rl_one_child.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                ValueAnimator mAnimator = new ValueAnimator();
                // When the panel is open, the padding goes from 0 to minus its height and shows
                // the bottom arrow. When it is closed, the padding goes back from minus its height
                // to 0 and shows the top arrow.
                if (isOpen1) {
                    mAnimator.setIntValues(0, -mLayoutHeight1);
                    iv_one_child.setImageResource(R.mipmap.birth_register_bottom);
                } else {
                    mAnimator.setIntValues(-mLayoutHeight1, 0);
                    iv_one_child.setImageResource(R.mipmap.birth_register_top);
                }
                mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        // The value is an Integer because the range was set with setIntValues.
                        // Each frame writes it as the panel's top padding.
                        int value = (int) animator.getAnimatedValue();
                        //给进入动画的控件设置顶部padding
                        ll_info_one.setPadding(0, value, 0, 0);
                    }
                });

                mAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        // The header cannot be clicked while the animation runs, so a second tap
                        // cannot start a competing animator on the same padding.
                        rl_one_child.setClickable(false);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        rl_one_child.setClickable(true);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

                // The slide lasts 370 ms, and the other four headers use the same duration.
                mAnimator.setDuration(370);
                mAnimator.start();
                // The flag flips right after start and describes the target state. A tap before
                // the first layout pass animates from 0 to 0 but still flips the flag.
                isOpen1 = !isOpen1;
            }
        });
        // Same toggle for the second child's panel, using mLayoutHeight2, isOpen2 and
        // iv_two_child.
        rl_two_child.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ValueAnimator mAnimator = new ValueAnimator();
                if (isOpen2) {
                    mAnimator.setIntValues(0, -mLayoutHeight2);
                    iv_two_child.setImageResource(R.mipmap.birth_register_bottom);
                } else {
                    mAnimator.setIntValues(-mLayoutHeight2, 0);
                    iv_two_child.setImageResource(R.mipmap.birth_register_top);
                }
                mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        int value = (int) animator.getAnimatedValue();
                        //给进入动画的控件设置顶部padding
                        ll_info_two.setPadding(0, value, 0, 0);
                    }
                });

                mAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        // Blocks taps on the second header until this animation ends.
                        rl_two_child.setClickable(false);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        rl_two_child.setClickable(true);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

                mAnimator.setDuration(370);
                mAnimator.start();
                isOpen2 = !isOpen2;
            }
        });
        // Same toggle for the third child's panel, using mLayoutHeight3 and isOpen3.
        rl_three_child.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ValueAnimator mAnimator = new ValueAnimator();
                if (isOpen3) {
                    mAnimator.setIntValues(0, -mLayoutHeight3);
                    iv_three_child.setImageResource(R.mipmap.birth_register_bottom);
                } else {
                    mAnimator.setIntValues(-mLayoutHeight3, 0);
                    iv_three_child.setImageResource(R.mipmap.birth_register_top);
                }
                mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        int value = (int) animator.getAnimatedValue();
                        //给进入动画的控件设置顶部padding
                        ll_info_three.setPadding(0, value, 0, 0);
                    }
                });

                mAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        rl_three_child.setClickable(false);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        rl_three_child.setClickable(true);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

                mAnimator.setDuration(370);
                mAnimator.start();
                isOpen3 = !isOpen3;
            }
        });
        // Same toggle for the fourth child's panel, using mLayoutHeight4 and isOpen4.
        rl_four_child.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ValueAnimator mAnimator = new ValueAnimator();
                if (isOpen4) {
                    mAnimator.setIntValues(0, -mLayoutHeight4);
                    iv_four_child.setImageResource(R.mipmap.birth_register_bottom);
                } else {
                    mAnimator.setIntValues(-mLayoutHeight4, 0);
                    iv_four_child.setImageResource(R.mipmap.birth_register_top);
                }
                mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        int value = (int) animator.getAnimatedValue();
                        //给进入动画的控件设置顶部padding
                        ll_info_four.setPadding(0, value, 0, 0);
                    }
                });

                mAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        rl_four_child.setClickable(false);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        rl_four_child.setClickable(true);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

                mAnimator.setDuration(370);
                mAnimator.start();
                isOpen4 = !isOpen4;
            }
        });
        // Same toggle for the fifth child's panel, using mLayoutHeight5 and isOpen5.
        rl_five_child.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ValueAnimator mAnimator = new ValueAnimator();
                if (isOpen5) {
                    mAnimator.setIntValues(0, -mLayoutHeight5);
                    iv_five_child.setImageResource(R.mipmap.birth_register_bottom);
                } else {
                    mAnimator.setIntValues(-mLayoutHeight5, 0);
                    iv_five_child.setImageResource(R.mipmap.birth_register_top);
                }
                mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        int value = (int) animator.getAnimatedValue();
                        //给进入动画的控件设置顶部padding
                        ll_info_five.setPadding(0, value, 0, 0);
                    }
                });

                mAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        rl_five_child.setClickable(false);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        rl_five_child.setClickable(true);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

                mAnimator.setDuration(370);
                mAnimator.start();
                // Flipped at tap time, like the other headers, so the next tap runs the opposite
                // slide.
                isOpen5 = !isOpen5;
            }
        });

    }
}
