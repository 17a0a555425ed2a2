/*
 * Adds load-more to a pull-to-refresh container. After inflation it finds a RecyclerView among its
 * direct children or their direct children, attaches a scroll listener and sets the spinner
 * colour. When the list is scrolled downward and can no longer scroll further, the listener calls
 * the registered OnLoadListener unless the loading or no-more flag is set. The layout never sets
 * the loading flag itself, so callers set it through setLoading or setFooterLoading to suppress
 * repeat calls, and clear it once the load finishes.
 */
package com.pelmebex.alib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelmebex.alib.appbase.Res;
import com.pelmebex.shortplay.R;

import java.lang.reflect.Field;

public class RefreshLoadLayout extends SwipeRefreshLayout {

    private RecyclerView mRecyclerView;
    private boolean mIsLoading = false, mIsLoadingMore;
    private boolean mNoMore = false;
    private OnLoadListener mOnLoadListener;

    public RefreshLoadLayout(Context context) {
        this(context,null);
    }

    public RefreshLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The search goes only two levels deep and stops at the first RecyclerView found; deeper
        // lists are never found.
        for (int i = 0; i < getChildCount(); i++) {
            if (mRecyclerView != null) {
                break;
            }
            View childView = getChildAt(i);
            if (childView instanceof RecyclerView) {
                mRecyclerView = (RecyclerView) childView;
            } else if (childView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) childView;
                for (int j = 0; j < viewGroup.getChildCount(); j++) {
                    childView = viewGroup.getChildAt(j);
                    if (childView instanceof RecyclerView) {
                        mRecyclerView = (RecyclerView) childView;
                        break;
                    }
                }
            }
        }
        // Without a RecyclerView no scroll listener is attached, so load-more never fires, and the
        // default spinner colours remain.
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.addOnScrollListener(new OnScrollListener());
        setColorSchemeColors(Res.getColor(R.color.mg_color_primary));
    }


    /**
     * 通过反射替换 SwipeRefreshLayout 的滑动目标 mTarget
     */
    public void setTarget(View view){
        // Replaces SwipeRefreshLayout's private mTarget so the refresh gesture checks the given
        // view's scroll position instead of the default child.
        setFieldOjbect(SwipeRefreshLayout.class.getName(),"mTarget",this,view);
    }

    /**
     * Looks up the class by name, opens the declared field and assigns the value on obj; any
     * failure, such as a missing class or field or a wrong value type, is printed and ignored,
     * leaving the field unchanged.
     */
    public static void setFieldOjbect(String classname, String filedName, Object obj, Object filedVaule) {
        final Class<?> classType;
        try {
            classType = Class.forName(classname);
            final Field declaredField = classType.getDeclaredField(filedName);
            declaredField.setAccessible(true);
            declaredField.set(obj, filedVaule);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        mOnLoadListener = onLoadListener;
    }

    /**
     * Clearing the flag also hides the refresh spinner; setting it leaves the spinner as it is.
     */
    public void setLoading(boolean loading) {
        mIsLoading = loading;
        if (!loading) {
            setRefreshing(false);
        }
    }

    /**
     * Changes the same flag as setLoading, but never touches the refresh spinner.
     */
    public void setFooterLoading(boolean loading) {
        mIsLoading = loading;
    }

    public void setNoMore(boolean isNoMore) {
        mNoMore = isNoMore;
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    public boolean isNoMore() {
        return mNoMore;
    }

    private class OnScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Records whether the last scroll delta moved the content upward (dy > 0), so the idle
         * check below runs only after such a swipe.
         */
        boolean isSlidingUpward = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Rechecks once scrolling stops, catching the case where a fling reaches the bottom
            // after the last onScrolled call.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && isSlidingUpward) {
                onScroll();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            isSlidingUpward = (dy > 0);
            if (dy > 0) {
                onScroll();
            }
        }

        private void onScroll() {
            // canScrollVertically(1) returning false means the list is already at its bottom edge.
            if (!mRecyclerView.canScrollVertically(1)) {// 手指不能向上滑动了
                // TODO 这里有bug，要是在第一次进来时或者子View比较少不能充满页面时，会触发不了
                if (!mIsLoading && mOnLoadListener != null && !mNoMore) {
                    mIsLoadingMore = true;
                    mOnLoadListener.onLoad(RefreshLoadLayout.this);
                }
            } else {
                mIsLoadingMore = false;
            }
        }
    }

    public interface OnLoadListener {
        void onLoad(RefreshLoadLayout refreshLayout);
    }
}
