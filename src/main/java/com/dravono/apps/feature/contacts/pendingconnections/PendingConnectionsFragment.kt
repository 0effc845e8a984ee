/*
 * Hosts the pending-connections Compose screen for one event ID read from the navigation
 * arguments, and reacts to events from its view model. The view model is built lazily through a
 * saved-state factory that hands the event ID to the injected factory. Events collected from
 * onCreate either show a toast or open a person's details in another activity and post a fragment
 * result. Opening details also sets a flag, so onResume asks the view model to refresh once when
 * the user returns. Back navigation is passed to the activity's onSupportNavigateUp.
 */
package com.dravono.apps.feature.contacts.pendingconnections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.showToastText
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class PendingConnectionsFragment : BasePendingConnectionsFragment() {
    @Inject
    lateinit var viewModelFactory: PendingConnectionsViewModel.Factory

    /**
     * Set when details are opened and consumed in onResume, so returning from details triggers
     * exactly one refresh.
     */
    private var pendingRefresh = false

    /**
     * Throws on first access if the arguments lack a non-null eventId string, as enforced by
     * fromBundle.
     */
    val eventId: String by lazy { PendingConnectionsFragmentArgs.fromBundle(requireArguments()).eventId }

    private val pendingConnectionsViewModel by lazy {
        val factory = object: AbstractSavedStateViewModelFactory(this@PendingConnectionsFragment, arguments) {
            // The key and SavedStateHandle are ignored; the model is created only from the event
            // ID.
            override fun <T : ViewModel> create( key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(eventId) as T
            }
        }
        // ViewModelProvider reuses an existing instance, so the injected factory runs only when
        // this fragment's store has no model yet.
        ViewModelProvider(this, factory)[PendingConnectionsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            val eventFlow = pendingConnectionsViewModel.events
            // collectLatest cancels handling of an event if a newer one arrives before that
            // handling finishes.
            eventFlow.collectLatest { event ->
                when (event) {
                    is PendingConnectionEvent.OpenPersonDetails -> {
                        openPersonDetails(event)
                        // Posts an empty result under the refresh key each time details are
                        // opened.
                        notifyRefreshResult()
                    }
                    is PendingConnectionEvent.ShowMessage -> {
                        requireContext().showToastText(getString(event.message))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            // Cleared before refreshing, so later resumes without another details visit do
            // nothing.
            pendingRefresh = false
            pendingConnectionsViewModel.refreshData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties it
            // to the fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { buildScreen() }
        }
    }

    @Composable
    private fun buildScreen() {
        ContentInDravonoTheme(
            appColoringManager = appColoringManager
        ) {
            buildToolbar()
        }
    }

    @Composable
    private fun buildToolbar() {
        val appCompatActivity = requireActivity() as AppCompatActivity

        PendingConnectionsScreen(
            eventId = eventId,
            onBack = {
                appCompatActivity.onSupportNavigateUp()
            }
        )
    }

    private fun openPersonDetails(event: PendingConnectionEvent.OpenPersonDetails) {
        // Refresh the list when the user comes back to this screen.
        pendingRefresh = true
        val intent = coreUINavigator.createUsersIntent(
            requireContext(),
            event.items,
            event.index
        )
        startActivity(intent)
    }

    private fun notifyRefreshResult() {
        setFragmentResult("contacts_refresh_result", Bundle.EMPTY)
    }
}
