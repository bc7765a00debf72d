/*
 * Holds one electronic health record as a mutable set of values for a person, a husband and wife
 * pair, a marriage check, a birth, a child card and an issued certificate, and does nothing beyond
 * storing and returning them. Many fields are public and also have a getter and setter that touch
 * that same field, so direct access and accessors always agree. Each package-private field has its
 * own getter and setter, and code in other packages can reach it only through them. Almost every
 * value is an unchecked String, and nothing keeps the paired raw and Str date fields in step.
 */
package com.health.gw.healthhandbook.bean;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * 电子健康档案bo
 */

public class ElectronicBean {
    /**
     * No constructor is declared, so the implicit one leaves every reference field, this one
     * included, at null until a setter or a direct assignment fills it; code that reads these
     * values must be ready for null.
     */
    public String Name;//	姓名
    /**
     * Stored as given, with no check that it is a known code; getSex returns exactly what setSex
     * or a direct write last put here, null or empty text included.
     */
    public String Sex;//	性别代码
    /**
     * Birth and BirthStr are filled by separate setters, and neither is derived from the other, so
     * a caller that changes one has to set the other too or the two will disagree.
     */
    public String Birth;//	出生日期
    public String BirthStr;//	出生日期字符串
    /**
     * This is not the same field as IdCardNo further down: Java names are case-sensitive, so
     * setIDCardNo and setIdCardNo write two separate slots, and a value stored through one never
     * shows up through the other's getter.
     */
    public String IDCardNo;//	身份证号
    /**
     * AccountType, AccountAddress and ResidenceAddress are independent strings; filling one does
     * not fill or clear the others.
     */
    public String AccountType;//	户籍属性
    public String Occupation;//	职业
    public String AccountAddress;//	户籍所在地
    public String ResidenceAddress;//	居住地
    /**
     * Kept as one text value; nothing here splits it into parts or cross-checks it against
     * RegionCode or LivingRegion.
     */
    public String RegionAddress;//	行政区域全称

    /**
     * Held as text and never computed from Birth, so after the birth date changes this value stays
     * whatever was last stored until setAge is called again.
     */
    public String Age;// 年龄

    public String NowAddress;//	现住址
    /**
     * Phone, Telephone, MobilePhone and lxdh are four independent fields; writing one leaves the
     * other three untouched, so code that reads a contact number has to use the field its writer
     * used.
     */
    public String Phone;//	联系电话
    /**
     * Kept as a String, so leading zeros in a postal code survive where a numeric type would drop
     * them; there is no length or digit check.
     */
    public String Postcode;
    public String Blood;
    public String National;//	民族
    /**
     * MarryDate and RegisteDate carry the same label but are separate fields with separate
     * setters, and neither is copied into the other or into its Str counterpart.
     */
    public String MarryDate;//	登记日期
    public String MarryDateStr;//	登记日期字符串
    /**
     * Doctor, RegisteDoctor and ConstructionListDoctor are separate fields; setting any one of
     * them has no effect on the others.
     */
    public String Doctor;//	登记医生姓名
    public String OperatorId;//	操作人身份证号
    /**
     * OperateTime and OperateTimeStr follow the same raw-plus-string pattern as the other dates
     * and are likewise set one at a time.
     */
    public String OperateTime;//	进行此操作的时间
    public String OperateTimeStr;//	进行此操作的时间字符串
    /**
     * OperateOrganization and OperateOrganizationName are stored independently, so changing one
     * through its setter leaves the other value as it was.
     */
    public String OperateOrganization;//	该用户所属医院
    public String OperateOrganizationName;
    public String EugenicsPersonID;//	优生档案ID
    public String CountyServiceOrganization;
    public String TownServiceOrganization;
    /**
     * The spelling RegisteDoctroID is shared by the field, getRegisteDoctroID and
     * setRegisteDoctroID, so a rename has to change all three together.
     */
    public String RegisteDoctroID;//	登记医生身份证号
    public String RegisteDoctor;
    public String RegisteDate;//	登记日期
    public String RegisteDateStr;//	登记日期字符串
    /**
     * The Man-prefixed values here and the Woman-prefixed values below are separate sets of plain
     * strings; nothing compares one spouse's data with the other's or copies it across.
     */
    public String ManName;//	丈夫姓名
    /**
     * ManNationality and ManNational are two different fields with their own accessors, so a value
     * stored in one is not returned by the other's getter.
     */
    public String ManNationality;//	丈夫国籍
    public String ManBirth;//	丈夫出生日期
    public String ManBirthStr;//	丈夫出生日期字符串
    /**
     * ManAge is stored text, not worked out from ManBirth, so the two can drift apart if only one
     * is updated.
     */
    public String ManAge;//	丈夫年龄
    public String ManEducation;//	丈夫学历
    public String ManDocumentType;//	丈夫证件类型
    /**
     * ManIdCardNo and ManDocumentType are stored separately, and no code here checks that the
     * number fits the chosen document type.
     */
    public String ManIdCardNo;//	丈夫身份证号
    public String ManOccupation;//	丈夫职业
    /**
     * ManRegionCode, ManRegionName and ManRegionRegion are three independent strings; setting the
     * code does not look up or fill in the name.
     */
    public String ManRegionCode;//	户籍行政区域代码
    public String ManRegionName;//	户籍名称（行政区域名称）
    public String ManRegionRegion;//	户籍Region（行政区域）
    public String ManAddress;//	丈夫户籍所在地
    public String ManAccountType;//	丈夫户籍属性
    public String ManPhone;//	丈夫联系电话
    /**
     * ProveMarriageDate and ProveMarriageDateStr are two separate values, each with its own getter
     * and setter, and neither is formatted from the other.
     */
    public String ProveMarriageDate;
    public String ProveMarriageDateStr;//证明出具日期字符串
    /**
     * Free text held beside ManOccupation; both can be set at once, and nothing here decides which
     * one a reader should prefer.
     */
    public String ManOccupationOther;//	丈夫其他职业
    public String ManNowLiveRegion;//	丈夫现住址
    public String ManPostCode;//	丈夫现住址邮政编码

