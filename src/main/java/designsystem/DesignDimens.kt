// Stand-in for the design system's dimension holder (`DesignDimens`), written from its callers (the
// Me tab's header, UserInfoViewKt): dimension resource ids.
package designsystem

import com.dravono.apps.R

object DesignDimens {
    val defaultSpacing: Int = R.dimen.design_default_spacing
    val buttonHorizontalPadding: Int = R.dimen.design_button_horizontal_padding
}
