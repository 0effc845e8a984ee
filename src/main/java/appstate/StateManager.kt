package appstate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dravono.apps.core.data.repository.UserSessionStore
import com.dravono.apps.core.ui.utils.NetworkStatus
import java.lang.ref.WeakReference

/**
 * The app's state as screens and use cases ask for it: the activity on screen, whether the app is
 * in the foreground, whether the network is up and whether a user is signed in. It follows the
 * activities itself from the moment it is created.
 */
class StateManager(
    private val application: Application,
    private val userSessionStore: UserSessionStore,
) : Application.ActivityLifecycleCallbacks {

    private var resumedActivity: WeakReference<Activity>? = null
    private var startedActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    val isVisible: Boolean
        get() = resumedActivity?.get() != null

    fun currentActivity(): Activity? = resumedActivity?.get()

    fun isInForeground(): Boolean = startedActivities > 0

    fun isNetworkAvailable(): Boolean = NetworkStatus.isInternetAvailable(application)

    fun isOnline(): Boolean = isNetworkAvailable()

    fun isReady(): Boolean = isNetworkAvailable()

    fun isLoggedIn(): Boolean = userSessionStore.isLoggedIn()

    fun isAuthenticated(): Boolean = isLoggedIn()

    /** The company whose app this is, shown on the Me screen's header: the app's label. */
    fun currentCompany(): String? = application.applicationInfo.loadLabel(application.packageManager).toString()

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumedActivity?.get() === activity) resumedActivity = null
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
