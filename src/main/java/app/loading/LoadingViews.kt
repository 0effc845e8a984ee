package app.loading

import android.view.ViewGroup
import com.dravono.apps.core.ui.widget.DravonoLoader

/**
 * A wrapper around the loader views.
 *
 * The detailed views are null when the dialog is in a "minimal" mode.
 */
internal class LoadingViews(
    val root: ViewGroup,
    val loaderView: DravonoLoader,
    val detailedViews: DetailedViews?
)
