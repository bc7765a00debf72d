/*
 * Stores and reads app settings in one private SharedPreferences file, picking the typed put or
 * get call from the runtime class of the value or default passed in. saveData writes one key and
 * commits at once, and getData reads one key, falling back to the supplied default when the key is
 * absent. The no-argument getters wrap getData with a fixed key constant and a fixed default,
 * using the context from ApplicationContext. Their return types therefore depend on those defaults
 * being String or Boolean. Several getters share one key and differ only in the default, which
 * matters only until a value has been saved under that key.
 */
package com.health.gw.healthhandbook.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.health.gw.healthhandbook.commui.ApplicationContext;

/**
* SharedPreferences通用类，提供5种数据类型的操作：Boolean,Int,Float,Long和String
*/
public class SharedPreferencesUtils{
	/**
	 * Each constant is used verbatim as a preference name in FILE_NAME, so changing a string here
	 * makes values already saved under the old name unreachable through these getters.
	 */
	public final static  String CHECKMAINId="checkMainId";  //检查主id
		public final static  String HOSPITALID ="hospitalId";  //医院id
		public final static  String HOSPITALNAME ="hospitalName";  //医院名称
		public final static  String CHECKDATE="checkDate";  //检查日期
		public final static  String  DOCTORID="doctorId";   //医生id
		public final static  String  DOCTORNAME="dactorName";	// 医生名称
		public final static  String  MESSAGESTATUS="messageStatus"; //“重要通知”界面传值
		public final static  String  FACEFID="face_fid_s";
	/**
	 * Read as a Boolean with default true by getBabyFirsChnageOneIcon, so only a Boolean may be
	 * saved here; a String saved under this key makes getBoolean throw ClassCastException. The
	 * same holds for MOTHERFIRSTCHANGE, PREGNANCYFIRSTCHANGE and PREGNANCYINITMINEDATA.
	 */
	public final static  String  BABYFIRSTCHANGE="baby_cha-dnge_mother"; //婴幼儿第一次进行信息更新传值
	public final static  String  BABYCHSNGEONE="baby_-dl_one_";	// 婴幼儿更新第一个参数
	/**
	 * Read by both getBabyTwo (default "2") and getBabyHuainanTwo (default "4"), so the two return
	 * different values only while nothing is saved under this key.
	 */
	public final static  String  BABYCHSNGETWO="baby_l-d_two_";	// 婴幼儿更新第二个参数
	public final static  String  BABYCHSNGETHREE="baby_l_-sthree_";	// 婴幼儿更新第三个参数
	public final static  String  BABYINITMINEDATA="baby_mine_data";
	public final static  String  MOTHERFIRSTCHANGE="firse_change_mother";	// 母子档第一次进行信息更新传值
	public final static  String  MOTHERCHSNGEONE="mother_l_one_";	// 母子档更新第一个参数
	public final static  String  MOTHERCHSNGETWO="mother_l_two_";	// 母子档更新第二个参数
	public final static  String  MOTHERCHSNGETHREE="mother_l_three_";	// 母子档更新第三个参数
	public final static  String  MOTHERINITMINEDATA="mother_mine_data";
	public final static  String  PREGNANCYFIRSTCHANGE="firse_change_Pre"; //孕彤第一次进行信息更新传值
	public final static  String  PREGNANCYCHSNGEONE="pregnancy_one_";	// 孕彤更新第一个参数
	public final static  String  PREGNANCYCHSNGETWO="pregnancy_two_";	// 孕彤更新第二个参数
	public final static  String  PREGNANCYCHSNGETHREE="pregnancy_three_";	// 孕彤更新第三个参数
	public final static  String  PREGNANCYINITMINEDATA="pregnancy_mine_data";
	public final static  String  CITYSELECT="bind_city_select";	// 选择城市
	public final static  String  DYNAMIC_ADDRESS="regist_adress";	// 动态传参
	public final static  String  MOM_ADDRESS="mom_Adress";	// 妻子地址
	public final static  String  DAD_ADDRESS="dad_Adress";	// 丈夫地址
	public final static  String  MON_ADDRESSCODE="mom_code";	// 母系code
	public final static  String  DAD_ADDRESSCODE="dad_code";	// 父系code
	public final static  String  GESTATIONAL_WEEKS="gestational_weeks";	// 孕周
	public final static  String  LASTMENSTRUAL="LastMenstrual";   //末次月经
    public final static  String  USER_ID="user_Id_"; 
    public final static  String  USER_STATE="user_state_"; 
    public final static  String  FILTERADRESS="filteradress_"; 
    public final static  String  FILTERSTATUS="filterstatus_";  //专家列表页面筛选状态
    public final static  String  FWorkStatus="fworkStatus";  //父亲工作状态 
    public final static  String  MWorkStatus="mworkStatus";  //母亲工作状态 
    public final static  String  PREGNANCYDAY="PregnancyDay"; //怀孕天数


