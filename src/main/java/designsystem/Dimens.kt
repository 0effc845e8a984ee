package designsystem

import androidx.compose.ui.unit.dp

/**
 * Written from its caller (the event terms dialog's row, `UserTermItemView`): the design system's
 * spacing steps under their names (the same steps as `app.theme.Spacing`).
 */
object Dimens {
    /** The recommended exhibitor's card (`app.exhibitor3.ExhibitorRecommendationsComponent`): its width and inner padding. */
    val exhibitorCardWidth: Int = com.dravono.apps.R.dimen.exhibitorCardWidth
    val exhibitorCardPadding: Int = com.dravono.apps.R.dimen.exhibitorCardPadding

    /** A long text custom field's height on the edit-profile screen (`editprofile.tab.EditableCustomFieldComponents`). */
    val longTextFieldHeight: Int = com.dravono.apps.R.dimen.longTextFieldHeight

    object Spacing {
        val Small8 = 8.dp
        val Medium16 = 16.dp
    }
}
