/*
 * Runs a two-tab certificate screen in which an apply fragment is shown first and a my-cards
 * fragment holds the user's certificates, both placed in fl_content. Tab clicks go to onClick,
 * which swaps the fragments with show/hide in one transaction, recolours both tabs and records the
 * active tab in page. The list-refresh button is forwarded to ElectronicMyCard.refresh only while
 * page is 2. The add button opens a dialog anchored at the top of the content area, which leads to
 * BirthRegistSpecific.
 */
package com.health.gw.healthhandbook.document;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.lifeservice.BirthRegistSpecific;

public class ElectronicDocuments extends BaseActivity implements View.OnClickListener{
    /**
     * Bound to tv_rangking, the tab that shows the apply fragment; tv_Weight below is bound to
     * tv_samecity, the my-cards tab.
     */
    private TextView tv_height;
    private TextView tv_Weight;
    private FrameLayout fl_content;
    ElectronicApplyCard electronicApplyFragment;
    ElectronicMyCard electronicMyFragment;
    FragmentManager  fragmentManager;
    FrameLayout add;
    FrameLayout listRefresh;
    /**
     * Active tab: 1 for the apply fragment, 2 for my cards; only 2 lets listRefresh trigger a
     * reload.
     */
    int page =1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen flags are set before setContentView so the layout is built without a status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.electronic_document_two);
        listRefresh = (FrameLayout) findViewById(R.id.list_refresh);
        fl_content = (FrameLayout) findViewById(R.id.fl_content);
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_height = (TextView) findViewById(R.id.tv_rangking);
        tv_Weight = (TextView) findViewById(R.id.tv_samecity);
        tv_height.setOnClickListener(this);
        tv_Weight.setOnClickListener(this);
        // Created here but not added until the my-cards tab is clicked; refresh can only reach it
        // after page becomes 2, by which time onClick has added it.
        electronicMyFragment = new ElectronicMyCard();
        fragmentManager = getFragmentManager();
        /**
         * Fragment的事务
         * 实例化Fragment
         */
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // On a fresh onCreate the field is null, so the apply fragment is created and added as the
        // initial tab.
        if (electronicApplyFragment == null) {
            electronicApplyFragment = new ElectronicApplyCard();
        }
        if (!electronicApplyFragment.isAdded()) {
            fragmentTransaction.add(R.id.fl_content, electronicApplyFragment);
        } else {
            fragmentTransaction.show(electronicApplyFragment);
        }
        fragmentTransaction.commit();
        add = (FrameLayout) findViewById(R.id.electronic_add);
        listRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on page 1 do nothing, because the my-cards fragment is hidden there or not
                // yet added.
                if(page==2) {
                    electronicMyFragment.refresh();
                }
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap, so its content view and listeners never
                // carry over between taps.
                final Dialog dialog = new Dialog(ElectronicDocuments.this, R.style.placeDialog);
                LayoutInflater inflater = getLayoutInflater();
                View v = inflater.inflate(R.layout.add_birthregis, null);
                v.findViewById(R.id.add_regis).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        if (dialog != null) {
                            try {
                                Intent intent = new Intent(ElectronicDocuments.this, BirthRegistSpecific.class);
                                // NEW_TASK makes the start work from any context; a failure to
                                // start is caught and only printed.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                dialog.setContentView(v);
                Window dialogWindow = dialog.getWindow();
                dialogWindow.setGravity(Gravity.TOP);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // Horizontal offset is set to the full display width in pixels.
                lp.x = getWindowManager().getDefaultDisplay().getWidth();
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                }
                // The vertical offset is fl_content's top within its parent, so the dialog opens
                // at the edge of the fragment area under the tabs.
                lp.y = fl_content.getTop();
                // Re-applies the edited attributes so the gravity and offsets take effect before
                // show.
                dialog.onWindowAttributesChanged(lp);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });
    }
    @Override
    public void onClick(View view) {
        // One transaction per click; only the two tab ids reach a commit.
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        if(view.getId()==R.id.tv_rangking) {
            tv_height.setBackground(getResources().getDrawable(R.drawable.message_left_bg));
            tv_Weight.setBackground(getResources().getDrawable(R.drawable.message_right_no_bg));
            tv_height.setTextColor(getResources().getColor(R.color.fh_color));
            tv_Weight.setTextColor(getResources().getColor(R.color.white));
            if (electronicApplyFragment == null) {
                electronicApplyFragment = new ElectronicApplyCard();
            }
            if (!electronicApplyFragment.isAdded()) {
                beginTransaction.add(R.id.fl_content, electronicApplyFragment);
            } else {
                beginTransaction.show(electronicApplyFragment);
            }
            // The my-cards fragment is hidden only once it has been added, because it exists from
            // onCreate but is added later.
            if (electronicMyFragment != null && electronicMyFragment.isAdded()) {
                beginTransaction.hide(electronicMyFragment);
            }
            beginTransaction.commit();
            // Back on the apply tab the refresh button is hidden, which matches the page check in
            // its listener.
            page =1;
            listRefresh.setVisibility(View.GONE);
        }else if(view.getId()==R.id.tv_samecity) {
            tv_Weight.setBackground(getResources().getDrawable(R.drawable.message_right_bg));
            tv_height.setBackground(getResources().getDrawable(R.drawable.message_left_no_bg));
            tv_height.setTextColor(getResources().getColor(R.color.white));
            tv_Weight.setTextColor(getResources().getColor(R.color.fh_color));
            if (electronicMyFragment == null) {
                electronicMyFragment = new ElectronicMyCard();
            }
            if (!electronicMyFragment.isAdded()) {
                beginTransaction.add(R.id.fl_content, electronicMyFragment);
            } else {
                beginTransaction.show(electronicMyFragment);
            }
            // The apply fragment was added in onCreate, so on this tab it is hidden whenever it
            // exists.
            if (electronicApplyFragment != null) {
                beginTransaction.hide(electronicApplyFragment);
            }
            beginTransaction.commit();
            // Page 2 enables the refresh button's forwarding and shows the button.
            page=2;
            listRefresh.setVisibility(View.VISIBLE);
        }
    }
}
