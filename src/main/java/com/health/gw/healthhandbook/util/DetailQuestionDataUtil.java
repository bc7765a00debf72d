/*
 * Keeps one shared, mutable instance of each question-detail, review and mom bean plus two image
 * lists in static fields, so any code in the process reads what another part last stored there
 * until the process ends.
 */
package com.health.gw.healthhandbook.util;

import com.health.gw.healthhandbook.bean.inquiry_bean.ChildReviewBean;
import com.health.gw.healthhandbook.bean.inquiry_bean.DetailQuestTopImgBean;
import com.health.gw.healthhandbook.bean.inquiry_bean.DetailQuestionBean;
import com.health.gw.healthhandbook.beautiful_mom.bean.BeautifulMomBean;

import java.util.ArrayList;
import java.util.List;

public class DetailQuestionDataUtil {
    public static DetailQuestionBean topUserData=new DetailQuestionBean();
    public  static List<DetailQuestTopImgBean> topImgBeanList =new ArrayList<>();
    public  static List<DetailQuestTopImgBean> childImgList =new ArrayList<>();
    public static ChildReviewBean moreDetailTopData=new ChildReviewBean();
    public static BeautifulMomBean momBean=new BeautifulMomBean();
}
