package attendance

import com.dravono.apps.R

/**
 * Dimension resource ids of the attendance feedback sheet (written from its caller): the queue
 * progress label, the close button and the participant's avatar.
 */
object AttendanceDimens {
    val progressSize: Int = R.dimen.attendanceProgressSize

    val closeButtonSize: Int = R.dimen.attendanceCloseButtonSize

    val avatarSize: Int = R.dimen.attendanceAvatarSize
}
