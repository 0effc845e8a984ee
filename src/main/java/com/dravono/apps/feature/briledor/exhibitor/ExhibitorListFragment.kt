/*
 * Shows bookmarked exhibitors in a list fragment backed by BookmarkedBravanoViewModel, with itself
 * as the adapter's callback target. newInstance stores a ContentContext in the arguments, and
 * onCreate reads it and gives it to the view model before the base class's onCreate. Exhibitor
 * clicks open a details screen with the ids of all listed exhibitors, and bookmark clicks toggle
 * the bookmark through the view model.
 */
package com.dravono.apps.feature.briledor.exhibitor

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import exhibitor.ui.ExhibitorAdapter
import exhibitor.ui.ExhibitorModel
import exhibitor.ui.ExhibitorRowBase
import javax.inject.Inject
import app.intents.AppNavigationIntents

class ExhibitorListFragment :
    HiltExhibitorFragment<ExhibitorRowBase, SimplePagingViewState<ExhibitorRowBase>, BookmarkedBravanoViewModel>(),
    ExhibitorAdapter.AdapterCallbacks {

    private val selectionController = ExhibitorAdapter(this)

    @Inject
    lateinit var navigator: AppNavigationIntents

    val listLayoutRes: Int = CommonStrings.exhibitorList
    override val emptyActionRes: Int = ResourceIds.noBookmarks
    override val emptyMessageRes: Int = ResourceIds.noBookmarkedBravano

    /**
     * Read once from the arguments set by newInstance; a missing arguments bundle, missing key or
     * null value throws instead of continuing without a context.
     */
    private val contentContext by lazy {
        val bundle = requireArguments()
        require(bundle.containsKey(CONTENT_CONTEXT_KEY))
        requireNotNull(BundleCompat.getParcelable(bundle, CONTENT_CONTEXT_KEY, ContentContext::class.java))
    }

    override fun onExhibitorClick(
        exhibitor: ExhibitorModel,
        allBravano: List<ExhibitorModel>,
        index: Int
    ) {
        // Passes every listed exhibitor's id plus the clicked index, together with the coloring's
        // primary color.
        startActivity(
            navigator.createExhibitorDetailsListIntent(
                context = requireContext(),
                exhibitorContext = exhibitor.context,
                ids = allBravano.map { it.id },
                index = index,
                color = coloring.primaryColor
            )
        )
    }

    override fun onBookmarkClick(exhibitor: ExhibitorModel) {
        viewModel.toggleBookmarkState(exhibitor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the context is in place ahead of the base class's creation
        // steps.
        viewModel.setContentContext(contentContext)
        super.onCreate(savedInstanceState)
    }

    override fun createViewModel(): BookmarkedBravanoViewModel {
        return ViewModelProvider(this).get(BookmarkedBravanoViewModel::class.java)
    }

    override val listAdapter get() = selectionController

    companion object {
        private const val CONTENT_CONTEXT_KEY = "contentContext"

        fun newInstance(contentContext: ContentContext) = ExhibitorListFragment().apply {
            arguments = createArguments(contentContext)
        }

        private fun createArguments(contentContext: ContentContext) = Bundle().apply {
            putParcelable(CONTENT_CONTEXT_KEY, contentContext)
        }
    }
}
