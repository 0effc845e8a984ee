package com.dravono.apps.feature.community.event.details

import com.dravono.apps.core.ui.base.ResourceIds

object PromptModeResources {
    /**
     * Both when blocks are expressions, so a new AuthActionPromptOptions case will not compile
     * until it is handled here.
     */
    fun titleResFor(promptMode: AuthActionPromptOptions): Int =
        when (promptMode) {
            AuthActionPromptOptions.NoAuth -> ResourceIds.noAuthTitle
            is AuthActionPromptOptions.AdminAware -> ResourceIds.adminAwareTitle
        }

    /**
     * Only AdminAware has a message, and isAdmin picks which text is shown.
     */
    fun messageResFor(promptMode: AuthActionPromptOptions.AdminAware): Int = if (promptMode.isAdmin) ResourceIds.adminAwarePromptText else ResourceIds.nonAdminMessage

    fun buttonResFor(promptMode: AuthActionPromptOptions): Int =
        when (promptMode) {
            AuthActionPromptOptions.NoAuth -> ResourceIds.noAuthButton
            is AuthActionPromptOptions.AdminAware -> ResourceIds.adminAwarePromptText
        }
}
