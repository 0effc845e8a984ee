/*
 * Hosts a player in a frame layout. Construction wires a subtitle overlay and the player together,
 * and the host forwards resume, pause and destroy to it.
 */
package com.valsafen.android.api

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.valsafen.android.api.player.Player
import com.valsafen.android.internal.integration.addAutomaticIntegrations
import com.valsafen.android.internal.player.PlayerImpl
import com.valsafen.android.internal.subtitles.ui.SubtitleView
import com.valsafen.android.internal.view.ViewsHolder

/**
 * The SDK's player view: it draws the video of its [player] (with its subtitles above it). The
 * host hands on its lifecycle through onResume, onPause and onDestroy.
 */
class ValsaFenView @JvmOverloads constructor(
    context: Context,
    val config: ValsaFenConfig = ValsaFenConfig.Builder().build(),
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val viewsHolder = ViewsHolder(context, this)
    private val subtitleView = SubtitleView(context).apply {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    private val playerImpl: PlayerImpl

    /**
     * The player is handed the subtitle view, which is attached to this layout first.
     */
    init {
        addView(subtitleView)
        playerImpl = PlayerImpl(context, viewsHolder, config, subtitleView)
        if (config.isAutoIntegrations()) {
            addAutomaticIntegrations()
        }
    }

    val player: Player
        get() = playerImpl

    fun onResume() {
        playerImpl.lifecycleManager.onResume()
    }

    fun onPause() {
        playerImpl.lifecycleManager.onPause()
        // Going to the background also pauses playback, after the lifecycle manager has been told.
        playerImpl.pause()
    }

    fun onDestroy() {
        // After this the view has no children, and player still returns the destroyed instance.
        playerImpl.destroy()
        removeAllViews()
    }
}