	/**
	 * Single preferences file shared by every key in this class, opened with MODE_PRIVATE so only
	 * this app can read it.
	 */
	private static final String FILE_NAME = "save_file_name";	//源名字
	
	/**save file    储存文件
	 * @param key
	 * @param value
	 */
	public static void saveData(Context context  ,String key,Object value){

		// getSimpleName of the boxed value picks the branch below; for example, passing 5
		// autoboxes to Integer and gives "Integer". A null value throws NullPointerException here
		// before the file is opened.
		String type = value.getClass().getSimpleName();

		SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		// Only these five types are written. Any other type, such as a Double, matches no branch,
		// so nothing is put but the empty edit is still committed.
		if("Integer".equals(type)){
			editor.putInt(key, (Integer)value);
		}
		else if("Boolean".equals(type)){
			editor.putBoolean(key, (Boolean)value);
		}
		else if("String".equals(type)){
			editor.putString(key, (String)value);
		}else if("Float".equals(type)){
			editor.putFloat(key, (Float)value);
		}else if("Long".equals(type)){
			editor.putLong(key, (Long)value);
		}
		// commit writes synchronously on the calling thread and returns whether it succeeded; that
		// result is dropped here, so a failed write is not reported to the caller.
		editor.commit();
	}
	
	/**get data from sharedPreferences  取值
	 * @param context
	 * @param key
	 * @param defaultObject
	 * @return
	 */
	public static Object getData(Context context ,String key ,Object defaultObject){
	    // The default's class decides which typed getter runs, so the default must have the same
	    // type that was saved. For example, getData(ctx, key, 0) on a key saved as a String makes
	    // getInt throw ClassCastException. A null default throws NullPointerException here.
	    String type = defaultObject.getClass().getSimpleName();
	    SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	    
	    if("Integer".equals(type)){
	        return sharedPreferences.getInt(key, (Integer)defaultObject);
	    }else if("Boolean".equals(type)){
	        return sharedPreferences.getBoolean(key, (Boolean)defaultObject);
	    }else if("String".equals(type)){
	        return sharedPreferences.getString(key, (String)defaultObject);
	    }else if("Float".equals(type)){
	        return sharedPreferences.getFloat(key, (Float)defaultObject);
	    }else if("Long".equals(type)){
	        return sharedPreferences.getLong(key, (Long)defaultObject);
	    }
	    
	    // Reached only when the default is not one of the five supported types; the key is not
	    // read at all in that case.
	    return null;
	}
	
