/*
 * Holds the edit-profile screen's UI state: its tabs, the selected one and the picture-options
 * dialog flag.
 */
package app.editprofile

import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import kotlinx.collections.immutable.ImmutableList

data class EditProfileScreenState(
    val tabs: ImmutableList<ProfileItem>,
    val selectedTabIndex: Int = 0,
    val screenContext: ScreenContext,
    val showProfilePictureOptionsDialog: Boolean = false
) {
    /**
     * This reads tabs by position, so selectedTabIndex must lie inside tabs; with an empty list
     * even the default 0 throws.
     */
    val selectedTabLabel get() = tabs[selectedTabIndex].title

}
