package bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import com.dravono.apps.core.common.listenFragmentResult

/**
 * Registers listeners for the events BottomSheetMenuFragment publishes.
 */
object FragmentResultHelper {
    /**
     * Provides an API to listen to results published by [BottomSheetMenuFragment].
     * All listeners are registered using the Fragment Result API.
     *
     * @param fragment The fragment on which the listeners are registered.
     * @param requestKeyPrefix The `request key prefix` passed to [BottomSheetMenuFragment.newInstance].
     * @param onDialogVisible Called when the Bottom Sheet has been made visible.
     * @param onDialogHide Called when the Bottom Sheet has been removed from the visible screen.
     * @param onItemSelected Called with the identifier [T] and the menu item id when a menu item has been selected.
     */
    @MainThread
    fun <T : Parcelable> registerListeners(
        fragment: Fragment,
        requestKeyPrefix: String,
        onDialogVisible: ((T) -> Unit)? = null,
        onDialogHide: ((T) -> Unit)? = null,
        onItemSelected: ((T, menuId: Int) -> Unit)
    ) {
        // Built from the same prefix passed to newInstance, so the derived keys match the ones the
        // sheet publishes under.
        val keys = MenuRequestKeys(requestKeyPrefix)
        // The show and hide listeners are registered only when a callback is given. The select
        // listener is always registered.
        onDialogHide?.let { onEvent ->
            fragment.listenFragmentResult(keys.hideActionKey) { _, bundle -> onEvent(bundle.readIdentifier()) }
        }
        onDialogVisible?.let { onEvent ->
            fragment.listenFragmentResult(keys.showActionKey) { _, bundle -> onEvent(bundle.readIdentifier()) }
        }
        // A missing "menuId" entry reads as 0.
        fragment.listenFragmentResult(keys.selectActionKey) { _, bundle ->
            onItemSelected(
                bundle.readIdentifier(),
                bundle.getInt("menuId")
            )
        }
    }

    /**
     * Throws IllegalArgumentException when the result bundle holds no "identifier".
     */
    private fun <T : Parcelable> Bundle.readIdentifier(): T {
        return requireNotNull(getParcelable("identifier"))
    }
}
