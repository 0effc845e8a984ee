/*
 * Shows a session-expired screen whose single button starts the event login flow. onCreate enables
 * edge-to-edge drawing before calling the base onCreate, then installs an insets listener that
 * keeps content clear of the system bars and cutout. A coloring callback tints the button with the
 * secondary color.
 */
package com.dravono.apps.android.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import common.Dimens
import app.theme2.AppColoring
import com.dravono.apps.android.databinding.ActivitySessionExpiredBinding
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.utils.barAndCutoutInsets
import com.dravono.apps.core.ui.utils.toColorStateList

class SessionExpiredActivity : SessionExpiredActivityBase() {

    private val binding by ActivityViewBindingDelegate(this, ActivitySessionExpiredBinding::inflate)

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            applyWindowInsets(view, windowInsets)
        }
    }

    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val topAndBottomInsets = windowInsets.barAndCutoutInsets()
        val padding = resources.getDimensionPixelSize(Dimens.screenPadding)
        // Vertical insets are added to the screen padding, so a 24px status bar with 16px padding
        // gives 40px of top padding. Horizontal insets become margins instead.
        val paddingTop = topAndBottomInsets.top + padding
        val paddingBottom = topAndBottomInsets.bottom + padding

        view.setPadding(view.paddingLeft, paddingTop, view.paddingRight, paddingBottom)

        (view.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
            params.leftMargin = topAndBottomInsets.left
            params.rightMargin = topAndBottomInsets.right
            // Reassigning the layout params requests a new layout so that the margins take effect.
            // The cast above requires the root's parent to use margin layout params.
            view.layoutParams = params
        }

        // Consuming the insets keeps child views from applying the same offsets again.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onColoringApplied(coloring: AppColoring) {
        super.onColoringApplied(coloring)
        binding.button.backgroundTintList = coloring.secondaryColor.toColorStateList()
        binding.button.backgroundTintMode = PorterDuff.Mode.SRC_OVER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Drawing behind the system bars is the reason the root needs the insets handling below.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setupWindowInsets()

        binding.button.setOnClickListener {
            openLoginScreen(it)
        }
    }

    private fun openLoginScreen(view: View) {
        startActivity(coreUINavigator.createEventLoginIntent(this, null, true))
    }

    companion object {
        /**
         * Because the existing task is cleared, pressing back here leaves the app instead of
         * returning to screens from the expired session.
         */
        fun createIntent(context: Context): Intent = Intent(context, SessionExpiredActivity::class.java).apply {
            // Start in a new task and clear the existing one.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
}
