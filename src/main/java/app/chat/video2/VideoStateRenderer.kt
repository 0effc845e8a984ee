/*
 * Contract for screens that redraw themselves from a video view state.
 */
package app.chat.video2

import com.dravono.apps.feature.chat.video.VonageViewState

interface VideoStateRenderer {

    fun render(state: VonageViewState)
}
