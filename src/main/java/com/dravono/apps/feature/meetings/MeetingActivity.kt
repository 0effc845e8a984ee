/*
 * Hosts the meetings navigation graph and receives its start arguments as a Bundle that
 * createIntent builds from a meeting id and an optional manage URL.
 */
package com.dravono.apps.feature.meetings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ThemeProvider

class MeetingActivity : HiltMeetingBaseActivity<ThemeProvider, BaseViewModel2>() {

    private val layoutId: Int = MeetingsStyleIds.meetingsStyleId
    /**
     * Resolved on first access, once the intent is available.
     */
    private val initParams by lazy { extractInitParams(this) }

    private fun extractInitParams(activity: MeetingActivity): Bundle {
        // Throws IllegalArgumentException when the activity was started without this extra, for
        // example by an intent not built through createIntent.
        val args = requireNotNull(activity.intent.getBundleExtra("extra_init_params"))
        return args
    }

    override fun getNavArguments(): Bundle = initParams

    override fun createViewModel(): BaseViewModel2 {
        return ViewModelProvider(this)[BaseViewModel2::class.java]
    }
    override fun render(state: ThemeProvider) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Enabled before super.onCreate, so the window is configured before any content is set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }

    override fun getNavHostId() = layoutId

    companion object {
        fun createIntent(
            context: Context,
            meetingId: String,
            manageMeetingUrl: String?
        ): Intent {
            val params = MeetingFragmentArgs(
                meetingId = meetingId,
                manageMeetingUrl = manageMeetingUrl
            )
            return Intent(context, MeetingActivity::class.java).apply {
                // The key must match the one read in extractInitParams.
                putExtra("extra_init_params", params.toBundle())
            }
        }
    }

}
