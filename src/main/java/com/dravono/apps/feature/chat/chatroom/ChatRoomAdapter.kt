/*
 * Supplies a pager's pages from a list of ChatRoomTab values, turning each tab into a title, a
 * fragment and a Long id. Ids are hashes of the tab's toString, so getItemId and containsItem
 * agree. That agreement lets the host match existing fragments to tabs after the list changes.
 * Titles and fragments read currentList by position directly.
 */
package com.dravono.apps.feature.chat.chatroom

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.dravono.apps.core.common.stableHash
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.web.web.WebViewFragment
import com.dravono.apps.core.ui.web.web.WebViewLifecycleStage
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment
import com.dravono.apps.feature.chat.form.FormsFragment as FormFragment2
import ui.list.BaseFragmentListAdapter
import chat.questions.QuestionsFragment

class ChatRoomAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : BaseFragmentListAdapter<ChatRoomTab>(fragmentManager, lifecycle) {

    /**
     * This throws for a position outside currentList. Only getItemId checks bounds.
     */
    private fun getTabAt(position: Int) = currentList[position]

    /**
     * Three tab kinds share fixed resource titles; only a WebView tab carries its own title text.
     */
    fun getPageTitle(context: Context, position: Int): String {
        return when (val tab = getTabAt(position)) {
            is ChatRoomTab.ChatChannel -> context.getString(ResourceIds.chatTitle)
            is ChatRoomTab.Question -> context.getString(ResourceIds.questionsTitle)
            is ChatRoomTab.Forms -> context.getString(ResourceIds.formsTitle)
            is ChatRoomTab.WebView -> tab.title
        }
    }

    // Item ids come from the tab's data-class string, so equal tabs keep the same id
    private fun getItemIdFor(chatRoomTab: ChatRoomTab): Long {
        // Two tabs with equal fields, for example ChatChannel("a") twice, give the same id and
        // cannot be told apart.
        return chatRoomTab.toString().stableHash()
    }

    /**
     * Rehashes every tab on each call, so an id counts as present while any tab with equal data
     * remains.
     */
    override fun containsItem(itemId: Long): Boolean {
        return currentList.any { itemId == getItemIdFor(it) }
    }

    /**
     * The WebView fragment takes its title from the loaded page, not from the tab's own title
     * field.
     */
    override fun createFragment(position: Int): Fragment {
        return when (val chatRoomTab = getTabAt(position)) {
            is ChatRoomTab.WebView -> WebViewFragment.newInstance(
                chatRoomTab.url,
                WebViewParams(WebViewTitleSource.FromPage, false),
                lifecycleMode = WebViewLifecycleStage.FromStartToStop
            )
            is ChatRoomTab.ChatChannel -> ChannelFragment.newInstanceForChat(chatRoomTab.channelId, true, false)
            is ChatRoomTab.Question -> QuestionsFragment.newInstance(chatRoomTab.channelId)
            is ChatRoomTab.Forms -> FormFragment2.newInstance(chatRoomTab.sessionId, chatRoomTab.eventId)
        }
    }

    /**
     * Returns -1 instead of throwing, so with two tabs, position 5 yields -1.
     */
    override fun getItemId(position: Int): Long {
        val tab = currentList.getOrNull(position) ?: return -1
        return getItemIdFor(tab)
    }
}
