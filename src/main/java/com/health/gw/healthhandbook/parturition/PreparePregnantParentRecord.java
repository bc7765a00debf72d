/*
 * Screen for viewing and editing a couple's pre-pregnancy record: marriage and pregnancy ages,
 * height, weight, BMI and body type, preparation notes, and whether each partner's check-up found
 * a disease. On creation it shows a spinner and asks the record service (code 200004) for the
 * saved record, and upRequestData fills the form from the reply. Typing a height or weight
 * recomputes that partner's BMI and body-type label through a shared TextWatcher. Submit checks
 * the radio choices and disease names, posts the form as JSON (code 200003), and on success
 * requests a points award whose reply upScoreData shows as a toast.
 */
package com.health.gw.healthhandbook.parturition;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.Person;
import com.health.gw.healthhandbook.bean.PregnancyParent;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, radio-change, record-service and score-service listener, so replies from
 * both request utilities come back to this instance's callbacks.
 */
public class PreparePregnantParentRecord extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        RequestUtilPargnacyRecord.UpdataListener,RequestUtilBaseModule.Score{
    //返回按钮
    private FrameLayout iv_back;
    //提交按钮
    private Button btn_submit;
    //准母亲结婚年龄
    private EditText et_mam_age;
    private EditText et_mam_bmi;
    //准母亲怀孕年龄
    private EditText et_mam_partrution_age;
    //准母身高
    private EditText et_mam_height;
    //准母体重
    private EditText et_mam_kg;
    //准父亲结婚年龄
    private EditText et_dad_age;
    private EditText et_dad_bmi;
    //准父亲妻子怀孕年龄
    private EditText et_dad_partrution_age;
    //准父身高
    private EditText et_dad_height;
    //准父体重
    private EditText et_dad_kg;
    //怀孕准备
    private EditText et_pregnancypreparation;
    //男方结果是否正常
    private RadioGroup dad_radioGroup;
    //女方结果是否正常
    private RadioGroup mam_radioGroup;
    //男方健康
    private RadioButton dad_radioButton_ok;
    //男方疾病
    private RadioButton dad_radioButton_no;
    //女方健康
    private RadioButton mam_pradioButton_ok;
    //女方疾病
    private RadioButton mam_pradioButton_no;
    //准母亲体质
    private EditText et_mam_body;
    //准父亲体质
    private EditText et_dad_body;
    //准妈妈疾病名称
    private EditText et_mam_no;
    //准爸爸疾病名称
    private EditText et_dad_no;
    //提交的JSON数据
    private String pjsondata = null;
    //完善准妈妈健康状况判断依据
    private int mcurrent =0;
    //完善准父亲健康状况依据
    private int current = 0;
    //母亲健康状况
    private String mamResult;
    //父亲健康状况
    private String dadResult;
    //mam的判断依据
    private String mam_diseases;
    //dad的判断依据
    private String dad_diseases;
    //疾病的名称1
    private String diseases_name1;
    //疾病的名称2
    private String diseases_name2;
    String mFigure = null;
    String fFigure = null;

