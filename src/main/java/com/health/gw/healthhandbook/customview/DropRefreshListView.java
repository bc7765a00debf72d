/*
 * Extends ListView with pull-to-refresh at the top and load-more at the bottom. A header row is
 * hidden by a negative top padding equal to its measured height. Dragging moves that padding by
 * half the finger distance, and releasing with positive padding arms isUp. The next scroll-state
 * change with the header as the first visible row then calls pullLoad. Reaching the bottom while
 * idle shows the footer and calls onLoad once. Both stay blocked until loadComplete resets
 * isLoading and hides the footer and header again.
 */
package com.health.gw.healthhandbook.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;

import java.text.SimpleDateFormat;

public class DropRefreshListView extends ListView implements AbsListView.OnScrollListener{

    /**
     * onScroll refreshes these three fields, and onScrollStateChanged reads them.
     */
    int lastVisibieItem;
    int totalItemCount;
    /**
     * Blocks repeated onLoad calls until loadComplete clears it.
     */
    boolean isLoading;
    IloadListener iLoadListener;//回调接口

    private TextView updateTime;
    private TextView updateInfo;
    private ProgressBar progressBar;
    private View headview;
    private View footer;
    private int headViewHeight;
    private int footViewHeight;
    private int yload;
    private int fistVisiable;
    private boolean isUp=false;

    public DropRefreshListView(Context context){
        super(context);
        initView(context);
    }
    public DropRefreshListView(Context context,AttributeSet attrs){
        super(context,attrs);
        initView(context);

    }
    public DropRefreshListView(Context context,AttributeSet attrs,int defStyle){
        super(context,attrs,defStyle);
        initView(context);

    }
    private void initView(Context context){
        headview= LayoutInflater.from(context).inflate(R.layout.loading_darg_refresh,null);
        updateInfo=headview.findViewById(R.id.update_info);
        updateTime=headview.findViewById(R.id.update_time);
        progressBar=headview.findViewById(R.id.progressbar);
        // The timestamp is set only here, at construction.
        updateTime.setText("更新于："+ new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(System.currentTimeMillis()));
        LayoutInflater inflater = LayoutInflater.from(context);
        footer = inflater.inflate(R.layout.health_footer_more,null);
        footer.findViewById(R.id.footer_layout).setVisibility(View.GONE);
        addFooterView(footer);
        addHeaderView(headview);
        setOnScrollListener(this);
        // measure(0,0) passes UNSPECIFIED for both sides, so the header reports its natural
        // height.
        headview.measure(0,0);
        headViewHeight=headview.getMeasuredHeight();
        footViewHeight=footer.getMeasuredHeight();
        // A top padding of minus its own height pushes the header fully out of view.
        headview.setPadding(0,-headViewHeight,0,0);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // For example, with 10 as first visible, 5 visible rows and 15 total, 10+5 equals 15, so
        // the last row (the footer) is on screen.
        if(totalItemCount==lastVisibieItem&&i==SCROLL_STATE_IDLE){
            if(!isLoading){
                isLoading=true;
                footer.findViewById(R.id.footer_layout).setVisibility(View.VISIBLE);
                if(iLoadListener!=null){
                    iLoadListener.onLoad();
                }
            }
        }
        // Refresh fires on a scroll-state change after the finger is lifted past the release point
        // while the header row is first visible. The header is then pinned open at padding 0.
        if(fistVisiable==0&&isUp==true){
            headview.setPadding(0,0,0,0);
            updateInfo.setText("正在刷新。。。");
            progressBar.setVisibility(View.VISIBLE);
            if(iLoadListener!=null){
                iLoadListener.pullLoad();
            }
            isUp=false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                yload=(int)ev.getY();
                isUp=false;
                break;
            case MotionEvent.ACTION_MOVE:
                isUp=false;
                int moveY=(int)ev.getY();
                // With a 100 px header, a 150 px drag gives -100+75 = -25 ("pull to refresh"), and
                // a 300 px drag gives +50 ("release to refresh"). Exactly 0 leaves the text
                // unchanged.
                int paddingY=-headViewHeight+(moveY-yload)/2;
                if(paddingY<0){
                    updateInfo.setText("下拉刷新。。。");
                    progressBar.setVisibility(View.GONE);
                }
                if(paddingY>0){
                    updateInfo.setText("松开刷新。。。");
                    progressBar.setVisibility(View.GONE);
                }
                headview.setPadding(0,paddingY,0,0);
                break;
            case MotionEvent.ACTION_UP:
                // Only a header pulled past its natural height when the finger lifts arms a
                // refresh.
                isUp=headview.getPaddingTop()>0;
                // Let go before the release point: the header closes again without a refresh.
                if(!isUp){
                    headview.setPadding(0,-headViewHeight,0,0);
                }
                break;
        }
        // The event still reaches ListView, so normal scrolling continues alongside the header
        // drag.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
        fistVisiable=i;
        // Equals the index just past the last visible row, counting the header and footer.
        lastVisibieItem=i+i1;
        totalItemCount=i2;
    }

    public interface IloadListener{
        void onLoad();
        void pullLoad();
    }
    public void setInterface(IloadListener iLoadListener){
        this.iLoadListener=iLoadListener;
    }

    //加载完毕
    public void loadComplete(){
        // Call this after either onLoad or pullLoad finishes, so the list is ready for the next
        // load.
        isLoading=false;
        footer.findViewById(R.id.footer_layout).setVisibility(View.INVISIBLE);
        headview.setPadding(0,-headViewHeight,0,0);
    }
}
