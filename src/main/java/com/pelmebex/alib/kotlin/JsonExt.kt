/*
 * Null-tolerant read helpers for Gson trees. A lookup that misses returns an empty JsonObject, so
 * chained reads such as e.get("a").get(0).string() keep going. Scalar getters return a sentinel
 * instead of throwing. The set helpers and has() go through asJsonObject, which throws when the
 * receiver is not an object.
 */
package com.pelmebex.alib.kotlin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Any failure, such as a non-array receiver or an out-of-range index, yields an empty JsonObject.
 */
fun JsonElement.get(i: Int): JsonElement {
    return try {
        asJsonArray.get(i)
    } catch (e: Exception) {
        JsonObject()
    }
}

fun JsonElement.get(i: String): JsonElement {
    return if (isJsonObject) {
        if (asJsonObject.get(i) != null) {
            asJsonObject.get(i)
        } else JsonObject()
    } else JsonObject()
}


fun JsonElement.set(key: String, value: Boolean) {
    asJsonObject.addProperty(key, value)
}

fun JsonElement.set(key: String, value: String) {
    asJsonObject.addProperty(key, value)
}

fun JsonElement.set(key: String, value: Number) {
    asJsonObject.addProperty(key, value)
}

fun JsonElement.set(key: String, value: JsonElement) {
    asJsonObject.add(key, value)
}

/**
 * A key mapped to JSON null counts as absent.
 */
fun JsonElement.has(i: String): Boolean {
    return asJsonObject.get(i)?.let {
        !it.isJsonNull
    } ?: false
}

fun JsonElement.string(): String {
    return try {
        asString
    } catch (e: Exception) {
        ""
    }
}

fun JsonElement.number(): Int {
    return try {
        asInt
    } catch (e: Exception) {
        // Int.MIN_VALUE marks a missing or unconvertible value, so callers compare against it.
        Int.MIN_VALUE
    }
}

fun JsonElement.nlong(): Long {
    return try {
        asLong
    } catch (e: Exception) {
        Long.MIN_VALUE
    }
}

fun JsonElement.nfloat(): Float {
    return try {
        asFloat
    } catch (e: Exception) {
        Float.MIN_VALUE
    }
}

fun JsonElement.ndouble(): Double {
    return try {
        asDouble
    } catch (e: Exception) {
        Double.MIN_VALUE
    }
}


fun JsonElement.size(): Int {
    if (this is JsonArray) {
        return asJsonArray.size()
    }
    return 0
}


/**
 * A non-array gives an empty list because size() returns 0 for it.
 */
fun JsonElement.toList(): MutableList<JsonElement> {
    val list = mutableListOf<JsonElement>()
    for (i in 0 until size()) {
        list.add(get(i))
    }
    return list
}
