/*
 * Shows a Compose screen for one scan inside a carousel fragment, with the scan id read from its
 * arguments under the "scan" key. newInstance writes that id into the bundle, and scanId reads it
 * lazily when the screen first composes, so arguments must be attached before the view is created.
 * The close callback finishes the host activity, while the remove callback calls requestNextPage
 * from the base class. The base hooks for title, action, state rendering and content height get
 * fixed or empty implementations.
 */
package com.dravono.apps.feature.scan.offline.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.requireLong
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ThemeProvider
import com.dravono.apps.core.ui.compose.components.setContentInDravonoTheme
import dagger.hilt.android.AndroidEntryPoint
import intents.IntentFactory
import javax.inject.Inject

@AndroidEntryPoint
class PrisaRioFragment : HiltCarouselFragment<ThemeProvider, BaseViewModel2>() {

    @Inject lateinit var viewModelFactory: IntentFactory

    @Composable
    private fun ScreenContent(fragment: PrisaRioFragment) {
        PrisaRioScreenComponent(
            PrisaRioParams(scanId),
            onClose = { fragment.closeScreen() },
            onRemove = { fragment.goBack() }
        )
    }

    /**
     * Read lazily on first use; the key must match the one written by createArguments.
     */
    private val scanId: Long by lazy {
        requireArguments().requireLong("scan")
    }

    private fun closeScreen() {
        requireActivity().finish()
    }

    private fun goBack() {
        // Removing a scan moves the carousel on rather than closing the activity.
        requestNextPage()
    }

    override fun shouldHideTitle(): Boolean = true

    //noop
    override fun onActionClicked() {}

    override fun renderState(state: ThemeProvider) { }

    override fun getContentHeight(): Int = 0

    override fun createViewModel(): BaseViewModel2 {
        // ViewModelProvider(this) scopes the view model to this fragment, not to the activity.
        return ViewModelProvider(this)[BaseViewModel2::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        setContentInDravonoTheme(
            context = requireContext(),
            appColoringManager = appColoringManager
        ) {
            // The fragment itself is passed so the callbacks can reach its private close and back
            // methods.
            ScreenContent(this)
        }

    companion object {
        private fun createArguments(prisaRioId: Long): Bundle {
            val args = Bundle()
            args.putLong("scan", prisaRioId)
            return args
        }

        fun newInstance(prisaRioId: Long) = PrisaRioFragment()
            .apply {
                arguments = createArguments(prisaRioId)
            }
    }
}
