package imageviewer

import android.os.Bundle
import android.view.View
import app.theme2.AppColoring
import com.dravono.apps.core.ui.base.BaseDialogFragment
import com.dravono.apps.core.ui.compose.components.DravoNoLoaderComposeView
import dagger.hilt.android.EntryPointAccessors

/**
 * A dialog in the app's colouring: [applyColoring] runs with the current colouring once the view
 * exists, and again on each change, for as long as the view lives.
 */
abstract class BaseColoredDialogFragment : BaseDialogFragment() {

    protected open fun applyColoring(coloring: AppColoring) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EntryPointAccessors.fromApplication(
            requireContext().applicationContext,
            DravoNoLoaderComposeView.ColoringManagerEntryPoint::class.java
        ).coloringManager3.coloringState.observe(viewLifecycleOwner) { applyColoring(it) }
    }
}
