/*
 * Hosts a chat room screen that reads its arguments from the launching intent's extras. Callers
 * build that intent through createChannelIntent or createUserIntent, which wrap a ChatRoomMode in
 * ChatRoomFragmentArgs and store the resulting bundle as extras. The activity then passes those
 * extras to its base class as saved state. Edge-to-edge drawing is turned on before the base
 * class's onCreate runs.
 */
package com.dravono.apps.feature.chat.chatroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ThemeProvider
import resources.ChatRoomLayouts

class ChatRoomActivity : InjectableChatRoomActivity<ThemeProvider, BaseViewModel2>() {
    override fun getLayoutRes(): Int = ChatRoomLayouts.chatRoomLayout

    override fun createViewModel(): BaseViewModel2 {
        return ViewModelProvider(this).get(BaseViewModel2::class.java)
    }

    /**
     * Resolved on first request and cached. It throws IllegalArgumentException if the activity was
     * started with no extras, for example when it is not launched through the companion factories.
     */
    override fun getSavedState(): Bundle = extrasLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so it takes effect before any setup the base class does
        // there.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }

    override fun renderContent(state: ThemeProvider) {
    }

    override fun onToolbarSet(toolbar: Toolbar?) {
        super.onToolbarSet(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private val extrasLazy = lazy { requireExtras() }

    private fun requireExtras(): Bundle {
        return intent.extras ?: throw IllegalArgumentException("Required value was null.")
    }

    companion object {
        private fun createIntent(
            context: Context,
            fragmentArgs: ChatRoomFragmentArgs,
        ): Intent {
            val intent = Intent(context, ChatRoomActivity::class.java)
            intent.putExtras(fragmentArgs.toBundle())

            return intent
        }

        /**
         * isPublic and initVideo default to false, but asSelfUser must always be passed. The
         * public argument is written in backticks because public is a Kotlin keyword.
         */
        fun createChannelIntent(
            context: Context,
            chatRoomId: String,
            title: String?,
            isPublic: Boolean = false,
            initVideo: Boolean = false,
            asSelfUser: Boolean,
        ): Intent = createIntent(
            context,
            ChatRoomFragmentArgs(
                ChatRoomMode.Channel(
                    channelId = chatRoomId,
                    `public` = isPublic,
                    asSelfUser = asSelfUser,
                    title = title,
                    initVideo = initVideo,
                ),
            ),
        )

        fun createUserIntent(
            context: Context,
            userId: String,
            eventId: String?,
            title: String?,
            initVideo: Boolean = false,
        ): Intent = createIntent(
            context,
            ChatRoomFragmentArgs(
                ChatRoomMode.User(
                    userId = userId,
                    eventId = eventId,
                    title = title,
                    initVideo = initVideo,
                ),
            ),
        )
    }
}
