/*
 * Reads the class-level LayoutId and VX annotations by reflection and caches the results per
 * runtime class, so later lookups avoid reflection.
 */
package com.pelmebex.alib.inject

import androidx.collection.SimpleArrayMap

object Inject {
    private val sCachedLayoutIds = SimpleArrayMap<Class<*>, Int>()
    private val sCached = SimpleArrayMap<Class<*>, VX?>()

    /**
     * 获取根布局Id
     */
    @JvmStatic
    fun getLayoutId(obj: Any): Int {
        val id: Int? = sCachedLayoutIds[obj.javaClass]
        if (id != null) {
            return id
        }

        // Checks only the object's own class. A missing annotation returns 0 and is not cached, so
        // the reflection runs again on each call.
        val root = obj.javaClass.getAnnotation(LayoutId::class.java)
        if (root != null) {
            sCachedLayoutIds.put(obj.javaClass, root.value)
            return root.value
        }

        return 0
    }

    /**
     * 获取标注类
     */
    @JvmStatic
    fun parse(obj: Any): VX? {
        var vx = sCached[obj.javaClass]
        if (vx != null) {
            return vx
        }

        vx = obj.javaClass.getAnnotation(VX::class.java)
        if (vx != null) {
            sCached.put(obj.javaClass, vx)
            return vx
        }

        // Looks only one level up. The superclass's annotation is cached under the subclass, so
        // later calls hit the cache directly.
        vx = obj.javaClass.superclass?.getAnnotation(VX::class.java)
        if (vx != null) {
            sCached.put(obj.javaClass, vx)
            return vx
        }

        // A miss is not cached, so classes without VX repeat both reflective lookups every time.
        return null
    }
}
