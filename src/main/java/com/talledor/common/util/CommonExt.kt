/*
 * Small shared helpers for JSON output and for showing counts.
 */
package com.talledor.common.util

import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode

/** This object as JSON. */
fun Any?.toJson(): String = Gson().toJson(this)

/** A count as shown to users: below 10000 as it is, from 10000 on in 万 with one decimal (12345 → "1.2万"). */
fun formatToTenThousand(count: Number): String {
    val n = count.toDouble()
    // Below 10000 the fraction is dropped, e.g. 9999.9 shows 9999.
    if (n < 10000) return n.toLong().toString()
    // DOWN truncates: 19999 becomes 1.9999 and then 1.9. stripTrailingZeros turns 20000's 2.0 into
    // 2.
    return BigDecimal.valueOf(n).movePointLeft(4).setScale(1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万"
}
