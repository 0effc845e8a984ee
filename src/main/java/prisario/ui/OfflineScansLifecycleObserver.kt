/*
 * Ties a SyncPauseGuard to a lifecycle by calling pause() when the owner is created and resume()
 * when it is destroyed.
 */
package prisario.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dravono.apps.core.data.model.event.qualification.offline.SyncPauseGuard

class OfflineScansLifecycleObserver(
    private val offlineScansSynchronizationGuard: SyncPauseGuard
) : DefaultLifecycleObserver {

    /**
     * This pairs with onCreate, so each owner's pause is matched by one resume at the end of its
     * lifecycle.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        offlineScansSynchronizationGuard.resume()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        offlineScansSynchronizationGuard.pause()
    }
}
