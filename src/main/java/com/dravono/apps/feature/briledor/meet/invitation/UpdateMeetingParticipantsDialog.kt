/*
 * Shows a full-screen dialog for editing the participants of one meeting, drawn with Compose
 * inside a view-binding layout. The meeting id and request target travel in the fragment
 * arguments, are read lazily, and reach the view model through a saved-state factory that
 * delegates to the injected factory. onViewCreated starts collecting one-off effects, then
 * initDialog initialises the view model and sets content that redraws from its state LiveData and
 * sends every user action back to it. A success effect closes the dialog and asks a parent
 * ReloadListener to reload, while an error effect shows a toast.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.feature.briledor.databinding.DialogUpdateMeetingParticipantsBinding
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.invitation.SelectParticipantsScreenCallbacks
import ui.invitation.UpdateParticipantsScreen

internal class UpdateMeetingParticipantsDialog : InvitationHiltBase<UpdateParticipantsViewState, UpdateMeetingParticipantsViewModel>() {

    private var binding: DialogUpdateMeetingParticipantsBinding by viewBinding()
    /**
     * Read only on first access, so the arguments must already be set, normally through create or
     * buildArguments.
     */
    private val meetingId: String by lazy { requireArguments().requireString(ARG_MEETING_ID) }
    private val requestTarget: MeetingRequestTarget by lazy {
        val arguments = requireArguments()
        // require fails with IllegalArgumentException if the key is absent, and requireNotNull
        // then rejects a stored null.
        require(arguments.containsKey(ARG_REQUEST_TARGET))
        requireNotNull(BundleCompat.getParcelable(arguments, ARG_REQUEST_TARGET, MeetingRequestTarget::class.java))
    }

    /**
     * Must be assigned before createViewModel runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: UpdateMeetingParticipantsViewModel.ViewModelFactory

    companion object {

        private const val ARG_MEETING_ID = "meeting_id"
        private const val ARG_REQUEST_TARGET = "meeting_request_target"

        fun create(requestTarget: MeetingRequestTarget, meetingId: String): UpdateMeetingParticipantsDialog {
            return UpdateMeetingParticipantsDialog().also {
                it.arguments = buildArguments(requestTarget, meetingId)
            }
        }

        fun buildArguments(requestTarget: MeetingRequestTarget, meetingId: String) =
            Bundle().also {
                it.putString(ARG_MEETING_ID, meetingId)
                it.putParcelable(ARG_REQUEST_TARGET, requestTarget)
            }
    }

    override fun getTheme(): Int = R.style.FullScreenDialogTheme

    override fun createViewModel(): UpdateMeetingParticipantsViewModel {
        // ViewModelProvider keeps the instance scoped to this fragment, so the factory's create
        // runs only when no stored view model exists yet.
        val internalFactory = ViewModelFactory(this, this.arguments, this)
        return ViewModelProvider(this, internalFactory)[UpdateMeetingParticipantsViewModel::class.java]
    }

    private inner class ViewModelFactory(
        fragment: Fragment,
        arguments: Bundle?,
        private val dialog: UpdateMeetingParticipantsDialog,
    ) :
        AbstractSavedStateViewModelFactory(fragment, arguments) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle,
        ): T {
            // The key, modelClass and SavedStateHandle are ignored, and the model is always built
            // from this dialog's meeting id and request target.
            val viewModel = dialog.viewModelFactory.create(
                meetingId = dialog.meetingId,
                requestTarget = dialog.requestTarget
            )
            // The unchecked cast holds because createViewModel only ever requests
            // UpdateMeetingParticipantsViewModel.
            return viewModel as T
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogUpdateMeetingParticipantsBinding.inflate(inflater, container, false)
        // Stored so that initDialog can reach composeView later.
        this.binding = binding
        return binding.root
    }

    /**
     * Left empty because the Compose content observes stateStream itself.
     */
    override fun renderState(state: UpdateParticipantsViewState?) {}

    private fun handleViewEvents(event: UpdateParticipantViewEvent) {
        when (event) {
            UpdateParticipantViewEvent.Success -> closeDialog()
            is UpdateParticipantViewEvent.Error -> {
                context?.showToast(event.messageRes)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        if (window != null) {
            // The mask keeps only the night bits, so UI_MODE_NIGHT_YES gives isDarkMode true and
            // turns off light status bars, giving light icons on a dark screen.
            val uiNightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            val isDarkMode = uiNightModeFlags == Configuration.UI_MODE_NIGHT_YES
            // Lets the content draw behind the system bars, and the full-size layout and
            // transparent background below make it cover the whole screen.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !isDarkMode
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collected in the fragment's lifecycleScope. collectLatest cancels a handler that is
            // still running when a newer effect arrives.
            viewModel.effectsFlow.collectLatest(::handleViewEvents)
        }
        // Runs after effect collection has been launched.
        this.initDialog()
    }

    fun closeDialog() {
        this.dialog?.dismiss()
        // The dialog is dismissed first, and reload is requested only when the parent fragment
        // implements ReloadListener.
        if (parentFragment != null) (parentFragment as? ReloadListener)?.reload()
    }

    private fun initDialog() {
        viewModel.init()
        binding.composeView.apply {
            // Keeps the composition alive until the view tree's lifecycle is destroyed, and
            // disposes it at that point.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ContentInDravonoTheme(coloring = appColoringManager.coloring) {
                    val state: UpdateParticipantsViewState? by viewModel.stateStream.observeAsState()
                    // Nothing is drawn until the LiveData holds a non-null state.
                    val vmNotNull = state ?: return@ContentInDravonoTheme
                    // Both retry and next call saveParticipants, and load-more is routed to
                    // setSectionType.
                    val callbacks = SelectParticipantsScreenCallbacks(
                        onQueryChange = viewModel::setSearchQuery,
                        onSelectedPeopleRemove = viewModel::deselectPerson,
                        onPersonSelected = viewModel::selectPerson,
                        onLoadMore = viewModel::setSectionType,
                        onRetryClick = viewModel::saveParticipants,
                        onNextClick = viewModel::saveParticipants
                    )

                    // Dismisses only the dialog, without notifying the parent
                    UpdateParticipantsScreen(
                        state = vmNotNull,
                        onClose = { dialog?.dismiss() },
                        callbacks = callbacks,
                    )
                }
            }
        }
    }

}
