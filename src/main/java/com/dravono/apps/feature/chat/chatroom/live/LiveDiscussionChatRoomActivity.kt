/*
 * Opens a live discussion chat room for one channel. createIntent puts the channel ID and an
 * optional title in the intent, and onCreate shows that title on the toolbar with a home-up button
 * and then adds a LiveChatRoomFragment for the channel. The fragment is added only on a fresh
 * start, because after recreation the fragment manager restores the one it already has.
 */
package com.dravono.apps.feature.chat.chatroom.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import com.dravono.apps.core.common.requireStringExtra
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.utils.applyHorizontalInsetMargins
import com.dravono.apps.feature.chat.R
import com.dravono.apps.feature.chat.databinding.ActivityLiveDiscussionChatRoomBinding

class LiveDiscussionChatRoomActivity : InjectableLiveChatRoomActivity() {

    companion object Launcher {
        private const val CHANNEL_ID = "channelId"
        private const val TITLE = "title"

        fun createIntent(context: Context, channelId: String, title: String?): Intent {
            return Intent(context, LiveDiscussionChatRoomActivity::class.java).apply {
                putExtra(CHANNEL_ID, channelId)
                // The title may be null, and the toolbar title is then null as well.
                putExtra(TITLE, title)
            }
        }
    }

    private val bindingDelegate = ActivityViewBindingDelegate(this, ActivityLiveDiscussionChatRoomBinding::inflate)
    private val binding: ActivityLiveDiscussionChatRoomBinding by bindingDelegate

    override val toolbar: Toolbar
        get() = binding.hostRequestedToolbar.toolbar.toolbarView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so edge-to-edge drawing is set before the window content is
        // built.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding.hostRequestedToolbar.toolbar.toolbarView.title = intent.getStringExtra(TITLE)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.root.applyHorizontalInsetMargins()
        // A null savedInstanceState means a fresh start. Adding the fragment on recreation as well
        // would stack a second copy over the restored one.
        if (savedInstanceState == null) {
            addChatFragment()
        }
    }

    private fun addChatFragment() {
        // The channel ID extra is required, so the activity must be started with an intent from
        // createIntent.
        val fragment = LiveChatRoomFragment.newInstance(intent.requireStringExtra(CHANNEL_ID))
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, fragment)
            .commit()
    }
}
