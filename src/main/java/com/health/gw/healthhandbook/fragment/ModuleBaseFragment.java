/*
 * Base fragment for a module page. When a user id is stored, it sends a score request on creation
 * and registers itself as the score listener. A reply with code "200" is shown as a toast; on
 * destroy it drops the listener only if it is still its own. It inflates fragment_module_base and
 * provides a banner view factory whose pages load an image and open a web page, a video or an
 * activity depending on the banner entry's type.
 */
package com.health.gw.healthhandbook.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.BannerItem;
import com.health.gw.healthhandbook.bean.Score;
import com.health.gw.healthhandbook.beautiful_mom.MomActivity;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.motherhood.BannerWebView;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.videoplay.VideoPlayShow;

import ezy.ui.view.BannerView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ModuleBaseFragment extends Fragment implements RequestUtilBaseModule.Score {


    /**
     * The banner click handler looks up entries here by page position.
     */
    List<BannerItem> list;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*-----------积分-----------*/
        if (!SharedPreferences.getUserId().equals("")) {
            Score score = new Score();
            score.setCode("1");
            score.setUserID(SharedPreferences.getUserId());
            try {
                // Sends request code "100011" with a JSON body built from code "1" and the user
                // id. The listener registered on the next statement is the one whose upScoreData
                // receives score data.
                RequestUtilBaseModule.ruquestUtil.setScore("100011", Util.createJsonString(score), RequestUtilBaseModule.BASEMODULE_SCORE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestUtilBaseModule.ruquestUtil.setScoreListener(this);
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_module_base, container, false);
    }

    @Override
    public void onDestroy() {
        // A page created since has set itself; only this page's own listener is cleared.
        if (RequestUtilBaseModule.ruquestUtil.scoreLinstener == this) {
            RequestUtilBaseModule.ruquestUtil.setScoreListener(null);
        }
        super.onDestroy();
    }

    /**
     * //积分
     */
    @Override
    public void upScoreData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String code = jsonObject.getString("ResponseCode");
            // Only ResponseCode "200" shows a toast; for example, Name "A" and Score "5" give
            // "A增加5贝豆". Other codes show nothing, and malformed JSON is only printed.
            if (code.equals("200")){
                JSONObject Data = jsonObject.getJSONObject("ResponseData");
                String Name = Data.getString("Name");
                String Score = Data.getString("Score");
                Util.showToast(Name+"增加"+Score+"贝豆");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public class BannerViewFactory implements BannerView.ViewFactory<BannerItem> {

        @Override
        public View create(final BannerItem item, final int position, ViewGroup container) {
            View inflate = Util.getLayoutInflater(ApplicationContext.getContext()).inflate(R.layout.childen_one, null);
            ImageView image = (ImageView) inflate.findViewById(R.id.childen_top);
            // Glide is given the application context, so image loading is not tied to this
            // fragment's lifecycle.
            Glide.with(ApplicationContext.getContext()).load(item.miniUrl).into(image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The type is read from list at this page's position, not from item. Type 1
                    // opens the link in BannerWebView with module 3, type 2 plays the video whose
                    // id is passed as a string, type 3 opens MomActivity, and any other type does
                    // nothing.
                    int type = list.get(position).getType();
                    if (type == 1) {
                        Intent intent = new Intent(getActivity(), BannerWebView.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("LinkAddress", list.get(position).getContent());
                        intent.putExtra("module", 3);
                        startActivity(intent);
                    } else if (type == 2) {
                        Intent intent = new Intent(getActivity(), VideoPlayShow.class);
                        intent.putExtra("VideoID", "" + list.get(position).getVideoID());
                        startActivity(intent);
                    } else if (type == 3) {
                        Intent intent = new Intent(getActivity(), MomActivity.class);
                        intent.putExtra("ActivityID", list.get(position).getActivityID());
                        startActivity(intent);
                    }
                }
            });
            return inflate;
        }
    }
    public String[] urls;
}
