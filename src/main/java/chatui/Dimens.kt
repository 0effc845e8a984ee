package chatui

import com.dravono.apps.R

/**
 * Dimension resource ids of the chat's message menu, each field named after the resource it holds.
 */
object Dimens {
    val emojiButtonSize: Int = R.dimen.chat_emoji_button_size
    val menuItemIconSize: Int = R.dimen.chat_menu_item_icon_size
}
