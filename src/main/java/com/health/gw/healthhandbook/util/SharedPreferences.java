/*
 * Reads and writes typed values in one private Android preferences file, keyed by the string
 * constants declared here. saveData and getData pick the typed put or get method from the runtime
 * simple class name of the value or default. That name must be Integer, Boolean, String, Float or
 * Long. The many static getters each read one key with a fixed default, using the application
 * context from ApplicationContext. They cast the returned Object back to the default's type. A key
 * must be read with a default of the same type it was saved with, because the platform getter
 * throws ClassCastException on a mismatch.
 */
package com.health.gw.healthhandbook.util;

import android.content.Context;

import com.health.gw.healthhandbook.commui.ApplicationContext;

/**
 * 存储到偏好设置的文件
 */

public class SharedPreferences {
    /**
     * Every key below lives in this single file, so two constants with equal strings would
     * overwrite each other.
     */
    private static final String FILE_NAME = "save_file_name";//存储信息的配置文件名字
    /**
     * USERNAME and USER_NAME are distinct keys, read by getUsername and getUserName respectively;
     * they hold separate values.
     */
    public static final String USER_PHONE = "userPhone";//用户手机号码
    public static final String USER_HEAD_IMG = "userHeadImg";//用户头像
    public static final String USERNAME = "userNeme";//用户昵称
    public static final String DOCTORID = "doctorID";//用户/医生ID
    public static final String LOGIN_EXIT = "login_exit_";//是否已经退出
    public static final String APP_BIRTH_ID = "app_birth_id_";//出生证ID
    public static final String APP_BIND_STATUS = "app_bind_status_";//绑定用户状态
    /**
     * APP_BING is read by both getBindState and getBing with the same default, so those two
     * methods always return the same value.
     */
    public static final String APP_BING = "bing_ok";
    public static final String APP_FIRST = "first_ok";

    public static final String APP_BIND_CITY_NAME = "app_bind_city_name_s";//绑定的城市或街道名字
    public static final String APP_BIND_CITY = "app_bind_city_area_s";//绑定城市或街道
    public static final String APP_STYLE = "app_style";//用户选择的年龄阶段
    public static final String SQ_GUID = "sq_guid";//社区guid
    public static final String CATEGORYGUID = "guid_catgory";//健康教育分类guid
    public static final String SQ_STATE = "sq_state";//社区状态
    public static final String REGISTRATION_ID = "registratiob_id";//注册jpush id
    public static final String CHILDENID = "childen_id_s";//儿童id
    public static final String PREGNACYBOOKID = "pregnacy_book_id";//孕妇和产妇的ID
    public static final String PERSON_ID = "personId";//个人ID
    public static final String USER_ID = "user_Id_";//用户 ID UserId
    public static final String APP_MUST_UPDATE = "must_update_app";//更新code
    public static final String USER_NAME = "user)share_name_";
    public static final String APP_BINDSUSSFUL = "bind_app_sunful";//绑定成功
    public static final String AUTHENTICATION = "authen_tication_s";//个人认证
    public static final String PARTCODE = "part_code_";//部位专向标识
    public static final String LEADEREDIT = "leader_edit_pro";//功能引导是否显示问诊添加引导
    public static final String LEADERALLPROBLEM = "leader_all_pro";//引导全部提问界面
    public static final String LEADERSELECTDOC = "leader_select_doc";//指南选择医生
    public static final String LEADERSDOCTORMAIN = "leader_doctor_main";//医生端我的服务界面
    public static final String LEADERSDOCTOREDIT = "leader_doctor_edit_problem";//医生出问题
    public static final String DOCORUSER = "doc_or_user";
    public static final String DOCSTATUS = "doc_info";
    public static final String PAGE_STATUS = "page_status";//医生端问诊首页问诊和轮转界面标志
    public static final String HAVESAVEFACEPATH = "have_save_face_path";//标识是否保存了人脸路径
    public static final String APP_FIRSTOPEN = "first_open_yes";//标示是否是第一次
    public static final String XCHENG_FIRST_GO = "xcheng_first_go";//小橙子进入首页
    public static final String IDCARDNUMBER = "id_card_number";//身份证号码
    public static final String APP_GO_FIRSTEDIT = "first_go_edit_cha_";//第一次进入编辑

