/*
 * Wraps each observer so that delivery depends on a version counter that setValue increments.
 */
package com.talledor.common.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData of events: an observer hears only the values set after it started observing, not the one it finds
 * (read that one through value).
 */
open class EventLiveData<T> : MutableLiveData<T>() {
    /**
     * Counts setValue calls. postValue also ends in setValue on the main thread, so posted values
     * are counted too.
     */
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Captures the count when observe is called. LiveData replays the current value on start,
        // and the wrapper drops it because version has not grown since.
        val since = version
        super.observe(owner) { if (version > since) observer.onChanged(it) }
    }
}
