/*
 * Shows or dismisses a tagged loading dialog in a parent fragment's child fragment manager. A
 * detailed or minimal dialog is created only when none with that tag exists.
 */
package app.loading

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dravono.apps.core.ui.base.BaseDialogFragment

object LoadingDialogHelper {

    fun setLoading(
        parentFragment: Fragment,
        tag: String,
        show: Boolean,
        message: Int,
        title: Int
    ) {
        // The dialog is added to the parent's child fragment manager.
        showOrDismissDialog(parentFragment.childFragmentManager, tag, show) {
            LoadingDialogFragment.create(message, title)
        }
    }

    fun setMinimalLoading(
        parentFragment: Fragment,
        tag: String,
        show: Boolean
    ) {
        // Uses the default factory, which builds a minimal dialog.
        showOrDismissDialog(parentFragment.childFragmentManager, tag, show)
    }

    /**
     * Shows the dialog made by [factory] or dismisses the one found by [tag].
     */
    private fun showOrDismissDialog(
        fragmentManager: FragmentManager,
        tag: String,
        show: Boolean,
        factory: () -> LoadingDialogFragment = { LoadingDialogFragment.createMinimal() },
    ) {
        val fragmentByTag = (fragmentManager.findFragmentByTag(tag) as? BaseDialogFragment)
        // The tag check makes repeated calls harmless: showing while the dialog exists, or hiding
        // when none exists, does nothing.
        when {
            // showNow commits at once, so an immediate repeat call finds the dialog by its tag.
            fragmentByTag == null && show -> factory().showNow(fragmentManager, tag)
            fragmentByTag != null && !show -> fragmentByTag.dismiss()
            else -> Unit
        }
    }
}
