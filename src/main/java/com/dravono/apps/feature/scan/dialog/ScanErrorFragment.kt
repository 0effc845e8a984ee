/*
 * Shows a scan error screen whose layout depends on the ScanError passed in the navigation
 * arguments. NOT_AVAILABLE shows the open-in-sample-app panel, whose texts are set here.
 * UNKNOWN_CODE shows the bottom button panel. The view model is built through an injected factory
 * that receives that argument. Both support buttons call its openAppSupportScreen, and its events
 * LiveData is observed so a support URL opens in a web view. The other buttons either navigate up
 * or pop back to a return destination. The binding is assigned in onCreateView, and the view-based
 * methods here read it after that.
 */
package com.dravono.apps.feature.scan.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.ToolbarProvider
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.applyDefaultPadding
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import com.dravono.apps.feature.scan.databinding.FragmentScanErrorBinding
import javax.inject.Inject
import navigation.NavigationDestinations
import app.theme2.AppColoring

class ScanErrorFragment : HiltScanErrorFragment<ScanErrorState, ScanErrorViewModel>(), ToolbarProvider {

    /**
     * Parsed once, on first access; fromBundle throws if a required argument key is missing.
     */
    private val args: ScanErrorFragmentArgs by lazy { ScanErrorFragmentArgs.fromBundle(requireArguments()) }
    private var binding: FragmentScanErrorBinding by viewBinding()

    @Inject
    lateinit var viewModelFactory: ScanErrorViewModel.Factory

    override fun getToolbar(): Toolbar {
        return binding.includeToolbar.toolbar.toolbarView
    }

    /**
     * The factory ignores key, modelClass and handle and always builds the model from args.scan.
     * The unchecked cast holds only because the provider asks for ScanErrorViewModel.
     * ViewModelProvider reuses an existing instance for this fragment, so create runs only the
     * first time.
     */
    override fun createViewModel(): ScanErrorViewModel = ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, arguments) {
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            return viewModelFactory.create(args.scan) as T
        }
    })[ScanErrorViewModel::class.java]

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // Both panels' buttons are tinted, whichever one is visible.
        binding.includeBottomButton.btnBottomButton.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
        binding.includeOpenInSampleApp.btnOpenInSampleApp.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
    }

    /**
     * State updates, including the error message the view model sets when support fails, change
     * nothing on this screen.
     */
    override fun renderState(state: ScanErrorState) {
        // NOOP
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentScanErrorBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getToolbar().title = getString(ResourceIds.scanErrorTitle)
        binding.scrollView.applyDefaultPadding()
        // With two enum values, exactly one of the two panels is visible.
        binding.includeOpenInSampleApp.root.isVisible = args.scan == ScanError.NOT_AVAILABLE
        binding.includeBottomButton.root.isVisible = args.scan == ScanError.UNKNOWN_CODE

        // Only NOT_AVAILABLE reaches this branch. If context is null, the return leaves
        // onViewCreated entirely, so the listeners and the event observer below are not set
        // either.
        if (args.scan != ScanError.UNKNOWN_CODE) {
            val context = context ?: return
            binding.apply {
                includeOpenInSampleApp.btnOpenInSampleApp.text = context.getString(ResourceIds.notAvailableButtonText)
                includeOpenInSampleApp.message.setMessage(context.getString(ResourceIds.notAvailableMessage))
                includeOpenInSampleApp.message.setTitle(context.getString(ResourceIds.notAvailableTitle))
            }
        }

        binding.apply {
            // Listeners are attached on both panels, including the hidden one.
            includeBottomButton.btnBottomButton.setOnClickListener(::navigateBack)
            includeOpenInSampleApp.btnOpenInSampleApp.setOnClickListener(::navigateToDestination)
            includeBottomButton.btnSupport.setOnClickListener { onSupportButtonClicked(it) }
            includeOpenInSampleApp.btnSubmitYourSupportCase.setOnClickListener { onSupportLinkClicked(it) }
        }

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // no event is handled without a view.
        viewModel.events.observe(viewLifecycleOwner,::handleScanErrorEvents)
    }

    private fun handleScanErrorEvents(
        scanErrorEvents: ScanErrorEvents
    ) {
        when(scanErrorEvents){
            is ScanErrorEvents.OpenAppSupport -> openSupportWebView(scanErrorEvents)
        }
    }

    private fun openSupportWebView(openAppSupport: ScanErrorEvents.OpenAppSupport) {
        // requireContext throws if the fragment is detached. The URL comes straight from the
        // support handler's result.
        startActivity(
            WebViewActivity.createIntent(
                context = requireContext(),
                url = openAppSupport.supportUrl,
                uiParams = WebViewParams(WebViewTitleSource.FromPage)
            )
        )
    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    private fun navigateToDestination(view: View) {
        // inclusive = false keeps returnDestination as the new top. If that destination is not on
        // the back stack, popBackStack returns false and nothing moves.
        findNavController().popBackStack(NavigationDestinations.returnDestination, false)
    }

    private fun onSupportButtonClicked(view: View) {
        viewModel.openAppSupportScreen()
    }

    private fun onSupportLinkClicked(view: View) {
        viewModel.openAppSupportScreen()
    }
}