    /**
     * Each Woman-prefixed field from here on has a matching getter and setter that read and write
     * the field directly, with no trimming or checking.
     */
    public String WomanName;//	妻子姓名
    public String WomanNational;//	妻子民族
    public String WomanBirth;//	妻子出生日期
    public String WomanBirthStr;//	妻子出生日期字符串
    /**
     * WomanAge, like ManAge and Age, is carried as text and is not updated when WomanBirth or
     * WomanBirthStr changes.
     */
    public String WomanAge;//	妻子年龄
    public String WomanEducation;//	妻子学历
    public String WomanIdCardNo;//	妻子身份证号
    public String WomanDocumentType;//	妻子证件类型
    public String WomanOccupation;//	妻子职业
    /**
     * WomanRegionCode and WomanRegionName are filled separately; there is no lookup from code to
     * name.
     */
    public String WomanRegionCode;//	户籍行政区域代码
    public String WomanRegionName;//	户籍名称（行政区域名称）
    public String WomanNowRegion;//	妻子现住址
    public String WomanAddress;//	妻子户籍所在地
    public String WomanAccountType;//	妻子户籍属性
    public String WomanPhone;//	妻子联系电话
    /**
     * Stored without any address format check; empty text and null are both accepted and returned
     * as they are.
     */
    public String WomanEmail;//	妻子邮箱
    public String WomanOccupationOther;//	妻子其他职业
    public String WomanWorkUnit;//	妻子工作单位
    /**
     * ClosedDate, ClosedDateStr, ClosedType and ClosedContent sit beside the Closed flag but are
     * not tied to it: setting Closed neither clears nor requires any of them.
     */
    public String ClosedDate;//	注销日期
    public String ClosedDateStr;//	注销日期字符串
    public String ClosedType;//	注销类型
    public String ClosedContent;//	注销说明
    /**
     * A String rather than a boolean, so any text or null is accepted, and the meaning of each
     * value is left to the code that reads it.
     */
    public String InformedConsentSigned;//	是否已签署知情同意书
    public String NationFileNum;//	国家人口健康信息系统档案编号
    /**
     * Package-private, unlike most of its neighbours, so code outside this package can reach it
     * only through getRunRegionCode and setRunRegionCode.
     */
    String RunRegionCode;//	系统运行服务器区域
    /**
     * Also a String flag rather than a boolean; getClosed returns the stored text unchanged, and
     * nothing here compares it with ClosedDate.
     */
    public String Closed;//	是否注销
    public String MarryCheckNo;//	婚检编号
    public String HospName;//	婚检单位名称
    public String MarryCheckResult;//	婚检结果
    public String MedicalAdvice;//	医疗意见
    public String OtherName;//	曾用名
    /**
     * Free text; nothing here links it to the husband or wife fields or checks its content.
     */
    public String GeneticRelationship;//	遗传关系
    public String LordFrederick;
    public String PregnancyBooksNum;//	母子健康手册编号
    /**
     * Pic, picurl and bitmap are three separate holders; setting a picture string neither loads
     * nor replaces the Bitmap, and the Bitmap setter leaves both strings alone.
     */
    public String Pic;
    public String ChildHealthBooksNo;//	儿童保健手册编号
    public String VisitsDate;//本次随访日期
    public String VisitsDateStr;//本次随访日期字符串
    /**
     * BookNum, PregnancyBooksNum, ChildHealthBooksNo and HealthCardNo are independent numbers kept
     * as text, so leading zeros are preserved and no cross-check is made between them.
     */
    public String BookNum;//	母子健康卡

    public String HealthCardNo;//	健康卡号
    public String Telephone;//	住宅电话
    public String VoucherType;//	证件类型
    /**
     * Paired with VoucherType but not checked against it; see IDCardNo above for why these two
     * similarly named fields never share a value.
     */
    public String IdCardNo;//	证件号码
    public String MobilePhone;//	手机号
    public String ManNational;//	丈夫民族
    /**
     * The spelling MotherWorkUint is used by the field and by getMotherWorkUint and
     * setMotherWorkUint alike, so it must stay the same in all three if it is renamed.
     */
    public String MotherWork;
    public String MotherWorkUint;
    public String FatherWork;
    public String FatherWorkUnit;
    /**
     * MonHealthStatus, Inoculate and Falut are free-text summaries; each is stored and returned
     * exactly as written, with no structure imposed here.
     */
    public String MonHealthStatus;//	产期保健：孕产妇身心健康状况
    public String Inoculate;//	新生儿免疫接种情况
    public String Falut;//	新生儿出生健康缺陷
    public String IsLeftBehind;
    /**
     * IsFlow and FloatingPopulation are separate fields with separate accessors, so a reader that
     * uses one will not see a value stored through the other.
     */
    public String IsFlow;//	是否流动人口

    /**
     * ConstructionListDate and ConstructionListDateStr are set independently, like the other raw
     * and Str date pairs.
     */
    public String ConstructionListDate;//	建档日期
    public String ConstructionListDateStr;
    public String ConstructionListUnit;//	医院登记单位
    public String ConstructionListDoctor; //医院登记医生

    public String HighRiskSigns;//	高危孕妇登记表
    /**
     * The lowercase underscore names from depa_fullname down to chil_carddate appear unchanged in
     * their accessor names, such as getChil_code, so renaming one of these fields means renaming
     * its getter and setter too.
     */
    public String depa_fullname;//医疗机构
    public String chil_code;// 儿童编码
    public String chil_name;// 儿童姓名
    public String chil_cardno;// 儿童身份证号码
    public String chil_sex;// 儿童性别
    /**
     * chil_birthday and chil_carddate are plain text with no date parsing, so any format the
     * writer chose passes through as it is.
     */
    public String chil_birthday;// 儿童出生日期
    public String chil_address;// 儿童居住地
    public String chil_carddate;// 发卡日期

    /**
     * A primitive int, so it starts at 0 instead of null and cannot be marked as unset;
     * setVaccinePage stores any value, negative ones included.
     */
    public int VaccinePage;//	疫苗页面位置
    /**
     * Null until setVaccines is called; the setter keeps the caller's list object itself, so later
     * changes made to that list from either side are seen by both.
     */
    public ArrayList<Vaccine> vaccines;

    /**
     * HospitalBirth, DeliveryHospCode and DeliveryHospName are independent; storing a code does
     * not fill in the matching name.
     */
    public String HospitalBirth;//		出生医院
    public String MotherName;//		母亲姓名
    /**
     * MotherIdCardNo and MotherVoucherType, like the Father pair below, are stored without any
     * check that the number fits the document type.
     */
    public String MotherIdCardNo;//		母亲身份证号码
    public String MotherVoucherType;//		母亲证件类型
    public String FatherName;//		父亲姓名
    public String FatherIdCardNo;//		父亲身份证号码
    public String FatherVoucherType;//		父亲证件类型
    /**
     * LivingRegion is held apart from NowAddress and Address; each is written only through its own
     * setter or a direct assignment.
     */
    public String LivingRegion;//现住址省市区
    public String DeliveryHospCode;//接生医院编码
    public String DeliveryHospName;//接生医院名称
    /**
     * PostPartumRegion, PostPartumHospID and PostPartumHospName are three separate strings; none
     * of them is looked up from another.
     */
    public String PostPartumRegion;//产后访视科室区域
    public String PostPartumHospID;//产后访视医院编码
    public String PostPartumHospName;//产后访视医院名称
    /**
     * IsVouchers is a text flag and Vouchers holds the number; nothing here requires the number to
     * be present when the flag is set, or empty when it is not.
     */
    public String IsVouchers;//是否新农合
    public String Vouchers;//新农合编号
    /**
     * WhetherHighRisk and HighRiskFactors are not linked: the factors string may be filled while
     * the flag says otherwise, and this class will hold both as given.
     */
    public String WhetherHighRisk;//是否危险新生儿
    public String HighRiskFactors;//高危因素
    /**
     * PastHistory and AllergicHistory are free text of any length; nothing here parses, splits or
     * limits them.
     */
    public String PastHistory;//既往史
    public String AllergicHistory;//过敏史
    /**
     * Address is separate from NowAddress, ResidenceAddress, AccountAddress and chil_address, and
     * each has its own setter.
     */
    public String Address;
    public String RegionCode; //区域代码
    public String FloatingPopulation; //流动人口
    /**
     * FatherNationality and FatherNational differ only by their suffix but are stored and returned
     * separately, as are the matching Mother fields.
     */
    public String FatherNationality; //父亲国籍
    public String FatherNational; //父亲名族
    public String FatherBirth;//父亲出生日期
    public String FatherBirthStr;
    /**
     * FatherAge is stored text and is not derived from FatherBirth or FatherBirthStr.
     */
    public String FatherAge; //父亲年龄

