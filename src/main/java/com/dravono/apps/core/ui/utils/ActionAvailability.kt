package com.dravono.apps.core.ui.utils

/** Whether a user action can run now; when it can't, the exception that tells why. */
sealed class ActionAvailability

data object ActionAvailable : ActionAvailability()

data class ActionUnavailable(val exception: Throwable) : ActionAvailability()
