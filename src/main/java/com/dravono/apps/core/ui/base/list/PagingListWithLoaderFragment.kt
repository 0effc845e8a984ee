/*
 * Shows a view model's state with Compose: each rendered state goes into a Compose mutable state,
 * and the content lambda reads it, so every new state recomposes the screen. Loading starts once,
 * in onCreate, through viewModel.run(); until a first state arrives, nothing is drawn.
 */
package com.dravono.apps.core.ui.base.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dravono.apps.core.ui.base.BaseMvvmFragment
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme

abstract class PagingListWithLoaderFragment<InitialParams, DomainModel, State : Any, VM : PagingListWithLoaderViewModel<InitialParams, DomainModel, State>> :
    BaseMvvmFragment<State, VM>() {

    /**
     * Lives on the fragment rather than the view, so a recreated ComposeView shows the last state
     * at once.
     */
    private val stateHolder: MutableState<State?> = mutableStateOf(null)

    private val shownState get() = stateHolder.value

    private fun holdState(state: State) {
        stateHolder.value = state
    }

    override fun renderContent(state: State) {
        holdState(state)
    }

    @Composable
    abstract fun Content(state: State)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.run()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                ContentInDravonoTheme(
                    appColoringManager = appColoringManager,
                ) {
                    // Reading the held state here subscribes this composition to it; null renders
                    // empty content.
                    shownState?.let { s ->
                        Content(s)
                    } ?: return@ContentInDravonoTheme
                }
            }
        }
    }
}
