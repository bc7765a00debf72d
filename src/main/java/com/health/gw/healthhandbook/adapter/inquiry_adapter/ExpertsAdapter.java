/*
 * Fills experts_item rows from a list of ExpertsBean records. Each row shows the asker's avatar,
 * nickname, post time and title, plus one label holding either the gestational week or the baby
 * age. Child views are cached per row in an ExpertsViewHolder kept in the view's tag.
 */
package com.health.gw.healthhandbook.adapter.inquiry_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.inquiry_bean.ExpertsBean;

import java.util.List;

public class ExpertsAdapter extends BaseAdapter {

	private List<ExpertsBean> list;
	private Activity activity;
	private LayoutInflater mInflater;

	public ExpertsAdapter(List<ExpertsBean> list, Activity context) {
		this.list = list;
		this.activity = context;
		mInflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		// The list must not be null. An empty one shows no rows.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Throws IndexOutOfBoundsException for a position outside the list.
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id equals the position and changes when the list is reordered.
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ExpertsViewHolder holder;
		if (convertView == null) {
			LayoutInflater mInflater = this.mInflater;
			// Passing the parent with false applies its layout params without attaching the row,
			// which the list view does itself.
			convertView = LayoutInflater.from(activity).inflate(R.layout.experts_item, parent, false);
			holder = new ExpertsViewHolder();
			/**得到各个控件的对象*/
			holder.userHeadImg = (SimpleDraweeView) convertView.findViewById(R.id.userHeadImg);
			holder.userName = (TextView) convertView.findViewById(R.id.tv_user_name);
			holder.gestationalWeek = (TextView) convertView.findViewById(R.id.tv_gestationalWeek);
			holder.solveTime = (TextView) convertView.findViewById(R.id.tv_solve_time);
			holder.solveContent = (TextView) convertView.findViewById(R.id.tv_solveContent);
			convertView.setTag(holder);//绑定ViewHolder对象
		} else {
			// A reused row still shows its previous item, so each field below is set again.
			holder = (ExpertsViewHolder) convertView.getTag();//取出ViewHolder对象
		}
		/**设置UI*/
		holder.userHeadImg.setImageURI(list.get(position).getInquiryUserHead());
		holder.userName.setText(list.get(position).getInquiryNickName());
		holder.solveTime.setText(list.get(position).getInquiryCreatedAt());
		holder.solveContent.setText(list.get(position).getTitle());
		// Both values must be non-null. The label is set only when exactly one is filled;
		// otherwise it is cleared.
		String getGestationalWeek=list.get(position).getGestationalWeek();
		String getBobyAge=list.get(position).getBodyAge();
		if (getGestationalWeek.equals("")&& !getBobyAge.equals("")){
			// For example, week "" with age "2" shows "2". Week "20" with age "" takes the next
			// branch and shows "20".
			holder.gestationalWeek.setText(getBobyAge);
		}else if(!getGestationalWeek.equals("")&&getBobyAge.equals("")){
			holder.gestationalWeek.setText(getGestationalWeek);
		}else{
			holder.gestationalWeek.setText("");
		}

		return convertView;
	}
	//定义一个ViewHolder内部类
	class ExpertsViewHolder {
		SimpleDraweeView userHeadImg;
		TextView userName;
		TextView gestationalWeek;
		TextView solveTime;
		TextView solveContent;
	}
}
