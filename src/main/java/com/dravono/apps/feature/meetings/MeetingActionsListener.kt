package com.dravono.apps.feature.meetings

/**
 * The meeting screen's header actions (written from [MeetingFragment], which hands each to its
 * view model).
 */
interface MeetingActionsListener {
    fun onCancelClicked()

    fun onRescheduleClicked(showConflictWithActionButtons: Boolean)

    fun onJoinCallClicked()

    fun onManageClicked()

    fun onMeetingDescriptionClicked()

    fun onOpenMapClicked()

    fun onRoundtableClicked()

    fun onNotGoingClicked()

    fun onRequestClicked()

    fun onMeetingLinkClicked()
}
