/*
 * Logs every activity lifecycle callback except state saving, using the activity's localClassName,
 * and keeps ActivityStack in step by pushing each activity on creation and removing it on
 * destruction.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import logger.AppLogger

class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        // Stack membership follows only create and destroy, so paused or stopped activities stay
        // in the stack.
        ActivityStack.instance.push(activity)
        AppLogger.log("onActivityCreated : ${activity.localClassName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppLogger.log("onActivityDestroyed : ${activity.localClassName}")
        ActivityStack.instance.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        AppLogger.log("onActivityPaused : ${activity.localClassName}")
    }

    override fun onActivityResumed(activity: Activity) {
        AppLogger.log("onActivityResumed : ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        AppLogger.log("onActivityStarted : ${activity.localClassName}")
    }

    override fun onActivityStopped(activity: Activity) {
        AppLogger.log("onActivityStopped : ${activity.localClassName}")
    }

    /**
     * Empty: saving state is neither logged nor tracked.
     */
    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }
}
