/*
 * Holds a record of string fields grouped by the prefixes SQ_, DJZN_ and DJCL_, plus two untyped
 * lists, each behind a plain getter and setter. No accessor checks, converts or defaults its
 * value, so any field never set reads back as null. No method touches another field, so fields can
 * be set in any order.
 */
package com.health.gw.healthhandbook.bean;

import java.util.List;

public class BirthRegistBean {

    /**
     * Fields with no modifier are package-private, so other classes in this package can read or
     * write them directly and skip the setters. The fields marked private (SQ_BZ, DJZN_GUID, the
     * two lists and the DJCL_ group) can be reached only through their accessors.
     */
    String UserID;
    String SQ_GUID;
    String SQ_XM;
    String SQ_SFZ;
    String SQ_GZDW;
    String SQ_JTZZ;
    String SQ_POXM;
    String SQ_POSFZ;
    String SQ_POSJHM;
    String SQ_POGZDW;
    String SQ_DQQK;
    String SQ_DQQKRQ;
    String SQ_SYHC;
    String SQ_JGMC;
    private String SQ_BZ;
    String SQ_SJHM;

    public void setSQ_SJHM(String SQ_SJHM) {
        this.SQ_SJHM = SQ_SJHM;
    }

    public String getSQ_SJHM() {
        return SQ_SJHM;
    }

    String DJZN_XM;
    String DJZN_XB;
    String DJZN_CSRQ;

    String DJZN_HC;
    String DJZN_SFZ;
    String DJZN_XYGX;
    private String DJZN_GUID;
    /**
     * Both lists are raw List types with no element type, so the compiler checks nothing about
     * what goes in. A reader must cast each element itself, and a wrong cast fails only at run
     * time with ClassCastException.
     */
    private List sydj_znxx;
    private List sydj_clxx;

