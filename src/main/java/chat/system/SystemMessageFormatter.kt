/*
 * Builds the text of a system chat message from its string resources and the users attached to it.
 * A single-resource type ignores the attachments. A multi-resource type picks its plural, self or
 * singular string by counting the attachments and checking whether the current session user is
 * among them.
 */
package chat.system

import android.content.res.Resources
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.ui.base.ResourceIds

class SystemMessageFormatter(private val sessionManager: SessionManager, private val resources: Resources) {

    fun format(typeResources: SystemMessageResources, attachments: List<MessageFragment.OnExternalMessageAttachment>): String {
        return when (typeResources) {
            is SystemMessageResources.SingleResource -> {
                resources.getString(typeResources.singleStringRes)
            }
            is SystemMessageResources.MultipleResources -> {
                val hasCurrentUserInAttachments = attachments.any { it.userId == sessionManager.selfId }

                when {
                    // The count check runs first, so two or more attachments always get the plural
                    // string, even when the current user is one of them.
                    attachments.size > 1 -> {
                        val userNames = joinAttachmentNames(attachments)
                        resources.getString(typeResources.pluralStringRes, userNames)
                    }
                    hasCurrentUserInAttachments -> {
                        resources.getString(typeResources.youStringRes)
                    }
                    else -> {
                        // This branch is reached with one attachment that is not the current user,
                        // or with no attachments, which gives an empty name list.
                        val userNames = joinAttachmentNames(attachments)
                        resources.getString(typeResources.singularStringRes, userNames)
                    }
                }
            }
        }
    }

    private fun joinAttachmentNames(attachments: List<MessageFragment.OnExternalMessageAttachment>): String {
        return attachments.joinToString(" ${resources.getString(ResourceIds.nameListSeparator)} ") { attachmentLabel(it) }
    }

    /**
     * The current user is labelled with the self-name string instead of a display name, and a
     * missing display name becomes an empty label.
     */
    private fun attachmentLabel(it: MessageFragment.OnExternalMessageAttachment) = when (it.userId) {
        sessionManager.selfId -> resources.getString(ResourceIds.selfUserName)
        else -> it.displayName ?: ""
    }
}
