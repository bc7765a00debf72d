/*
 * Collects registration details for up to nine children on one screen and passes them as JSON text
 * to the CheckInformation screen. onCreate reads the SQ_ZJ, SQ_GUID, STATUS and CD_NUMBER extras,
 * derives how many child panels to show, and initChildID binds every view and hides the panels
 * beyond that count. Taps on the sex, birth order, relation and birth date fields open choice or
 * date dialogs that write the picked value into the tapped TextView. The checkbox opens a dialog
 * that can reset the count to zero, one or two. On save, initChildSave serialises every panel,
 * keeps the first num entries if their required fields are filled, and starts CheckInformation
 * with the result.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.BirthRegistBean;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The activity is its own click listener for every dialog-opening field and the save and back
 * controls, so all of those taps route through onClick. State lives in fields shared between
 * onCreate, the dialogs and the save path: the dialogs write into the panel views, and
 * initChildSave reads those same views back when the user saves.
 */
public class ChildRegist extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set to the newest created instance in onCreate. Because the field is static, it keeps
     * referring to that activity until another instance of this class overwrites it.
     */
    public static ChildRegist instance=null;
    /**
     * Handed to nowSituation1 by the checkbox listener when the box is ticked.
     */
    private BirthRegistBean brb_child;
    /**
     * Rebuilt on every save from the first child panel's views; its JSON form becomes oneData.
     */
    private BirthRegistBean brb;
    /**
     * Views of the first child panel. The TextViews for sex, birth date, birth order and relation
     * get their text only through the dialogs opened in onClick, while the name and card EditTexts
     * are typed into.
     */
    private EditText et_child_name;
    private EditText et_child_card;
    private Button btn_child_save;
    private TextView tv_child_sex;
    private TextView tv_child_birth;
    private TextView tv_child_number;
    private TextView tv_child_bloodtype;
    /**
     * Ticking this box opens the three-way count dialog; unticking it hides the first two panels.
     */
    private CheckBox checkBox;
    /**
     * Tapping this closes the screen through finish in onClick.
     */
    private FrameLayout back_home;
    /**
     * Row holding the save button; initChildID decides whether it is visible.
     */
    private LinearLayout ll_save;
    /**
     * Panel containers. ll_second_one wraps the first child record (R.id.ll_child_record) and
     * ll_second_two the second panel (R.id.ll_second); the remaining ones map to the third through
     * ninth panels and are hidden by count in initChildID.
     */
    private LinearLayout ll_second_one;
    private LinearLayout ll_second_two;
    private LinearLayout ll_second_three;
    private LinearLayout ll_second_four;
    private LinearLayout ll_second_five;
    private LinearLayout ll_second_six;
    private LinearLayout ll_second_seven;
    private LinearLayout ll_second_eight;
    private LinearLayout ll_second_nine;
    /**
     * Views of panels two to nine. Each group of six mirrors the first panel's fields, and
     * initChildSave reads each group into its own bean.
     */
    private EditText etChild2Name;
    private TextView tvChild2Sex;
    private TextView tvChild2Birth;
    private TextView tvChild2Number;
    private EditText etChild2Card;
    private TextView tvChild2Bloodtype;
    private EditText etChild3Name;
    private TextView tvChild3Sex;
    private TextView tvChild3Birth;
    private TextView tvChild3Number;
    private EditText etChild3Card;
    private TextView tvChild3Bloodtype;
    private EditText etChild4Name;
    private TextView tvChild4Sex;
    private TextView tvChild4Birth;
    private TextView tvChild4Number;
    private EditText etChild4Card;
    private TextView tvChild4Bloodtype;
    private EditText etChild5Name;
    private TextView tvChild5Sex;
    private TextView tvChild5Birth;
    private TextView tvChild5Number;
    private EditText etChild5Card;
    private TextView tvChild5Bloodtype;
    private EditText etChild6Name;
    private TextView tvChild6Sex;
    private TextView tvChild6Birth;
    private TextView tvChild6Number;
    private EditText etChild6Card;
    private TextView tvChild6Bloodtype;
    private EditText etChild7Name;
    private TextView tvChild7Sex;
    private TextView tvChild7Birth;
    private TextView tvChild7Number;
    private EditText etChild7Card;
    private TextView tvChild7Bloodtype;
    private EditText etChild8Name;
    private TextView tvChild8Sex;
    private TextView tvChild8Birth;
    private TextView tvChild8Number;
    private EditText etChild8Card;
    private TextView tvChild8Bloodtype;
    private EditText etChild9Name;
    private TextView tvChild9Sex;
    private TextView tvChild9Birth;
    private TextView tvChild9Number;
    private EditText etChild9Card;
    private TextView tvChild9Bloodtype;
    /**
     * JSON of the first child, rewritten on each save. oneData through nineData hold one
     * serialised bean per panel, in the order in which they are added to upList.
     */
    private String oneData="";
    /**
     * STATUS extra. Only 未孕, 在孕 and 已生 change the derived child count in onCreate.
     */
    String status;
    /**
     * CD_NUMBER extra kept as text; onCreate parses it with Integer.parseInt for the matched
     * statuses, so it has to be a decimal integer string in those cases.
     */
    String childen_num;
    String twoData="";//第二胎登记信息
    String threeData="";//第三胎登记信息
    String fourData="";//第四胎登记信息
    String fiveData="";//第五胎登记信息
    String sixData="";//第六胎登记信息
    String sevenData="";//第七胎登记信息
    String eightData="";//第八胎登记信息
    String nineData="";//第九胎登记信息
    /**
     * Spinner dialog created by showProgress; each call replaces the previous reference.
     */
    private ProgressDialog pd;
    /**
     * The string picked in the count dialog. It is the array element itself, which is what lets
     * nowSituation1 match the chosen branch with reference comparison.
     */
    private String Number;
    /**
     * SQ_GUID extra, forwarded unchanged to CheckInformation under the BirthRegist key.
     */
    private String birthRegistOne="";
    /**
     * SQ_ZJ extra. It is copied into the SQ_GUID field of every bean and also forwarded to
     * CheckInformation under the SQ_ZJ key.
     */
    private String sqzu="";
    /**
     * DJZN_GUID value for the first child's bean; panels two to nine share dj_guid2 instead.
     */
    private String dj_guid="";
    /**
     * Created at construction; initChildID tests it against null to decide whether the save row is
     * made visible.
     */
    private ArrayList<String>extraString=new ArrayList<>();
    /**
     * Entries of the current save, one JSON string per child. Each count branch in initChildSave
     * clears it before filling, so repeated taps on save never accumulate old entries.
     */
    private List<String> upList=new ArrayList<>();
    /**
     * How many children a save collects. onCreate starts it from regisChildeNum, and the count
     * dialog in nowSituation1 overwrites it with 0, 1 or 2; initChildSave picks its validation and
     * list size from this value.
     */
    private int num=0;
    private String dj_guid2="";
    /**
     * Read once in onCreate and stamped on every bean built by initChildSave.
     */
    private String userId;
    /**
     * Shared by every date dialog; setDate resets it to the current time before each use.
     */
    private Calendar calendar;

    /**
     * Order matters here: the extras and regisChildeNum must be in place before initChildID,
     * because that method hides panels based on regisChildeNum, and the checkbox listener can only
     * be attached after initChildID has looked up the checkbox.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call in initChildID, otherwise every
        // lookup would find nothing.
        setContentView(R.layout.birth_registration_next);
        Util.immerSive(this);
        instance=this;
        // The workaround is applied only when the device reports a navigation bar, and it is given
        // the root content view of this activity.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity (findViewById(android.R.id.content));
        }
        Intent intent = getIntent();
        // SQ_ZJ and SQ_GUID are only stored and forwarded later; nothing on this screen interprets
        // them.
        sqzu=intent.getStringExtra("SQ_ZJ");
        birthRegistOne=intent.getStringExtra("SQ_GUID");
        Log.i("SQ_GUID2","："+sqzu);
        status = intent.getStringExtra("STATUS");
        childen_num = intent.getStringExtra("CD_NUMBER");
        // Derives the number of already registered children. For 未孕 or 在孕 it is one less than
        // CD_NUMBER, for 已生 it is CD_NUMBER itself. For example CD_NUMBER "3" gives 2 under 在孕 and
        // 3 under 已生. Any other status leaves regisChildeNum at its initial 1.
        if(status.equals("未孕")||status.equals("在孕")){
            int regisChildeNum1 = Integer.parseInt(childen_num)-1;
            regisChildeNum =regisChildeNum1;
        }else if (status.equals("已生")){
            int regisChildeNum2 = Integer.parseInt(childen_num);
            regisChildeNum =regisChildeNum2;
        }
        // num starts from the derived count, so a user who never touches the checkbox saves
        // exactly that many panels.
        num = regisChildeNum ;
        // userId must be read before any save, because every bean built in initChildSave copies
        // it.
        userId=SharedPreferences.getUserId();
        calendar = Calendar.getInstance();
        // Binds the views and applies the panel visibility for the regisChildeNum just computed.
        initChildID();
        //勾选框选择是否还要再登记子女信息
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking opens the count dialog. Unticking, whether by the user or by
                // nowSituation1 calling setChecked(false), hides only panels one and two and
                // leaves panels three to nine as they were.
                if(isChecked){
                    // The order of these three strings matters: nowSituation1 maps index 0, 1 and
                    // 2 to counts 0, 1 and 2.
                    String[] singleChoiceItems={"未生育","一胎一孩","一胎两孩"};
                    nowSituation1(singleChoiceItems,brb_child);
                }else if(!isChecked){
                    ll_second_one.setVisibility(View.GONE);
                    ll_second_two.setVisibility(View.GONE);
                }
            }
        });



    }

    /**
     * Builds a new spinner dialog on each call and keeps it in pd. The back key can cancel it, but
     * touches outside the dialog cannot.
     */
    private void showProgress(){
        pd = new ProgressDialog(this);
        pd.setMessage("请稍后...");
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_small));
        pd.show();
    }

    /**
     * Binds every view of the nine panels and registers this activity as their click listener,
     * then hides the panels past regisChildeNum. It must run after setContentView and after
     * regisChildeNum has been set, since both the lookups and the visibility rules depend on them.
     */
    private void initChildID() {
        back_home=(FrameLayout)findViewById(R.id.back_home);
        checkBox=(CheckBox)findViewById(R.id.checkbox);
        et_child_name=(EditText)findViewById(R.id.et_child_name);
        et_child_card=(EditText)findViewById(R.id.et_child_card);
        tv_child_sex=(TextView) findViewById(R.id.tv_child_sex);
        tv_child_birth=(TextView) findViewById(R.id.tv_child_birth);
        tv_child_number=(TextView)findViewById(R.id.tv_child_number);
        tv_child_bloodtype=(TextView)findViewById(R.id.tv_child_bloodtype);
        btn_child_save=(Button)findViewById(R.id.btn_child_save);
        ll_save=(LinearLayout)findViewById(R.id.ll_save);
        // onClick only reacts to the sex, birth date, birth order and relation fields, so a tap on
        // the name or card EditTexts of any panel matches no branch and has no effect beyond
        // normal typing.
        etChild2Name=(EditText)findViewById(R.id.et_child2_name);//第二子女姓名
        etChild2Name.setOnClickListener(this);
        tvChild2Sex=(TextView)findViewById(R.id.tv_child2_sex);//第二子女性别
        tvChild2Sex.setOnClickListener(this);
        tvChild2Birth=(TextView)findViewById(R.id.tv_child2_birth);//第二子女出生日期
        tvChild2Birth.setOnClickListener(this);
        tvChild2Number=(TextView)findViewById(R.id.tv_child2_number);//第二子女何次出生
        tvChild2Number.setOnClickListener(this);
        etChild2Card=(EditText)findViewById(R.id.et_child2_card);//第二子女身份证
        etChild2Card.setOnClickListener(this);
        tvChild2Bloodtype=(TextView)findViewById(R.id.tv_child2_bloodtype);//第二子女血缘关系
        tvChild2Bloodtype.setOnClickListener(this);
        // ll_second_two and ll_second_one are kept in fields because the checkbox listener and
        // nowSituation1 toggle them after setup.
        ll_second_two=(LinearLayout)findViewById(R.id.ll_second);
        ll_second_one=(LinearLayout)findViewById(R.id.ll_child_record);
        tv_child_sex.setOnClickListener(this);
        tv_child_birth.setOnClickListener(this);
        tv_child_number.setOnClickListener(this);
        tv_child_bloodtype.setOnClickListener(this);
        btn_child_save.setOnClickListener(this);
        back_home.setOnClickListener(this);

        etChild3Name=(EditText)findViewById(R.id.et_child3_name);//第三子女姓名
        etChild3Name.setOnClickListener(this);
        tvChild3Sex=(TextView)findViewById(R.id.tv_child3_sex);//第三子女性别
        tvChild3Sex.setOnClickListener(this);
        tvChild3Birth=(TextView)findViewById(R.id.tv_child3_birth);//第三子女出生日期
        tvChild3Birth.setOnClickListener(this);
        tvChild3Number=(TextView)findViewById(R.id.tv_child3_number);//第三子女何次出生
        tvChild3Number.setOnClickListener(this);
        etChild3Card=(EditText)findViewById(R.id.et_child3_card);//第三子女身份证
        etChild3Card.setOnClickListener(this);
        tvChild3Bloodtype=(TextView)findViewById(R.id.tv_child3_bloodtype);//第三子女血缘关系
        tvChild3Bloodtype.setOnClickListener(this);
        ll_second_three = (LinearLayout) findViewById(R.id.ll_three);
        etChild4Name=(EditText)findViewById(R.id.et_child4_name);//第四子女姓名
        etChild4Name.setOnClickListener(this);
        tvChild4Sex=(TextView)findViewById(R.id.tv_child4_sex);//第四子女性别
        tvChild4Sex.setOnClickListener(this);
        tvChild4Birth=(TextView)findViewById(R.id.tv_child4_birth);//第四子女出生日期
        tvChild4Birth.setOnClickListener(this);
        tvChild4Number=(TextView)findViewById(R.id.tv_child4_number);//第四子女何次出生
        tvChild4Number.setOnClickListener(this);
        etChild4Card=(EditText)findViewById(R.id.et_child4_card);//第四子女身份证
        etChild4Card.setOnClickListener(this);
        tvChild4Bloodtype=(TextView)findViewById(R.id.tv_child4_bloodtype);//第四子女血缘关系
        tvChild4Bloodtype.setOnClickListener(this);
        ll_second_four = (LinearLayout) findViewById(R.id.ll_four);
        etChild5Name=(EditText)findViewById(R.id.et_child5_name);//第五子女姓名
        etChild5Name.setOnClickListener(this);
        tvChild5Sex=(TextView)findViewById(R.id.tv_child5_sex);//第五子女性别
        tvChild5Sex.setOnClickListener(this);
        tvChild5Birth=(TextView)findViewById(R.id.tv_child5_birth);//第五子女出生日期
        tvChild5Birth.setOnClickListener(this);
        tvChild5Number=(TextView)findViewById(R.id.tv_child5_number);//第五子女何次出生
        tvChild5Number.setOnClickListener(this);
        etChild5Card=(EditText)findViewById(R.id.et_child5_card);//第五子女身份证
        etChild5Card.setOnClickListener(this);
        tvChild5Bloodtype=(TextView)findViewById(R.id.tv_child5_bloodtype);//第五子女血缘关系
        tvChild5Bloodtype.setOnClickListener(this);
        ll_second_five = (LinearLayout) findViewById(R.id.ll_five);
        etChild6Name=(EditText)findViewById(R.id.et_child6_name);//第六子女姓名
        etChild6Name.setOnClickListener(this);
        tvChild6Sex=(TextView)findViewById(R.id.tv_child6_sex);//第六子女性别
        tvChild6Sex.setOnClickListener(this);
        tvChild6Birth=(TextView)findViewById(R.id.tv_child6_birth);//第六子女出生日期
        tvChild6Birth.setOnClickListener(this);
        tvChild6Number=(TextView)findViewById(R.id.tv_child6_number);//第六子女何次出生
        tvChild6Number.setOnClickListener(this);
        etChild6Card=(EditText)findViewById(R.id.et_child6_card);//第六子女身份证
        etChild6Card.setOnClickListener(this);
        tvChild6Bloodtype=(TextView)findViewById(R.id.tv_child6_bloodtype);//第六子女血缘关系
        tvChild6Bloodtype.setOnClickListener(this);
        ll_second_six = (LinearLayout) findViewById(R.id.ll_six);
        etChild7Name=(EditText)findViewById(R.id.et_child7_name);//第七子女姓名
        etChild7Name.setOnClickListener(this);
        tvChild7Sex=(TextView)findViewById(R.id.tv_child7_sex);//第七子女性别
        tvChild7Sex.setOnClickListener(this);
        tvChild7Birth=(TextView)findViewById(R.id.tv_child7_birth);//第七子女出生日期
        tvChild7Birth.setOnClickListener(this);
        tvChild7Number=(TextView)findViewById(R.id.tv_child7_number);//第七子女何次出生
        tvChild7Number.setOnClickListener(this);
        etChild7Card=(EditText)findViewById(R.id.et_child7_card);//第七子女身份证
        etChild7Card.setOnClickListener(this);
        tvChild7Bloodtype=(TextView)findViewById(R.id.tv_child7_bloodtype);//第七子女血缘关系
        tvChild7Bloodtype.setOnClickListener(this);
        ll_second_seven= (LinearLayout) findViewById(R.id.ll_seveen);
        etChild8Name=(EditText)findViewById(R.id.et_child8_name);//第八子女姓名
        etChild8Name.setOnClickListener(this);
        tvChild8Sex=(TextView)findViewById(R.id.tv_child8_sex);//第八子女性别
        tvChild8Sex.setOnClickListener(this);
        tvChild8Birth=(TextView)findViewById(R.id.tv_child8_birth);//第八子女出生日期
        tvChild8Birth.setOnClickListener(this);
        tvChild8Number=(TextView)findViewById(R.id.tv_child8_number);//第八子女何次出生
        tvChild8Number.setOnClickListener(this);
        etChild8Card=(EditText)findViewById(R.id.et_child8_card);//第八子女身份证
        etChild8Card.setOnClickListener(this);
        tvChild8Bloodtype=(TextView)findViewById(R.id.tv_child8_bloodtype);//第八子女血缘关系
        tvChild8Bloodtype.setOnClickListener(this);
        ll_second_eight= (LinearLayout) findViewById(R.id.ll_eight);
        etChild9Name=(EditText)findViewById(R.id.et_child9_name);//第九子女姓名
        etChild9Name.setOnClickListener(this);
        tvChild9Sex=(TextView)findViewById(R.id.tv_child9_sex);//第九子女性别
        tvChild9Sex.setOnClickListener(this);
        tvChild9Birth=(TextView)findViewById(R.id.tv_child9_birth);//第九子女出生日期
        tvChild9Birth.setOnClickListener(this);
        tvChild9Number=(TextView)findViewById(R.id.tv_child9_number);//第九子女何次出生
        tvChild9Number.setOnClickListener(this);
        etChild9Card=(EditText)findViewById(R.id.et_child9_card);//第九子女身份证
        etChild9Card.setOnClickListener(this);
        tvChild9Bloodtype=(TextView)findViewById(R.id.tv_child9_bloodtype);//第九子女血缘关系
        tvChild9Bloodtype.setOnClickListener(this);
        ll_second_nine= (LinearLayout) findViewById(R.id.ll_nine);

        // extraString is created when the activity is constructed, so this check passes and the
        // save row is made visible.
        if(extraString!=null){
            ll_save.setVisibility(View.VISIBLE); }
        // Hides every panel after the regisChildeNum-th one. For example 3 keeps the first three
        // panels and hides four to nine. Zero hides all nine, while 9 or any value outside 0 to 8,
        // such as -1 from CD_NUMBER "0" under 在孕, hides none and leaves the layout defaults.
        if(regisChildeNum ==1){
            ll_second_two.setVisibility(View.GONE);
            ll_second_three.setVisibility(View.GONE);
            ll_second_four.setVisibility(View.GONE);
            ll_second_five.setVisibility(View.GONE);
            ll_second_six.setVisibility(View.GONE);
            ll_second_seven.setVisibility(View.GONE);
            ll_second_eight.setVisibility(View.GONE);
            ll_second_nine.setVisibility(View.GONE);
        }else if(regisChildeNum ==2){
            ll_second_three.setVisibility(View.GONE);
            ll_second_four.setVisibility(View.GONE);
            ll_second_five.setVisibility(View.GONE);
            ll_second_six.setVisibility(View.GONE);
            ll_second_seven.setVisibility(View.GONE);
            ll_second_eight.setVisibility(View.GONE);
            ll_second_nine.setVisibility(View.GONE);
        }else if(regisChildeNum ==3){
            ll_second_four.setVisibility(View.GONE);
            ll_second_five.setVisibility(View.GONE);
            ll_second_six.setVisibility(View.GONE);
            ll_second_seven.setVisibility(View.GONE);
            ll_second_eight.setVisibility(View.GONE);
            ll_second_nine.setVisibility(View.GONE);
        }else if(regisChildeNum ==4){
            ll_second_five.setVisibility(View.GONE);
            ll_second_six.setVisibility(View.GONE);
            ll_second_seven.setVisibility(View.GONE);
            ll_second_eight.setVisibility(View.GONE);
            ll_second_nine.setVisibility(View.GONE);
        }else if(regisChildeNum ==5){
            ll_second_six.setVisibility(View.GONE);
            ll_second_seven.setVisibility(View.GONE);
            ll_second_eight.setVisibility(View.GONE);
            ll_second_nine.setVisibility(View.GONE);
        }else if(regisChildeNum ==6){
            ll_second_seven.setVisibility(View.GONE);
            ll_second_eight.setVisibility(View.GONE);
            ll_second_nine.setVisibility(View.GONE);
        }else if(regisChildeNum ==7){
            ll_second_eight.setVisibility(View.GONE);
            ll_second_nine.setVisibility(View.GONE);
        }else if(regisChildeNum ==8){
            ll_second_nine.setVisibility(View.GONE);
        }else if(regisChildeNum ==0){
            ll_second_one.setVisibility(View.GONE);
            ll_second_two.setVisibility(View.GONE);
            ll_second_three.setVisibility(View.GONE);
            ll_second_four.setVisibility(View.GONE);
            ll_second_five.setVisibility(View.GONE);
            ll_second_six.setVisibility(View.GONE);
            ll_second_seven.setVisibility(View.GONE);
            ll_second_eight.setVisibility(View.GONE);
            ll_second_nine.setVisibility(View.GONE);
        }
    }
    /**
     * This field initialiser runs when the activity is constructed, before onCreate, so the value
     * 1 is already in place when onCreate overwrites it for the recognised statuses.
     */
    int regisChildeNum = 1;

    //子女信息登记

    @Override
    public void onClick(View v) {
        // Dispatches by view ID. The sex, birth order and relation fields of any panel open a
        // single-choice list through initSelect, the birth date fields open setDate, the save
        // button runs initChildSave, and back_home closes the screen. Each branch passes the exact
        // TextView to fill, so the dialogs need no knowledge of which panel they serve.
        int i = v.getId();
        if (i == R.id.back_home) {
            finish();
        } else if (i == R.id.tv_child_sex) {
            String[] singleChoiceItems1={"男","女"};
            initSelect(singleChoiceItems1,tv_child_sex);
        } else if (i == R.id.tv_child_birth) {
            setDate(tv_child_birth);
        } else if (i == R.id.tv_child_number) {
            // Birth order choices are the strings 1 to 9; they are stored and sent as text without
            // parsing.
            String[] singleChoiceItems2={"1","2","3","4","5","6","7","8","9"};
            initSelect(singleChoiceItems2,tv_child_number);
        } else if (i == R.id.tv_child_bloodtype) {
            // The first child's relation list has a fifth option, 其他, that the lists of panels two
            // to nine lack.
            String[] singleChoiceItems3={"母子","母女","父子","父女","其他"};
            initSelect(singleChoiceItems3,tv_child_bloodtype);
        } else if (i == R.id.btn_child_save) {
            initChildSave();
        } else if (i == R.id.tv_child2_sex) {
            String[] singleChoiceItems12={"男","女"};
            initSelect(singleChoiceItems12,tvChild2Sex);
        } else if (i == R.id.tv_child2_birth) {
            setDate(tvChild2Birth);
        } else if (i == R.id.tv_child2_number) {
            String[] singleChoiceItems22={"1","2","3","4","5","6","7","8","9"};
            initSelect(singleChoiceItems22,tvChild2Number);
        } else if (i == R.id.tv_child2_bloodtype) {
            String[] singleChoiceItems32={"母子","母女","父子","父女"};
            initSelect(singleChoiceItems32,tvChild2Bloodtype);
        } else if (i == R.id.tv_child3_sex) {
            String[] singleChoiceItems13={"男","女"};
            initSelect(singleChoiceItems13,tvChild3Sex);
        } else if (i == R.id.tv_child3_birth) {
            setDate(tvChild3Birth);
        } else if (i == R.id.tv_child3_number) {
            String[] singleChoiceItems23={"1","2","3","4","5","6","7","8","9"};
            initSelect(singleChoiceItems23,tvChild3Number);
        } else if (i == R.id.tv_child3_bloodtype) {
            String[] singleChoiceItems33={"母子","母女","父子","父女"};
            initSelect(singleChoiceItems33,tvChild3Bloodtype);
        } else if (i == R.id.tv_child4_sex) {
            String[] singleChoiceItems14={"男","女"};
            initSelect(singleChoiceItems14,tvChild4Sex);
        } else if (i == R.id.tv_child4_birth) {
            setDate(tvChild4Birth);
        } else if (i == R.id.tv_child4_number) {
            String[] singleChoiceItems24={"1","2","3","4","5","6","7","8","9"};
            initSelect(singleChoiceItems24,tvChild4Number);
        } else if (i == R.id.tv_child4_bloodtype) {
            String[] singleChoiceItems34={"母子","母女","父子","父女"};
            initSelect(singleChoiceItems34,tvChild4Bloodtype);
        } else if (i == R.id.tv_child5_sex) {
            String[] singleChoiceItems15={"男","女"};
            initSelect(singleChoiceItems15,tvChild5Sex);
        } else if (i == R.id.tv_child5_birth) {
            setDate(tvChild5Birth);
        } else if (i == R.id.tv_child5_number) {
            String[] singleChoiceItems25={"1","2","3","4","5","6","7","8","9"};
            initSelect(singleChoiceItems25,tvChild5Number);
        } else if (i == R.id.tv_child5_bloodtype) {
            String[] singleChoiceItems35={"母子","母女","父子","父女"};
            initSelect(singleChoiceItems35,tvChild5Bloodtype);
        } else if (i == R.id.tv_child6_sex) {
            String[] singleChoiceItems16={"男","女"};
            initSelect(singleChoiceItems16,tvChild6Sex);
        } else if (i == R.id.tv_child6_birth) {
            setDate(tvChild6Birth);
        } else if (i == R.id.tv_child6_number) {
            String[] singleChoiceItems26={"1","2","3","4","5","6","7","8","9"};
            initSelect(singleChoiceItems26,tvChild6Number);
        } else if (i == R.id.tv_child6_bloodtype) {
            String[] singleChoiceItems36={"母子","母女","父子","父女"};
            initSelect(singleChoiceItems36,tvChild6Bloodtype);
        } else if (i == R.id.tv_child7_sex) {
            String[] singleChoiceItems17={"男","女"};
            initSelect(singleChoiceItems17,tvChild7Sex);
        } else if (i == R.id.tv_child7_birth) {
            setDate(tvChild7Birth);
        } else if (i == R.id.tv_child7_number) {
            String[] singleChoiceItems27={"1","2","3","4","5","6","7","8","9"};
            initSelect(singleChoiceItems27,tvChild7Number);
        } else if (i == R.id.tv_child7_bloodtype) {
            String[] singleChoiceItems37={"母子","母女","父子","父女"};
            initSelect(singleChoiceItems37,tvChild7Bloodtype);
        } else if (i == R.id.tv_child8_sex) {
            String[] singleChoiceItems18={"男","女"};
            initSelect(singleChoiceItems18,tvChild8Sex);
        } else if (i == R.id.tv_child8_birth) {
            setDate(tvChild8Birth);
        } else if (i == R.id.tv_child8_number) {
            String[] singleChoiceItems28={"1","2","3","4","5","6","7","8","9"};
            initSelect(singleChoiceItems28,tvChild8Number);
        } else if (i == R.id.tv_child8_bloodtype) {
            String[] singleChoiceItems38={"母子","母女","父子","父女"};
            initSelect(singleChoiceItems38,tvChild8Bloodtype);
        } else if (i == R.id.tv_child9_sex) {
            String[] singleChoiceItems19={"男","女"};
            initSelect(singleChoiceItems19,tvChild9Sex);
        } else if (i == R.id.tv_child9_birth) {
            setDate(tvChild9Birth);
        } else if (i == R.id.tv_child9_number) {
            String[] singleChoiceItems29={"1","2","3","4","5","6","7","8","9"};
            initSelect(singleChoiceItems29,tvChild9Number);
        } else if (i == R.id.tv_child9_bloodtype) {
            String[] singleChoiceItems39={"母子","母女","父子","父女"};
            initSelect(singleChoiceItems39,tvChild9Bloodtype);
        }
    }

    /**
     * Starts CheckInformation with only the BirthRegist and SQ_ZJ extras and no ChildRegist extra,
     * so the receiver gets no child list at all rather than an empty one.
     */
    private void initNoSelect() {
        Intent intent = new Intent(this,CheckInformation.class);
        intent.putExtra("BirthRegist",birthRegistOne);
        intent.putExtra("SQ_ZJ",sqzu);
        startActivity(intent);
    }



    /**
     * Builds and serialises a bean for all nine panels on every call, hidden ones included, then
     * num decides how many of them, taken in panel order from the first, go into upList. Each
     * count has its own completeness check; on success the list text goes to sendIntent, otherwise
     * a toast asks for complete entries. A num outside 0 to 9 matches no branch, so nothing is
     * sent and no toast appears.
     */
    private void initChildSave() {
        et_child_card.getText().toString();
        etChild2Card.getText().toString();
        // One Gson instance serialises all nine beans; each result is a JSON object string stored
        // in its own field.
        Gson gC = new Gson();
        brb = new BirthRegistBean();
        brb.setUserID(userId);
        brb.setSQ_GUID(sqzu);
        brb.setDJZN_GUID(dj_guid);
        brb.setDJZN_XM(et_child_name.getText().toString());
        brb.setDJZN_XB(tv_child_sex.getText().toString());
        brb.setDJZN_CSRQ(tv_child_birth.getText().toString());
        brb.setDJZN_HC(tv_child_number.getText().toString());
        brb.setDJZN_SFZ(et_child_card.getText().toString());
        brb.setDJZN_XYGX(tv_child_bloodtype.getText().toString());
        // The first child's bean uses dj_guid; every later bean uses dj_guid2.
        oneData=gC.toJson(brb);
        BirthRegistBean bean = new BirthRegistBean();
        bean.setUserID(userId);
        bean.setSQ_GUID(sqzu);
        // Panels two to nine all take dj_guid2, so they carry the same DJZN_GUID value.
        bean.setDJZN_GUID(dj_guid2);
        bean.setDJZN_XM(etChild2Name.getText().toString());
        bean.setDJZN_XB(tvChild2Sex.getText().toString());
        bean.setDJZN_CSRQ(tvChild2Birth.getText().toString());
        bean.setDJZN_HC(tvChild2Number.getText().toString());
        bean.setDJZN_SFZ(etChild2Card.getText().toString());
        bean.setDJZN_XYGX(tvChild2Bloodtype.getText().toString());
        twoData=gC.toJson(bean);
        BirthRegistBean threebean = new BirthRegistBean();
        threebean.setUserID(userId);
        threebean.setSQ_GUID(sqzu);
        threebean.setDJZN_GUID(dj_guid2);
        threebean.setDJZN_XM(etChild3Name.getText().toString());
        threebean.setDJZN_XB(tvChild3Sex.getText().toString());
        threebean.setDJZN_CSRQ(tvChild3Birth.getText().toString());
        threebean.setDJZN_HC(tvChild3Number.getText().toString());
        threebean.setDJZN_SFZ(etChild3Card.getText().toString());
        threebean.setDJZN_XYGX(tvChild3Bloodtype.getText().toString());
        threeData=gC.toJson(threebean);
        BirthRegistBean fourbean = new BirthRegistBean();
        fourbean.setUserID(userId);
        fourbean.setSQ_GUID(sqzu);
        fourbean.setDJZN_GUID(dj_guid2);
        fourbean.setDJZN_XM(etChild4Name.getText().toString());
        fourbean.setDJZN_XB(tvChild4Sex.getText().toString());
        fourbean.setDJZN_CSRQ(tvChild4Birth.getText().toString());
        fourbean.setDJZN_HC(tvChild4Number.getText().toString());
        fourbean.setDJZN_SFZ(etChild4Card.getText().toString());
        fourbean.setDJZN_XYGX(tvChild4Bloodtype.getText().toString());
        fourData=gC.toJson(fourbean);
        BirthRegistBean fivebean = new BirthRegistBean();
        fivebean.setUserID(userId);
        fivebean.setSQ_GUID(sqzu);
        fivebean.setDJZN_GUID(dj_guid2);
        fivebean.setDJZN_XM(etChild5Name.getText().toString());
        fivebean.setDJZN_XB(tvChild5Sex.getText().toString());
        fivebean.setDJZN_CSRQ(tvChild5Birth.getText().toString());
        fivebean.setDJZN_HC(tvChild5Number.getText().toString());
        fivebean.setDJZN_SFZ(etChild5Card.getText().toString());
        fivebean.setDJZN_XYGX(tvChild5Bloodtype.getText().toString());
        fiveData=gC.toJson(fivebean);
        BirthRegistBean sixbean = new BirthRegistBean();
        sixbean.setUserID(userId);
        sixbean.setSQ_GUID(sqzu);
        sixbean.setDJZN_GUID(dj_guid2);
        sixbean.setDJZN_XM(etChild6Name.getText().toString());
        sixbean.setDJZN_XB(tvChild6Sex.getText().toString());
        sixbean.setDJZN_CSRQ(tvChild6Birth.getText().toString());
        sixbean.setDJZN_HC(tvChild6Number.getText().toString());
        sixbean.setDJZN_SFZ(etChild6Card.getText().toString());
        sixbean.setDJZN_XYGX(tvChild6Bloodtype.getText().toString());
        sixData=gC.toJson(sixbean);
        BirthRegistBean seveenbean = new BirthRegistBean();
        seveenbean.setUserID(userId);
        seveenbean.setSQ_GUID(sqzu);
        seveenbean.setDJZN_GUID(dj_guid2);
        seveenbean.setDJZN_XM(etChild7Name.getText().toString());
        seveenbean.setDJZN_XB(tvChild7Sex.getText().toString());
        seveenbean.setDJZN_CSRQ(tvChild7Birth.getText().toString());
        seveenbean.setDJZN_HC(tvChild7Number.getText().toString());
        seveenbean.setDJZN_SFZ(etChild7Card.getText().toString());
        seveenbean.setDJZN_XYGX(tvChild7Bloodtype.getText().toString());
        sevenData=gC.toJson(seveenbean);
        BirthRegistBean eightbean = new BirthRegistBean();
        eightbean.setUserID(userId);
        eightbean.setSQ_GUID(sqzu);
        eightbean.setDJZN_GUID(dj_guid2);
        eightbean.setDJZN_XM(etChild8Name.getText().toString());
        eightbean.setDJZN_XB(tvChild8Sex.getText().toString());
        eightbean.setDJZN_CSRQ(tvChild8Birth.getText().toString());
        eightbean.setDJZN_HC(tvChild8Number.getText().toString());
        eightbean.setDJZN_SFZ(etChild8Card.getText().toString());
        eightbean.setDJZN_XYGX(tvChild8Bloodtype.getText().toString());
        eightData=gC.toJson(eightbean);
        BirthRegistBean ninebean = new BirthRegistBean();
        ninebean.setUserID(userId);
        ninebean.setSQ_GUID(sqzu);
        ninebean.setDJZN_GUID(dj_guid2);
        ninebean.setDJZN_XM(etChild9Name.getText().toString());
        ninebean.setDJZN_XB(tvChild9Sex.getText().toString());
        ninebean.setDJZN_CSRQ(tvChild9Birth.getText().toString());
        ninebean.setDJZN_HC(tvChild9Number.getText().toString());
        ninebean.setDJZN_SFZ(etChild9Card.getText().toString());
        ninebean.setDJZN_XYGX(tvChild9Bloodtype.getText().toString());
        nineData=gC.toJson(ninebean);
        // Count 2 clears upList before validating, so a failed check leaves it empty; the other
        // counts clear it only after their check passes.
        if(num==2){
            upList.clear();
            upList.add(oneData);
            upList.add(twoData);
            Log.i("RegistData","------>"+birthRegistOne);
            Log.i("RegistData","------>"+upList);
            if(ifEmpty()){
                // String.valueOf on the list calls ArrayList.toString, which joins entries with a
                // comma and space inside square brackets. With two JSON objects A and B the text
                // is [A, B], which reads as a JSON array.
                sendIntent(birthRegistOne,String.valueOf(upList)); }else{
                Util.showToast("请完整填写子女信息登记");
            }
        }else if(num==1){
            // Count 1 runs the first-panel part of the same check ifEmpty performs; as in every
            // check here, the ID card field is not required.
            if(!et_child_name.getText().toString().equals("")&&!tv_child_sex.getText().toString().equals("")&&!tv_child_birth.getText().toString().equals("")&&
                    !tv_child_number.getText().toString().equals("")&&!tv_child_bloodtype.getText().toString().equals("")){
                upList.clear();
                upList.add(oneData);
                sendIntent(birthRegistOne,String.valueOf(upList)); }else{
                Util.showToast("请完整填写子女信息登记");
            }
        }else if(num==3){
            // Each higher count uses the matching ifEmpty method, which requires the five fields
            // of every panel up to that count.
            if(ifEmpty3()){
                upList.clear();
                upList.add(oneData);
                upList.add(twoData);
                upList.add(threeData);
                sendIntent(birthRegistOne,String.valueOf(upList)); }else{
                Util.showToast("请完整填写子女信息登记");
            }
        }else if(num==4){
            if(ifEmpty4()){
                upList.clear();
                upList.add(oneData);
                upList.add(twoData);
                upList.add(threeData);
                upList.add(fourData);
                sendIntent(birthRegistOne,String.valueOf(upList)); }else{
                Util.showToast("请完整填写子女信息登记");
            }
        }else if(num==5){
            if(ifEmpty5()){
                upList.clear();
                upList.add(oneData);
                upList.add(twoData);
                upList.add(threeData);
                upList.add(fourData);
                upList.add(fiveData);
                sendIntent(birthRegistOne,String.valueOf(upList)); }else{
                Util.showToast("请完整填写子女信息登记");
            }
        }else if(num==6){
            if(ifEmpty6()){
                upList.clear();
                upList.add(oneData);
                upList.add(twoData);
                upList.add(threeData);
                upList.add(fourData);
                upList.add(fiveData);
                upList.add(sixData);
                sendIntent(birthRegistOne,String.valueOf(upList)); }else{
                Util.showToast("请完整填写子女信息登记");
            }
        }else if(num==7){
            if(ifEmpty7()){
                upList.clear();
                upList.add(oneData);
                upList.add(twoData);
                upList.add(threeData);
                upList.add(fourData);
                upList.add(fiveData);
                upList.add(sixData);
                upList.add(sevenData);
                sendIntent(birthRegistOne,String.valueOf(upList)); }else{
                Util.showToast("请完整填写子女信息登记");
            }
        }else if(num==8){
            if(ifEmpty8()){
                upList.clear();
                upList.add(oneData);
                upList.add(twoData);
                upList.add(threeData);
                upList.add(fourData);
                upList.add(fiveData);
                upList.add(sixData);
                upList.add(sevenData);
                upList.add(eightData);
                sendIntent(birthRegistOne,String.valueOf(upList)); }else{
                Util.showToast("请完整填写子女信息登记");
            }
        }else if(num==9){
            if(ifEmpty9()){
                upList.clear();
                upList.add(oneData);
                upList.add(twoData);
                upList.add(threeData);
                upList.add(fourData);
                upList.add(fiveData);
                upList.add(sixData);
                upList.add(sevenData);
                upList.add(eightData);
                upList.add(nineData);
                sendIntent(birthRegistOne,String.valueOf(upList)); }else{
                Util.showToast("请完整填写子女信息登记");
            }
        }else if(num==0){
            upList.clear();
            sendIntent(birthRegistOne,String.valueOf(upList));
        }

    }

    /**
     * Starts CheckInformation carrying the birth record, the child list text and SQ_ZJ. This
     * activity is not finished, so pressing back there returns to the filled form.
     */
    private void sendIntent(String birth,String child) {
        Intent intent = new Intent(this,CheckInformation.class);
        intent.putExtra("BirthRegist",birth);
        intent.putExtra("ChildRegist",child);
        intent.putExtra("SQ_ZJ",sqzu);
        startActivity(intent);

    }
    /**
     * Used for count 2. True only when name, sex, birth date, birth order and relation of panels
     * one and two are all non-empty, ten fields in all; ID card fields are not checked.
     */
    private boolean ifEmpty(){
        if (!et_child_name.getText().toString().equals("") && !tv_child_sex.getText().toString().equals("") && !tv_child_birth.getText().toString().equals("") &&
                !tv_child_number.getText().toString().equals("") && !tv_child_bloodtype.getText().toString().equals("") && !etChild2Name.getText().toString().equals("") &&
                !tvChild2Sex.getText().toString().equals("") && !tvChild2Birth.getText().toString().equals("") && !tvChild2Number.getText().toString().equals("") &&
                !tvChild2Bloodtype.getText().toString().equals("")) {
            return true;
        }else{
            return false;
        }
    }
    /**
     * Same rule as ifEmpty extended to the third panel, fifteen fields in all; used for count 3.
     */
    private boolean ifEmpty3() {
        if (!et_child_name.getText().toString().equals("") && !tv_child_sex.getText().toString().equals("") && !tv_child_birth.getText().toString().equals("") &&
                !tv_child_number.getText().toString().equals("") && !tv_child_bloodtype.getText().toString().equals("") && !etChild2Name.getText().toString().equals("") &&
                !tvChild2Sex.getText().toString().equals("") && !tvChild2Birth.getText().toString().equals("") && !tvChild2Number.getText().toString().equals("") &&
                !tvChild2Bloodtype.getText().toString().equals("") && !etChild3Name.getText().toString().equals("") && !tvChild3Sex.getText().toString().equals("") &&
                !tvChild3Birth.getText().toString().equals("") && !tvChild3Number.getText().toString().equals("") && !tvChild3Bloodtype.getText().toString().equals("")) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Adds the fourth panel's five fields, twenty in all; used for count 4.
     */
    private boolean ifEmpty4() {
        if (!et_child_name.getText().toString().equals("") && !tv_child_sex.getText().toString().equals("") && !tv_child_birth.getText().toString().equals("") &&
                !tv_child_number.getText().toString().equals("") && !tv_child_bloodtype.getText().toString().equals("") && !etChild2Name.getText().toString().equals("") &&
                !tvChild2Sex.getText().toString().equals("") && !tvChild2Birth.getText().toString().equals("") && !tvChild2Number.getText().toString().equals("") &&
                !tvChild2Bloodtype.getText().toString().equals("") && !etChild3Name.getText().toString().equals("") && !tvChild3Sex.getText().toString().equals("") &&
                !tvChild3Birth.getText().toString().equals("") && !tvChild3Number.getText().toString().equals("") && !tvChild3Bloodtype.getText().toString().equals("") &&
                !etChild4Name.getText().toString().equals("") && !tvChild4Sex.getText().toString().equals("") && !tvChild4Birth.getText().toString().equals("") &&
                !tvChild4Number.getText().toString().equals("") && !tvChild4Bloodtype.getText().toString().equals("")) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Adds the fifth panel, twenty-five fields in all; used for count 5.
     */
    private boolean ifEmpty5() {
        if (!et_child_name.getText().toString().equals("") && !tv_child_sex.getText().toString().equals("") && !tv_child_birth.getText().toString().equals("") &&
                !tv_child_number.getText().toString().equals("") && !tv_child_bloodtype.getText().toString().equals("") && !etChild2Name.getText().toString().equals("") &&
                !tvChild2Sex.getText().toString().equals("") && !tvChild2Birth.getText().toString().equals("") && !tvChild2Number.getText().toString().equals("") &&
                !tvChild2Bloodtype.getText().toString().equals("") && !etChild3Name.getText().toString().equals("") && !tvChild3Sex.getText().toString().equals("") &&
                !tvChild3Birth.getText().toString().equals("") && !tvChild3Number.getText().toString().equals("") && !tvChild3Bloodtype.getText().toString().equals("") &&
                !etChild4Name.getText().toString().equals("") && !tvChild4Sex.getText().toString().equals("") && !tvChild4Birth.getText().toString().equals("") &&
                !tvChild4Number.getText().toString().equals("") && !tvChild4Bloodtype.getText().toString().equals("") &&
                !etChild5Name.getText().toString().equals("") && !tvChild5Sex.getText().toString().equals("") && !tvChild5Birth.getText().toString().equals("") &&
                !tvChild5Number.getText().toString().equals("") && !tvChild5Bloodtype.getText().toString().equals("")) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Adds the sixth panel, thirty fields in all; used for count 6.
     */
    private boolean ifEmpty6() {
        if (!et_child_name.getText().toString().equals("") && !tv_child_sex.getText().toString().equals("") && !tv_child_birth.getText().toString().equals("") &&
                !tv_child_number.getText().toString().equals("") && !tv_child_bloodtype.getText().toString().equals("") && !etChild2Name.getText().toString().equals("") &&
                !tvChild2Sex.getText().toString().equals("") && !tvChild2Birth.getText().toString().equals("") && !tvChild2Number.getText().toString().equals("") &&
                !tvChild2Bloodtype.getText().toString().equals("") && !etChild3Name.getText().toString().equals("") && !tvChild3Sex.getText().toString().equals("") &&
                !tvChild3Birth.getText().toString().equals("") && !tvChild3Number.getText().toString().equals("") && !tvChild3Bloodtype.getText().toString().equals("") &&
                !etChild4Name.getText().toString().equals("") && !tvChild4Sex.getText().toString().equals("") && !tvChild4Birth.getText().toString().equals("") &&
                !tvChild4Number.getText().toString().equals("") && !tvChild4Bloodtype.getText().toString().equals("") &&
                !etChild5Name.getText().toString().equals("") && !tvChild5Sex.getText().toString().equals("") && !tvChild5Birth.getText().toString().equals("") &&
                !tvChild5Number.getText().toString().equals("") && !tvChild5Bloodtype.getText().toString().equals("") && !etChild6Name.getText().toString().equals("") &&
                !tvChild6Sex.getText().toString().equals("") && !tvChild6Birth.getText().toString().equals("") && !tvChild6Number.getText().toString().equals("") &&
                !tvChild6Bloodtype.getText().toString().equals("")) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Adds the seventh panel, thirty-five fields in all; used for count 7.
     */
    private boolean ifEmpty7() {
        if (!et_child_name.getText().toString().equals("") && !tv_child_sex.getText().toString().equals("") && !tv_child_birth.getText().toString().equals("") &&
                !tv_child_number.getText().toString().equals("") && !tv_child_bloodtype.getText().toString().equals("") && !etChild2Name.getText().toString().equals("") &&
                !tvChild2Sex.getText().toString().equals("") && !tvChild2Birth.getText().toString().equals("") && !tvChild2Number.getText().toString().equals("") &&
                !tvChild2Bloodtype.getText().toString().equals("") && !etChild3Name.getText().toString().equals("") && !tvChild3Sex.getText().toString().equals("") &&
                !tvChild3Birth.getText().toString().equals("") && !tvChild3Number.getText().toString().equals("") && !tvChild3Bloodtype.getText().toString().equals("") &&
                !etChild4Name.getText().toString().equals("") && !tvChild4Sex.getText().toString().equals("") && !tvChild4Birth.getText().toString().equals("") &&
                !tvChild4Number.getText().toString().equals("") && !tvChild4Bloodtype.getText().toString().equals("") &&
                !etChild5Name.getText().toString().equals("") && !tvChild5Sex.getText().toString().equals("") && !tvChild5Birth.getText().toString().equals("") &&
                !tvChild5Number.getText().toString().equals("") && !tvChild5Bloodtype.getText().toString().equals("") && !etChild6Name.getText().toString().equals("") &&
                !tvChild6Sex.getText().toString().equals("") && !tvChild6Birth.getText().toString().equals("") && !tvChild6Number.getText().toString().equals("") &&
                !tvChild6Bloodtype.getText().toString().equals("") && !etChild7Name.getText().toString().equals("") && !tvChild7Sex.getText().toString().equals("") &&
                !tvChild7Birth.getText().toString().equals("") && !tvChild7Number.getText().toString().equals("") && !tvChild7Bloodtype.getText().toString().equals("")) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Adds the eighth panel, forty fields in all; used for count 8.
     */
    private boolean ifEmpty8() {
        if (!et_child_name.getText().toString().equals("") && !tv_child_sex.getText().toString().equals("") && !tv_child_birth.getText().toString().equals("") &&
                !tv_child_number.getText().toString().equals("") && !tv_child_bloodtype.getText().toString().equals("") && !etChild2Name.getText().toString().equals("") &&
                !tvChild2Sex.getText().toString().equals("") && !tvChild2Birth.getText().toString().equals("") && !tvChild2Number.getText().toString().equals("") &&
                !tvChild2Bloodtype.getText().toString().equals("") && !etChild3Name.getText().toString().equals("") && !tvChild3Sex.getText().toString().equals("") &&
                !tvChild3Birth.getText().toString().equals("") && !tvChild3Number.getText().toString().equals("") && !tvChild3Bloodtype.getText().toString().equals("") &&
                !etChild4Name.getText().toString().equals("") && !tvChild4Sex.getText().toString().equals("") && !tvChild4Birth.getText().toString().equals("") &&
                !tvChild4Number.getText().toString().equals("") && !tvChild4Bloodtype.getText().toString().equals("") &&
                !etChild5Name.getText().toString().equals("") && !tvChild5Sex.getText().toString().equals("") && !tvChild5Birth.getText().toString().equals("") &&
                !tvChild5Number.getText().toString().equals("") && !tvChild5Bloodtype.getText().toString().equals("") && !etChild6Name.getText().toString().equals("") &&
                !tvChild6Sex.getText().toString().equals("") && !tvChild6Birth.getText().toString().equals("") && !tvChild6Number.getText().toString().equals("") &&
                !tvChild6Bloodtype.getText().toString().equals("") && !etChild7Name.getText().toString().equals("") && !tvChild7Sex.getText().toString().equals("") &&
                !tvChild7Birth.getText().toString().equals("") && !tvChild7Number.getText().toString().equals("") && !tvChild7Bloodtype.getText().toString().equals("") &&
                !etChild8Name.getText().toString().equals("") && !tvChild8Sex.getText().toString().equals("") && !tvChild8Birth.getText().toString().equals("") &&
                !tvChild8Number.getText().toString().equals("") && !tvChild8Bloodtype.getText().toString().equals("")) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Requires all nine panels, forty-five fields in all; used for count 9.
     */
    private boolean ifEmpty9() {
        if (!et_child_name.getText().toString().equals("") && !tv_child_sex.getText().toString().equals("") && !tv_child_birth.getText().toString().equals("") &&
                !tv_child_number.getText().toString().equals("") && !tv_child_bloodtype.getText().toString().equals("") && !etChild2Name.getText().toString().equals("") &&
                !tvChild2Sex.getText().toString().equals("") && !tvChild2Birth.getText().toString().equals("") && !tvChild2Number.getText().toString().equals("") &&
                !tvChild2Bloodtype.getText().toString().equals("") && !etChild3Name.getText().toString().equals("") && !tvChild3Sex.getText().toString().equals("") &&
                !tvChild3Birth.getText().toString().equals("") && !tvChild3Number.getText().toString().equals("") && !tvChild3Bloodtype.getText().toString().equals("") &&
                !etChild4Name.getText().toString().equals("") && !tvChild4Sex.getText().toString().equals("") && !tvChild4Birth.getText().toString().equals("") &&
                !tvChild4Number.getText().toString().equals("") && !tvChild4Bloodtype.getText().toString().equals("") &&
                !etChild5Name.getText().toString().equals("") && !tvChild5Sex.getText().toString().equals("") && !tvChild5Birth.getText().toString().equals("") &&
                !tvChild5Number.getText().toString().equals("") && !tvChild5Bloodtype.getText().toString().equals("") && !etChild6Name.getText().toString().equals("") &&
                !tvChild6Sex.getText().toString().equals("") && !tvChild6Birth.getText().toString().equals("") && !tvChild6Number.getText().toString().equals("") &&
                !tvChild6Bloodtype.getText().toString().equals("") && !etChild7Name.getText().toString().equals("") && !tvChild7Sex.getText().toString().equals("") &&
                !tvChild7Birth.getText().toString().equals("") && !tvChild7Number.getText().toString().equals("") && !tvChild7Bloodtype.getText().toString().equals("") &&
                !etChild8Name.getText().toString().equals("") && !tvChild8Sex.getText().toString().equals("") && !tvChild8Birth.getText().toString().equals("") &&
                !tvChild8Number.getText().toString().equals("") && !tvChild8Bloodtype.getText().toString().equals("") && !etChild9Name.getText().toString().equals("") &&
                !tvChild9Sex.getText().toString().equals("") && !tvChild9Birth.getText().toString().equals("") && !tvChild9Number.getText().toString().equals("") &&
                !tvChild9Bloodtype.getText().toString().equals("")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否有子女选择
     * @param items 一胎一孩,一胎两孩,未生育
     */
    private void nowSituation1(final String[] items, BirthRegistBean brb) {
        // Shows the count list; a choice sets num and the visibility of the first two panels.
        // Because Number is assigned the clicked array element itself, the == comparisons below
        // match the entry that was clicked.
        new AlertDialog.Builder(this).setTitle("请选择：").setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                Number = items[position];
                // 未生育 sets num to 0 and unticks the box. Since the box was ticked, that change
                // fires the checkbox listener, which also hides panels one and two.
                if(Number == items[0]){
                    num = 0;
                    checkBox.setChecked(false);
                    ll_second_one.setVisibility(View.GONE);
                    ll_second_one.setVisibility(View.GONE);
                }else if(Number == items[1]){
                    // 一胎一孩 sets num to 1, shows the first panel and hides the second.
                    // setChecked(true) on a box that is already ticked does not fire the listener
                    // again.
                    num = 1;
                    checkBox.setChecked(true);
                    ll_second_one.setVisibility(View.VISIBLE);
                    ll_second_two.setVisibility(View.GONE);
                }else if(Number == items[2]){
                    // 一胎两孩 sets num to 2 and shows both the first and second panels.
                    num = 2;
                    checkBox.setChecked(true);
                    ll_second_one.setVisibility(View.VISIBLE);
                    ll_second_two.setVisibility(View.VISIBLE);
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel unticks the box and hides the first panel but leaves num unchanged.
                // Dismissing the dialog with the back key or an outside touch runs neither
                // handler, so the box then stays ticked.
                checkBox.setChecked(false);
                ll_second_one.setVisibility(View.GONE);
                ll_second_one.setVisibility(View.GONE);
            }
        }).show();
    }
    /**
     * Opens a date dialog that starts at today and writes the picked date as year-month-day text
     * into the given view; cancelling leaves the view's text unchanged.
     */
    private void setDate(final TextView text){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LinearLayout dataPicker = (LinearLayout) getLayoutInflater().inflate(R.layout.data_picker,null);
        final DatePicker datePicker = (DatePicker)dataPicker.findViewById(R.id.date_picker);
        // Hiding the calendar view leaves only the spinner fields inside the custom layout.
        datePicker.setCalendarViewShown(false);//隐藏时间上面的日历
        // 初始化日历
        calendar.setTimeInMillis(System.currentTimeMillis());
        // DatePicker months are zero-based like Calendar.MONTH, so the current month can be passed
        // through without adjustment.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        builder.setView(dataPicker);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer sb = new StringBuffer();
                // getMonth is zero-based, hence the +1, and %02d pads to two digits, so month
                // index 0 and day 5 become 01 and 05.
                sb.append(String.format("%d-%02d-%02d",
                        datePicker.getYear(),
                        datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth()));
                text.setText(sb);
                // The dialog is closed explicitly after the view has been updated.
                dialog.cancel();
            }
        });
        builder.setNegativeButton("取  消",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();

    }
    /**
     * Single-choice list used by every sex, birth order and relation field. The picked string is
     * written into the target view, and the empty cancel handler leaves the view unchanged. It
     * uses the support-library AlertDialog, while nowSituation1 and setDate use the framework one.
     */
    private void initSelect(final String[] singleChoiceItems, final TextView text) {
        new android.support.v7.app.AlertDialog.Builder(this).setItems(singleChoiceItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                text.setText(singleChoiceItems[which]);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }
}
