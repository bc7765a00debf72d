/*
 * A dialog with two actions on one reply. Copy puts the reply text on the clipboard. Delete sends
 * a request with the current user's ID and the reply's detail ID through RequestUtils, tagged
 * TOPIC_DELETE. The dialog does not wait for the response and closes itself after the tap.
 */
package com.health.gw.healthhandbook.friends.circledemo.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.HotMomBean;
import com.health.gw.healthhandbook.bean.MoreReplyBean;
import com.health.gw.healthhandbook.form.topicdeatils.viewholder.presenter.TopicPresenter;
import com.health.gw.healthhandbook.util.RequestUtils;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;

/**
 * 长按自己的回复时弹出：复制或删除这条回复。
 * 删除的结果回到话题页注册的 RequestUtils 监听（requestDeleteReply），由它刷新列表。
 */
public class CommentDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private TopicPresenter presenter;
    private MoreReplyBean replyBean;
    private int circlePosition;

    public CommentDialog(Activity activity, TopicPresenter presenter, MoreReplyBean replyBean, int circlePosition) {
        super(activity, R.style.dialogstyle);
        this.activity = activity;
        this.presenter = presenter;
        this.replyBean = replyBean;
        this.circlePosition = circlePosition;
        setContentView(R.layout.dialog_comment);
        // Tapping outside closes the dialog without any action.
        setCanceledOnTouchOutside(true);
        findViewById(R.id.copyTv).setOnClickListener(this);
        findViewById(R.id.deleteTv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Branches on the clicked view's ID; any other view goes straight to dismiss.
        if (v.getId() == R.id.copyTv) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Nothing is copied and no toast appears when the clipboard service is missing or no
            // reply was given.
            if (clipboard != null && replyBean != null) {
                // The clip has a null label and carries only the reply's text.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, replyBean.getSayToContent()));
                Util.showToast("已复制");
            }
        } else if (v.getId() == R.id.deleteTv) {
            if (replyBean != null) {
                HotMomBean momBean = new HotMomBean();
                // The user ID comes from stored preferences; the reply supplies only its detail
                // ID.
                momBean.setUserID(SharedPreferences.getUserId());
                momBean.setDetailID(replyBean.getDetailID());
                try {
                    // If serialising the bean throws JSONException, no request is sent, the stack
                    // trace is printed and the dialog still closes.
                    RequestUtils.ruquestUtil.topicReplyDate("800034", Util.createJsonString(momBean), RequestUtils.TOPIC_DELETE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached after either action, so one tap on copy or delete also closes the dialog.
        dismiss();
    }
}
