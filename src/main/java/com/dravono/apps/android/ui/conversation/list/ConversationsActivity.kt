/*
 * Hosts one event's conversation list under a toolbar tinted with that event's color. createIntent
 * packs the event name, id and view id, a title and a color into extras, and onCreate reads them
 * back by the same keys. It styles the toolbar, then puts a ConversationsFragment built from the
 * view and event ids into the shared container, unless the container already holds one.
 */
package com.dravono.apps.android.ui.conversation.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.dravono.apps.android.databinding.ActivityFragmentToolbarBinding
import com.dravono.apps.core.common.requireIntExtra
import com.dravono.apps.core.common.requireStringExtra
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.utils.appendIcon
import com.dravono.apps.core.ui.utils.applyAllInsetsPadding
import com.dravono.apps.core.ui.utils.setTitleAndSubtitle
import app.community.params.EventInfo
import icons.IconResources
import app.di2.ViewIds

internal class ConversationsActivity : ConversationsActivityBase() {

    private val binding by ActivityViewBindingDelegate(this, ActivityFragmentToolbarBinding::inflate)

    override val toolbar: Toolbar
        get() = binding.toolbar.toolbarLayout.toolbarView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, and the root then pads itself by all
        // insets so content is not drawn under the system bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding.root.applyAllInsetsPadding()
        // The event color is applied before currentTitleColor() is read for the subtitle below.
        applyColorForEvent(intent.requireIntExtra("color"))
        toolbar.title = intent.requireStringExtra("title")
        // The subtitle is the event name, then two spaces, then the conversations toolbar icon.
        toolbar.setTitleAndSubtitle(
            contextSubtitle = intent.requireStringExtra("event_name")
                .appendIcon(
                    context = this,
                    icon = IconResources.conversations_toolbar_icon,
                    separator = "  "
                ),
            toolbarTextColor = currentTitleColor()
        )
        // Registering the toolbar as the action bar is what makes supportActionBar non-null, so
        // the up arrow can be shown.
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }
        addConversationsFragment()
    }

    private fun addConversationsFragment() {
        // Skip if a conversations fragment is already in the container
        val fragment =
            supportFragmentManager.findFragmentById(ViewIds.containerForActivityWithToolbarAndFragment)
        if (fragment !is ConversationsFragment) {
            val conversationsFragment =
                ConversationsFragment.newInstance(
                    viewId = intent.requireStringExtra("view_id"),
                    eventId = intent.requireStringExtra("event_id")
                )
            supportFragmentManager.commit {
                replace(ViewIds.containerForActivityWithToolbarAndFragment, conversationsFragment)
            }
        }
    }

    companion object {

        /**
         * Every key written here is read back with a require call in onCreate or
         * addConversationsFragment, so the names on both sides must stay in step.
         */
        fun createIntent(
            context: Context,
            eventInfo: EventInfo,
            title: String,
            eventColor: Int
        ) =
            Intent(context, ConversationsActivity::class.java).apply {
                putExtra("event_name", eventInfo.name)
                putExtra("event_id", eventInfo.id)
                putExtra("title", title)
                putExtra("color", eventColor)
                putExtra("view_id", eventInfo.viewId)
            }
    }
}
