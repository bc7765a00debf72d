/*
 * Shows the signed-in user's header (nickname, address, body-age text, avatar, background image
 * and a sign-in button) above a two-page ViewPager with a custom TabLayout. onCreate registers the
 * instance with BaseActivity and with the shared FriendRequestUtil.ruquestUtil. onResume, and each
 * refresh callback from BaseActivity or the filter page, calls update(), which sends a header
 * request. The JSON reply comes back through serchUerHeadOk, or through serachUserInfor for
 * requests sent by cloaseBanner, and both parse it into the header views. The page list outlives
 * view recreation, and a static CoordinatorLayout is shared with toTop.
 */
package com.health.gw.healthhandbook.friends;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.appinterface.UpDateBackInterface;
import com.health.gw.healthhandbook.appinterface.UpdateNewFriendHeadBackground;
import com.health.gw.healthhandbook.bean.RequesrBean;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.commui.PersionCenterActivity;
import com.health.gw.healthhandbook.customview.TopView;
import com.health.gw.healthhandbook.dynamic.signin.SignInActivity;
import com.health.gw.healthhandbook.friends.circlebgmall.BackgroundNewMall;
import com.health.gw.healthhandbook.friends.circledemo.FriendRequestUtil;
import com.health.gw.healthhandbook.friends.circledemo.mvp.contract.SignView;
import com.health.gw.healthhandbook.friends.circledemo.mvp.presenter.SignInPresenter;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.xiaopan.sketch.SketchImageView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements six callback interfaces so that one instance receives header data, refresh requests
 * from BaseActivity and the filter page, and sign-in results from SignInPresenter.
 */
public class FriendsViewPager extends Fragment implements FriendRequestUtil.SearchUserIf,UpDateBackInterface,FriendsFilterFragment.ForUpdate,SignView,UpdateNewFriendHeadBackground,FriendRequestUtil.SerchCircleHeaderUser{

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private MyAdapter adapter;

    private FriendsFilterFragment friendsFilterFragment;
    private List<Fragment> list;
    /**
     * Static, so every instance writes the same slot. It is set in onCreateView and cleared in
     * onDestroy only while it still belongs to this instance's view. It is null before any view
     * exists.
     */
    private static CoordinatorLayout coordinatorLayout;
    private ImageView friendClose,friendactiviy;

    private FrameLayout friendActivityFra;
    private TextView UserName,location,week;
    private View MainView;
    private AppBarLayout appBarLayout;
    private ImageView tabDownImg;
    SimpleDraweeView head_image;
    private SketchImageView sketchImageView;
    private ImageView isSign;
    private SignInPresenter signInPresenter;
    private ScrollView stopScrollview;

