/*
 * Hosts a Compose screen for editing a meeting's description inside a view-based fragment.
 * createViewModel builds the view model through the injected factory from the navigation
 * arguments. onCreateView inflates a binding whose ComposeView is filled in onViewCreated. The
 * composed UI observes the view model's state stream and sends edits and save clicks back to it.
 * Once the state reports a successful save, the screen shows a toast and navigates up.
 */
package com.dravono.apps.feature.meetings.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.databinding.ContentComposeViewBinding
import com.dravono.apps.core.ui.utils.showLongToast

class MeetingDescriptionFragment :
    HiltMeetingDescriptionFragment<MeetingDescriptionViewState, MeetingDescriptionViewModel>() {

    /**
     * Must be assigned before createViewModel runs; reading a lateinit property before assignment
     * throws.
     */
    lateinit var factory: MeetingDescriptionViewModel.Factory

    /**
     * Parsed lazily on first access, so the arguments are read only once; requireArguments throws
     * if the fragment was created without an arguments bundle.
     */
    private val initData by lazy { MeetingDescriptionFragmentArgs.fromBundle(requireArguments()) }

    // --- VIEW BINDING ---
    private var binding: ContentComposeViewBinding by viewBinding()

    override fun createViewModel(): MeetingDescriptionViewModel {
        return ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // The SavedStateHandle is not used; the view model is built only from the
                    // navigation arguments, and the cast to T is unchecked.
                    return factory.create16(
                        MeetingDescInitData(
                            meetingId = initData.meetingId,
                            eventId = initData.eventId,
                            description = initData.description
                        )
                    ) as T
                }
            }
        ).get(MeetingDescriptionViewModel::class.java)
    }

    override fun renderState(state: MeetingDescriptionViewState) {
        // laisse vide
    }

    // --- VIEW BINDING ---
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = ContentComposeViewBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties the composition to the view lifecycle, so it is disposed when the view is destroyed
        // rather than when the fragment is.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )

        binding.composeView.setContent {
            renderContent()
        }
    }

    @Composable
    private fun renderContent() {
        // Before the stream emits a first state, the value is null and nothing is composed.
        val state = viewModel.stateStream.observeAsState(null).value ?: return

        ContentInDravonoTheme(appColoringManager = appColoringManager) {
            renderScreen(state)
        }
    }

    @Composable
    private fun renderScreen(state: MeetingDescriptionViewState) {
        // Keyed on the flag, so the effect reruns only when the flag changes, not on every
        // recomposition; the toast and navigation fire when it becomes true.
        LaunchedEffect(state.isDescriptionSavedSuccessFully) {
            if (state.isDescriptionSavedSuccessFully) {
                context?.showLongToast(ResourceIds.meetingDescriptionSaved)
                findNavController().navigateUp()
            }
        }

        // eventId comes from the navigation arguments, while the loading flag and description text
        // come from the observed state.
        MeetingDescriptionContentComponent(
            isLoading = state.isLoading,
            description = state.description,
            eventId = initData.eventId,
            onDescriptionChanged = viewModel::updateDescription,
            onBackArrowPressed = { findNavController().navigateUp() },
            onSaveClicked = viewModel::onSaveDescriptionClicked
        )
    }
}
