/*
 * Stand-in for ezy's BannerView (ezy.ui.view), a library no registry serves.
 * A small working replacement written from the callers: a ViewPager whose pages come from a
 * ViewFactory, one per item of setDataList; start() turns the pages every few seconds.
 */
package ezy.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are rebuilt whenever the factory or the list changes, because getItemPosition answers
 * POSITION_NONE. Each turn moves one page every five seconds and wraps from the last to the first.
 * With fewer than two items a turn does not post the next one, so turning stays stopped until
 * start runs again or the view is reattached.
 */
public class BannerView<T> extends FrameLayout {

    /** Makes the page that shows one item. */
    public interface ViewFactory<T> {
        View create(T item, int position, ViewGroup container);
    }

    private static final long INTERVAL = 5000;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewFactory<T> factory;
    private final List<T> dataList = new ArrayList<>();
    private boolean started;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = dataList.size();
            if (!started || count < 2) {
                return;
            }
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return factory == null ? 0 : dataList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = factory.create(dataList.get(position), position, container);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
    }

    public void setViewFactory(ViewFactory<T> factory) {
        this.factory = factory;
        notifyPages();
    }

    public void setDataList(List<T> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyPages();
    }

    private void notifyPages() {
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    /** Starts turning the pages (when there are two or more). */
    public void start() {
        handler.removeCallbacks(turn);
        started = true;
        handler.postDelayed(turn, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, INTERVAL);
        }
    }
}
