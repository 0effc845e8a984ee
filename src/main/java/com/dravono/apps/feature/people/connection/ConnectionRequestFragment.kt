/*
 * Shows the connection request form in Compose and forwards its actions to
 * ConnectionRequestViewModel. renderState copies each view state into Compose-observable fields,
 * finishes the activity once the request is marked done, and shows a loading dialog while loading.
 * The composable reads those fields and calls sendRequest or requestMeeting. Meeting actions come
 * back through actionsLiveData and navigate to participant selection. The injected
 * connectionRequestViewModelFactory must be set before the view model is created, because the
 * private ViewModelFactory builds the model from it using the parsed arguments.
 */
package com.dravono.apps.feature.people.connection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.savedstate.SavedStateRegistryOwner
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.databinding.ContentComposeViewBinding
import com.dravono.apps.core.ui.utils.MeetingRequestSuccessNavigation
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsArgs
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.loading.LoadingDialogFragment

class ConnectionRequestFragment : ConnectionRequestFragmentBase<ConnectionRequestViewState, ConnectionRequestViewModel>() {

    /**
     * Must be assigned before createViewModel runs; otherwise ViewModelFactory.create throws
     * UninitializedPropertyAccessException.
     */
    lateinit var connectionRequestViewModelFactory: ConnectionRequestViewModel.ConnectionRequestViewModelFactory

    private var loadingDialog: LoadingDialogFragment? = null
    /**
     * Parsed once on first use; requireArguments throws IllegalStateException if the fragment has
     * no arguments.
     */
    private val args: ConnectionRequestFragmentArgs by lazy { createArgs() }
    private var binding: ContentComposeViewBinding by viewBinding()

    /**
     * Backed by Compose state, so assignments in renderState recompose the content set up in
     * onViewCreated.
     */
    private var messageState: ImmutableList<String> by mutableStateOf(persistentListOf())
    private var meetingState: ActionState by mutableStateOf(ActionState.Hidden)

    override fun createViewModel() = ViewModelProvider(
        this,
        ViewModelFactory(
            owner = this,
            fragment = this,
            defaultArgs = arguments
        )
    ).get(ConnectionRequestViewModel::class.java)

    private fun handleEvents(action: ConnectionAction) {
        when (action) {
            is ConnectionAction.RequestMeeting -> navigateToMeetingRequest(action)
        }
    }

    private fun navigateToMeetingRequest(action: ConnectionAction.RequestMeeting) {
        // The request targets the slot's event with one participant and no exhibitor; no slot is
        // preselected, and success finishes the activity.
        val destination = ConnectionRequestDestination.createDestination()
        val args = SelectParticipantsArgs(
            requestParams = MeetingRequestParams(
                firstAvailableSlot = action.firstAvailableSlot,
                selectedSlot = null,
                MeetingRequestTarget(
                    eventId = action.firstAvailableSlot.eventId,
                    exhibitorId = null,
                    people = listOf(action.meetingRequestTargetParticipant)
                )
            ),
            flagSuccessNavigation = MeetingRequestSuccessNavigation.FINISH_ACTIVITY,
            meetingRequestType = MeetingRequestType.New,
            null
        )
        findNavController().navigate(destination.actionId, args.toBundle())
    }

    override fun renderState(state: ConnectionRequestViewState) {
        // Finishing does not return early; the dialog and fields below are still updated for this
        // state.
        if (state.requested) {
            activity?.finish()
        }

        // The previous dialog is always dismissed first, so at most one loading dialog is shown
        // and a non-loading state leaves none.
        loadingDialog?.dismiss()
        loadingDialog = null
        if (state.isLoading) {
            loadingDialog = LoadingDialogFragment.createMinimal()
            loadingDialog?.show(childFragmentManager, null)
        }

        meetingState = state.meetingInsteadButtonState
        messageState = state.messageSuggestions
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val binding = ContentComposeViewBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TitleSetter)?.setTitle(String.format(getString(ResourceIds.connectionRequestTitle), args.userName))
        binding.composeView.apply {
            // Disposes the composition when the view lifecycle is destroyed, following the
            // fragment's view rather than the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                ContentInDravonoTheme(appColoringManager = appColoringManager) {
                    // The typed message is trimmed before sending; the user id and person context
                    // come from the parsed arguments.
                    ConnectionRequestView(
                        meetingInsteadButtonState = meetingState,
                        messageSuggestion = messageState,
                        onConnectClicked = { message ->
                            viewModel.sendRequest(
                                userId = args.userId,
                                personContext = args.personContext,
                                message = message.trim()
                            )
                        },
                        onMeetingClicked = viewModel::requestMeeting,
                    )
                }
            }
        }

        // Observed with viewLifecycleOwner, so navigation events stop arriving once the view is
        // destroyed.
        viewModel.actionsLiveData.observe(viewLifecycleOwner, ::handleEvents)
    }

    private fun createArgs(): ConnectionRequestFragmentArgs = ConnectionRequestFragmentArgs.fromBundle(requireArguments())


    /**
     * Ignores key, modelClass and the SavedStateHandle, always returning the model from the
     * injected factory cast to T.
     */
    private class ViewModelFactory(
        owner: SavedStateRegistryOwner,
        private val fragment: ConnectionRequestFragment,
        defaultArgs: Bundle?
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            return fragment.connectionRequestViewModelFactory.create(
                person = fragment.args.person,
                personContext = fragment.args.personContext
            ) as T
        }
    }
}
