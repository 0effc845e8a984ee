package com.dravono.apps.feature.hostedbuyer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.theme.DravonoTheme
import app.theme2.AppColoringProvider
import com.dravono.apps.core.common.requireStringExtra
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HostedBuyerWebViewActivity : HiltHostedBuyerWebViewActivityBase() {

    @Inject lateinit var appColoringManager: AppColoringProvider

    @Inject lateinit var hostedBuyerViewModelFactory: HostedBuyerViewModel.Factory

    /**
     * Lazy so the provider is first asked in onCreate, after super.onCreate has let Hilt fill the
     * lateinit fields the factory reads.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(this))[HostedBuyerViewModel::class.java]
    }

    companion object {
        /**
         * Creates an Intent for the HostedBuyerWebViewActivity with the provided event information.
         *
         * @param context The context.
         * @param eventSlug The event slug as a String.
         * @param eventId The event ID as a String.
         * @param viewId The view ID as a String.
         * @return An Intent for initiating the HostedBuyerWebViewActivity with the provided parameters.
         */
        fun createIntent(context: Context, eventSlug: String, eventId: String, viewId: String): Intent {
            val intent = Intent(context, HostedBuyerWebViewActivity::class.java)
            val extras: Bundle = createExtras(eventSlug, eventId, viewId)
            intent.putExtras(extras)
            return intent
        }

        /**
         * Creates a Bundle with the provided event information as extras.
         *
         * @param eventSlug The event slug as a String.
         * @param eventId The event ID as a String.
         * @param viewId The view ID as a String.
         * @return A Bundle containing the event information as extras.
         */
        private fun createExtras(
            eventSlug: String,
            eventId: String,
            viewId: String,
        ): Bundle {
            val extras = Bundle()
            // These keys must match the ones ViewModelFactory reads back.
            extras.putString("param_slug", eventSlug)
            extras.putString("param_event_id", eventId)
            extras.putString("param_view_id", viewId)
            return extras
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars; the safeDrawing
        // padding below keeps content clear of them.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The events flow keeps no replay, so a finish request is only received while this
        // collector runs; lifecycleScope keeps it running until destroy, also while stopped.
        lifecycleScope.launch {
            viewModel.events.collectLatest(::handleEvent)
        }
        setContent {
            ContentInDravonoTheme(appColoringManager = appColoringManager) {
                Surface(
                    modifier = Modifier
                        .background(DravonoTheme.colors.background)
                        .padding(WindowInsets.safeDrawing.asPaddingValues()),
                ) {
                    HostedBuyerWebViewComponent(viewModel)
                }
            }
        }
    }

    /**
     * The when is an expression over a sealed class, so each new event type needs a branch here.
     */
    private fun handleEvent(hostedBuyerUiEvent: HostedBuyerUiEvent) {
        return when (hostedBuyerUiEvent) {
            is HostedBuyerUiEvent.FinishActivity -> {
                finish()
            }
        }
    }

    class ViewModelFactory(private val activity: HostedBuyerWebViewActivity) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Sets up the saved state handle for the ViewModel being created
            extras.createSavedStateHandle()
            // Only called when the activity's ViewModel store has no instance yet, so a retained
            // ViewModel is reused after a configuration change and the extras are not reread.
            val viewModel = activity.hostedBuyerViewModelFactory.create(
                initData = ContactInfoSynchronizationEnqueuer(
                    eventSlug = activity.intent.requireStringExtra("param_slug"),
                    eventId = activity.intent.requireStringExtra("param_event_id"),
                    viewId = activity.intent.requireStringExtra("param_view_id"),
                ),
            )
            // Unchecked cast; this factory must only be used for HostedBuyerViewModel.
            return viewModel as T
        }
    }
}
