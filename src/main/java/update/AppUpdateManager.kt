package update

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import io.reactivex.rxjava3.core.Maybe
import com.google.android.play.core.appupdate.AppUpdateManager as PlayAppUpdateManager

/**
 * In-app update through Google Play: asks Play for the update info and, when an update is
 * available and may be installed right away, starts Play's immediate update flow.
 */
class AppUpdateManager(private val playAppUpdateManager: PlayAppUpdateManager) {

    /**
     * Emits the update info when an update flow was started, completes empty when there is
     * nothing to install, and fails when Play cannot be asked.
     */
    fun checkForUpdate(activity: Activity): Maybe<AppUpdateInfo> = Maybe.create { emitter ->
        playAppUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                val options = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(options)) {
                    playAppUpdateManager.startUpdateFlowForResult(info, activity, options, UPDATE_REQUEST_CODE)
                    emitter.onSuccess(info)
                } else {
                    emitter.onComplete()
                }
            }
            .addOnFailureListener { emitter.tryOnError(it) }
    }

    private companion object {
        const val UPDATE_REQUEST_CODE = 7001
    }
}
