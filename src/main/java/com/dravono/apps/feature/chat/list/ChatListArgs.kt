package com.dravono.apps.feature.chat.list

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The chat list's navigation arguments (Safe Args' generated class, absent from the tree; written
 * from [ChatListFragment]): the user whose chat a deep link opens, if any.
 */
data class ChatListArgs(val userDeepLink: String? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("userDeepLink", userDeepLink) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatListArgs = ChatListArgs(bundle.getString("userDeepLink"))
    }
}
