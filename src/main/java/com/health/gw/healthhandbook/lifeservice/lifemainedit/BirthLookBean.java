/*
 * Plain data holder with sixteen private String fields named SQ_*, a list of ZnxxBean and a list
 * of BirthLookPhotoBean. Each field has a getter and setter that only read or assign it. Nothing
 * is validated or defaulted: every field stays null until its setter runs, and setters accept
 * null.
 */
package com.health.gw.healthhandbook.lifeservice.lifemainedit;

import java.util.List;

public class BirthLookBean {
    private String SQ_CJRUID;
    private String SQ_DQQK;
    private String SQ_DQQKRQ;
    private String SQ_GUID;
    private String SQ_GZDW;
    private String SQ_JGMC;
    private String SQ_JTZZ;
    private String SQ_POGZDW;
    private String SQ_POSFZ;
    private String SQ_POSJHM;
    private String SQ_POXM;
    private String SQ_SFZ;
    private String SQ_SQSJ;
    private String SQ_STATE;
    private String SQ_SYHC;
    private String SQ_XM;

    /**
     * Held by reference: setLists stores the caller's list and getLists returns that same list, so
     * a change made through either reference shows through the other.
     */
    private List<ZnxxBean> lists;
    /**
     * Shared in the same way as lists; setPhotoList keeps the caller's list itself.
     */
    private List<BirthLookPhotoBean> photoList;

    public String getSQ_GUID() {
        return SQ_GUID;
    }

    public void setSQ_GUID(String SQ_GUID) {
        this.SQ_GUID = SQ_GUID;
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

    public String getSQ_SQSJ() {
        return SQ_SQSJ;
    }

    public void setSQ_SQSJ(String SQ_SQSJ) {
        this.SQ_SQSJ = SQ_SQSJ;
    }

    public String getSQ_JGMC() {
        return SQ_JGMC;
    }

    public void setSQ_JGMC(String SQ_JGMC) {
        this.SQ_JGMC = SQ_JGMC;
    }

    public String getSQ_CJRUID() {
        return SQ_CJRUID;
    }

    public void setSQ_CJRUID(String SQ_CJRUID) {
        this.SQ_CJRUID = SQ_CJRUID;
    }

    public String getSQ_STATE() {
        return SQ_STATE;
    }

    public void setSQ_STATE(String SQ_STATE) {
        this.SQ_STATE = SQ_STATE;
    }

    /**
     * Returns null, not an empty list, when setLists was never called, so a caller that iterates
     * the result must check for null first.
     */
    public List<ZnxxBean> getLists() {
        return lists;
    }

    public void setLists(List<ZnxxBean> lists) {
        this.lists = lists;
    }

    /**
     * Like getLists, returns null until setPhotoList has run.
     */
    public List<BirthLookPhotoBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<BirthLookPhotoBean> photoList) {
        this.photoList = photoList;
    }
}