    /**
     * Created anew in getCont for each submit.
     */
    private Gson pGson;
    /**
     * Reused: in onCreate it carries only the person ID for the load request, and getCont replaces
     * it with a fully filled instance.
     */
    private PregnancyParent pp;
    //个人ID
    private String personId;
    /**
     * Last BMI computed by initBMI or initDad, at full precision, and compared against the
     * body-type bands.
     */
    float MamBMI;
    float DadBMI;
    /**
     * These text views show the computed or loaded BMI and body type, and getCont reads them back
     * as the submitted values.
     */
    TextView tvMamBmi;
    TextView tvMamBody;
    TextView tvDadBmi;
    TextView tvDadBody;
    /**
     * Created and shown once in onCreate, and dismissed by the load reply, the save reply or an
     * error.
     */
    private ProgressDialog pd;
    private Person person;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prepare_pregnant_parent);
        tvMamBmi = findViewById(R.id.et_mam_bmi);
        Util.immerSive(this);
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            //通过设置全屏，设置使内容不底部被导航栏遮挡
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        // Person ID stored earlier in preferences; it keys both the load and the save requests.
        personId = (String) SharedPreferences.getData(this, "personId", "");
        //返回按钮
        iv_back = (FrameLayout) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        //提交按钮
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        //准母亲体质
        tvMamBody= findViewById(R.id.et_mam_body);
        //准父亲bmi
        tvDadBmi = findViewById(R.id.et_dad_bmi);
        //准父亲体质
        tvDadBody = findViewById(R.id.et_dad_body);
        // Must run before the radio groups get their listeners below, because it is what assigns
        // mam_radioGroup and dad_radioGroup.
        preSetID();
        showProgress();
        //初始化接口
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
        Log.e("personId", "---------->" + personId);
        pp = new PregnancyParent();
        pp.setMCPersonID(personId);
        try {
            // Load request: only the person ID is set in pp, so the service is asked for that
            // person's saved record, and the spinner shown above stays up until the reply or an
            // error arrives.
            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("200004", Util.createJsonString(pp), RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //准母亲健康状况监听
        mam_radioGroup.setOnCheckedChangeListener(this);
        //准父亲健康状况监听
        dad_radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Healthy empties and hides the father's disease-name field so no old name stays
                // behind, while disease shows it for input; current records 3 or 4 for the choice.
                if (checkedId == R.id.dad_radioButton_ok) {
                    current = 3;
                    et_dad_no.setText("");
                    et_dad_no.setVisibility(View.GONE);
                } else if (checkedId == R.id.dad_radioButton_no) {
                    current = 4;
                    et_dad_no.setVisibility(View.VISIBLE);
                }
            }
        });

        iv_back.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
    }

    /**
     * 显示进度条对话框
     */
    private void showProgress() {
        // Only onCreate calls this, so pd covers the initial load.
        pd = new ProgressDialog(this);
        pd.setMessage("请稍后...");//设置加载数据，显示的消息
        pd.setCancelable(true);//设置点击屏幕和点击返回键取消掉加载框
        pd.setCanceledOnTouchOutside(false);//设置点击屏幕不取消掉加载框
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);//设置准备进度条的样式
        pd.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_small));
        pd.show();//显示进度圈数据
    }
    /**
     * 体质指数
     */
    private void initBMI() {
        // Height is in whole centimetres and weight in kilograms, for example 165 and 60.
        String MomHeight = et_mam_height.getText().toString().trim();//女士身高
        String MomWeight = et_mam_kg.getText().toString().trim();//女士体重

        if (!"".equals(MomWeight) && !"".equals(MomHeight)) {//判断身高体重不能为空
            float mw = Float.parseFloat(MomWeight);
            // Integer.parseInt means a decimal height such as 165.5 throws NumberFormatException,
            // which nothing here catches; the weight may have decimals.
            int mH = Integer.parseInt(MomHeight);
            // Splits centimetres into whole metres and a remainder, then rebuilds the metres as a
            // two-decimal string: 165 gives 1 and 65, so momH3 is "1.65".
            int momH1 = mH / 100;
            String momH3 = "";
            // A remainder under 10 needs a leading zero: 105 gives remainder 5, "0"+5.0 is "05.0",
            // its first two characters are "05", so momH3 is "1.05"; the else branch would turn
            // "5.0" into "1.5.".
            if (mH % 100 < 10) {
                float momH2 = mH % 100;
                String motherH = "0" + momH2;
                momH3 = momH1 + "." + motherH.substring(0, 2);
            } else {
                float momH2 = mH % 100;
                // The float remainder prints as, for example, "65.0", and its first two characters
                // are the centimetre digits.
                momH3 = momH1 + "." + (momH2 + "").substring(0, 2);
            }
            float Hf = Float.parseFloat(momH3);
            // Hf is 0 only for a height of 0 ("0.00"); the method then returns and leaves the
            // previous BMI and body type on screen.
            if (Hf != 0) {
                float MBMI = Hf * Hf;
                // Worked case: 60 kg at 1.65 m gives 60 / 2.7225, about 22.04.
                MamBMI = mw / MBMI;
                String mBmi = String.valueOf(MamBMI);
                // Pads before cutting: the do-while always appends at least one 0 and stops once
                // the string has 5 or more characters, so substring(0, 5) cannot fail; "22.038567"
                // shows as "22.03" (cut off, not rounded) and "8.5" as "8.500".
                do {
                    mBmi = mBmi + "0";
                } while (mBmi.length() < 5);
                String Bmi = mBmi.substring(0, 5);

                tvMamBmi.setText(Bmi);
            }else {
                return;
            }
            // Body-type bands use the full-precision BMI: under 18.5, 18.5 up to 24, 24 up to 28,
            // 28 to 32 inclusive, and above 32; the 22.04 example falls in the second band.
            if (MamBMI < 18.5) {
                //过轻
                tvMamBody.setText("过轻");

            } else if (MamBMI >= 18.5 && MamBMI < 24.0f) {
                //正常
                tvMamBody.setText("正常");

            } else if (MamBMI >= 24.0f && MamBMI < 28.0f) {
                //过重
                tvMamBody.setText("过重");

            } else if (MamBMI >= 28.0f && MamBMI <= 32.0f) {
                //肥胖
                tvMamBody.setText("肥胖");

            } else {
                //非常肥胖
                tvMamBody.setText("非常肥胖");

            }
        }
    }

    /**
     * 准父身高，体重，体质指数
     */
    private void initDad() {
        // Same height parsing, BMI cutting and bands as initBMI, applied to the father's fields
        // and writing DadBMI, tvDadBmi and tvDadBody; a height of 0 returns early in the same way.
        String DadHeight = et_dad_height.getText().toString().trim();//身高
        String DadWeight = et_dad_kg.getText().toString().trim();//体重

        if (!"".equals(DadHeight) && !"".equals(DadWeight)) {
            int dH = Integer.parseInt(DadHeight);
            float dW = Float.parseFloat(DadWeight);
            int H1 = dH / 100;
            String momH3 = "";
            if (dH % 100 < 10) {
                float H2 = dH % 100;
                String fatherH = "0" + H2;
                momH3 = H1 + "." + fatherH.substring(0, 2);
            } else {
                float H2 = dH % 100;
                momH3 = H1 + "." + (H2 + "").substring(0, 2);
            }
            float Hf = Float.parseFloat(momH3);
            if (Hf != 0) {
                float MBMI = Hf * Hf;
                DadBMI = dW / MBMI;
                String dBmi = String.valueOf(DadBMI);
                do {
                    dBmi = dBmi + "0";
                } while (dBmi.length() < 5);
                String Bmi = dBmi.substring(0, 5);

                tvDadBmi.setText(Bmi);
            }else {
                return;
            }
            if (DadBMI < 18.5) {
                //过轻
                tvDadBody.setText("过轻");
            } else if (DadBMI >= 18.5 && DadBMI < 24.0f) {
                //正常
                tvDadBody.setText("正常");
            } else if (DadBMI >= 24.0f && DadBMI < 28.0f) {
                //过重
                tvDadBody.setText("过重");
            } else if (DadBMI >= 28.0f && DadBMI <= 32.0f) {
                //肥胖
                tvDadBody.setText("肥胖");
            } else {
                //非常肥胖
                tvDadBody.setText("非常肥胖");
            }
        }
    }

    /**
     * 用户输入赋值
     */
    private void getCont() {
        // Called only from initSelect after its checks pass, and initSelect has already set
        // mamResult and dadResult, which are read below.
        pGson = new Gson();
        // A fresh record replaces the one used for loading, so each submitted field comes from the
        // current form, and any field left blank goes as an empty string.
        pp = new PregnancyParent();
        pp.setMCPersonID(personId);
        //准母亲结婚年龄
        pp.setMarriageAge(et_mam_age.getText().toString());
        //准母亲怀孕年龄
        pp.setPPregnancyAge(et_mam_partrution_age.getText().toString());
        //准母亲身高
        pp.setHeight(et_mam_height.getText().toString());
        //准母亲体重
        pp.setWeight(et_mam_kg.getText().toString());
        //准母亲体质指数
        pp.setBMI(tvMamBmi.getText().toString());
        //准母亲体质
        pp.setFigure(tvMamBody.getText().toString());
        //准父亲结婚年龄
        pp.setMMarriageAge(et_dad_age.getText().toString());
        //准父亲妻子怀孕年龄
        pp.setMPPregnancyAge(et_dad_partrution_age.getText().toString());
        //准父亲身高
        pp.setManHeight(et_dad_height.getText().toString());
        //准父亲体重
        pp.setManWeight(et_dad_kg.getText().toString());
        //准父亲体质指数
        pp.setManBMI(tvDadBmi.getText().toString());
        //准父亲体质
        pp.setManFigure(tvDadBody.getText().toString());
        //准父亲准备情况
        pp.setPregnancyPreparation(et_pregnancypreparation.getText().toString());
        //准母亲体检结果
        pp.setPPExaResults(mamResult);
        //准父亲体检结果
        pp.setMPreCR(dadResult);

        //准母亲疾病名称
        if(mam_pradioButton_no.isChecked()){
            pp.setDiseaseName(et_mam_no.getText().toString());
        }else {
            pp.setDiseaseName("");
        }
        //准父亲疾病名称
        if(dad_radioButton_no.isChecked()){
            pp.setMDiseaseName(et_dad_no.getText().toString());
        }else {
            pp.setMDiseaseName("");
        }


        // Serialized with Gson here, while the load request used Util.createJsonString;
        // sendRequestData handles the reply.
        pjsondata = pGson.toJson(pp);
        RequestUtilPargnacyRecord.requestRecordUtil.getInfo("200003", pjsondata, RequestUtilPargnacyRecord.RESQUEST_SENDDATA);
    }
    /**
     * 赋值
     */
    private void preSetID() {
        //准母亲结婚年龄
        et_mam_age = (EditText) findViewById(R.id.et_mam_age);
        //准母亲怀孕年龄
        et_mam_partrution_age = (EditText) findViewById(R.id.et_mam_partrution_age);
        //准母亲身高
        et_mam_height = (EditText) findViewById(R.id.et_mam_height);
        //准母亲体重
        et_mam_kg = (EditText) findViewById(R.id.et_mam_kg);
        //准父亲结婚年龄
        et_dad_age = (EditText) findViewById(R.id.et_dad_age);
        //准父亲妻子怀孕年龄
        et_dad_partrution_age = (EditText) findViewById(R.id.et_dad_partrution_age);
        //准父亲身高
        et_dad_height = (EditText) findViewById(R.id.et_dad_height);
        //准父亲体重
        et_dad_kg = (EditText) findViewById(R.id.et_dad_kg);
        et_pregnancypreparation = (EditText) findViewById(R.id.et_pregnancypreparation);
        et_dad_no = (EditText) findViewById(R.id.et_dad_no);
        et_mam_no = (EditText) findViewById(R.id.et_mam_no);
        //准母是否康复
        mam_radioGroup = (RadioGroup) findViewById(R.id.mam_radioGroup);
        dad_radioGroup = (RadioGroup) findViewById(R.id.dad_radioGroup);
        mam_pradioButton_ok = (RadioButton) findViewById(R.id.mam_pradioButton_ok);
        mam_pradioButton_no = (RadioButton) findViewById(R.id.mam_pradioButton_no);
        dad_radioButton_ok = (RadioButton) findViewById(R.id.dad_radioButton_ok);
        dad_radioButton_no = (RadioButton) findViewById(R.id.dad_radioButton_no);
        // One watcher instance serves all four height and weight fields, and it uses focus to tell
        // which partner's BMI to recompute.
        TextChange textChange = new TextChange();
        et_mam_height.addTextChangedListener(textChange);
        et_mam_kg.addTextChangedListener(textChange);
        et_dad_height.addTextChangedListener(textChange);
        et_dad_kg.addTextChangedListener(textChange);
    }

    @Override
    public void onClick(View v) {
        // iv_back and btn_submit get this listener twice in onCreate, but setOnClickListener
        // replaces the earlier one, so each click is handled once.
        int viewID = v.getId();
        if (viewID == R.id.iv_back) {
            this.finish();
        } else if (viewID == R.id.btn_submit) {
            //校验后提交
            initSelect();

        }

    }
    /**
     * 提交按钮
     */
    private void initSelect() {
        //疾病
        if(mam_pradioButton_no.isChecked()){
            mamResult="疾病";
            if (dad_radioButton_no.isChecked()) {
                dadResult = "疾病";
                // When both are marked with a disease, both names are required, and one missing
                // name blocks the whole submit.
                if ("".equals(et_mam_no.getText().toString()) || "".equals(et_dad_no.getText().toString())) {
                    Toast.makeText(this, "请输入疾病名称", Toast.LENGTH_SHORT).show();
                } else {
                    getCont();
                }
            } else if (dad_radioButton_ok.isChecked()) {
                dadResult = "健康";
                if ("".equals(et_mam_no.getText().toString())) {
                    Toast.makeText(this, "请输入疾病名称", Toast.LENGTH_SHORT).show();
                } else {
                    getCont();
                }
            }
         //健康
        }else if(mam_pradioButton_ok.isChecked()){
            // Here only the father's name can be missing, because the mother's field was emptied
            // and hidden when healthy was chosen.
            mamResult="健康";
            if (dad_radioButton_ok.isChecked()) {
                dadResult = "健康";
                getCont();
            } else if (dad_radioButton_no.isChecked()) {
                if (dad_radioButton_no.isChecked()) {
                    dadResult = "疾病";
                    if ("".equals(et_dad_no.getText().toString())) {
                        Toast.makeText(this, "请输入疾病名称", Toast.LENGTH_SHORT).show();
                    } else {
                        getCont();
                    }
                }
            }
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // mcurrent records 1 or 2 for the mother's choice; switching to healthy empties the name
        // field, so switching back starts with a blank name.
        if (checkedId == R.id.mam_pradioButton_ok) {
            mcurrent = 1;
            et_mam_no.setText("");
            et_mam_no.setVisibility(View.GONE);
        } else if (checkedId == R.id.mam_pradioButton_no) {
            mcurrent = 2;
            et_mam_no.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 接口返回数据
     *
     * @param responseData
     */
    @Override
    public void upRequestData(String responseData) {
        // Dismissed first, so the spinner closes even when the reply cannot be parsed.
        pd.dismiss();
        JSONObject jsonObject = null;
        String code1 = null;
        // If the reply is not JSON or lacks ResponseCode, code1 stays null and the form is left as
        // it is.
        try {
            jsonObject = new JSONObject(responseData);
            code1 = jsonObject.getString("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if ("200".equals(code1)) {
            try {
                // Each field is written only when its key is present, so a missing key leaves that
                // input as it was.
                JSONObject dataString = (JSONObject) jsonObject.get("ResponseData");
                /**
                 * 准父亲妻子
                 */
                //结婚年龄
                if (dataString.has("MarriageAge")) {
                    et_mam_age.setText(dataString.getString("MarriageAge"));
                }
                //怀孕年龄
                if (dataString.has("PPregnancyAge")) {
                    et_mam_partrution_age.setText(dataString.getString("PPregnancyAge"));
                }
                //准母身高
                if (dataString.has("Height")) {
                    // Setting a height or weight fires TextChange, which recomputes BMI only if
                    // one of that partner's fields has focus; in either case the BMI and body type
                    // from the reply are written just after.
                    et_mam_height.setText(dataString.getString("Height"));
                }
                //准母体重
                if (dataString.has("Weight")) {
                    et_mam_kg.setText(dataString.getString("Weight"));
                }
                //准父亲妻子体质指数
                if (dataString.has("BMI")) {
                    tvMamBmi.setText(dataString.getString("BMI"));
                }
                //准母亲体质
                if (dataString.has("Figure")) {
                    tvMamBody.setText(dataString.getString("Figure"));
                }
                /**
                 * 准父亲
                 */
                //准父亲结婚年龄
                if (dataString.has("MMarriageAge")) {
                    et_dad_age.setText(dataString.getString("MMarriageAge"));
                }
                //准父亲妻子怀孕年龄
                if (dataString.has("MPPregnancyAge")) {
                    et_dad_partrution_age.setText(dataString.getString("MPPregnancyAge"));
                }
                //准父亲身高
                if (dataString.has("ManHeight")) {
                    et_dad_height.setText(dataString.getString("ManHeight"));
                }
                //准父亲体重
                if (dataString.has("ManWeight")) {
                    et_dad_kg.setText(dataString.getString("ManWeight"));
                }
                //准父亲体质指数
                if (dataString.has("ManBMI")) {
                    tvDadBmi.setText(dataString.getString("ManBMI"));
                }
                //准父亲准备内容
                if (dataString.has("PregnancyPreparation")) {
                    et_pregnancypreparation.setText(dataString.getString("PregnancyPreparation"));
                }
                //准父亲体质
                if (dataString.has("ManFigure")) {
                    tvDadBody.setText(dataString.getString("ManFigure"));
                }
                //准妈妈是否康复
                if (!dataString.has("PPExaResults")) {
                    mam_pradioButton_ok.setChecked(false);
                    mam_pradioButton_no.setChecked(false);
                } else {
                    mam_diseases = dataString.getString("PPExaResults");
                    initdiseases();
                }

               //准父亲的
                if (!dataString.has("MPreCR")) {
                    dad_radioButton_ok.setChecked(false);
                    dad_radioButton_no.setChecked(false);
                } else {
                    dad_diseases = dataString.getString("MPreCR");
                    initRadioSelect();
                }
                //准妈妈的疾病名称
                if(mam_pradioButton_no.isChecked()){
                    diseases_name1 = dataString.getString("DiseaseName");
                    et_mam_no.setText(diseases_name1);
                }
                //准父亲的疾病名称
                if(dad_radioButton_no.isChecked()){
                    diseases_name2 = dataString.getString("MDiseaseName");
                    et_dad_no.setText(diseases_name2);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
     /**
      * Only the exact strings 健康 and 疾病, the same ones initSelect submits, change the radio state,
      * and any other value leaves it as it was; diseases_name1 still holds any name from an
      * earlier reply, and upRequestData overwrites the field right after.
      */
     private void initdiseases(){
        if(mam_diseases.equals("健康")){
            mam_pradioButton_ok.setChecked(true);

        }else if(mam_diseases.equals("疾病")){
            mam_pradioButton_no.setChecked(true);
            et_mam_no.setText(diseases_name1);
        }
     }
    /**
     * Father's counterpart of initdiseases, with the same accepted strings and the same use of
     * diseases_name2.
     */
    private void initRadioSelect(){
        if(dad_diseases.equals("健康")){
            dad_radioButton_ok.setChecked(true);
        }else if(dad_diseases.equals("疾病")){
            dad_radioButton_no.setChecked(true);
            et_dad_no.setText(diseases_name2);
        }
    }

    /**
     * A success reply shows a toast and asks the base module (code 100011) to award points to the
     * stored user ID with code 8, and upScoreData receives that reply; a reply that is not JSON or
     * lacks ResponseCode is only logged, with no message.
     */
    @Override
    public void sendRequestData(String dataJson) {
        try {
            JSONObject createAssessmentRsObj = new JSONObject(dataJson);
            String responseCodes = createAssessmentRsObj.getString("ResponseCode");
            if ((responseCodes.toString()).equals("200")) {
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                person = new Person();
                person.setCode("8");
                person.setUserID(SharedPreferences.getUserId());
                try {
                    RequestUtilBaseModule.ruquestUtil.setScore("100011",Util.createJsonString(person),RequestUtilBaseModule.BASEMODULE_SCORE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                pd.dismiss();
            } else {
                Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
                pd.dismiss();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void upScoreData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only a 200 reply shows a toast, joining Name and Score as name+增加+score+积分; any
            // other code, or a reply missing Name or Score, shows nothing.
            if(jsonObject.getString("ResponseCode").equals("200")){
                JSONObject jsonObject1 = jsonObject.getJSONObject("ResponseData");
                String name = jsonObject1.getString("Name");
                String score = jsonObject1.getString("Score");
                Util.showToast(name+"增加"+score+"积分");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requestError(Exception errorData) {
        // Closes the spinner and shows the no-network message for any failed request.
        pd.dismiss();
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }

    /**
     * Fires after each edit of any of the four fields; both of a partner's fields must be
     * non-empty because parsing an empty string throws, and the focus test keeps an edit to one
     * partner's fields from recomputing the other partner's BMI.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The focused field decides which partner is recomputed, because one watcher instance
            // serves all four fields.
            if (et_mam_height.isFocused() || et_mam_kg.isFocused()) {

                if (!et_mam_height.getText().toString().equals("") && !et_mam_kg.getText().toString().equals("")) {

                    initBMI();

                }
            }
            if (et_dad_height.isFocused() || et_dad_kg.isFocused()) {

                if (!et_dad_height.getText().toString().equals("") && !et_dad_kg.getText().toString().equals("")) {

                    initDad();

                }
            }
        }
    }
}
