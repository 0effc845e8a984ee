/*
 * A fragment that shows a Compose list of exhibitors linked to one exhibitor and event, both taken
 * from its navigation arguments. It builds its view model through an injected factory and passes
 * the view model's state into Content. List gestures in Content are routed back to view model
 * methods. An error message in that state is shown as a snackbar and cleared once the snackbar
 * hides. Separately, onViewCreated sets the activity subtitle from the event and collects the view
 * model's listState, opening the details activity whenever a carousel request appears.
 */
package com.dravono.apps.feature.bravano.linked

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator
import com.dravono.apps.feature.bravano.ExhibitorFragmentFactoryBuilder
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.bravano.details.ExhibitorListItem
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.exhibitor.Exhibitor

class LinkedBravanoListFragment :
    ComposeBaseFragment<LinkedBravanoFetchInitialParams, Exhibitor, LinkedBravanoViewState, LinkedBravanoListViewModel>() {
    /**
     * Read once on first use; requireArguments throws if the fragment has no arguments bundle, so
     * nothing may touch args before arguments are set.
     */
    private val args by lazy { LinkedBravanoListFragmentArgs.fromBundle(this.requireArguments()) }

    /**
     * Must be injected before createViewModel runs, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: LinkedBravanoListViewModel.Factory

    /**
     * The Scaffold's content padding is ignored below, which this suppression allows.
     */
    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    @Composable
    override fun Content(state: LinkedBravanoViewState) {
        // remember keeps one host state across recompositions, so a snackbar that is already
        // showing is not dropped when the state changes.
        val snackBarHostState = remember { SnackbarHostState() }

        SnackBarHandler(
            errorMessage = state.errorMessage,
            snackbarHostState = snackBarHostState,
            onSnackbarHidden = viewModel::clearError
        )
        Scaffold(
            snackbarHost = {
                SnackbarHost(hostState = snackBarHostState) {
                    Snackbar(snackbarData = it)
                }
            }
        ) { _ ->
            LinkedBravanoComponent(
                state = state.listState,
                onPullToRefresh = viewModel::refresh,
                onLoadMore = viewModel::invalidate,
                onRetryLoad = viewModel::invalidate,
                onExhibitorClicked = viewModel::openExhibitorCarousel,
                onExhibitorBookmarkClick = viewModel::toggleBookmarkState
            )
        }
    }

    // Shows the error once per appearance and reports back when the snackbar is gone.
    @Composable
    private fun SnackBarHandler(
        errorMessage: String?,
        snackbarHostState: SnackbarHostState,
        onSnackbarHidden: () -> Unit
    ) {
        val coroutineScope = rememberCoroutineScope()
        if (errorMessage != null) {
            // Keyed on the message, so this starts again whenever a new non-null message
            // arrives, even while one is shown.
            LaunchedEffect(errorMessage) {
                // Launched in the composition's scope rather than the effect's own, so the job
                // keeps running if the effect is cancelled by a new key or a null message.
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(errorMessage)
                    // showSnackbar suspends until the snackbar is dismissed or times out, so the
                    // error is cleared only after it has left the screen.
                    onSnackbarHidden()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreenContext()
        // Needs viewLifecycleOwner, so it can only run once the view exists, as it does here.
        handleNavigationState()
    }

    override fun createViewModel(): LinkedBravanoListViewModel {
        return ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, this.arguments) {
                // Ignores key, modelClass and handle and always builds the view model from the
                // navigation args; the cast holds only because get below asks for
                // LinkedBravanoListViewModel.
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                    viewModelFactory.create(
                        LinkedBravanoInitData(
                            exhibitorId = args.exhibitorId,
                            eventId = args.eventId
                        )
                    ) as T
            }
        ).get(LinkedBravanoListViewModel::class.java)
    }

    private fun setupScreenContext() {
        // The subtitle is applied only when the hosting activity implements TitleSetter; otherwise
        // the callback does nothing.
        ScreenContextSubtitleGenerator.setContextSubtitle(this, ScreenContext.EventId(args.eventId)) { contextSubtitle ->
            (activity as? TitleSetter)?.setSubtitle(contextSubtitle)
        }
    }

    private fun handleNavigationState() {
        // Collection is bound to the view's lifecycle scope. It stops when the view is destroyed
        // and starts again with each new view.
        viewModel.listState.onEach { state ->
            when (state) {
                ListState.None -> Unit
                is ListState.OpenBravanoCarousel -> {
                    openExhibitorDetails(
                        bravano = state.bravano,
                        index = state.index
                    )
                    // Runs only after the activity has been started, so the carousel request is
                    // handed back to the view model once it has been acted on.
                    viewModel.resetCarousel()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun openExhibitorDetails(bravano: List<ExhibitorListItem>, index: Int) {
        // index selects the starting item within bravano; for example, index 2 opens on the third
        // item of the list.
        val factory = ExhibitorFragmentFactoryBuilder.createFactory(
            bravano = bravano,
            startIndex = index
        )
        // The color from the navigation args is passed through unchanged to the new activity.
        startActivity(
            BravanoActivity.createIntentWithArgs(
                context = requireContext(),
                startDestArgs = BravanoActivity.factoryToBundle(factory),
                color = args.color
            )
        )
    }
}
