/*
 * Hosts the meeting-booking flow in an activity whose start arguments arrive as one bundle extra.
 * createIntent packs the request parameters, request type and description into
 * SelectParticipantsArgs, fixing the success navigation to FINISH_ACTIVITY. initParams reads that
 * bundle back out. The view model is a plain BaseViewModel2 and renderState does nothing, so the
 * activity only sets up the window and toolbar.
 */
package com.dravono.apps.feature.briledor.meet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ThemeProvider
import com.dravono.apps.core.ui.utils.MeetingRequestSuccessNavigation
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsArgs
import resources.LayoutIds

class BookMeetingActivity : HiltBookMeetingActivity<ThemeProvider, BaseViewModel2>() {
    override fun getLayoutId(): Int = LayoutIds.activityBookMeeting

    /**
     * Lazy, so the intent is read on first access rather than at construction; requireNotNull
     * throws IllegalArgumentException if the activity was started without the extra.
     */
    override val initParams: Bundle by lazy { extractInitParams(this) }

    override fun createViewModel(): BaseViewModel2 {
        return ViewModelProvider(this).get(BaseViewModel2::class.java)
    }

    override fun renderState(state: ThemeProvider) { /* no action for renderState here */ }

    companion object {
        private const val EXTRA_INIT_PARAMS = "extra_init_params"

        fun createIntent(
            context: Context,
            requestParams: MeetingRequestParams,
            meetingRequestType: MeetingRequestType,
            meetingDescription: String?,
        ): Intent {
            return Intent(context, BookMeetingActivity::class.java).apply {
                // Because FINISH_ACTIVITY is fixed here, a successful request started through this
                // entry point closes the whole activity rather than popping back inside a
                // navigation graph.
                putExtra(EXTRA_INIT_PARAMS,
                    SelectParticipantsArgs(
                        requestParams = requestParams,
                        flagSuccessNavigation = MeetingRequestSuccessNavigation.FINISH_ACTIVITY,
                        meetingRequestType = meetingRequestType,
                        meetingDescription = meetingDescription,
                    ).toBundle())
            }
        }

        private fun extractInitParams(activity: BookMeetingActivity): Bundle {
            return requireNotNull(activity.intent.getBundleExtra(EXTRA_INIT_PARAMS))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is set before super.onCreate, and initToolbar runs only after it, following
        // whatever setup the base class does there.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        initToolbar()
    }
}
