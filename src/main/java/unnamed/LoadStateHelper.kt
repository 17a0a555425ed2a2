/*
 * Wraps a view in a LoadService and moves it between content, empty and error pages according to
 * the results of a paged list. bindDebouncedClick registers the view with a retry handler that
 * drops taps arriving too soon after the last accepted one, and starts on the content page.
 * handleListResult reads one page result, fills or extends the adapter, and closes the pending
 * refresh or load-more on the refresh layout. The showError and showEmpty extensions first install
 * a callback that fills the page's texts, and only then switch to that page.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.R
import com.chad.library.adapter4.BaseQuickAdapter
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.view.visibleOrGone
import com.ex.videosdk.refresh.SmartRefreshLayoutEx
import model.LogHelper
import loadservice.LoadService
import loadservice.LoadServiceProvider

object LoadStateHelper {

    /**
     * Kept in the object, so a single debounce window is shared by every view registered through
     * bindDebouncedClick; zero means no tap has been accepted yet.
     */
    @JvmField
    var lastClickTime = 0L

    // Runs the callback only when at least `duration` ms have passed since the last accepted click
    fun bindDebouncedClick(duration: Long, view: View, callback: () -> Unit): LoadService<*> {
        val load = LoadServiceProvider.get().register(view) {
            val currentTime = System.currentTimeMillis()
            // With duration 1000 and the last accepted tap at 5000, a tap at 5600 is dropped (600
            // < 1000), while a tap at 6000 is accepted and becomes the new reference time.
            if (lastClickTime == 0L || currentTime - lastClickTime >= duration) {
                lastClickTime = currentTime
                callback.invoke()
            }
        }
        // The wrapped content is shown straight away, so the view does not start on a loading or
        // error page.
        load.showSuccess()
        return load
    }

    fun <T : Any> handleListResult(
        data: LogHelper<T>,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        loadService: LoadService<*>,
        recyclerView: RecyclerView,
        refreshLayout: SmartRefreshLayoutEx,
    ) {
        if (data.isSuccess) {
            // A refresh replaces the whole list through submitList, while a later page is appended
            // with addAll.
            if (data.isRefresh) {
                refreshLayout.finishRefresh()
                baseQuickAdapter.submitList(data.listData)
                // Emptiness is taken from the result, not from the adapter, so an empty refresh
                // always shows the empty page.
                if (data.isEmpty) loadService.showEmpty() else loadService.showSuccess()
            } else {
                if (data.isEmpty) {
                    // An empty next page ends paging; the list shown stays.
                    refreshLayout.finishLoadMoreWithNoMoreData()
                    loadService.showSuccess()
                } else {
                    // The last page is still appended before the no-more-data footer is set.
                    if (!data.hasMore) {
                        baseQuickAdapter.addAll(data.listData)
                        refreshLayout.finishLoadMoreWithNoMoreData()
                        loadService.showSuccess()
                    } else {
                        baseQuickAdapter.addAll(data.listData)
                        refreshLayout.finishLoadMore()
                        loadService.showSuccess()
                    }
                }
            }
        } else {
            // Errors show the error page only when nothing is listed; otherwise the list stays and
            // the pending refresh or load-more is finished.
            if (baseQuickAdapter.items.isEmpty()) {
                refreshLayout.finishRefresh()
                loadService.showError(data.errorMessage)
            } else {
                // Both finish calls run because this branch does not check whether the failed
                // request was a refresh or a load-more.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        }
    }
}

fun LoadService<*>.showError(message: String) {
    setErrorText(message)
    showCallback(ErrorCallback::class.java)
}

fun LoadService<*>.showEmpty(
    title: String = "", titleTry: String = "", img: String = "", isCreate: Boolean = true
) {
    // The default empty strings leave the layout's own texts and image untouched, since
    // setEmptyText skips empty values.
    setEmptyText(title, titleTry, img, isCreate)
    showCallback(EmptyCallback::class.java)
}


fun LoadService<*>.setErrorText(message: String) {
    // With an empty message no callback is installed, so the error page keeps whatever text it
    // already had.
    if (message.isNotEmpty()) {
        setCallBack(ErrorCallback::class.java) { context, view ->
            view.findViewById<TextView>(R.id.error_text).text = message
        }
    }
}

fun LoadService<*>.setEmptyText(
    title: String = "",
    titleTry: String = "",
    img: String = "",
    isCreate: Boolean = true
) {
    setCallBack(EmptyCallback::class.java) { context, view ->
        if (title.isNotEmpty()) {
            view.findViewById<TextView>(R.id.tvCallBackEmptyTitle).text = title
        }
        if (titleTry.isNotEmpty()) {
            view.findViewById<TextView>(R.id.tvCallBackEmptyTry).text = titleTry
        }
        if (img.isNotEmpty()) {
            view.findViewById<ImageView>(R.id.ivCallBackEmpty).load(img)
        }
        // The title view is shown when isCreate is true or a title was given.
        view.findViewById<View>(R.id.tvCallBackEmptyTitle).visibleOrGone(isCreate || title.isNotEmpty())
    }
}
