/*
 * Names the two navigation outcomes after a successful meeting request.
 */
package com.dravono.apps.core.ui.utils

import androidx.annotation.Keep

@Keep
enum class MeetingRequestSuccessNavigation {
    FINISH_ACTIVITY,
    POP_BACK_UNTIL_SELECT_PARTICIPANTS_INCLUSIVE,
}
