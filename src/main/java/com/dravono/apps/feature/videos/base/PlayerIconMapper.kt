package com.dravono.apps.feature.videos.base

import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.feature.videos.VideoDrawableResIds

/**
 * Responsable de la résolution des resource IDs d'icônes
 * en fonction de l'état du player (lecture, pause, mute…).
 */
internal object PlayerIconMapper {

    /**
     * Each mapper turns a boolean state into a resource ID. Callers must resolve it as a drawable
     * or color themselves.
     */
    fun getPlayPauseIcon(playing: Boolean): Int =
        if (playing) VideoDrawableResIds.drawableId4 else ImageResources.drawableId3

    fun getMuteIcon(isMute: Boolean): Int =
        if(isMute) VideoDrawableResIds.drawableId2 else VideoDrawableResIds.drawableId1

    fun getLiveLabelColor(liveActive: Boolean): Int =
        if (liveActive) ColorPalette.liveLabel else ColorPalette.liveLabelInactive
}