    public String MotherNationality; //母亲国籍
    public String MotherNational; //母亲名族

    /**
     * Package-private, so code outside the package reaches it through getErrorDes and setErrorDes;
     * nothing in this class fills it, so it stays null until a caller sets it.
     */
    String errorDes;
    /**
     * Weeks and days are separate strings with no arithmetic or range check; for example, weeks
     * "38" with days "10" would be held exactly as given rather than turned into 39 weeks and 3
     * days.
     */
    public String GestationalWeeks;//	怀孕周数
    public String GestationalDay;//	怀孕天数
    //胎儿出生体重
    public String BirthWeight;
    //	胎儿出生长度
    public String BirthLength;
    //  胎儿产数，多胎可选；
    public String UnitsMeeting;
    //  胎儿胎次，多胎记录。
    public String  ProductionMeeting;
    //	分娩孕周数
    public String GestationalBirth;
    //分娩方式
    public String  DeliveryMode;
    //	胎儿转归
    public String  ProductSituation;

    //-----------儿童基本信息

    public String fqxm;	// 	父亲姓名
    public String fqgzdw;//     父亲工作单位
    /**
     * mqxm and MotherName are separate fields, and so are fqxm and FatherName; writing one does
     * not fill the other.
     */
    public String mqxm;//     母亲姓名
    public String mqgzdw;//     母亲工作单位
    public String jtzz;
    public String znxm;
    public String znmz;
    /**
     * czr is package-private while its neighbours are public, so code outside this package reaches
     * it only through getCzr and setCzr.
     */
    String czr;
    public String czrxb;
    public String czrhyzk;
    public String jhrq;
    /**
     * sfz is independent of IDCardNo and IdCardNo, and csrq of Birth; each keeps its own value.
     */
    public String sfz;//      身份证号
    public String hjd;//       户籍地
    public String hjdjsbdh;
    public String csrq;//      出生日期
    public String poxm;
    public String pohjd;//       户籍地
    public String pohjdjsbdh;
    public String bycs;
    public String bysj;
    public String nl;// 	年龄
    public String fzjg;
    public String fzjgdz;
    public String yzbm;//     邮政编码
    public String lxdh;//     联系电话
    public String yxq;
    public String fzrq;//     签发日期
    public String fzdw;//     签发单位
    public String picurl;//     图片URL
    public String jbr;//     经办人
    public String djkh;
    public String nfxm;
    public String nfzjhm;
    public String nfmz;
    public String nfhyzk;
    public String nfgzdw;
    public String nfjzd;
    public String nfhjd;
    public String yfxm;
    public String yfzjhm;
    public String yfmz;
    public String yfhyzk;
    public String yfgzdw;
    public String yfjzd;
    public String yfhjd;
    public String hydjsj;//     婚姻登记时间
    /**
     * boys and girls are kept as strings, so no arithmetic or range check happens here, and any
     * text, such as a negative number or plain words, is stored as given.
     */
    public String boys;//     男孩个数
    public String girls;//     女孩个数
    public String mzcsrq;
    public String djszt;
    public String xm; //  姓名
    public String znxx;
    public String znhc ;
    public String znxb;
    public String zncsrq ;
    public String fhtl ;
    public String cssj;
    public String hyqssj;
    public String xb;
    public String ysjcdah;
    public String hc;
    /**
     * From sbly down to RegistePhone the fields are package-private; each has a getter and setter
     * below, and those are the way in for code in other packages.
     */
    String sbly;
    String fzsj;
    String zjbh;//     证件编号
    String sljg;//     受理机构
    String zjlx;//     证件类型
    String zjzt;//     证件状态
    String id;
    String UserID;
    String RegistePhone;
    /**
     * Holds a reference to an Android Bitmap, not a copy; the object set here is the one getBitmap
     * returns, and this class never recycles it.
     */
    Bitmap bitmap;
    /**
     * Returns the package-private RunRegionCode, which is how code outside this package reads it.
     */
    public String  getRunRegionCode () {
        return RunRegionCode;
    }

    /**
     * The parameter differs from the field in its first letter, so the bare assignment reaches the
     * field without needing this.
     */
    public void setRunRegionCode (String runRegionCode) {
        RunRegionCode = runRegionCode;
    }


    public String getErrorDes() {
        return errorDes;
    }

    /**
     * The parameter has exactly the field's name, so this. is what sends the value to the field;
     * without it the parameter would be assigned to itself and the field would stay null.
     */
    public void setErrorDes(String errorDes) {
        this.errorDes = errorDes;
    }


    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Stores the caller's Bitmap reference as it is; passing null clears the held image.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * UserID and RegistePhone are package-private; these setters and the getters below are the
     * only way code in other packages can reach them.
     */
    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setRegistePhone(String registePhone) {
        RegistePhone = registePhone;
    }

    public String getUserID() {
        return UserID;
    }

