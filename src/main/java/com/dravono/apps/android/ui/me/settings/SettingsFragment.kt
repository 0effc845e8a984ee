/*
 * Shows the settings screen as a Compose tree inside a view-binding layout and sends user input
 * back to the view model. The view model's stateStream feeds SettingsView, whose callbacks call
 * view-model methods. One-off SettingsEvents from viewModel.events become a toast, a web-view
 * activity or a navigation to language settings. The binding is created in onCreateView and first
 * used in onViewCreated, so that order must hold. Changing the theme also starts MainActivity.
 */
package com.dravono.apps.android.ui.me.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dravono.apps.android.databinding.FragmentSettingsBinding
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.ViewBindingDelegate
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.showToastText
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import dagger.hilt.android.AndroidEntryPoint
import app.ui.model.AppTopBar

@AndroidEntryPoint
class SettingsFragment :
    HiltSettingsFragment<SettingsViewState, SettingsViewModel>() {

    /**
     * Holds the inflated layout; every read and write of binding goes through this delegate.
     */
    private val bindingDelegate: ViewBindingDelegate<FragmentSettingsBinding> = viewBinding()
    private var binding by bindingDelegate

    override fun renderState(state: SettingsViewState) {
    }

    /**
     * Turns each event from viewModel.events into an Android action; the snackbar event is shown
     * as a toast.
     */
    private fun handleEvents(event: SettingsEvents) {
        when (event) {
            is SettingsEvents.ShowSnackbar -> {
                requireContext().showToastText(event.message)
            }
            is SettingsEvents.OpenWebView -> openWebView(event.webViewUrl)
            // The action-only directions carry no arguments, only the settings-to-language action
            // id from SettingsNavigation.
            SettingsEvents.NavigateToLanguageSettings -> findNavController().navigate(SettingsNavigation.navigationAction())
        }
    }

    /**
     * Hands the chosen mode to the view model before starting MainActivity, so the view model
     * receives the new mode before the activity is launched.
     */
    private fun changeTheme(themeMode: ThemeMode) {
        viewModel.onThemeModeChanged(themeMode)
        openMainActivity()
    }

    private fun openMainActivity() {
        startActivity(MainActivity.createIntent(requireContext()))
    }

    /**
     * The page title comes from the loaded page (FromPage) rather than being passed in.
     */
    private fun openWebView(url: String) {
        val intent = WebViewActivity.createIntent(
            context = requireContext(),
            url = url,
            uiParams = WebViewParams(titleSource = WebViewTitleSource.FromPage),
        )
        startActivity(intent)
    }

    /**
     * Passing this fragment to ViewModelProvider scopes the view model to this fragment.
     */
    override fun createViewModel(): SettingsViewModel =
        ViewModelProvider(this).get(SettingsViewModel::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.settingsView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so a
            // recreated fragment view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ContentInDravonoTheme(
                    appColoringManager = appColoringManager,
                ) {
                    // observeAsState yields null until the LiveData has a value, so nothing is
                    // drawn before the first state arrives.
                    viewModel.stateStream.observeAsState().value?.let { state ->
                        Column {
                            AppTopBar(
                                title = stringResource(ResourceIds.settings_fragment_title),
                                navigationIcon = null,
                                onBackPressed = { findNavController().popBackStack() },
                            )

                            // Most callbacks go straight to view-model methods; appearance goes
                            // through changeTheme, which also starts MainActivity.
                            SettingsView(
                                settingsViewState = state,
                                onLanguageClicked = viewModel::onAccountClicked,
                                onDisplaySectionCheckChanged = viewModel::updateUserOnlineVisibility,
                                onEmailNotificationClicked = viewModel::onSettingsOpened,
                                onAppearanceChanged = ::changeTheme,
                                onDeleteSectionClicked = viewModel::onSettingsOpened,
                            )
                        }
                    }
                }
            }
        }
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so
        // events stop reaching a dead view and are not observed twice after recreation.
        viewModel.events.observe(viewLifecycleOwner, ::handleEvents)
    }
}
