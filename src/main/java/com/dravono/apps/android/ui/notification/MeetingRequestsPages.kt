/*
 * Builds navigation directions for the meeting-request screens: two are fixed actions with no
 * arguments, while createPage returns a private NavDirections that carries the isHorizontal flag,
 * defaulting to true.
 */
package com.dravono.apps.android.ui.notification

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import navgraph.R

class MeetingRequestsPages {
    companion object {
        fun getRequestsPage(): NavDirections = ActionOnlyNavDirections(R.id.to_requests_page)

        fun getOtherRequestsPage(): NavDirections = ActionOnlyNavDirections(R.id.to_other_requests_page)

        fun createPage(isHorizontal: Boolean = true): NavDirections =
            MeetingRequests(isHorizontal)
    }

    private data class MeetingRequests(val isHorizontal: Boolean) : NavDirections {

        override val actionId: Int = R.id.to_meeting_requests_page

        /**
         * A new Bundle is built on each read, holding the flag under the key "isHorizontal".
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putBoolean("isHorizontal", isHorizontal)
                return bundle
            }
    }
}
