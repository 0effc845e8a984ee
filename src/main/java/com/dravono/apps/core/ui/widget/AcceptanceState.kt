package com.dravono.apps.core.ui.widget

/**
 * Written from its caller (`MeetingStatusAcceptanceComponent`): the invitation's accept and decline
 * buttons shown, a request running, or nothing shown.
 */
enum class AcceptanceState { Buttons, Progress, Hidden }
