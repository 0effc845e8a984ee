// Stand-in for the profile module's dimension holder (`ProfileDimens`), written from its caller (the
// Me tab's MeComponentsView): dimension resource ids.
package profile

import com.dravono.apps.R

object ProfileDimens {
    val headerBottomPadding: Int = R.dimen.profile_header_bottom_padding
}
