// Stand-in for handmark Android-PullToRefresh: PullToRefreshBase, a LinearLayout holding the refreshable view; no pull gesture.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Draws no loading layouts and has no pull gesture: setRefreshing() stands for a finished pull
 * (it calls the refresh listener unless the mode is DISABLED or a refresh is running);
 * j() (onRefreshComplete) ends the refresh.
 */
public abstract class PullToRefreshBase<V extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final V mRefreshableView;
    private final ILoadingLayout mLoadingLayoutProxy = new ILoadingLayout() {
        @Override
        public void setPullLabel(CharSequence pullLabel) {
        }

        @Override
        public void setRefreshingLabel(CharSequence refreshingLabel) {
        }

        @Override
        public void setReleaseLabel(CharSequence releaseLabel) {
        }
    };
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<V> mOnRefreshListener;
    private m<V> mListener;
    private boolean mRefreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract V createRefreshableView(Context context, AttributeSet attrs);

    public final V getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        return mLoadingLayoutProxy;
    }

    public final void setOnRefreshListener(OnRefreshListener<V> listener) {
        mOnRefreshListener = listener;
        mListener = null;
    }

    public final void setOnRefreshListener(m<V> listener) {
        mListener = listener;
        mOnRefreshListener = null;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    /** What a completed pull does: starts a refresh and calls the listener. */
    public final void setRefreshing() {
        if (mMode == Mode.DISABLED || mRefreshing) {
            return;
        }
        mRefreshing = true;
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mListener != null) {
            mListener.a(this);
        }
    }

    /** onRefreshComplete. */
    public final void j() {
        mRefreshing = false;
    }
}
