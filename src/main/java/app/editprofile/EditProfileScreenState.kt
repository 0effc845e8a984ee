package app.editprofile

import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import w90.c_2

data class EditProfileScreenState(
    val tabs: c_2<ProfileItem>,
    val selectedTabIndex: Int = 0,
    val screenContext: ScreenContext,
    val showProfilePictureOptionsDialog: Boolean = false
) {
    /**
     * Recomputed on each read; selectedTabIndex must point at an existing entry of tabs.
     */
    val selectedTabLabel get() = tabs[selectedTabIndex].title

}
