/*
 * Callbacks a presenter invokes on its screen to deliver parsed review lists and request outcomes,
 * report errors, and start or stop the loading indicator.
 */
package com.health.gw.healthhandbook.callphysician.iview;

import com.health.gw.healthhandbook.bean.inquiry_bean.ChildReviewBean;
import com.health.gw.healthhandbook.bean.inquiry_bean.ParentReviewBean;

import java.util.List;

public interface DetailView {

    void praiseRequest(String s);

    void reviewRequest();

    void deletePraise();

    void upDataLoadingData(List<ParentReviewBean> reviewBeanLists);

    void upDataLoadingMore(List<ChildReviewBean> moreBeanList);

    void requestDataError();

    void showLoading();

    void dismissLoading();
}
