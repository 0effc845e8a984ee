/*
 * Shows the exhibitors linked to one session as a list, with navigation arguments giving the
 * session id, context and title. The view model comes from an injected factory, reached through a
 * saved-state factory, so injection must be done before createViewModel runs. Exhibitor taps open
 * the exhibitor screen with the whole list and the tapped index, and bookmark taps are passed to
 * the view model. Once the view exists, the title, a subtitle derived from the session context and
 * the background colour are applied.
 */
package com.dravono.apps.feature.sessions.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.toScreenContext
import exhibitor.ui.ExhibitorAdapter
import exhibitor.ui.ExhibitorModel
import exhibitor.ui.ExhibitorRowBase
import javax.inject.Inject
import navigation.AttendeesNavigator

class ProgramLinkedBravanoFragment :
    InjectableListFragment<ExhibitorRowBase, SimplePagingViewState<ExhibitorRowBase>, ProgramLinkedBravanoViewModel>(),
    ExhibitorAdapter.AdapterCallbacks {
    @Inject
    lateinit var viewModelFactory: ProgramLinkedBravanoViewModel.Factory

    @Inject
    lateinit var navigator: AttendeesNavigator

    /**
     * Parsed lazily on first use: requireArguments throws if the fragment has no arguments, and
     * fromBundle throws if a required key is missing.
     */
    private val args by lazy { ProgramLinkedBravanoFragmentArgs.fromBundle(requireArguments()) }
    private val listSupport = ExhibitorAdapter(this)

    override val listAdapter: ExhibitorAdapter
        get() = listSupport

    /**
     * The fragment's own arguments are passed as default state to the saved-state factory, though
     * create ignores the handle it produces.
     */
    override fun createViewModel(): ProgramLinkedBravanoViewModel =
        ViewModelProvider(
            this,
            ProgramLinkedBravanoViewModelFactory(this, arguments, this)
        ).get(ProgramLinkedBravanoViewModel::class.java)

    override fun isAutoLoadEnabled(): Boolean = false

    /**
     * Builds the view model from the fragment's navigation arguments.
     */
    @Suppress("UNCHECKED_CAST")
    private class ProgramLinkedBravanoViewModelFactory(
        owner: Fragment,
        bundle: Bundle?,
        private val fragment: ProgramLinkedBravanoFragment
    ) : AbstractSavedStateViewModelFactory(owner, bundle) {

        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // modelClass is ignored, so the unchecked cast holds only while
            // ProgramLinkedBravanoViewModel is the class requested; any other class fails with
            // ClassCastException at the caller.
            val viewModel = fragment.viewModelFactory.create(
                fragment.args.sessionId,
                fragment.args.sessionContext
            )
            return viewModel as T
        }
    }

    override fun onExhibitorClick(
        exhibitor: ExhibitorModel,
        allBravano: List<ExhibitorModel>,
        index: Int
    ) {
        // A fragment that is no longer attached has no context, so the click is dropped.
        val context = context ?: return
        val intent = navigator.createExhibitorIntent(
            context,
            allBravano,
            index
        )
        startActivity(intent)
    }

    override fun onBookmarkClick(exhibitor: ExhibitorModel) {
        viewModel.toggleBookmarkExhibitor(exhibitor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TitleSetter)?.setTitle2(args.title)
        ScreenContextSubtitleGenerator.setContextSubtitle(
            this,
            args.sessionContext.toScreenContext()
        ) {
            (activity as? TitleSetter)?.setSubtitle(it)
        }
        view.setBackgroundColor(view.context.getColorCompat(ColorPalette.backgroundColor))
    }
}
