/*
 * A full-width bar that holds a return button area and a select button area, hidden until
 * startAnim runs. startAnim shows the bar and slides the two areas apart, and stopAnim slides them
 * back and hides the bar.
 */
package com.health.gw.healthhandbook.offspringvideo.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.offspringvideo.util.Util;

public class SendView extends RelativeLayout {

    /**
     * Child layouts found in the inflated widget_view_send_btn layout. The animations move them,
     * so init sets them before either animation can run.
     */
    public RelativeLayout backLayout, selectLayout;
    public SendView(Context context) {
        super(context);
        init(context);
    }

    public SendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        // The same params, screen width by 180 dp, size both this view and the inflated child, so
        // the child fills the bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Util.getInstance(context).getWidthPixels()
                , Util.getInstance(context).dp2px(180));
        setLayoutParams(params);

        RelativeLayout sendLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.widget_view_send_btn, null, false);
        sendLayout.setLayoutParams(params);
        backLayout = (RelativeLayout) sendLayout.findViewById(R.id.return_layout);
        selectLayout = (RelativeLayout) sendLayout.findViewById(R.id.select_layout);
        addView(sendLayout);
        setVisibility(GONE);
    }

    public void startAnim(){
        setVisibility(VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        // translationX values are in pixels, so the offsets stay 360 px whatever the screen
        // density. Both areas move together over 250 ms.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(backLayout, "translationX", 0, -360);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(selectLayout, "translationX", 0, 360);
        animatorSet.playTogether(animator1, animator2);
        animatorSet.setDuration(250).start();
    }

    public void stopAnim(){
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(backLayout, "translationX", -360, 0);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(selectLayout, "translationX", 360, 0);
        animatorSet.playTogether(animator1, animator2);
        animatorSet.setDuration(250).start();
        setVisibility(GONE);
    }
}
