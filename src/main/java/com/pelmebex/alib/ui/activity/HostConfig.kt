/*
 * Global settings for HostActivity: a map from host activity class to the fragment class it shows
 * by default, plus a theme applied when non-zero.
 */
package com.pelmebex.alib.ui.activity

import androidx.collection.SimpleArrayMap

object HostConfig {
    private val sDefClss = SimpleArrayMap<Class<*>, Class<*>>()
    fun registerCls(host: Class<*>, clsName: Class<*>) {
        sDefClss.put(host, clsName)
    }

    fun getCls(cls: Class<*>): Class<*>? {
        return sDefClss[cls]
    }

    var darkStatus: Boolean = false
        get
        set
    var theme = 0
    var statusColor: Int = 0
        get
        set
}
