// Written from its callers (GroupChatDetailViewModel, GroupChatDetailsFragment, the group's list
// rows): the group chat details screen's state and the rows of its participant list.
package groupchat

import app.chat.model.Participant
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

/** A row of the group's participant list: a loading placeholder or a participant. */
sealed class GroupChatItem

/** A placeholder row shown while the channel's details load. */
object LoadingItem : GroupChatItem()

/** A participant of the group, with whether they administer it and whether the row offers more actions. */
data class ParticipantItem(
    val participant: Participant,
    val isAdmin: Boolean,
    val showMoreButton: Boolean,
) : GroupChatItem()

/** The group's rows, its name, whether the signed-in account may edit it, and a pending action. */
data class GroupChatState(
    val participants: List<GroupChatItem> = emptyList(),
    val canEdit: Boolean = false,
    val channelName: String? = null,
    val isLoading: Boolean = false,
    override val errorMessage: ErrorMessage? = null,
) : ThemeProvider {
    /** The rows the list shows. */
    val items: List<GroupChatItem> get() = participants

    /** The group's name, as the screen's title. */
    val title: String? get() = channelName
}