	/**
	 * Returns "" when nothing has been saved under FACEFID.
	 */
	public static String  getFaceFid(){
		String fid =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.FACEFID, "");
		return fid;
	}
	
	/**
	 * Uses the caller's string itself as the preference name rather than a constant, so any String
	 * written with saveData can be read back here, with "" when the key is absent.
	 */
	public static String  getPhoneFaceFid(String phonefid){
		String fid =(String)getData(ApplicationContext.getContext(), phonefid, "");
		return fid;
	}
	
	/**
	 * Defaults to true until a Boolean is saved under BABYFIRSTCHANGE; the cast unboxes the
	 * Boolean that getData returns for a Boolean default.
	 */
	public static boolean  getBabyFirsChnageOneIcon(){
		boolean one =(Boolean)getData(ApplicationContext.getContext(), SharedPreferencesUtils.BABYFIRSTCHANGE, true);
		return one;
	};
	/**
	 * Returns "1" until a value is saved; the stored value must be a String for getString and the
	 * cast to succeed.
	 */
	public static String  getBabyOne(){
		String one =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.BABYCHSNGEONE, "1");
		return one;
	};
	
	public static String  getBabyTwo(){
		String two =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.BABYCHSNGETWO, "2");
		return two;
	};
	
	public static String  getBabyThree(){
		String three =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.BABYCHSNGETHREE, "0");
		return three;
	};
	//婴幼儿第二个
	public static String  getBabyHuainanTwo(){
		String two =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.BABYCHSNGETWO, "4");
		return two;
	};
	//婴幼儿第三个
	public static String  getBabyHuainanThree(){
		// Same key and same default "0" as getBabyThree, so both getters always return the same
		// value.
		String three =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.BABYCHSNGETHREE, "0");
		return three;
	};
	
	public static boolean  getMotherFirsChnageOneIcon(){
		boolean one =(Boolean)getData(ApplicationContext.getContext(), SharedPreferencesUtils.MOTHERFIRSTCHANGE, true);
		return one;
	};
	public static String  getMotherOne(){
		String one =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.MOTHERCHSNGEONE, "1");
		return one;
	};
	
	public static String  getMotherTwo(){
		String two =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.MOTHERCHSNGETWO, "2");
		return two;
	};
	
	public static String  getMotherThree(){
		String three =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.MOTHERCHSNGETHREE, "0");
		return three;
	};
	
	/**
	 * Shares MOTHERCHSNGETWO with getMotherTwo but defaults to "4" instead of "2". The two Three
	 * getters share both key and default "0".
	 */
	public static String  getMotherHuainanTwo(){
		String two =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.MOTHERCHSNGETWO, "4");
		return two;
	};
	
	public static String  getMotherHuainanThree(){
		String three =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.MOTHERCHSNGETHREE, "0");
		return three;
	};
	
	public static boolean  getFirsChnageOneIcon(){
		boolean one =(Boolean)getData(ApplicationContext.getContext(), SharedPreferencesUtils.PREGNANCYFIRSTCHANGE, true);
		return one;
	};
	
	public static String  getPregnancyOne(){
		String one =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.PREGNANCYCHSNGEONE, "1");
		return one;
	};
	
	public static String  getPregnancyTwo(){
		String two =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.PREGNANCYCHSNGETWO, "2");
		return two;
	};
	
	public static String  getPregnancyThree(){
		String three =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.PREGNANCYCHSNGETHREE, "0");
		return three;
	};
	
	public static String  getPregnancyHuainanTwo(){
		// The default here is "3", not "4" as in the baby and mother variants. With nothing saved,
		// getPregnancyTwo returns "2" and this returns "3"; once any value is saved, both return
		// it.
		String two =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.PREGNANCYCHSNGETWO, "3");
		return two;
	};
	
	public static String  getPregnancyHauinanThree(){
		String three =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.PREGNANCYCHSNGETHREE, "0");
		return three;
	};
	
	public static boolean getPregnancyInitData(){
		// Defaults to true until a Boolean is saved under PREGNANCYINITMINEDATA; saving another
		// type there makes getBoolean throw ClassCastException.
		boolean three =(Boolean)getData(ApplicationContext.getContext(), SharedPreferencesUtils.PREGNANCYINITMINEDATA, true);
		return three;
	}
	
	/**
	 * This and every getter below reads a String key with default "". An unset value comes back as
	 * "" rather than null, and a value saved as another type makes getString throw
	 * ClassCastException.
	 */
	public static String getFilterStatus(){
		String three =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.FILTERSTATUS, "");
		return three;
	}
	
	public static String getFilteradress(){
		String three =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.FILTERADRESS, "");
		return three;
	}
	
	public static String getUserId(){
		// An unset user id shows up as the empty string.
		String three =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.USER_ID, "");
		return three;
	}
	
	public static String getMomAddress(){
		String three =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.MOM_ADDRESS, "");
		return three;
	}
	
	public static String getDadAddress(){
		String three =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.DAD_ADDRESS, "");
		return three;
	}
	
	public static String getMomAddressCode(){
		String three =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.MON_ADDRESSCODE, "");
		return three;
	}
	
	public static String getDadAddressCode(){
		String three =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.DAD_ADDRESSCODE, "");
		return three;
	}
	
	public static String getGestationalWeeks(){
		String three =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.GESTATIONAL_WEEKS, "");
		return three;
	}
	
	public static String getCityName(){
		String three =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.CITYSELECT, "");
		return three;
	}
	
	public static String getDynamicAddress(){
		String three =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.DYNAMIC_ADDRESS, "");
		return three;
	}
	
	public static String getPregnancyDay(){
		String values =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.PREGNANCYDAY, "");
		return values;
	}
	
	public static String getmWorkStatus(){
		String values =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.MWorkStatus, "");
		return values;
	}
	
	public static String getfWorkStatus(){
		String values =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.FWorkStatus, "");
		return values;
	}
	
	public static String getLastMenstrual(){
		String values =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.LASTMENSTRUAL, "");
		return values;
	}
	
	public static String getCheckMainId(){
		String values =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.CHECKMAINId, "");
		return values;
	}
	public static String getHospitalId(){
		String values =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.HOSPITALID, "");
		return values;
	}
	public static String getHospitalname(){
		String values =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.HOSPITALNAME, "");
		return values;
	}
	public static String getCheckdate(){
		String values =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.CHECKDATE, "");
		return values;
	}
public static String getDoctorid(){
		String values =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.DOCTORID, "");
		return values;
	}
public static String getDoctorname(){
	// The stored name is the constant's string as written, so writers must use DOCTORNAME rather
	// than retyping the key.
	String values =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.DOCTORNAME, "");
	return values;
}
public static String getMessageStatus(){
	String values =(String)getData(ApplicationContext.getContext(), SharedPreferencesUtils.MESSAGESTATUS, "");
	return values;
}
}
