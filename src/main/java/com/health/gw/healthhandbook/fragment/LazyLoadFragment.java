/*
 * The subclass supplies the layout id and lazyLoad(), and lazyLoad runs only when the view exists
 * and the user-visible hint is true. onCreateView and setUserVisibleHint both end in the same
 * check, so whichever comes second triggers the load. A hint that arrives before the view exists
 * does nothing by itself. The changeViewPage callback is static, so one listener serves every
 * instance of every subclass.
 */
package com.health.gw.healthhandbook.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 懒加载Fragment：布局由子类的setContentView()给出，只有在视图已创建且对用户可见时才调用lazyLoad()。
 * ViewPager里每次切到该页都会再调用一次lazyLoad()，子类自己决定是否重新加载。
 */
public abstract class LazyLoadFragment extends Fragment {

    /**
     * 地区选择页之间的切换回调，静态保存，由宿主Activity设置
     */
    protected static ChangeViewPage changeViewPage;

    private View contentView;
    /**
     * 视图是否已创建
     */
    private boolean isInit = false;

    public static void setChangeListener(ChangeViewPage changeListener) {
        changeViewPage = changeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(setContentView(), container, false);
        // Set before the check; otherwise a page already visible at creation would return early
        // and never load.
        isInit = true;
        isCanLoadData();
        return contentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * 视图已创建并且可见时加载数据
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a later visibility change cannot call lazyLoad while no view exists; the next
        // onCreateView sets it again.
        isInit = false;
    }

    /**
     * 子类的布局
     */
    protected abstract int setContentView();

    /**
     * 可见时加载数据
     */
    protected abstract void lazyLoad();

    protected View getContentView() {
        return contentView;
    }

    /**
     * 选中一项后翻到下一页：页码、名称、地区代码
     */
    public interface ChangeViewPage {
        void changePage(int Pagecode, String name, int code);
    }
}
