package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

/** What the time-conflict sheet reports to its [TimeConflictListener]; some listeners name it TimeConflictEvent. */
typealias TimeConflictEvent = ConflictSealedBase

/** The sheet's first action button was pressed for the meeting it was opened for. */
data class TimeConflictEventOpen(val meetingId: String) : ConflictSealedBase()

/** The sheet's second action button was pressed for the meeting it was opened for. */
data class TimeConflictEventCancel(val meetingId: String) : ConflictSealedBase()

/** The sheet was closed without an action. */
object TimeConflictEventDismiss : ConflictSealedBase()
