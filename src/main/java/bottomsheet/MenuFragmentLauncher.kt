/*
 * Sends show, hide and select requests for one menu as fragment results, using keys from
 * MenuRequestKeys. Each request carries the identifier in a fresh Bundle, and the menu side must
 * listen with the same key prefix.
 */
package bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

class MenuFragmentLauncher<T : Parcelable>(
    private val keyGenerator: MenuRequestKeys,
    private val identifier: T
) {

    private fun createArguments(): Bundle {
        return Bundle().apply {
            putParcelable("identifier", identifier)
        }
    }

    fun showMenu(fragment: Fragment) {
        fragment.setFragmentResult(keyGenerator.showActionKey, createArguments())
    }

    fun hideMenu(fragment: Fragment) {
        fragment.setFragmentResult(keyGenerator.hideActionKey, createArguments())
    }

    fun selectMenuItem(fragment: Fragment, @IdRes menuId: Int) {
        fragment.setFragmentResult(keyGenerator.selectActionKey, createArguments().apply {
            // Only select requests add the chosen menu id.
            putInt("menuId", menuId)
        })
    }
}
