/*
 * Shows a form for rating a session: the session name, a feedback text field and a Compose rating
 * bar, under a Compose top bar with back and send actions. User input goes to the view model:
 * feedback text after debouncing, rating changes, and send clicks. renderState receives each view
 * state and copies the rate and send-button flag into Compose state holders that the composables
 * read. It also shows or hides a loader dialog. A separate collector watches the view model's send
 * result, and on Success it dismisses the loader, resets that result and navigates up. The view
 * model is built by a nested factory that reads this fragment's viewModelFactory and args, so
 * viewModelFactory must be assigned before createViewModel runs.
 */
package com.dravono.apps.feature.sessions.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.loading.LoadingDialogFragment
import app.theme2.AppColoring
import com.dravono.apps.core.ui.base.PlaceholderFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.compose.components.requireAppCompatActivity
import com.dravono.apps.core.ui.utils.addDebouncedTextWatcher
import com.dravono.apps.core.ui.utils.applyColoringToChildren
import com.dravono.apps.core.ui.utils.hideKeyboard
import com.dravono.apps.core.ui.utils.requestFocusAndShowKeyboard
import com.dravono.feature.sessions.databinding.FragmentSessionRateBinding
import jalritec.RatingBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import resources.Dimens

class SessionRateFragment :
    HiltBaseSessionRateFragment<SessionRateViewState, SessionRateViewModel>(), PlaceholderFragment {
    private var binding: FragmentSessionRateBinding by viewBinding()
    private val args by lazy {
        SessionRateFragmentArgs.fromBundle(requireArguments())
    }
    private val loaderDialog by lazy {
        LoadingDialogFragment.createMinimal()
    }

    /**
     * Compose state read inside the toolbar's setContent, so writing it from renderState
     * recomposes the top bar; it carries state.showSendButton and is passed on as showSendButton.
     */
    private val isLoading = mutableStateOf(false)
    /**
     * Value shown by the rating bar; because renderState copies state.rate here, the bar displays
     * the view model's rating rather than keeping its own.
     */
    private val progress = mutableFloatStateOf(0f)

    private fun setProgress(rate: Float) {
        progress.floatValue = rate
    }

    private fun setLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    private fun setToolbarUi() {
        binding.toolbarView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ContentInDravonoTheme(appColoringManager = appColoringManager) {
                    SessionRateTopAppBar(
                        eventId = args.data.eventId,
                        showSendButton = isLoading.value,
                        onBackArrowPressed = { requireAppCompatActivity().onSupportNavigateUp() },
                        onSendButtonClick = ::onSendButtonClick
                    )
                }
            }
        }
    }

    /**
     * The tag lookup stops a second show when renderState reports loading several times in a row;
     * the lazy loaderDialog is the same instance on every call.
     */
    private fun showLoader() {
        val loaderTag = "LOADER_DIALOG_TAG"
        if (childFragmentManager.findFragmentByTag(loaderTag) == null) {
            loaderDialog.show(childFragmentManager, loaderTag)
        }
    }

    /**
     * Finds the dialog by tag instead of using loaderDialog, so this does nothing when no loader
     * is showing; the tag must match the one in showLoader.
     */
    private fun dismissLoader() {
        (childFragmentManager.findFragmentByTag("LOADER_DIALOG_TAG") as? DialogFragment)?.dismiss()
    }

    private fun observeEvents() {
        // Runs on the view lifecycle scope, and flowWithLifecycle on the fragment's lifecycle
        // pauses collection while the fragment is below STARTED and resumes it afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sendState.flowWithLifecycle(lifecycle).collectLatest {
                when (it) {
                    SubmitResult.None -> {}
                    SubmitResult.Success -> {
                        dismissLoader()
                        // Clears the send result through the view model before leaving the screen,
                        // so this Success is not acted on again.
                        viewModel.resetSendState()
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }

    private fun onSendButtonClick() {
        // Hides the keyboard before the send starts so it does not stay open over the loader or
        // the previous screen.
        view?.hideKeyboard()
        viewModel.onSendClicked()
    }

    /**
     * Adapts ViewModelProvider to the fragment's viewModelFactory. It ignores the key, modelClass
     * and handle and builds the view model from fragment.args.data. The unchecked cast relies on T
     * being SessionRateViewModel, which is what createViewModel asks for.
     */
    class SessionViewModelFactory(
        owner: Fragment, defaultArgs: Bundle?,
        private val fragment: SessionRateFragment
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            return fragment.viewModelFactory.create(fragment.args.data) as T
        }
    }

    /**
     * Read by the nested factory when the view model is first created; being lateinit, it throws
     * if it is still unassigned at that point.
     */
    lateinit var viewModelFactory: SessionRateViewModel.SessionRateViewModelFactory

    override fun createViewModel(): SessionRateViewModel {
        // With this fragment as the owner, the provider returns the stored instance on later
        // calls, so the factory only runs when no view model exists yet for this owner.
        return ViewModelProvider(this, SessionViewModelFactory(this, arguments, this))[SessionRateViewModel::class.java]
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)

        (view as? ViewGroup)?.applyColoringToChildren(coloring)
    }

    override fun isSwipeBackEnabled(): Boolean
        {
            // Hides the keyboard every time swipe-back is queried, while returning the base
            // class's answer unchanged.
            view?.hideKeyboard()
            return super.isSwipeBackEnabled()
        }

    override fun renderError(errorMessage: String) {
        super.renderError(errorMessage)
        // Reset the local rating.
        viewModel.resetRating()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns the delegated binding property before any other method reads binding.
        binding = FragmentSessionRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarUi()
        binding.sessionName.text = args.data.sessionName
        // The prefill is set before the debounced watcher is attached further down, so it does not
        // send an onFeedbackChanged call to the view model.
        binding.feedbackText.setText(args.data.feedback)
        // Focuses the field and opens the keyboard only on first creation; after recreation from
        // saved state this is skipped.
        if (savedInstanceState == null) {
            binding.feedbackText.requestFocus()
            binding.feedbackText.requestFocusAndShowKeyboard()
        }
        binding.feedbackText.addDebouncedTextWatcher { s -> viewModel.onFeedbackChanged(s.toString()) }
        binding.ratingView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ContentInDravonoTheme(appColoringManager = appColoringManager) {
                    // The bar shows progress and only reports changes to the view model, so the
                    // displayed value moves only when a new state.rate comes back through
                    // renderState.
                    RatingBar(
                        modifier = Modifier.padding(bottom = dimensionResource(Dimens.ratingBarBottomPadding)),
                        progress.floatValue,
                        onValueChange = { rating -> viewModel.onRatingChanged(rating) }
                    ) { }
                }
            }
        }
        // Starts collecting send results only after the views are set up, since Success navigates
        // away.
        observeEvents()
    }

    override fun renderState(state: SessionRateViewState) {
        setProgress(state.rate)
        // state.showSendButton is stored in isLoading, which is then passed to the top bar's
        // showSendButton.
        setLoading(state.showSendButton)
        // The loader dialog follows state.isLoading, which is separate from the flag passed to the
        // top bar.
        if (state.isLoading) {
            showLoader()
        } else {
            dismissLoader()
        }
    }

    companion object {
    }
}
