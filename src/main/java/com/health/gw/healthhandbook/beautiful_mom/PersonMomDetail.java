/*
 * Shows one contest entry, chosen by the "search" intent extra, and lets the user vote for it or
 * share it. onCreate registers this activity as listener on two shared request helpers, then asks
 * for the entry with request 800043. newRequestInfo fills the views from that reply, or opens
 * MomEndActivity when ActivityStatus is "1". The vote button sends 800039, whose outcome signInOk
 * reports. The popup's in-app share option sends 800041, whose outcome updateData reports, using
 * pageStatus from preferences to pick the next screen. The loading spinner is shared by all of
 * these: it is shown before each request and hidden first in every callback, including both error
 * callbacks.
 */
package com.health.gw.healthhandbook.beautiful_mom;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.beautiful_mom.bean.BeautifulMomBean;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.util.Comutl;
import com.health.gw.healthhandbook.util.Defaultcontent;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.RequestUtils;
import com.health.gw.healthhandbook.util.ShareUtils;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both helpers' listener interfaces, so this one instance receives replies from both
 * after onCreate registers it.
 */
public class PersonMomDetail extends AppCompatActivity
		implements OnClickListener, RequestUtilPargnacyRecord.DataListener,RequestUtils.DataInfoListener {
	/**
	 * Public and static, so it can be read from outside the activity. It is null before the first
	 * onCreate and again after the instance it points at is destroyed.
	 */
	public static PersonMomDetail resource = null;
	private ImageView beautiful_back;
	private TextView tv_top_theme_name;
	private SimpleDraweeView userHead, pushImage;
	private TextView tv_nickName, tv_gestation, tv_serialNumber, tv_ticketNumber,
			tv_ranking, tv_count, tv_present, ticketNumber;
	/**
	 * editStr is the EnrolmentID used in every request and is replaced by the intent extra in
	 * onCreate. pageStatus defaults to "0" until it is read from preferences.
	 */
	private String userId, editStr = "", pageStatus = "0";
	private Button btn_isVote;
	private ImageView image_share;
	private ProgressBar loading;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_beautiful);
		Util.immerSive(this);
		// This static handle points at the most recently created instance. Each onCreate replaces
		// it, and onDestroy clears it while it still points at the ending instance.
		resource = this;
		// Both values are read once per creation, so later changes in preferences are not seen by
		// this instance.
		userId = SharedPreferences.getUserId();
		pageStatus = SharedPreferences.getPageStatus();
		// The layout assist is applied only on devices that report a navigation bar.
		if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
			AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
		}

		editStr = getIntent().getStringExtra("search");
		Log.i("editStr","--------> "+editStr);

		// Registering both listeners before any request is sent ensures there is a receiver when a
		// reply comes back.
		RequestUtilPargnacyRecord.requestRecordUtil.setInfoDataListener(this);
		RequestUtils.ruquestUtil.setInfoListener(this);
		// The body is built by concatenation: userId "u1" and editStr "7" give
		// {"UserID":"u1","EnrolmentID":"7"}. This call passes 1 as its last argument, while the
		// share request passes 2.
		RequestUtilPargnacyRecord.requestRecordUtil.requestInfoJson("800043",
				"{\"UserID\":\"" + userId + "\",\"EnrolmentID\":\"" + editStr
						+ "\"}",1);
		// The callbacks below use the view fields, so those fields must be bound before any reply
		// is handled.
		momDetailGetID();
	}

	@SuppressLint("WrongViewCast")
	private void momDetailGetID() {
		beautiful_back = (ImageView) findViewById(R.id.beautiful_back);
		image_share = (ImageView) findViewById(R.id.image_share);
		tv_top_theme_name = (TextView) findViewById(R.id.tv_top_theme_name);
		tv_top_theme_name.setText("个人详情");
		loading = (ProgressBar) findViewById(R.id.loading);
		loading.setVisibility(View.VISIBLE);

		userHead = (SimpleDraweeView) findViewById(R.id.userHead);
		pushImage = (SimpleDraweeView) findViewById(R.id.pushImage);
		tv_nickName = (TextView) findViewById(R.id.tv_nickName);
		tv_gestation = (TextView) findViewById(R.id.tv_gestation);
		tv_serialNumber = (TextView) findViewById(R.id.tv_serialNumber);
		tv_ranking = (TextView) findViewById(R.id.tv_ranking);
		tv_ticketNumber = (TextView) findViewById(R.id.tv_ticketNumber);
		tv_count = (TextView) findViewById(R.id.tv_count);
		btn_isVote = (Button) findViewById(R.id.btn_isVote);
		tv_present = (TextView) findViewById(R.id.tv_present);
		ticketNumber = (TextView) findViewById(R.id.ticketNumber);
		// These stay hidden while loading and remain hidden if the detail request fails or the
		// activity has ended.
		userHead.setVisibility(View.GONE);
		tv_present.setVisibility(View.GONE);
		ticketNumber.setVisibility(View.GONE);
		btn_isVote.setVisibility(View.GONE);
		pushImage.setVisibility(View.GONE);

		beautiful_back.setOnClickListener(this);
		image_share.setOnClickListener(this);
		btn_isVote.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.beautiful_back) {
			finish();
		}
		if (v.getId() == R.id.image_share) {
			shareVote();
		}
		if (v.getId() == R.id.btn_isVote) {
			Log.e("editStr","--------> "+editStr);
			// A vote is sent only for a non-empty enrolment id. The spinner stays visible until
			// signInOk or requesIError hides it.
			if (!editStr.equals("")) {
				loading.setVisibility(View.VISIBLE);
				RequestUtils.ruquestUtil.requestInfo("800039",
						"{\"UserID\":\"" + userId + "\",\"EnrolmentID\":\"" + editStr + "\"}");
			}
		}
	}

	private void shareVote() {
		// Builds a bottom popup of share targets and dims this window to half opacity while the
		// popup is open.
		View view = LayoutInflater.from(this).inflate(R.layout.vote_popupwindow, null);

		TextView tv_weixin = (TextView) view.findViewById(R.id.tv_weixin);
		TextView tv_qq = (TextView) view.findViewById(R.id.tv_qq);
		TextView tv_qz = (TextView) view.findViewById(R.id.tv_qz);
		TextView tv_pyq = (TextView) view.findViewById(R.id.tv_wx_pyq);
		TextView tv_dynamicLife = (TextView) view.findViewById(R.id.tv_dynamicLife);
		TextView btnCancel = (TextView) view.findViewById(R.id.tv_cancel);
		final PopupWindow popupWindow = new PopupWindow(view,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
		popupWindow.setOutsideTouchable(true);
		popupWindow.setAnimationStyle(R.style.BootomSelectAnimationSHow);
		popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		// The dismiss listener captures this attributes object and sets it back with alpha 1, so
		// closing the popup in any way undoes the dimming.
		final WindowManager.LayoutParams params = getWindow().getAttributes();
		params.alpha = 0.5f;
		getWindow().setAttributes(params);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				params.alpha = 1f;
				getWindow().setAttributes(params);
			}
		});
		// This replaces the transparent background that was set a few lines earlier.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());

		tv_weixin.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {

				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				try {
					// Only the build whose package name matches shares the web page through
					// ShareUtils. Other builds send a plain-text download-page link, built from
					// their own package name, straight to the chat app.
					if (getPackageName().equals("com.health.gw.healthhandbook")) {
						ShareUtils.shareWeb(PersonMomDetail.this,
								Defaultcontent.huaibei_url,
								Defaultcontent.title, Defaultcontent.text,
								"",
								R.mipmap.qq_share_icon,
								SHARE_MEDIA.WEIXIN);
					} else {
						Intent wechatIntent = new Intent(Intent.ACTION_SEND);
						wechatIntent.setPackage("com.tencent.mm");
						wechatIntent.setType("text/plain");
						wechatIntent.putExtra(Intent.EXTRA_TEXT,
								"http://a.app.qq.com/o/simple.jsp?pkgname="
										+ getPackageName());
						// startActivity throws when no installed activity in that package handles
						// the send, and the catch turns that into a toast.
						startActivity(wechatIntent);
					}
				} catch (Exception e) {
					Util.showToast("未找到微信应用，请下载后再分享");
				}
			}
		});
		tv_qq.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				try {
					if (getPackageName().equals("com.health.gw.healthhandbook")) {
						ShareUtils.shareWeb(PersonMomDetail.this, Defaultcontent.huaibei_url, Defaultcontent.title, Defaultcontent.text,
								"", R.mipmap.qq_share_icon,
								SHARE_MEDIA.QQ
						);
					} else {
						Intent wechatIntent = new Intent(Intent.ACTION_SEND);
						// The QQ and QZone options both fall back to the same QQ package, so
						// outside the matching build they behave the same way.
						wechatIntent.setPackage("com.tencent.mobileqq");
						wechatIntent.setType("text/plain");
						wechatIntent.putExtra(Intent.EXTRA_TEXT,
								"http://a.app.qq.com/o/simple.jsp?pkgname="
										+ getPackageName());
						startActivity(wechatIntent);
					}
				} catch (Exception e) {
					Util.showToast("未找到QQ应用，请下载后再分享");
				}

			}
		});
		tv_qz.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				try {
					if (getPackageName().equals("com.health.gw.healthhandbook")) {
						ShareUtils.shareWeb(PersonMomDetail.this, Defaultcontent.huaibei_url, Defaultcontent.title, Defaultcontent.text,
								"", R.mipmap.qq_share_icon,
								SHARE_MEDIA.QZONE
						);
					} else {
						Intent wechatIntent = new Intent(Intent.ACTION_SEND);
						wechatIntent.setPackage("com.tencent.mobileqq");
						wechatIntent.setType("text/plain");
						wechatIntent.putExtra(Intent.EXTRA_TEXT,
								"http://a.app.qq.com/o/simple.jsp?pkgname="
										+ getPackageName());
						startActivity(wechatIntent);
					}
				} catch (Exception e) {
					Util.showToast("未找到QQ应用，请下载后再分享");
				}

			}
		});
		tv_pyq.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				try {
					if (getPackageName().equals("com.health.gw.healthhandbook")) {
						ShareUtils.shareWeb(PersonMomDetail.this, Defaultcontent.huaibei_url, Defaultcontent.title, Defaultcontent.text,
								"", R.mipmap.qq_share_icon,
								SHARE_MEDIA.WEIXIN_CIRCLE
						);
					} else {
						Intent wechatIntent = new Intent(Intent.ACTION_SEND);
						// The Moments option falls back to the same WeChat package as the WeChat
						// option.
						wechatIntent.setPackage("com.tencent.mm");
						wechatIntent.setType("text/plain");
						wechatIntent.putExtra(Intent.EXTRA_TEXT,
								"http://a.app.qq.com/o/simple.jsp?pkgname="
										+ getPackageName());
						startActivity(wechatIntent);

					}
				} catch (Exception e) {
					Util.showToast("未找到微信应用，请下载后再分享");
				}

			}
		});
		// Shares inside the app rather than to another app. The spinner is shown and request
		// 800041 is sent, and its result is handled in updateData.
		tv_dynamicLife.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				loading.setVisibility(View.VISIBLE);
				RequestUtilPargnacyRecord.requestRecordUtil.requestInfoJson("800041",
						"{\"UserID\":\"" + userId + "\",\"EnrolmentID\":\"" + editStr
								+ "\"}",2);
			}
		});
		btnCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissing here also fires the dismiss listener, which restores the window's
				// opacity.
				popupWindow.dismiss();
			}
		});
	}

	@Override
	public void newRequestInfo(String response) {
		try {
			loading.setVisibility(View.GONE);
			JSONObject jsonObject = new JSONObject(response);
			// The response code is compared as a string, so a reply carrying "200" in any other
			// form takes the else branch.
			if (jsonObject.getString("ResponseCode").equals("200")) {
				JSONObject object = jsonObject.getJSONObject("ResponseData");
				BeautifulMomBean momBean = new BeautifulMomBean();
				// Each field falls back to "" when its key is absent, because getString throws on
				// missing keys. This keeps later equals calls on the bean's values from hitting
				// null.
				momBean.setEnrolmentID(object.has("EnrolmentID") ? object.getString("EnrolmentID") : "");
				momBean.setTicketNum(object.has("TicketNum") ? object.getString("TicketNum") : "");
				momBean.setIsVote(object.has("IsVote") ? object.getString("IsVote") : "");
				momBean.setUserHead(object.has("UserHead") ? object.getString("UserHead") : "");
				momBean.setNickName(object.has("NickName") ? object.getString("NickName") : "");
				momBean.setUserState(object.has("UserState") ? object.getString("UserState") : "");
				momBean.setActivityPicURL(object.has("ActivityPicURL") ? object.getString("ActivityPicURL") : "");
				momBean.setActivityPicMinURL(object.has("ActivityPicMinURL") ? object.getString("ActivityPicMinURL") : "");
				momBean.setContent(object.has("Content") ? object.getString("Content") : "");
				String activeStatus = object.has("ActivityStatus") ? object.getString("ActivityStatus") : "";
				// When the activity has ended, MomEndActivity is started without finishing this
				// one, and the entry's views stay hidden.
				if (activeStatus.equals("1")) {
					Intent intent = new Intent(this, MomEndActivity.class);
					startActivity(intent);
				} else {
					userHead.setVisibility(View.VISIBLE);
					tv_present.setVisibility(View.VISIBLE);
					ticketNumber.setVisibility(View.VISIBLE);
					btn_isVote.setVisibility(View.VISIBLE);
					pushImage.setVisibility(View.VISIBLE);
					// The rank is read straight from the JSON and is not stored in the bean.
					tv_ranking.setText(object.has("SortNum") ? object.getString("SortNum") : "");
					userHead.setImageURI(momBean.getUserHead());
					tv_nickName.setText(momBean.getNickName());
					tv_gestation.setText(Comutl.getUserStatus(momBean.getUserState()));
					tv_serialNumber.setText("编号 " + momBean.getEnrolmentID());
					tv_ticketNumber.setText(momBean.getTicketNum());
					pushImage.setImageURI(momBean.getActivityPicURL());
					tv_count.setText(momBean.getContent());
					// Only "0" shows an active vote button. Any other value, including "" from a
					// missing IsVote key, disables it and shows the voted style.
					if (momBean.getIsVote().equals("0")) {
						btn_isVote.setText("投票");
						btn_isVote.setTextColor(getResources().getColor(R.color.white));
						btn_isVote.setBackground(getResources().getDrawable(R.drawable.item_click_vote));
					} else {
						btn_isVote.setEnabled(false);
						btn_isVote.setText("已投票");
						btn_isVote.setTextColor(getResources().getColor(R.color.had_vote_text));
						btn_isVote.setBackground(getResources().getDrawable(R.drawable.item_click_no_vote));
					}
				}
			} else {
				// A non-200 reply disables the vote button. It also leaves every content view,
				// including the button, at the state momDetailGetID gave it.
				btn_isVote.setEnabled(false);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void requesImgInfoError(Exception errorData) {
		loading.setVisibility(View.GONE);
		Util.showToastCenter("当前网络不佳，请稍后再试");
	}

	@Override
	public void updateData(String response) {
		try {
			loading.setVisibility(View.GONE);
			JSONObject object = new JSONObject(response);
			if (object.getString("ResponseCode").equals("200")) {
				Util.showToastCenter("分享成功");
				// pageStatus "1", "2" or "3" opens the matching tab screen with message "fx1",
				// "fx2" or "fx3" and then finishes. Any other value only finishes this activity.
				if (pageStatus.equals("1")) {
					Intent intent = new Intent(this, com.health.gw.healthhandbook.commui.FragmentTabAtivity.class);
					intent.putExtra("message", "fx1");
					startActivity(intent);
					finish();
				} else if (pageStatus.equals("2")) {
					Intent intent = new Intent(this, com.health.gw.healthhandbook.parturition.FragmentTabParturitionActivity.class);
					intent.putExtra("message", "fx2");
					startActivity(intent);
					finish();
				} else if (pageStatus.equals("3")) {
					Intent intent = new Intent(this, com.health.gw.healthhandbook.childen.BabyActivity.class);
					intent.putExtra("message", "fx3");
					startActivity(intent);
					finish();
				} else {
					finish();
				}
			} else {
				// On failure the server's ResponseMessage is shown. If that key is missing,
				// getString throws and the catch below only logs the error.
				Util.showToastCenter(object.getString("ResponseMessage"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void signInOk(String response) {
		try {
			loading.setVisibility(View.GONE);
			JSONObject object = new JSONObject(response);
			if (object.getString("ResponseCode").equals("200")) {
				Util.showToastCenter("投票成功");
				finish();
			} else {
				Util.showToastCenter(object.getString("ResponseMessage"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void requesIError(Exception errorData) {
		loading.setVisibility(View.GONE);
		Util.showToastCenter("当前网络不佳，请稍后再试");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (resource == this) {
			resource = null;
		}
	}
}
