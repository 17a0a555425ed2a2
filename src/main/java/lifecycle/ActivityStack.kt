/*
 * Holds one ordered list of activities, shared through a single instance.
 */
package lifecycle

import android.app.Activity

/** The SDK's activities that are open, oldest first. */
class ActivityStack private constructor() {
    private val activities = mutableListOf<Activity>()

    fun push(activity: Activity) {
        // Removing first moves an activity that is pushed again to the end, so it never appears
        // twice.
        activities.remove(activity)
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        /**
         * The instance is built on first use; Kotlin's lazy synchronizes that by default.
         */
        val instance by lazy { ActivityStack() }
    }
}
