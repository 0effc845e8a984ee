package com.dravono.apps.feature.community.event.details

import com.dravono.apps.core.ui.base.ResourceIds

object PromptModeResources {
    /**
     * Both when blocks are expressions, so a new AuthMode case will not compile
     * until it is handled here.
     */
    fun titleResFor(promptMode: AuthMode): Int =
        when (promptMode) {
            AuthMode.NoAuth -> ResourceIds.noAuthTitle
            is AuthMode.AdminAwareAuthMode -> ResourceIds.adminAwareTitle
        }

    /**
     * Only AdminAware has a message, and isAdmin picks which text is shown.
     */
    fun messageResFor(promptMode: AuthMode.AdminAwareAuthMode): Int = if (promptMode.admin) ResourceIds.adminAwarePromptText else ResourceIds.nonAdminMessage

    fun buttonResFor(promptMode: AuthMode): Int =
        when (promptMode) {
            AuthMode.NoAuth -> ResourceIds.noAuthButton
            is AuthMode.AdminAwareAuthMode -> ResourceIds.adminAwarePromptText
        }
}