    public String getRegistePhone() {
        return RegistePhone;
    }
    /**
     * The same this. rule as in setErrorDes applies here, because the parameter and the field
     * share a name.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
    public void setZjzt(String zjzt) {
        this.zjzt = zjzt;
    }

    public String getZjzt() {
        return zjzt;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    public void setCzr(String czr) {
        this.czr = czr;
    }

    public void setSljg(String sljg) {
        this.sljg = sljg;
    }

    public void setZjbh(String zjbh) {
        this.zjbh = zjbh;
    }

    public void setFzsj(String fzsj) {
        this.fzsj = fzsj;
    }

    public void setSbly(String sbly) {
        this.sbly = sbly;
    }

    public String getZjlx() {
        return zjlx;
    }

    public String getCzr() {
        return czr;
    }

    public String getSljg() {
        return sljg;
    }

    public String getZjbh() {
        return zjbh;
    }

    public String getFzsj() {
        return fzsj;
    }

    public String getSbly() {
        return sbly;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setFzdw(String fzdw) {
        this.fzdw = fzdw;
    }

    public void setFzrq(String fzrq) {
        this.fzrq = fzrq;
    }

    public void setJbr(String jbr) {
        this.jbr = jbr;
    }

    public void setDjkh(String djkh) {
        this.djkh = djkh;
    }

    public void setNfxm(String nfxm) {
        this.nfxm = nfxm;
    }

    public void setNfzjhm(String nfzjhm) {
        this.nfzjhm = nfzjhm;
    }

    public void setNfmz(String nfmz) {
        this.nfmz = nfmz;
    }

    public void setNfhyzk(String nfhyzk) {
        this.nfhyzk = nfhyzk;
    }

    public void setNfgzdw(String nfgzdw) {
        this.nfgzdw = nfgzdw;
    }

    public void setNfjzd(String nfjzd) {
        this.nfjzd = nfjzd;
    }

    public void setNfhjd(String nfhjd) {
        this.nfhjd = nfhjd;
    }

    public void setYfxm(String yfxm) {
        this.yfxm = yfxm;
    }

    public void setYfzjhm(String yfzjhm) {
        this.yfzjhm = yfzjhm;
    }

    public void setYfmz(String yfmz) {
        this.yfmz = yfmz;
    }

    public void setYfhyzk(String yfhyzk) {
        this.yfhyzk = yfhyzk;
    }

    public void setYfgzdw(String yfgzdw) {
        this.yfgzdw = yfgzdw;
    }

    public void setYfjzd(String yfjzd) {
        this.yfjzd = yfjzd;
    }

    public void setYfhjd(String yfhjd) {
        this.yfhjd = yfhjd;
    }

    public void setHydjsj(String hydjsj) {
        this.hydjsj = hydjsj;
    }

    public void setBoys(String boys) {
        this.boys = boys;
    }

    public void setGirls(String girls) {
        this.girls = girls;
    }

    public void setMzcsrq(String mzcsrq) {
        this.mzcsrq = mzcsrq;
    }

    public void setDjszt(String djszt) {
        this.djszt = djszt;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getFzdw() {
        return fzdw;
    }

    public String getFzrq() {
        return fzrq;
    }

    public String getJbr() {
        return jbr;
    }

    public String getDjkh() {
        return djkh;
    }

    public String getNfxm() {
        return nfxm;
    }

    public String getNfzjhm() {
        return nfzjhm;
    }

    public String getNfmz() {
        return nfmz;
    }

    public String getNfhyzk() {
        return nfhyzk;
    }

    public String getNfgzdw() {
        return nfgzdw;
    }

    public String getNfjzd() {
        return nfjzd;
    }

    public String getNfhjd() {
        return nfhjd;
    }

    public String getYfxm() {
        return yfxm;
    }

    public String getYfzjhm() {
        return yfzjhm;
    }

    public String getYfmz() {
        return yfmz;
    }

    public String getYfhyzk() {
        return yfhyzk;
    }

    public String getYfgzdw() {
        return yfgzdw;
    }

    public String getYfjzd() {
        return yfjzd;
    }

    public String getYfhjd() {
        return yfhjd;
    }

    public String getHydjsj() {
        return hydjsj;
    }

    public String getBoys() {
        return boys;
    }

    public String getGirls() {
        return girls;
    }

    public String getMzcsrq() {
        return mzcsrq;
    }

    public String getDjszt() {
        return djszt;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setFhtl(String fhtl) {
        this.fhtl = fhtl;
    }

    public void setYsjcdah(String ysjcdah) {
        this.ysjcdah = ysjcdah;
    }

    public void setHyqssj(String hyqssj) {
        this.hyqssj = hyqssj;
    }

    public void setCssj(String cssj) {
        this.cssj = cssj;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public void setZnxx(String znxx) {
        this.znxx = znxx;
    }

    public void setZnhc(String znhc) {
        this.znhc = znhc;
    }

    public void setZnxb(String znxb) {
        this.znxb = znxb;
    }

    public void setZncsrq(String zncsrq) {
        this.zncsrq = zncsrq;
    }

    public String getHc() {
        return hc;
    }

    public String getFhtl() {
        return fhtl;
    }

    public String getYsjcdah() {
        return ysjcdah;
    }

    public String getHyqssj() {
        return hyqssj;
    }

    public String getCssj() {
        return cssj;
    }

    public String getXb() {
        return xb;
    }

    public String getZnxx() {
        return znxx;
    }

    public String getZnhc() {
        return znhc;
    }

    public String getZnxb() {
        return znxb;
    }

    public String getZncsrq() {
        return zncsrq;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getXm() {
        return xm;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setFzjg(String fzjg) {
        this.fzjg = fzjg;
    }

    public void setFzjgdz(String fzjgdz) {
        this.fzjgdz = fzjgdz;
    }

    public void setYzbm(String yzbm) {
        this.yzbm = yzbm;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public void setYxq(String yxq) {
        this.yxq = yxq;
    }

    public void setCzrhyzk(String czrhyzk) {
        this.czrhyzk = czrhyzk;
    }

    public void setCsrq(String csrq) {
        this.csrq = csrq;
    }

    public void setSfz(String sfz) {
        this.sfz = sfz;
    }

    public void setJhrq(String jhrq) {
        this.jhrq = jhrq;
    }

    public void setHjd(String hjd) {
        this.hjd = hjd;
    }

    public void setHjdjsbdh(String hjdjsbdh) {
        this.hjdjsbdh = hjdjsbdh;
    }

    public void setPoxm(String poxm) {
        this.poxm = poxm;
    }

    public void setPohjd(String pohjd) {
        this.pohjd = pohjd;
    }

    public void setPohjdjsbdh(String pohjdjsbdh) {
        this.pohjdjsbdh = pohjdjsbdh;
    }

    public void setBycs(String bycs) {
        this.bycs = bycs;
    }

    public void setBysj(String bysj) {
        this.bysj = bysj;
    }

    public String getNl() {
        return nl;
    }

    public String getFzjg() {
        return fzjg;
    }

    public String getFzjgdz() {
        return fzjgdz;
    }

    public String getYzbm() {
        return yzbm;
    }

    public String getLxdh() {
        return lxdh;
    }

    public String getYxq() {
        return yxq;
    }

    public String getCzrhyzk() {
        return czrhyzk;
    }

    public String getCsrq() {
        return csrq;
    }

    public String getSfz() {
        return sfz;
    }

    public String getJhrq() {
        return jhrq;
    }

    public String getHjd() {
        return hjd;
    }

    public String getHjdjsbdh() {
        return hjdjsbdh;
    }

    public String getPoxm() {
        return poxm;
    }

    public String getPohjd() {
        return pohjd;
    }

    public String getPohjdjsbdh() {
        return pohjdjsbdh;
    }

    public String getBycs() {
        return bycs;
    }

    public String getBysj() {
        return bysj;
    }

    public void setCzrxb(String czrxb) {
        this.czrxb = czrxb;
    }

    public void setZnxm(String znxm) {
        this.znxm = znxm;
    }

    public void setZnmz(String znmz) {
        this.znmz = znmz;
    }

    public void setMqxm(String mqxm) {
        this.mqxm = mqxm;
    }

    public void setMqgzdw(String mqgzdw) {
        this.mqgzdw = mqgzdw;
    }

    public void setFqxm(String fqxm) {
        this.fqxm = fqxm;
    }

    public void setFqgzdw(String fqgzdw) {
        this.fqgzdw = fqgzdw;
    }

    public void setJtzz(String jtzz) {
        this.jtzz = jtzz;
    }

    public String getCzrxb() {
        return czrxb;
    }

    public String getZnxm() {
        return znxm;
    }

    public String getZnmz() {
        return znmz;
    }

    public String getMqxm() {
        return mqxm;
    }

    public String getMqgzdw() {
        return mqgzdw;
    }

    public String getFqxm() {
        return fqxm;
    }

    public String getFqgzdw() {
        return fqgzdw;
    }

    public String getJtzz() {
        return jtzz;
    }

    public String getBirthStr() {
        return BirthStr;
    }

    public void setBirthStr(String birthStr) {
        BirthStr = birthStr;
    }

    public String getMarryCheckNo() {
        return MarryCheckNo;
    }

    public void setMarryCheckNo(String marryCheckNo) {
        MarryCheckNo = marryCheckNo;
    }

    public String getHospName() {
        return HospName;
    }

    public void setHospName(String hospName) {
        HospName = hospName;
    }

    public String getProveMarriageDateStr() {
        return ProveMarriageDateStr;
    }

    public void setProveMarriageDateStr(String proveMarriageDateStr) {
        ProveMarriageDateStr = proveMarriageDateStr;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    /**
     * Name is public, so this setter and a direct assignment to the field have the same effect;
     * neither one trims or checks the text.
     */
    public void setName(String name) {
        Name = name;
    }