    public List getSydj_znxx() {
        return sydj_znxx;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * show through getSydj_znxx. setSydj_clxx behaves the same way.
     */
    public void setSydj_znxx(List sydj_znxx) {
        this.sydj_znxx = sydj_znxx;
    }

    public void setSydj_clxx(List sydj_clxx) {
        this.sydj_clxx = sydj_clxx;
    }

    public List getSydj_clxx() {
        return sydj_clxx;
    }

    public String getSQ_BZ() {
        return SQ_BZ;
    }

    public void setSQ_BZ(String SQ_BZ) {
        this.SQ_BZ = SQ_BZ;
    }

    private String DJCL_GUID;
    private String DJCL_SSR;
    private String DJCL_LX;
    /**
     * DJCL_BYTES is declared as a String, not a byte array, and this class neither encodes nor
     * decodes it. Whatever text is set is returned unchanged.
     */
    private String DJCL_BYTES;

    public String getDJCL_GUID() {
        return DJCL_GUID;
    }

    public void setDJCL_GUID(String DJCL_GUID) {
        this.DJCL_GUID = DJCL_GUID;
    }

    public String getDJCL_SSR() {
        return DJCL_SSR;
    }

    public void setDJCL_SSR(String DJCL_SSR) {
        this.DJCL_SSR = DJCL_SSR;
    }

    public String getDJCL_LX() {
        return DJCL_LX;
    }

    public void setDJCL_LX(String DJCL_LX) {
        this.DJCL_LX = DJCL_LX;
    }

    public String getDJCL_BYTES() {
        return DJCL_BYTES;
    }

    public void setDJCL_BYTES(String DJCL_BYTES) {
        this.DJCL_BYTES = DJCL_BYTES;
    }

    public String getDJZN_GUID() {
        return DJZN_GUID;
    }

    public void setDJZN_GUID(String DJZN_GUID) {
        this.DJZN_GUID = DJZN_GUID;
    }

    public String getSQ_GUID() {
        return SQ_GUID;
    }

    public void setSQ_GUID(String SQ_GUID) {
        this.SQ_GUID = SQ_GUID;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * The parameter is spelled userID with a lower-case u, so it does not shadow the field, and
     * the plain assignment reaches UserID without this.
     */
    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getSQ_XM() {
        return SQ_XM;
    }

    public void setSQ_XM(String SQ_XM) {
        this.SQ_XM = SQ_XM;
    }

    public String getSQ_SFZ() {
        return SQ_SFZ;
    }

    public void setSQ_SFZ(String SQ_SFZ) {
        this.SQ_SFZ = SQ_SFZ;
    }

    public String getSQ_GZDW() {
        return SQ_GZDW;
    }

    public void setSQ_GZDW(String SQ_GZDW) {
        this.SQ_GZDW = SQ_GZDW;
    }

    public String getSQ_JTZZ() {
        return SQ_JTZZ;
    }

    public void setSQ_JTZZ(String SQ_JTZZ) {
        this.SQ_JTZZ = SQ_JTZZ;
    }

    public String getSQ_POXM() {
        return SQ_POXM;
    }

    public void setSQ_POXM(String SQ_POXM) {
        this.SQ_POXM = SQ_POXM;
    }

    public String getSQ_POSFZ() {
        return SQ_POSFZ;
    }

    public void setSQ_POSFZ(String SQ_POSFZ) {
        this.SQ_POSFZ = SQ_POSFZ;
    }

    public String getSQ_POSJHM() {
        return SQ_POSJHM;
    }

    public void setSQ_POSJHM(String SQ_POSJHM) {
        this.SQ_POSJHM = SQ_POSJHM;
    }

    public String getSQ_POGZDW() {
        return SQ_POGZDW;
    }

    public void setSQ_POGZDW(String SQ_POGZDW) {
        this.SQ_POGZDW = SQ_POGZDW;
    }

    public String getSQ_DQQK() {
        return SQ_DQQK;
    }

    public void setSQ_DQQK(String SQ_DQQK) {
        this.SQ_DQQK = SQ_DQQK;
    }

    public String getSQ_DQQKRQ() {
        return SQ_DQQKRQ;
    }

    public void setSQ_DQQKRQ(String SQ_DQQKRQ) {
        this.SQ_DQQKRQ = SQ_DQQKRQ;
    }

    public String getSQ_SYHC() {
        return SQ_SYHC;
    }

    public void setSQ_SYHC(String SQ_SYHC) {
        this.SQ_SYHC = SQ_SYHC;
    }

    public String getSQ_JGMC() {
        return SQ_JGMC;
    }

    public void setSQ_JGMC(String SQ_JGMC) {
        this.SQ_JGMC = SQ_JGMC;
    }

    public String getDJZN_XM() {
        return DJZN_XM;
    }

    public void setDJZN_XM(String DJZN_XM) {
        this.DJZN_XM = DJZN_XM;
    }

    public String getDJZN_XB() {
        return DJZN_XB;
    }

    public void setDJZN_XB(String DJZN_XB) {
        this.DJZN_XB = DJZN_XB;
    }

    public String getDJZN_CSRQ() {
        return DJZN_CSRQ;
    }

    public void setDJZN_CSRQ(String DJZN_CSRQ) {
        this.DJZN_CSRQ = DJZN_CSRQ;
    }

    public String getDJZN_HC() {
        return DJZN_HC;
    }

    public void setDJZN_HC(String DJZN_HC) {
        this.DJZN_HC = DJZN_HC;
    }

    public String getDJZN_SFZ() {
        return DJZN_SFZ;
    }

    public void setDJZN_SFZ(String DJZN_SFZ) {
        this.DJZN_SFZ = DJZN_SFZ;
    }

    public String getDJZN_XYGX() {
        return DJZN_XYGX;
    }

    public void setDJZN_XYGX(String DJZN_XYGX) {
        this.DJZN_XYGX = DJZN_XYGX;
    }


}
