package com.dravono.apps.core.ui.utils

/** Whether an action can run now; when it can't, the exception telling why. */
sealed interface ActionAvailability

object ActionAvailable : ActionAvailability

data class ActionUnavailable(val exception: Throwable) : ActionAvailability