    /**
     * One tab title per page, indexed by page position in getPageTitle, so it needs at least as
     * many entries as list.
     */
    private String[] titles = {"\u72B6\u6001", "\u5168\u90E8"};
    private boolean isLoadSuccessful = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this fragment as its SignView, so signInRequestOk and signInError are
        // called back here.
        signInPresenter=new SignInPresenter(this);
        // From here BaseActivity can reach this fragment; updateBackData and updateHeadBacGround
        // both just re-run update().
        BaseActivity.setUpdateListener(this);
        BaseActivity.setUpdateNewHeadBac(this);
        // Created in onCreate rather than onCreateView, so the same page fragments survive a
        // rebuilt view; the isEmpty check in onCreateView depends on this.
        list = new ArrayList<>();
        // Header replies from the shared request helper are delivered to this instance until
        // onDestroy clears the listener.
        FriendRequestUtil.ruquestUtil.setSearchHeadListener(this);
    }
    /**
     * 刷新头部
     */
    public void update() {
        // The request body holds only the current user id, serialized by Util.createJsonString.
        RequesrBean requesrBean = new RequesrBean();
        requesrBean.setUserID(SharedPreferences.getUserId());
        try {
            // If serialization throws, the stack trace is printed and no request goes out, so the
            // header keeps whatever it showed before.
            FriendRequestUtil.ruquestUtil.getCircleUserHead("800035",Util.createJsonString(requesrBean));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //需要在Start方法中设置指示器宽度
    @Override
    public void onStart() {
        super.onStart();
        if (tabLayout!=null){
            // onStart follows onCreateView, so tabLayout is normally set. Posting delays
            // setIndicator until after the pending layout pass, when the tab strip has its
            // children.
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    // Puts 40dp on each side of every tab view; see setIndicator.
                    setIndicator(tabLayout,40, 40);
                }
            });
        }
    }
    @Override
    public void onDestroy() {
        // The shared helper and BaseActivity hold this instance, so its listeners are removed to
        // keep replies from reaching a destroyed fragment.
        BaseActivity.setUpdateNewHeadBac(null);
        FriendRequestUtil.ruquestUtil.setSearchHeadListener(null);
        FriendRequestUtil.ruquestUtil.setSearchUserListener(null);
        // A newer instance may already have stored its own layout in the static field; comparing
        // with this view's coordinator keeps that one in place.
        if (MainView != null && coordinatorLayout == MainView.findViewById(R.id.coordinator)) {
            coordinatorLayout = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header on every resume, including after returning from
        // PersionCenterActivity, BackgroundNewMall or SignInActivity.
        update();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // the container.
        MainView=inflater.inflate(R.layout.friend_viewpager,null);
        MainView.findViewById(R.id.in_dynamic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new TopView(getActivity());
            }
        });
        MainView.findViewById(R.id.selfInf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), PersionCenterActivity.class);
                // Started from the activity with request code 1, so the result goes to the
                // activity's onActivityResult rather than this fragment's; the header still
                // refreshes in onResume.
                getActivity().startActivityForResult(intent,1);
            }
        });
        coordinatorLayout= (CoordinatorLayout) MainView.findViewById(R.id.coordinator);
        head_image= (SimpleDraweeView) MainView.findViewById(R.id.def_pic);
        friendActivityFra= (FrameLayout) MainView.findViewById(R.id.friend_activity_lin);
        friendactiviy= (ImageView) MainView.findViewById(R.id.friend_activity);
        friendClose= (ImageView) MainView.findViewById(R.id.friend_activity_close);
        sketchImageView= (SketchImageView) MainView.findViewById(R.id.image_bg);
        // Tapping the background image opens BackgroundNewMall; after it closes, onResume's
        // update() reloads the new image.
        sketchImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), BackgroundNewMall.class);
                getActivity().startActivityForResult(intent,1);
            }
        });
        UserName= (TextView) MainView.findViewById(R.id.tv_bg);
        location= (TextView) MainView.findViewById(R.id.location);
        week= (TextView) MainView.findViewById(R.id.week);
        isSign= (ImageView) MainView.findViewById(R.id.iv_sign_in);
        MainView.findViewById(R.id.dynamic_message_list).setVisibility(View.GONE);
        appBarLayout = (AppBarLayout) MainView.findViewById(R.id.appbar);
        // The pages are made once; a view made again shows the same two pages.
        if (list.isEmpty()) {
            // Kept in a field because onTabReselected calls showDrag on it; both pages get the app
            // bar so they can work with it.
            friendsFilterFragment=new FriendsFilterFragment(appBarLayout);
            // The filter page calls forUpdate on this fragment, which re-runs update().
            friendsFilterFragment.setUpdateListener(this);
            list.add(friendsFilterFragment);
            // Insertion order fixes the positions: 0 is the filter page and 1 is FriendsFragment,
            // matching titles[0] and titles[1].
            list.add(new FriendsFragment(appBarLayout));
        }
        viewPager= (ViewPager) MainView.findViewById(R.id.friednsviewpager);
        tabLayout= (TabLayout) MainView.findViewById(R.id.friendstablayout);
        // Uses this fragment's child fragment manager, so the pages go and come back with this
        // view. instantiateItem and destroyItem also commit through it, so all three must stay on
        // the same manager.
        adapter=new MyAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // Opens on page 1, which is why tab 1's text starts in main_two and tab 0's in gray below.
        viewPager.setCurrentItem(1);
        // Creates one tab per adapter page using getPageTitle, so getTabAt(0) and getTabAt(1)
        // exist only after this call.
        tabLayout.setupWithViewPager(viewPager);
        //自定义指示器
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        tab.setCustomView(R.layout.tab_item);
        TabLayout.Tab tab2 = tabLayout.getTabAt(1);
        tab2.setCustomView(R.layout.tab_item_two);
        // Only tab 0 carries the arrow image; it is kept in a field so the listener can flip it
        // between down and up.
        tabDownImg= (ImageView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_down_img);
        tabDownImg.setBackgroundResource(R.drawable.friends_drag_down);
        TextView textView= (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_text);
        textView.setTextColor(getResources().getColor(R.color.gray));
        //设置默认指示器颜色
        TextView textView2= (TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tab_text);
        textView2.setTextColor(getResources().getColor(R.color.main_two));
        //动态监听指示器点击事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // With two tabs both branches colour the chosen tab's text main_two; only the
                // arrow differs, up when tab 0 is chosen and down when tab 1 is.
                if (tabLayout.getSelectedTabPosition()==0){
                    TextView textView =(TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    textView.setTextColor(getResources().getColor(R.color.main_two));
                    tabDownImg.setBackgroundResource(R.drawable.friends_drag_up);
                }else if (tabLayout.getSelectedTabPosition()==1){
                    TextView textView =(TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    textView.setTextColor(getResources().getColor(R.color.main_two));
                    tabDownImg.setBackgroundResource(R.drawable.friends_drag_down);
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Both branches turn the text of the tab being left gray, whichever position the
                // TabLayout reports.
                if (tabLayout.getSelectedTabPosition()==0){
                    TextView textView =(TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    textView.setTextColor(getResources().getColor(R.color.gray));

                }else if (tabLayout.getSelectedTabPosition()==1){
                    TextView textView =(TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    textView.setTextColor(getResources().getColor(R.color.gray));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping tab 0 again, while it is already selected, opens the filter page's drag
                // panel rather than changing pages.
                if (tabLayout.getSelectedTabPosition()==0){
                    int[] location = new int[2];
                    // Fills location with the tab layout's on-screen x at index 0 and y at index
                    // 1; showDrag gets this with the layout height so it can place the panel below
                    // the tabs.
                    tabLayout.getLocationOnScreen(location);
                    int balckbackHeight;

                    //获取status_bar_height资源的ID
                    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if (resourceId > 0) {
                        //根据资源ID获取响应的尺寸值
                        balckbackHeight = getResources().getDimensionPixelSize(resourceId);
                    }
                    friendsFilterFragment.showDrag(tabLayout,location,tabLayout.getHeight(),tabDownImg,tabLayout);
                }
            }
        });
        return MainView;
    }


    @Override
    public void serachUserInfor(String data) {
        try {
            JSONObject jsonObject=new JSONObject(data);
            String code=jsonObject.getString("ResponseCode");
            Log.i("circleHeader","----返回码----------> "+code);
            String Name,BackGroundImage,isSignIn,BodyAge,Address,userHead;
            // Each optional key falls back to an empty string, so an absent field blanks its view
            // rather than keeping the old text.
            if (code.equals("200")){
                JSONObject jsonObject1=jsonObject.getJSONObject("ResponseData");
                if (jsonObject1.has("NickName")) {
                    Name=jsonObject1.getString("NickName");
                }else {
                    Name="";

                }
                if (jsonObject1.has("UserHead")) {
                    String headUrl=jsonObject1.getString("UserHead");
                }
                if (jsonObject1.has("BackGroundImage")) {
                    BackGroundImage=jsonObject1.getString("BackGroundImage");
                }else {
                    BackGroundImage="";
                }
                if (jsonObject1.has("isSignIn")) {
                    isSignIn=jsonObject1.getString("isSignIn");
                }else {
                    isSignIn="";
                }
                if (jsonObject1.has("BodyAge")) {
                    BodyAge=jsonObject1.getString("BodyAge");
                }else {
                    BodyAge="";
                }
                if (jsonObject1.has("Address")) {
                    Address=jsonObject1.getString("Address");
                }else {
                    Address="";
                }
                if (jsonObject1.has("UserHead")) {
                    userHead=jsonObject1.getString("UserHead");
                }else {
                    userHead="";
                }
                week.setText(BodyAge);
                location.setText(Address);
                UserName.setText(Name);
                head_image.setImageURI(userHead);
                // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk,
                // so a repeated header refresh with the same URL is served from disk.
                Glide.with(getActivity()).load(BackGroundImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(sketchImageView);
                // "0" picks the button_sign_in1 image and a click sends a sign-in request. Any
                // other value, including "" when the key is missing, picks button_sign_in2 and a
                // click opens SignInActivity.
                if (isSignIn.equals("0")){
                    isSign.setBackgroundResource(R.drawable.button_sign_in1);
                    isSign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            signInPresenter.signInRequest(SharedPreferences.getUserId());

                        }
                    });
                }else {
                    isSign.setBackgroundResource(R.drawable.button_sign_in2);
                    isSign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent=new Intent(getActivity(), SignInActivity.class);
                            // Started from the fragment, so a result comes back to this fragment's
                            // onActivityResult, unlike the activity-started launches elsewhere.
                            startActivityForResult(intent, 1);
                        }
                    });
                }
            }else {
                Util.showToastCenter(jsonObject.getString("ResponseMessage"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateBanner(String id) {

    }

    @Override
    public void updateBackData() {
        update();
    }

    @Override
    public void updatePersonCenter() {

    }

    @Override
    public void updateTablifeService() {

    }

    @Override
    public void forUpdate() {
        update();
    }

    @Override
    public void signInRequestOk(String signOnDate) {
        // Reached after the presenter reports a successful sign-in; SignInActivity is opened with
        // signInOk set to "0".
        Intent intent=new Intent(getActivity(), SignInActivity.class);
        intent.putExtra("signInOk","0");
        getActivity().startActivityForResult(intent, 1);
    }

    @Override
    public void signInError() {

    }

    @Override
    public void updateHeadBacGround() {
        update();
    }

    @Override
    public void serchUerHeadOk(String response) {
        try {
            JSONObject jsonObject=new JSONObject(response);
            String code=jsonObject.getString("ResponseCode");
            Log.i("circleHeader","----返回码----------> "+code);
            String Name,BackGroundImage,isSignIn,BodyAge,Address,userHead;
            if (code.equals("200")){
                JSONObject jsonObject1=jsonObject.getJSONObject("ResponseData");
                if (jsonObject1.has("NickName")) {
                    Name=jsonObject1.getString("NickName");
                }else {
                    Name="";

                }
                if (jsonObject1.has("BackGroundImage")) {
                    BackGroundImage=jsonObject1.getString("BackGroundImage");
                }else {
                    BackGroundImage="";
                }
                if (jsonObject1.has("isSignIn")) {
                    isSignIn=jsonObject1.getString("isSignIn");
                }else {
                    isSignIn="";
                }
                if (jsonObject1.has("BodyAge")) {
                    BodyAge=jsonObject1.getString("BodyAge");
                }else {
                    BodyAge="";
                }
                if (jsonObject1.has("Address")) {
                    Address=jsonObject1.getString("Address");
                }else {
                    Address="";
                }
                if (jsonObject1.has("UserHead")) {
                    userHead=jsonObject1.getString("UserHead");
                }else {
                    userHead="";
                }

                week.setText(BodyAge);
                location.setText(Address);
                UserName.setText(Name);
                head_image.setImageURI(userHead);
                Glide.with(ApplicationContext.getContext()).load(BackGroundImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(sketchImageView);
                if (isSignIn.equals("0")){
                    isSign.setBackgroundResource(R.drawable.button_sign_in1);
                    isSign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            signInPresenter.signInRequest(SharedPreferences.getUserId());

                        }
                    });
                }else {
                    isSign.setBackgroundResource(R.drawable.button_sign_in2);
                    isSign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent=new Intent(getActivity(), SignInActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getActivity().startActivityForResult(intent, 1);
                        }
                    });
                }
            }else {
                Util.showToastCenter(jsonObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void searchError() {

    }


    /**
     * The pages come from the prebuilt list rather than being constructed in getItem, so the same
     * instances are reused.
     */
    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = list.get(position);
            Bundle bundle = new Bundle();
            // Each page gets its position as a string argument, "0" for the filter page and "1"
            // for FriendsFragment.
            bundle.putString("id", position + "");
            fragment.setArguments(bundle);
            return fragment;
        }
        @Override
        public int getCount() {
            return list.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexed directly, so a list longer than titles would throw
            // ArrayIndexOutOfBoundsException here.
            return titles[position];
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //显示该Fragment
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // The superclass adds or re-attaches the page; this extra commit shows it again in
            // case destroyItem hid it earlier.
            getChildFragmentManager().beginTransaction().show(fragment).commit();
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //分离时让其隐藏
            Fragment fragment = list.get(position);
            // The superclass is not called, so the page stays attached with its view and is only
            // hidden. It is looked up in list by position, which gives the same instance that
            // getItem returned.
            getChildFragmentManager().beginTransaction().hide(fragment).commit();
        }
    }


    /**
     * 设置tabVIewPageIndicator 的指示器宽度
     *
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reaches TabLayout's private strip, which holds one child view per tab, through
        // reflection. It then gives each tab view equal width and fixed side margins, which
        // narrows the indicator drawn under it.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            // 支持库 28.0.0 起这个字段叫 slidingTabIndicator
            try {
                tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
            } catch (NoSuchFieldException e1) {
                e1.printStackTrace();
            }
        }

        // Needed because the strip field is private; get() below would otherwise throw
        // IllegalAccessException.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels with the system display metrics, and the cast drops any fraction.
        // For example, 40dp at density 2.75 gives 110px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip evenly, so with two tabs each takes half the
            // width, less its 40dp margins on both sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // The new padding and params apply at the next layout; invalidate asks for a redraw as
            // well.
            child.invalidate();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Shows a toast for every result that reaches this fragment, before the superclass handles
        // it.
        Util.showToast("onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * 关闭广告
     */
    public void cloaseBanner(String id){
        // The request carries the user id and the advert id to close.
        RequesrBean bean=new RequesrBean();
        bean.setUserID(SharedPreferences.getUserId());
        bean.setAdvertID(id);
        // Registered just before sending, so this request's reply reaches serachUserInfor;
        // onDestroy removes the listener again.
        FriendRequestUtil.ruquestUtil.setSearchUserListener(this);
        try {
            FriendRequestUtil.ruquestUtil.searchUser("800037",Util.createJsonString(bean), 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so it works through the shared coordinatorLayout and throws NullPointerException if
     * no instance currently has a view.
     */
    public static void toTop() {

        coordinatorLayout.scrollBy(0, 0);
    }
}
