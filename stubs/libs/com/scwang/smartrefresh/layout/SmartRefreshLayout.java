// 替身(stand-in)：代替 SmartRefreshLayout 1.0.x（com.scwang.smartrefresh，本机仓库不提供）。
// 一个竖向 LinearLayout，放着 XML 里的子 View：
// - 在内容到顶时向下拉（超过 80dp 后松手）或调用 autoRefresh()，调用监听器的 onRefresh；
// - 子 RecyclerView 滚到底部或调用 autoLoadmore()（测试可用），调用 onLoadmore；
// - finishRefresh/finishLoadmore 结束这两种状态，setLoadmoreFinished(true) 后不再加载更多。
// 没有头部、底部动画。
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * The library is a ViewGroup that lays out its own header, content and footer. Here the children
 * simply stack as in any vertical LinearLayout.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private OnRefreshLoadmoreListener mListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mLoadmoreFinished;
    private final int mTouchSlop;
    private final float mPullDistance;
    private float mDownY;
    private boolean mPulling;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = 80 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mListener = listener;
    }

    public void autoRefresh() {
        if (mRefreshing || mListener == null) {
            return;
        }
        mRefreshing = true;
        mListener.onRefresh(this);
    }

    public void autoLoadmore() {
        if (mRefreshing || mLoading || mLoadmoreFinished || mListener == null) {
            return;
        }
        mLoading = true;
        mListener.onLoadmore(this);
    }

    /**
     * Both finishRefresh overloads only clear the flag, at once. The library closes the header
     * after a short delay, and its finishRefresh(false) shows a failed state; success is ignored
     * here.
     */
    public void finishRefresh() {
        mRefreshing = false;
    }

    public void finishRefresh(boolean success) {
        mRefreshing = false;
    }

    public void finishLoadmore() {
        mLoading = false;
    }

    /**
     * success is ignored here as well.
     */
    public void finishLoadmore(boolean success) {
        mLoading = false;
    }

    public void setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        autoLoadmore();
                    }
                }
            });
        }
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(-1)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mDownY > mTouchSlop && contentAtTop()) {
                    mPulling = true;
                }
                break;
            default:
                break;
        }
        return mPulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mDownY > mTouchSlop && contentAtTop()) {
                    mPulling = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mPulling && ev.getY() - mDownY >= mPullDistance) {
                    autoRefresh();
                }
                mPulling = false;
                return true;
            default:
                mPulling = false;
                return true;
        }
    }
}
