/*
 * Shows a screen whose single action button opens the search screen built by the injected
 * ActivityIntentFactory. The layout is inflated through a view-binding delegate, and its root gets
 * padding from the window insets.
 */
package com.dravono.apps.feature.community.event.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.utils.applyInsetPaddingWithDefaults as applyPaddingWithOffset
import com.dravono.apps.feature.community.databinding.ActivityEventAccessDeniedBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.community.params.ActivityIntentFactory

@AndroidEntryPoint
class EventAccessDeniedActivity : HiltEventAccessDeniedActivityBase() {

    private val binding by ActivityViewBindingDelegate(this, ActivityEventAccessDeniedBinding::inflate)

    @Inject
    lateinit var navigator: ActivityIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, so the layout draws behind the system
        // bars; the inset padding applied below keeps the content clear of them.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding.actionButton.setOnClickListener(::onButtonClicked)
        binding.root.applyPaddingWithOffset()
    }

    private fun onButtonClicked(view: View) {
        startActivity(navigator.createSearchIntent(this))
    }

    companion object {
        /**
         * The intent carries no extras, so this screen needs no arguments from its caller.
         */
        fun createIntent(context: Context) = Intent(context, EventAccessDeniedActivity::class.java)
    }
}
