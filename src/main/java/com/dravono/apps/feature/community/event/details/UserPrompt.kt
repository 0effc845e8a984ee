package com.dravono.apps.feature.community.event.details

/**
 * Either no prompt at all, or a prompt shown in a given AuthMode.
 */
sealed class UserPrompt {
    object NoPrompt: UserPrompt()
    data class Show(val mode: AuthMode): UserPrompt()
}
