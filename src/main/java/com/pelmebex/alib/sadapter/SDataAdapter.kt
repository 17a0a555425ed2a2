/*
 * Keeps the data list behind the adapter and refreshes the whole list after each change.
 */
package com.pelmebex.alib.sadapter

abstract class SDataAdapter<T> : SMoreAdapter() {
    protected var mData: ArrayList<T> = arrayListOf()

    fun setData(data: ArrayList<T>) {
        // Stores the caller's list itself, so later edits made through submit or getData change
        // that same list.
        mData = data
        notifyDataSetChanged()
    }

    fun submit(data: List<T>?) {
        if (data == null) {
            mData.clear()
        } else {
            mData.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * 重新提交数据
     */
    fun resubmit(data: List<T>?) {
        mData.clear()
        submit(data)
    }

    fun remove(item: T) {
        mData.remove(item)
        notifyDataSetChanged()
    }

    fun getData(): ArrayList<T> {
        return mData
    }
}
