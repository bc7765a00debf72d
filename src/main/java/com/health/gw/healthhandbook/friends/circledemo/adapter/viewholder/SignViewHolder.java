/*
 * Holds the views of a sign row: the constructor passes 4 to CircleViewHolder, matching
 * CircleItem.TYPE_SIGN, and initSubView inflates viewstub_sign and keeps its image and value text.
 */
package com.health.gw.healthhandbook.friends.circledemo.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.yiw.circledemo.R;

public class SignViewHolder extends CircleViewHolder {
    public ImageView sigaImage;
    public TextView signValue;
    public SignViewHolder(View itemView) {
        super(itemView, 4);
    }



    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null) throw new IllegalArgumentException("viewStub is null...");
        viewStub.setLayoutResource(R.layout.viewstub_sign);
        View inflatedView = viewStub.inflate();
        ImageView sig_image = (ImageView) inflatedView.findViewById(R.id.sign_image);
        TextView sig_value = (TextView) inflatedView.findViewById(R.id.sign_value);
        // Both fields are assigned only when sign_image exists, so a layout without it leaves
        // signValue unset even if sign_value is present.
        if (sig_image != null) {
            this.sigaImage = sig_image;
            this.signValue = sig_value;
        }
    }
}
