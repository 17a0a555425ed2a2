/*
 * Holds process-wide SDK state: the version string, the current parameters and the user-id
 * provider.
 */
package com.pelmebex.shortplay.utils

import com.pelmebex.shortplay.MgspParam
import com.pelmebex.shortplay.MgspUidCallback

object Global {
    const val sdkVersion = "1.0.0"

    var param = MgspParam()

    /**
     * 外部获取userId 的接口
     */
    var uidCallback: MgspUidCallback? = null
}