    public void setBirth(String birth) {
        Birth = birth;
    }

    public void setNational(String national) {
        National = national;
    }

    /**
     * Here the parameter is spelled exactly like the field, so this. is required; compare
     * setIdCardNo, which writes the separate IdCardNo field.
     */
    public void setIDCardNo(String IDCardNo) {
        this.IDCardNo = IDCardNo;
    }

    public void setOccupation(String occupation) {
        Occupation = occupation;
    }

    public void setRegionAddress(String regionAddress) {
        RegionAddress = regionAddress;
    }

    public void setNowAddress(String nowAddress) {
        NowAddress = nowAddress;
    }

    public void setOtherName(String otherName) {
        OtherName = otherName;
    }

    public void setGeneticRelationship(String geneticRelationship) {
        GeneticRelationship = geneticRelationship;
    }

    public void setMarryCheckResult(String marryCheckResult) {
        MarryCheckResult = marryCheckResult;
    }

    public void setMedicalAdvice(String medicalAdvice) {
        MedicalAdvice = medicalAdvice;
    }

    public void setLordFrederick(String lordFrederick) {
        LordFrederick = lordFrederick;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

    public void setProveMarriageDate(String proveMarriageDate) {
        ProveMarriageDate = proveMarriageDate;
    }

    public String getName() {
        return Name;
    }

    public String getBirth() {
        return Birth;
    }

    public String getNational() {
        return National;
    }

    public String getIDCardNo() {
        return IDCardNo;
    }

    public String getOccupation() {
        return Occupation;
    }

    public String getRegionAddress() {
        return RegionAddress;
    }

    public String getNowAddress() {
        return NowAddress;
    }

    public String getOtherName() {
        return OtherName;
    }

    public String getGeneticRelationship() {
        return GeneticRelationship;
    }

    public String getMarryCheckResult() {
        return MarryCheckResult;
    }

    public String getMedicalAdvice() {
        return MedicalAdvice;
    }

    public String getLordFrederick() {
        return LordFrederick;
    }

    public String getPic() {
        return Pic;
    }

    public String getProveMarriageDate() {
        return ProveMarriageDate;
    }

    public void setEugenicsPersonID(String eugenicsPersonID) {
        EugenicsPersonID = eugenicsPersonID;
    }

    public void setCountyServiceOrganization(String countyServiceOrganization) {
        CountyServiceOrganization = countyServiceOrganization;
    }

    public void setTownServiceOrganization(String townServiceOrganization) {
        TownServiceOrganization = townServiceOrganization;
    }

    public void setWomanName(String womanName) {
        WomanName = womanName;
    }

    public void setWomanNational(String womanNational) {
        WomanNational = womanNational;
    }

    public void setWomanBirth(String womanBirth) {
        WomanBirth = womanBirth;
    }

    public void setWomanAge(String womanAge) {
        WomanAge = womanAge;
    }

    public void setWomanEducation(String womanEducation) {
        WomanEducation = womanEducation;
    }

    public void setWomanIdCardNo(String womanIdCardNo) {
        WomanIdCardNo = womanIdCardNo;
    }

    public void setWomanOccupation(String womanOccupation) {
        WomanOccupation = womanOccupation;
    }

    public void setWomanRegionCode(String womanRegionCode) {
        WomanRegionCode = womanRegionCode;
    }

    public void setWomanNowRegion(String womanNowRegion) {
        WomanNowRegion = womanNowRegion;
    }

    public void setWomanAddress(String womanAddress) {
        WomanAddress = womanAddress;
    }

    public void setWomanAccountType(String womanAccountType) {
        WomanAccountType = womanAccountType;
    }

    public void setManName(String manName) {
        ManName = manName;
    }

    public void setManNational(String manNational) {
        ManNational = manNational;
    }

    public void setManBirth(String manBirth) {
        ManBirth = manBirth;
    }

    public void setManAge(String manAge) {
        ManAge = manAge;
    }

    public void setManEducation(String manEducation) {
        ManEducation = manEducation;
    }

    public void setManIdCardNo(String manIdCardNo) {
        ManIdCardNo = manIdCardNo;
    }

    public void setManOccupation(String manOccupation) {
        ManOccupation = manOccupation;
    }

    public void setManRegionCode(String manRegionCode) {
        ManRegionCode = manRegionCode;
    }

    public void setManAddress(String manAddress) {
        ManAddress = manAddress;
    }

    public void setManAccountType(String manAccountType) {
        ManAccountType = manAccountType;
    }

    public void setWomanPhone(String womanPhone) {
        WomanPhone = womanPhone;
    }

    public void setManPhone(String manPhone) {
        ManPhone = manPhone;
    }

    public void setPostcode(String postcode) {
        Postcode = postcode;
    }

    /**
     * Writes only MarryDate; MarryDateStr keeps its old value until setMarryDateStr is called.
     */
    public void setMarryDate(String marryDate) {
        MarryDate = marryDate;
    }

    /**
     * Writes only RegisteDate; RegisteDateStr is left as it was.
     */
    public void setRegisteDate(String registeDate) {
        RegisteDate = registeDate;
    }

    public void setRegisteDoctroID(String registeDoctroID) {
        RegisteDoctroID = registeDoctroID;
    }

    public void setRegisteDoctor(String registeDoctor) {
        RegisteDoctor = registeDoctor;
    }

    public void setOperateOrganization(String operateOrganization) {
        OperateOrganization = operateOrganization;
    }

    public void setManOccupationOther(String manOccupationOther) {
        ManOccupationOther = manOccupationOther;
    }

    public void setWomanOccupationOther(String womanOccupationOther) {
        WomanOccupationOther = womanOccupationOther;
    }

    public void setInformedConsentSigned(String informedConsentSigned) {
        InformedConsentSigned = informedConsentSigned;
    }

    public void setNationFileNum(String nationFileNum) {
        NationFileNum = nationFileNum;
    }

    public void setManNowLiveRegion(String manNowLiveRegion) {
        ManNowLiveRegion = manNowLiveRegion;
    }

    public void setManPostCode(String manPostCode) {
        ManPostCode = manPostCode;
    }

    public void setWomanEmail(String womanEmail) {
        WomanEmail = womanEmail;
    }

    /**
     * Written on one line but behaves like the other setters: it replaces only Telephone, not
     * Phone or MobilePhone.
     */
    public void setTelephone(String telephone) {  Telephone = telephone;    }

    /**
     * Writes only FloatingPopulation; IsFlow is left untouched.
     */
    public void setFloatingPopulation(String floatingPopulation) { FloatingPopulation = floatingPopulation;  }

    public String getGestationalWeeks() {
        return GestationalWeeks;
    }

    /**
     * Stores the text as given; GestationalDay is not adjusted to match.
     */
    public void setGestationalWeeks(String gestationalWeeks) {
        GestationalWeeks = gestationalWeeks;
    }


    public String getFatherBirthStr() {
        return FatherBirthStr;
    }

    /**
     * Updates only the string form; FatherBirth and FatherAge keep their current values.
     */
    public void setFatherBirthStr(String fatherBirthStr) {
        FatherBirthStr = fatherBirthStr;
    }

    public String getWomanBirthStr() {
        return WomanBirthStr;
    }

    public void setWomanBirthStr(String womanBirthStr) {
        WomanBirthStr = womanBirthStr;
    }

    public String getManBirthStr() {
        return ManBirthStr;
    }

    public void setManBirthStr(String manBirthStr) {
        ManBirthStr = manBirthStr;
    }

    public String getMarryDateStr() {
        return MarryDateStr;
    }

    public void setMarryDateStr(String marryDateStr) {
        MarryDateStr = marryDateStr;
    }

    public String getRegisteDateStr() {
        return RegisteDateStr;
    }

    public void setRegisteDateStr(String registeDateStr) {
        RegisteDateStr = registeDateStr;
    }

    public String getVisitsDateStr() {
        return VisitsDateStr;
    }

    public void setVisitsDateStr(String visitsDateStr) {
        VisitsDateStr = visitsDateStr;
    }

    public String getClosedDateStr() {
        return ClosedDateStr;
    }

    public void setClosedDateStr(String closedDateStr) {
        ClosedDateStr = closedDateStr;
    }

    public String getOperateTimeStr() {
        return OperateTimeStr;
    }

    public void setOperateTimeStr(String operateTimeStr) {
        OperateTimeStr = operateTimeStr;
    }

    public String getEugenicsPersonID() {
        return EugenicsPersonID;
    }

    public String getCountyServiceOrganization() {
        return CountyServiceOrganization;
    }

    public String getTownServiceOrganization() {
        return TownServiceOrganization;
    }

    public String getWomanName() {
        return WomanName;
    }

    public String getWomanNational() {
        return WomanNational;
    }

    public String getWomanBirth() {
        return WomanBirth;
    }

    public String getWomanAge() {
        return WomanAge;
    }

    public String getWomanEducation() {
        return WomanEducation;
    }

    public String getWomanIdCardNo() {
        return WomanIdCardNo;
    }

    public String getWomanOccupation() {
        return WomanOccupation;
    }

    public String getWomanRegionCode() {
        return WomanRegionCode;
    }

    public String getWomanNowRegion() {
        return WomanNowRegion;
    }

    public String getWomanAddress() {
        return WomanAddress;
    }

    public String getWomanAccountType() {
        return WomanAccountType;
    }

    public String getManName() {
        return ManName;
    }

    public String getManNational() {
        return ManNational;
    }

    public String getManBirth() {
        return ManBirth;
    }

    public String getManAge() {
        return ManAge;
    }

    public String getManEducation() {
        return ManEducation;
    }

    public String getManIdCardNo() {
        return ManIdCardNo;
    }

    public String getManOccupation() {
        return ManOccupation;
    }

    public String getManRegionCode() {
        return ManRegionCode;
    }

    public String getManAddress() {
        return ManAddress;
    }

    public String getManAccountType() {
        return ManAccountType;
    }

    public String getWomanPhone() {
        return WomanPhone;
    }

    public String getManPhone() {
        return ManPhone;
    }

    public String getPostcode() {
        return Postcode;
    }

    public String getMarryDate() {
        return MarryDate;
    }

    public String getRegisteDate() {
        return RegisteDate;
    }

    public String getRegisteDoctroID() {
        return RegisteDoctroID;
    }

    public String getRegisteDoctor() {
        return RegisteDoctor;
    }

    public String getOperateOrganization() {
        return OperateOrganization;
    }

    public String getManOccupationOther() {
        return ManOccupationOther;
    }

    public String getWomanOccupationOther() {
        return WomanOccupationOther;
    }

    public String getInformedConsentSigned() {
        return InformedConsentSigned;
    }

    public String getNationFileNum() {
        return NationFileNum;
    }

    public String getManNowLiveRegion() {
        return ManNowLiveRegion;
    }

    public String getManPostCode() {
        return ManPostCode;
    }

    public String getWomanEmail() {
        return WomanEmail;
    }

    public String getTelephone() {
        return Telephone;
    }

    public String getFloatingPopulation() { return FloatingPopulation; }

    public String getWomanDocumentType() {
        return WomanDocumentType;
    }

    public void setWomanDocumentType(String womanDocumentType) {
        WomanDocumentType = womanDocumentType;
    }

    public String getWomanRegionName() {
        return WomanRegionName;
    }

    public void setWomanRegionName(String womanRegionName) {
        WomanRegionName = womanRegionName;
    }

    public String getManDocumentType() {
        return ManDocumentType;
    }

    public void setManDocumentType(String manDocumentType) {
        ManDocumentType = manDocumentType;
    }

    public String getManRegionName() {
        return ManRegionName;
    }

    public void setManRegionName(String manRegionName) {
        ManRegionName = manRegionName;
    }

    public String getManRegionRegion() {
        return ManRegionRegion;
    }

    public void setManRegionRegion(String manRegionRegion) {
        ManRegionRegion = manRegionRegion;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getWomanWorkUnit() {
        return WomanWorkUnit;
    }

    public void setWomanWorkUnit(String womanWorkUnit) {
        WomanWorkUnit = womanWorkUnit;
    }

    public String getRegionCode() {
        return RegionCode;
    }

    public void setRegionCode(String regionCode) {
        RegionCode = regionCode;
    }

    public String getLivingRegion() {
        return LivingRegion;
    }

    public void setLivingRegion(String livingRegion) {
        LivingRegion = livingRegion;
    }

    public String getVisitsDate() {
        return VisitsDate;
    }

    public void setVisitsDate(String visitsDate) {
        VisitsDate = visitsDate;
    }

    public String getPregnancyBooksNum() {
        return PregnancyBooksNum;
    }

    public void setPregnancyBooksNum(String pregnancyBooksNum) {
        PregnancyBooksNum = pregnancyBooksNum;
    }

    public String getHealthCardNo() {
        return HealthCardNo;
    }

    public void setHealthCardNo(String healthCardNo) {
        HealthCardNo = healthCardNo;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getVoucherType() {
        return VoucherType;
    }

    public void setVoucherType(String voucherType) {
        VoucherType = voucherType;
    }

    public String getIdCardNo() {
        return IdCardNo;
    }

    /**
     * Writes IdCardNo, not IDCardNo; setIDCardNo is the setter for that other field.
     */
    public void setIdCardNo(String idCardNo) {
        IdCardNo = idCardNo;
    }

    public String getManNationality() {
        return ManNationality;
    }

    public void setManNationality(String manNationality) {
        ManNationality = manNationality;
    }

    public String getAccountType() {
        return AccountType;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getResidenceAddress() {
        return ResidenceAddress;
    }

    public void setResidenceAddress(String residenceAddress) {
        ResidenceAddress = residenceAddress;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public String getFatherVoucherType() {
        return FatherVoucherType;
    }

    public void setFatherVoucherType(String fatherVoucherType) {
        FatherVoucherType = fatherVoucherType;
    }

    public String getFatherIdCardNo() {
        return FatherIdCardNo;
    }

    public void setFatherIdCardNo(String fatherIdCardNo) {
        FatherIdCardNo = fatherIdCardNo;
    }

    public String getFatherNationality() {
        return FatherNationality;
    }

    public void setFatherNationality(String fatherNationality) {
        FatherNationality = fatherNationality;
    }

    public String getFatherNational() {
        return FatherNational;
    }

    public void setFatherNational(String fatherNational) {
        FatherNational = fatherNational;
    }

    public String getFatherBirth() {
        return FatherBirth;
    }

    public void setFatherBirth(String fatherBirth) {
        FatherBirth = fatherBirth;
    }

    public String getFatherAge() {
        return FatherAge;
    }

    public void setFatherAge(String fatherAge) {
        FatherAge = fatherAge;
    }

    public String getDeliveryHospCode() {
        return DeliveryHospCode;
    }

    public void setDeliveryHospCode(String deliveryHospCode) {
        DeliveryHospCode = deliveryHospCode;
    }

    public String getDeliveryHospName() {
        return DeliveryHospName;
    }

    public void setDeliveryHospName(String deliveryHospName) {
        DeliveryHospName = deliveryHospName;
    }

    public String getPostPartumRegion() {
        return PostPartumRegion;
    }

    public void setPostPartumRegion(String postPartumRegion) {
        PostPartumRegion = postPartumRegion;
    }

    public String getPostPartumHospID() {
        return PostPartumHospID;
    }

    public void setPostPartumHospID(String postPartumHospID) {
        PostPartumHospID = postPartumHospID;
    }

    public String getPostPartumHospName() {
        return PostPartumHospName;
    }

    public void setPostPartumHospName(String postPartumHospName) {
        PostPartumHospName = postPartumHospName;
    }

    public String getIsVouchers() {
        return IsVouchers;
    }

    public void setIsVouchers(String isVouchers) {
        IsVouchers = isVouchers;
    }

    public String getVouchers() {
        return Vouchers;
    }

    public void setVouchers(String vouchers) {
        Vouchers = vouchers;
    }

    public String getHighRiskSigns() {
        return HighRiskSigns;
    }

    public void setHighRiskSigns(String highRiskSigns) {
        HighRiskSigns = highRiskSigns;
    }

    public String getClosed() {
        return Closed;
    }

    /**
     * Replaces only the Closed text; ClosedDate, ClosedType and ClosedContent stay as they were.
     */
    public void setClosed(String closed) {
        Closed = closed;
    }

    public String getClosedDate() {
        return ClosedDate;
    }

    public void setClosedDate(String closedDate) {
        ClosedDate = closedDate;
    }

    public String getClosedType() {
        return ClosedType;
    }

    public void setClosedType(String closedType) {
        ClosedType = closedType;
    }

    public String getClosedContent() {
        return ClosedContent;
    }

    public void setClosedContent(String closedContent) {
        ClosedContent = closedContent;
    }

    public String getDoctor() {
        return Doctor;
    }

    public void setDoctor(String doctor) {
        Doctor = doctor;
    }

    public String getOperatorId() {
        return OperatorId;
    }

    public void setOperatorId(String operatorId) {
        OperatorId = operatorId;
    }

    public String getOperateTime() {
        return OperateTime;
    }

    public void setOperateTime(String operateTime) {
        OperateTime = operateTime;
    }

    public String getConstructionListDateStr() {
        return ConstructionListDateStr;
    }

    /**
     * A one-line form of the usual setter; it changes only the string date, not
     * ConstructionListDate.
     */
    public void setConstructionListDateStr(String constructionListDateStr) { ConstructionListDateStr = constructionListDateStr; }

    public String getFatherWorkUnit() {
        return FatherWorkUnit;
    }

    public void setFatherWorkUnit(String fatherWorkUnit) {
        FatherWorkUnit = fatherWorkUnit;
    }

    public String getFatherWork() {
        return FatherWork;
    }

    public void setFatherWork(String fatherWork) {
        FatherWork = fatherWork;
    }

    public String getMotherWorkUint() {
        return MotherWorkUint;
    }

    public void setMotherWorkUint(String motherWorkUint) {
        MotherWorkUint = motherWorkUint;
    }

    public String getMotherWork() {
        return MotherWork;
    }

    public void setMotherWork(String motherWork) {
        MotherWork = motherWork;
    }

    public String getMonHealthStatus() {
        return MonHealthStatus;
    }

    public void setMonHealthStatus(String monHealthStatus) {
        MonHealthStatus = monHealthStatus;
    }

    public String getInoculate() {
        return Inoculate;
    }

    public void setInoculate(String inoculate) {
        Inoculate = inoculate;
    }

    public String getFalut() {
        return Falut;
    }

    public void setFalut(String falut) {
        Falut = falut;
    }

    public String getIsLeftBehind() {
        return IsLeftBehind;
    }

    public void setIsLeftBehind(String isLeftBehind) {
        IsLeftBehind = isLeftBehind;
    }

    public String getIsFlow() {
        return IsFlow;
    }

    public void setIsFlow(String isFlow) {
        IsFlow = isFlow;
    }

    public String getOperateOrganizationName() {
        return OperateOrganizationName;
    }

    public void setOperateOrganizationName(String operateOrganizationName) {
        OperateOrganizationName = operateOrganizationName;
    }

    public String getChildHealthBooksNo() {
        return ChildHealthBooksNo;
    }

    public void setChildHealthBooksNo(String childHealthBooksNo) {
        ChildHealthBooksNo = childHealthBooksNo;
    }
    public String getBookNum() {
        return BookNum;
    }

    public void setBookNum(String bookNum) {
        BookNum = bookNum;
    }
    public String getBlood() {
        return Blood;
    }

    public void setBlood(String blood) {
        Blood = blood;
    }

    public String getAccountAddress() {
        return AccountAddress;
    }

    public void setAccountAddress(String accountAddress) {
        AccountAddress = accountAddress;
    }

    public String getBirthWeight() {
        return BirthWeight;
    }

    public void setBirthWeight(String birthWeight) {
        BirthWeight = birthWeight;
    }

    public String getBirthLength() {
        return BirthLength;
    }

    public void setBirthLength(String birthLength) {
        BirthLength = birthLength;
    }

    public String getUnitsMeeting() {
        return UnitsMeeting;
    }

    public void setUnitsMeeting(String unitsMeeting) {
        UnitsMeeting = unitsMeeting;
    }

    public String getProductionMeeting() {
        return ProductionMeeting;
    }

    public void setProductionMeeting(String productionMeeting) {
        ProductionMeeting = productionMeeting;
    }

    public String getGestationalBirth() {
        return GestationalBirth;
    }

    public void setGestationalBirth(String gestationalBirth) {
        GestationalBirth = gestationalBirth;
    }

    public String getGestationalDay() {
        return GestationalDay;
    }

    public void setGestationalDay(String gestationalDay) {
        GestationalDay = gestationalDay;
    }

    public String getDeliveryMode() {
        return DeliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        DeliveryMode = deliveryMode;
    }

    public String getProductSituation() {
        return ProductSituation;
    }

    public void setProductSituation(String productSituation) {
        ProductSituation = productSituation;
    }

    public String getHospitalBirth() {
        return HospitalBirth;
    }

    public void setHospitalBirth(String hospitalBirth) {
        HospitalBirth = hospitalBirth;
    }

    public String getMotherName() {
        return MotherName;
    }

    public void setMotherName(String motherName) {
        MotherName = motherName;
    }

    public String getMotherVoucherType() {
        return MotherVoucherType;
    }

    public void setMotherVoucherType(String motherVoucherType) {
        MotherVoucherType = motherVoucherType;
    }

    public String getMotherIdCardNo() {
        return MotherIdCardNo;
    }

    public void setMotherIdCardNo(String motherIdCardNo) {
        MotherIdCardNo = motherIdCardNo;
    }

    public String getMotherNationality() {
        return MotherNationality;
    }

    public void setMotherNationality(String motherNationality) {
        MotherNationality = motherNationality;
    }

    public String getMotherNational() {
        return MotherNational;
    }

    public void setMotherNational(String motherNational) {
        MotherNational = motherNational;
    }

    public String getWhetherHighRisk() {
        return WhetherHighRisk;
    }

    public void setWhetherHighRisk(String whetherHighRisk) {
        WhetherHighRisk = whetherHighRisk;
    }

    public String getHighRiskFactors() {
        return HighRiskFactors;
    }

    public void setHighRiskFactors(String highRiskFactors) {
        HighRiskFactors = highRiskFactors;
    }

    public String getPastHistory() {
        return PastHistory;
    }

    public void setPastHistory(String pastHistory) {
        PastHistory = pastHistory;
    }

    public String getAllergicHistory() {
        return AllergicHistory;
    }

    public void setAllergicHistory(String allergicHistory) {
        AllergicHistory = allergicHistory;
    }

    public String getConstructionListDate() {
        return ConstructionListDate;
    }

    public void setConstructionListDate(String constructionListDate) {
        ConstructionListDate = constructionListDate;
    }

    public String getConstructionListUnit() {
        return ConstructionListUnit;
    }

    public void setConstructionListUnit(String constructionListUnit) {
        ConstructionListUnit = constructionListUnit;
    }

    public String getConstructionListDoctor() {
        return ConstructionListDoctor;
    }

    public void setConstructionListDoctor(String constructionListDoctor) {
        ConstructionListDoctor = constructionListDoctor;
    }

    /**
     * Returns 0 when no page was ever set, because the int field starts at 0.
     */
    public int getVaccinePage() {
        return VaccinePage;
    }

    /**
     * No range check: any int, including negative values or ones past the end of vaccines, is
     * stored as given.
     */
    public void setVaccinePage(int vaccinePage) {
        VaccinePage = vaccinePage;
    }

    /**
     * Returns the held list itself, or null if setVaccines was never called, so callers have to
     * check for null before iterating; changes made to the returned list change this bean's data.
     */
    public ArrayList<Vaccine> getVaccines() {
        return vaccines;
    }

    /**
     * Keeps the caller's list rather than a copy; passing null clears it.
     */
    public void setVaccines(ArrayList<Vaccine> vaccines) {
        this.vaccines = vaccines;
    }

    public String getChil_cardno() {
        return chil_cardno;
    }

    /**
     * The parameter shares the field's name, so this. is needed here, as in each chil_ setter.
     */
    public void setChil_cardno(String chil_cardno) {
        this.chil_cardno = chil_cardno;
    }

    public String getChil_code() {
        return chil_code;
    }

    public void setChil_code(String chil_code) {
        this.chil_code = chil_code;
    }

    public String getChil_name() {
        return chil_name;
    }

    public void setChil_name(String chil_name) {
        this.chil_name = chil_name;
    }

    public String getChil_sex() {
        return chil_sex;
    }

    public void setChil_sex(String chil_sex) {
        this.chil_sex = chil_sex;
    }

    public String getChil_birthday() {
        return chil_birthday;
    }

    public void setChil_birthday(String chil_birthday) {
        this.chil_birthday = chil_birthday;
    }

    public String getChil_address() {
        return chil_address;
    }

    public void setChil_address(String chil_address) {
        this.chil_address = chil_address;
    }

    public String getDepa_fullname() {
        return depa_fullname;
    }

    /**
     * As with the chil_ setters, this. separates the field from the parameter of the same name.
     */
    public void setDepa_fullname(String depa_fullname) {
        this.depa_fullname = depa_fullname;
    }

    public String getChil_carddate() {
        return chil_carddate;
    }

    /**
     * Stores the card date as plain text with no parsing or format check, matching chil_birthday.
     */
    public void setChil_carddate(String chil_carddate) {
        this.chil_carddate = chil_carddate;
    }
}
