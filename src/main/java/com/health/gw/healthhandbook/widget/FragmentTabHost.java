/*
 * Drives a TabHost whose tab contents are Fragments held in a separate container, keeping one
 * TabInfo per tab with its tag, class, arguments and Fragment. setup must run before addTab to
 * supply the context, FragmentManager and container id. On each tab change, doTabChanged hides the
 * previous tab's Fragment and shows the new one, creating it on first use. onAttachedToWindow
 * relinks TabInfo entries to Fragments the FragmentManager already holds under their tags, hiding
 * all but the current one.
 */
package com.health.gw.healthhandbook.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.util.ArrayList;

/**
 * 底部Tab切换Fragment的TabHost。与support库的FragmentTabHost不同，切换时只隐藏/显示Fragment，
 * 不销毁重建，各页面的状态和数据保留（首页、百宝、朋友圈、消息、我的）
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    /**
     * Entries keep the order of the addTab calls; every lookup by tag scans this list.
     */
    private final ArrayList<TabInfo> mTabs = new ArrayList<TabInfo>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private TabHost.OnTabChangeListener mOnTabChangeListener;
    /**
     * The tab whose Fragment is currently shown; doTabChanged hides its Fragment on the next
     * switch.
     */
    private TabInfo mLastTab;
    /**
     * Fragment transactions run only while attached; before attachment, onAttachedToWindow
     * performs the first switch.
     */
    private boolean mAttached;

    static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /**
     * TabHost requires content for every tab, so this supplies an empty zero-size View while the
     * real content lives in the Fragment container.
     */
    static class DummyTabFactory implements TabHost.TabContentFactory {
        private final Context mContext;

        DummyTabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    public FragmentTabHost(Context context) {
        super(context, null);
        initFragmentTabHost(context, null);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFragmentTabHost(context, attrs);
    }

    private void initFragmentTabHost(Context context, AttributeSet attrs) {
        // Registers with super directly, because the override of setOnTabChangedListener in this
        // class only stores the caller's listener.
        super.setOnTabChangedListener(this);
    }

    /** 布局中没有tabs、tabcontent时补上 */
    private void ensureHierarchy(Context context) {
        // When the layout has no tabs view, builds a vertical layout with the tab bar, a zero-size
        // tabcontent frame for TabHost, and a frame with the container id that takes the remaining
        // height through weight 1.
        if (findViewById(android.R.id.tabs) == null) {
            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            addView(ll, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            TabWidget tw = new TabWidget(context);
            tw.setId(android.R.id.tabs);
            tw.setOrientation(TabWidget.HORIZONTAL);
            ll.addView(tw, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0));

            FrameLayout fl = new FrameLayout(context);
            fl.setId(android.R.id.tabcontent);
            ll.addView(fl, new LinearLayout.LayoutParams(0, 0, 0));

            fl = new FrameLayout(context);
            fl.setId(mContainerId);
            ll.addView(fl, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    @Override
    @Deprecated
    public void setup() {
        // The no-argument TabHost setup is blocked because the FragmentManager and container id
        // are required.
        throw new IllegalStateException("Must call setup() that takes a Context and FragmentManager");
    }

    /**
     * @param containerId 放Fragment的容器（R.id.realtabcontent），可以在TabHost之外
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
        // Runs before super.setup, which looks up the tabs and tabcontent views by id.
        ensureHierarchy(context);
        super.setup();
        // 没有id时按TabHost的要求给一个
        if (getId() == View.NO_ID) {
            setId(android.R.id.tabhost);
        }
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        // Keeps the caller's listener, which onTabChanged calls after the Fragment switch.
        mOnTabChangeListener = l;
    }

    public void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
        // Every tab gets the empty content factory; mContext comes from setup, so setup must be
        // called first.
        tabSpec.setContent(new DummyTabFactory(mContext));
        String tag = tabSpec.getTag();
        TabInfo info = new TabInfo(tag, clss, args);
        // When already attached, a Fragment restored under this tag is linked and hidden so it
        // does not appear beside the current tab.
        if (mAttached) {
            // 界面重建时已有的Fragment先隐藏
            info.fragment = mFragmentManager.findFragmentByTag(tag);
            if (info.fragment != null && !info.fragment.isHidden()) {
                mFragmentManager.beginTransaction().hide(info.fragment).commitAllowingStateLoss();
            }
        }
        mTabs.add(info);
        // The entry goes into mTabs first, because TabHost may fire onTabChanged for the first tab
        // during addTab, and doTabChanged finds tabs only in mTabs.
        addTab(tabSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String currentTab = getCurrentTabTag();
        FragmentTransaction ft = null;
        // Finds the Fragment the manager kept under each tag. The current tab's entry becomes
        // mLastTab, and other visible Fragments are hidden in one shared transaction.
        for (int i = 0; i < mTabs.size(); i++) {
            TabInfo tab = mTabs.get(i);
            tab.fragment = mFragmentManager.findFragmentByTag(tab.tag);
            if (tab.fragment != null) {
                if (tab.tag.equals(currentTab)) {
                    mLastTab = tab;
                } else if (!tab.fragment.isHidden()) {
                    if (ft == null) {
                        ft = mFragmentManager.beginTransaction();
                    }
                    ft.hide(tab.fragment);
                }
            }
        }
        mAttached = true;
        // Shows or creates the current tab's Fragment in the same transaction, and
        // executePendingTransactions applies it at once. commitAllowingStateLoss also commits
        // after state was saved, accepting that such a change may be lost on restore.
        ft = doTabChanged(currentTab, ft);
        if (ft != null) {
            ft.commitAllowingStateLoss();
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Before attachment only the caller's listener is told; the Fragment switch waits for
        // onAttachedToWindow.
        if (mAttached) {
            FragmentTransaction ft = doTabChanged(tabId, null);
            if (ft != null) {
                ft.commitAllowingStateLoss();
            }
        }
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }

    private FragmentTransaction doTabChanged(String tabId, FragmentTransaction ft) {
        TabInfo newTab = null;
        // The loop does not break, so when tags are duplicated the last matching entry wins.
        for (int i = 0; i < mTabs.size(); i++) {
            TabInfo tab = mTabs.get(i);
            if (tab.tag.equals(tabId)) {
                newTab = tab;
            }
        }
        if (newTab == null) {
            // An unknown tag returns the transaction unchanged, which may be null.
            return ft;
        }
        // Nothing is done when the target is already the last tab and its Fragment exists and is
        // visible.
        if (mLastTab != newTab || newTab.fragment == null || newTab.fragment.isHidden()) {
            if (ft == null) {
                ft = mFragmentManager.beginTransaction();
            }
            if (mLastTab != null && mLastTab != newTab && mLastTab.fragment != null) {
                ft.hide(mLastTab.fragment);
            }
            if (newTab.fragment == null) {
                // The Fragment is built by class name with the tab's arguments and added under the
                // tab's tag, so findFragmentByTag can find it after recreation.
                newTab.fragment = Fragment.instantiate(mContext, newTab.clss.getName(), newTab.args);
                ft.add(mContainerId, newTab.fragment, newTab.tag);
            } else {
                ft.show(newTab.fragment);
            }
            // Updated only when a change was made; otherwise mLastTab already equals newTab.
            mLastTab = newTab;
        }
        return ft;
    }
}
