package dialog

import com.dravono.apps.R
import com.dravono.apps.core.ui.base.ResourceIds

/** The registration prompt's message and button text, for an admin or a participant. */
object RecommendationItem {
    fun messageRes(isAdmin: Boolean): Int =
        if (isAdmin) ResourceIds.registerAsAdminMessage else R.string.registerMessage

    fun buttonRes(isAdmin: Boolean): Int =
        if (isAdmin) ResourceIds.registerAsAdminButton else R.string.registerButton
}