    /**
     * A null value throws NullPointerException at getClass(). A value of any other type, such as
     * Double or a Set, matches no branch and stores nothing, although commit still runs. commit
     * writes synchronously on the calling thread.
     */
    public static void saveData(Context context, final String key, final Object value) {
        String type = value.getClass().getSimpleName();
        android.content.SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, context.MODE_PRIVATE);
        final android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
        // Boxing decides the branch: saveData(ctx, PARTCODE, 3) boxes 3 to Integer and takes
        // putInt, while 3L would take putLong. Reads must use the matching default.
        if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("String".equals(type)) {
            editor.putString(key, (String) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) value);
        }
        editor.commit();
    }

    /**
     * The default's class selects the getter, so getData(ctx, PARTCODE, 0) calls getInt. If the
     * key was saved as a String, getInt throws ClassCastException rather than returning the
     * default.
     */
    public static Object getData(Context context, final String key, final Object defValue) {
        String type = defValue.getClass().getSimpleName();
        android.content.SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, context.MODE_PRIVATE);
        if ("Integer".equals(type)) {
            return sharedPreferences.getInt(key, (Integer) defValue);
        } else if ("Boolean".equals(type)) {
            return sharedPreferences.getBoolean(key, (Boolean) defValue);
        } else if ("String".equals(type)) {
            return sharedPreferences.getString(key, (String) defValue);
        } else if ("Float".equals(type)) {
            return sharedPreferences.getFloat(key, (Float) defValue);
        } else if ("Long".equals(type)) {
            return sharedPreferences.getLong(key, (Long) defValue);
        }
        // Reached only for an unsupported default type. A caller that casts this null to a
        // primitive would throw NullPointerException on unboxing.
        return null;
    }


    //获取认证等级AUTHENTICATION
    public static int getAuthentication() {
        // The (int) cast on an Object compiles to a cast to Integer followed by unboxing. This
        // matches the Integer that getInt's path returns.
        int authentication = (int) getData(ApplicationContext.getContext(), AUTHENTICATION, 0);
        return authentication;
    }

    public static String getIDCardNo() {
        String cardNo = (String) getData(ApplicationContext.getContext(), IDCARDNUMBER, "");
        return cardNo;
    }

    //获取第一次启动
    public static boolean getXchengFirstGo() {
        // The first-run flags default to true, so they report true until something saves false
        // under their key.
        boolean firstOpen = (boolean) getData(ApplicationContext.getContext(), XCHENG_FIRST_GO, true);
        return firstOpen;
    }

    //获取部位编号
    public static int getPartCode() {
        int partCode = (int) getData(ApplicationContext.getContext(), PARTCODE, 0);
        return partCode;
    }

    //是否保存了人脸路径
    public static boolean getHaveFace() {
        // The guide and face-path flags default to false, so they read as not done until true is
        // saved.
        boolean haveFace = (boolean) getData(ApplicationContext.getContext(), HAVESAVEFACEPATH, false);
        return haveFace;
    }

    //医生出问题
    public static boolean getDoctorAnsEdit() {
        boolean doctorEdit = (boolean) getData(ApplicationContext.getContext(), LEADERSDOCTOREDIT, false);
        return doctorEdit;
    }

    //医生端我的服务界面
    public static boolean getDoctorMain() {
        boolean doctorMain = (boolean) getData(ApplicationContext.getContext(), LEADERSDOCTORMAIN, false);
        return doctorMain;
    }

    //选择生活顾问
    public static boolean getSelectDoc() {
        boolean selectDoc = (boolean) getData(ApplicationContext.getContext(), LEADERSELECTDOC, false);
        return selectDoc;
    }

    //问诊界面引导标志
    public static boolean getLeader() {
        boolean leader = (boolean) getData(ApplicationContext.getContext(), LEADEREDIT, false);
        return leader;
    }

    //获取全部提问的标志
    public static boolean getLeaderAll() {
        boolean leaderAll = (boolean) getData(ApplicationContext.getContext(), LEADERALLPROBLEM, false);
        return leaderAll;
    }

    //获取个人信息UserId
    public static String getUserId() {
        // String getters default to the empty string, so an unsaved ID comes back as "" and never
        // as null.
        String userId = (String) getData(ApplicationContext.getContext(), USER_ID, "");
        return userId;
    }

    //获取个人信息
    public static String getUserName() {
        String userName = (String) getData(ApplicationContext.getContext(), USER_NAME, "");
        return userName;
    }

    //获取个人ID
    public static String getPersonID() {
        String pserID = (String) getData(ApplicationContext.getContext(), PERSON_ID, "");
        return pserID;
    }

    //获取孕妇ID
    public static String getBookID() {
        String pregnacyBookId = (String) getData(ApplicationContext.getContext(), PREGNACYBOOKID, "");
        return pregnacyBookId;
    }

    //获取儿童ID
    public static String getChildenID() {
        String childenId = (String) getData(ApplicationContext.getContext(), CHILDENID, "");
        return childenId;
    }

    //获取健康教育分类ID
    public static String getCategoryGUID() {
        String categoryGUID = (String) getData(ApplicationContext.getContext(), CATEGORYGUID, "");
        return categoryGUID;
    }

    //获取极光registrationID
    public static String getRegistrationId() {
        String registrationId = (String) getData(ApplicationContext.getContext(), REGISTRATION_ID, "");
        return registrationId;
    }

    //获取社区guid
    public static String getSqGuid() {
        String sqGuid = (String) getData(ApplicationContext.getContext(), SQ_GUID, "");
        return sqGuid;
    }

    //获取社区状态
    public static String getState() {
        String sqState = (String) getData(ApplicationContext.getContext(), SQ_STATE, "");
        return sqState;
    }

    //获取用户选择的年龄阶段
    public static String getAppStyle() {
        String appStyle = (String) getData(ApplicationContext.getContext(), APP_STYLE, "");
        return appStyle;
    }

    /**
     * Reads APP_BING, not APP_BIND_STATUS, which getSelectBindStatus reads as a String.
     */
    public static boolean getBindState() {
        boolean bind = (boolean) getData(ApplicationContext.getContext(), APP_BING, false);
        return bind;
    }

    //首次打开app
    public static boolean getFirstOpen(){
        // Reads APP_FIRSTOPEN, a key separate from APP_FIRST, which getFirst reads; both default
        // to true.
        boolean firstOpen = (boolean) getData(ApplicationContext.getContext(), APP_FIRSTOPEN, true);
        return firstOpen;
    }

    //第一次进入出问题界面
    public static boolean getFirsGoHomeEdit(){
        // Defaults to true like the other first-entry flags, until false is saved under
        // APP_GO_FIRSTEDIT.
        boolean firstGoHomeEdit = (boolean) getData(ApplicationContext.getContext(), APP_GO_FIRSTEDIT, true);
        return firstGoHomeEdit;
    }

    public static boolean getFirst() {
        boolean fir = (boolean) getData(ApplicationContext.getContext(), APP_FIRST, true);
        return fir;
    }
    public static boolean getBing() {
        boolean bing = (boolean) getData(ApplicationContext.getContext(), APP_BING, false);
        return bing;
    }

    public static String getBindArea() {
        String city_area = (String) getData(ApplicationContext.getContext(), APP_BIND_CITY, "");
        return city_area;
    }

    public static String getCityName() {
        String city_name = (String) getData(ApplicationContext.getContext(), APP_BIND_CITY_NAME, "");
        return city_name;
    }

    public static String getSelectBindStatus() {
        String city_status = (String) getData(ApplicationContext.getContext(), APP_BIND_STATUS, "");
        return city_status;
    }

    public static String getBirthId() {
        String birth_id = (String) getData(ApplicationContext.getContext(), APP_BIRTH_ID, "");
        return birth_id;
    }

    /**
     * Returns 0 when no code has been saved; the value must have been stored as an Integer.
     */
    public static int getUpdateCode() {
        int code = (int) getData(ApplicationContext.getContext(), APP_MUST_UPDATE, 0);
        return code;
    }


    public static boolean isExit() {
        // Defaults to false, so a device that never saved LOGIN_EXIT reports not exited.
        boolean exit = (boolean) getData(ApplicationContext.getContext(), LOGIN_EXIT, false);
        return exit;
    }

    public static String getHeadImg() {
        String headImg = (String) getData(ApplicationContext.getContext(), USER_HEAD_IMG, "");
        return headImg;
    }

    public static String getUsername() {
        String username = (String) getData(ApplicationContext.getContext(), USERNAME, "");
        return username;
    }

    public static String getUserPhone() {
        String userPhone = (String) getData(ApplicationContext.getContext(), USER_PHONE, "");
        return userPhone;
    }

    public static String getDoctorid() {
        String doctorid = (String) getData(ApplicationContext.getContext(), DOCTORID, "");
        return doctorid;
    }

    public static String getDocOrUser() {
        // Returns the raw stored string; no value is checked or translated here.
        String userType = (String) getData(ApplicationContext.getContext(), DOCORUSER, "");
        return userType;
    }

    public static String getDoctorStatus() {
        String doctorStatus = (String) getData(ApplicationContext.getContext(), DOCSTATUS, "");
        return doctorStatus;
    }

    public static String getPageStatus() {
        // Returns "" when PAGE_STATUS was never saved.
        String page_status = (String) getData(ApplicationContext.getContext(), PAGE_STATUS, "");
        return page_status;
    }
}
