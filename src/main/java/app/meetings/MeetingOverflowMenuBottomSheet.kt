/*
 * Hosts the meeting overflow menu in a bottom-sheet dialog fragment. newInstance packs the
 * reschedule state and the cancel flag into the fragment arguments, and lazy properties read them
 * back on first use. onAttach finds the listener on the parent fragment or, failing that, on the
 * host context. onCreateView builds a ComposeView, onViewCreated expands the sheet and sets themed
 * content, and each menu click notifies the listener and then dismisses the sheet.
 */
package app.meetings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravono.apps.core.common.getRequiredBoolean
import com.dravono.apps.core.ui.UiDefaults
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.feature.meetings.MeetingRescheduleState
import app.theme2.AppColoringProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class MeetingOverflowMenuBottomSheet : BaseBottomSheetFragment() {

    @Inject
    lateinit var appColoringManager: AppColoringProvider

    /**
     * This throws if the arguments are missing, lack the key, or hold no value of this type, so
     * the fragment must be built through newInstance or createArguments. It is first read during
     * composition.
     */
    private val rescheduleButtonState: MeetingRescheduleState.RescheduleButtonState by lazy {
        val argumentsBundle = requireArguments()
        require(argumentsBundle.containsKey(ARG_RESCHEDULE_BUTTON_STATE))
        requireNotNull(
            BundleCompat.getParcelable(
                argumentsBundle,
                ARG_RESCHEDULE_BUTTON_STATE,
                MeetingRescheduleState.RescheduleButtonState::class.java
            )
        )
    }

    private val canShowCancelMeetingButton: Boolean by lazy {
        val argumentsBundle = requireArguments()
        argumentsBundle.getRequiredBoolean(ARG_CAN_SHOW_CANCEL_MEETING_BUTTON)
    }

    /**
     * This keeps the view from onCreateView so that onViewCreated can set its content.
     */
    private var composeView: ComposeView? = null
    private var listener: MeetingOverflowMenuListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(inflater.context).also {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            composeView = it
        }
    }

    /**
     * The sheet style is taken from UiDefaults rather than from the host's dialog theme.
     */
    override fun getTheme() = UiDefaults.bottomSheetTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If a parent fragment exists, it alone must implement the listener; the context is used
        // only when there is no parent. Otherwise the cast throws ClassCastException.
        listener = (parentFragment ?: context) as MeetingOverflowMenuListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this is cleared, any later click reaches no one, because the calls use the
        // safe-call operator.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet opens fully expanded. The safe cast makes this do nothing if the dialog is not
        // a BottomSheetDialog.
        expandBottomSheet()
        requireNotNull(composeView).setContent {
            ContentInDravonoTheme(
                coloring = appColoringManager.coloring
            ) {
                MeetingOverflowMenu(
                    rescheduleButtonState = rescheduleButtonState,
                    canShowCancelMeetingButton = canShowCancelMeetingButton,
                    onRescheduleClicked = {
                        listener?.onReschedule()
                        dismissIfAdded()
                    },
                    onCancelClicked = {
                        listener?.onCancel()
                        dismissIfAdded()
                    }
                )
            }
        }
    }

    private fun expandBottomSheet() {
        (dialog as? BottomSheetDialog)?.behavior?.run {
            // With this set, dragging the sheet down hides it instead of stopping at the collapsed
            // peek height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun dismissIfAdded() {
        // dismiss needs the fragment to be attached to a fragment manager, so a click arriving
        // after detachment is ignored.
        if (isAdded) dismiss()
    }

    companion object {

        fun newInstance(
            rescheduleButtonState: MeetingRescheduleState.RescheduleButtonState, // it should be Parcelable
            canShowCancelMeetingButton: Boolean
        ): MeetingOverflowMenuBottomSheet = MeetingOverflowMenuBottomSheet().apply {
            arguments = createArguments(rescheduleButtonState, canShowCancelMeetingButton)
        }

        /**
         * Builds the bundle that the lazy properties read back; both sides use the same two keys.
         */
        fun createArguments(
            rescheduleButtonState: MeetingRescheduleState.RescheduleButtonState,
            canShowCancelMeetingButton: Boolean
        ) = Bundle().apply {
            putParcelable(ARG_RESCHEDULE_BUTTON_STATE, rescheduleButtonState)
            putBoolean(ARG_CAN_SHOW_CANCEL_MEETING_BUTTON, canShowCancelMeetingButton)
        }

        private const val ARG_RESCHEDULE_BUTTON_STATE = "reschedule_Button_State"
        private const val ARG_CAN_SHOW_CANCEL_MEETING_BUTTON = "can_show_cancel_meeting_button"
    }
}
