package appcore

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the app's activities, oldest first, from creation to destruction; toStartActivity and
 * finishActivity act on the top one. A new instance belongs to a new Application, so it starts
 * with an empty stack.
 */
class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

    init {
        activities.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity !in activities) activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val activities = ArrayList<Activity>()

        /** The activity created last and not yet destroyed, or null. */
        val topActivity: Activity?
            get() = activities.lastOrNull()
    }
}
