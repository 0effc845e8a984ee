package com.google.android.gms.oss.licenses.v2

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SceneStrategyScope
import androidx.window.core.layout.WindowSizeClass

/**
 * A [SceneStrategy] that displays a list-detail layout for large windows.
 *
 * This scene will be selected when [WindowSizeClass.isWidthAtLeastBreakpoint] accepts 600, the top entry of the back stack is
 * marked as the detail pane and an entry is marked as the list pane.
 *
 * @param windowSizeClass the [WindowSizeClass] representing the current window size class.
 */
class b_2(
    private val windowSizeClass: WindowSizeClass
) : SceneStrategy<Any> {
    /**
     * A null result means this scene does not apply: the window is under 600 or a marker is
     * missing.
     */
    override fun SceneStrategyScope<Any>.calculateScene(
        entries: List<NavEntry<Any>>
    ): Scene<Any>? {
        // If the window is too small for a two-pane layout, fall back to single-pane.
        if (!windowSizeClass.isWidthAtLeastBreakpoint(600)) {
            return null
        }

        // The top entry must be marked as the detail pane.
        val detailEntry = entries.lastOrNull()?.takeIf { it.metadata.containsKey("ListDetailScene-Detail") }
            ?: return null

        // Find the last entry that is marked as the list pane.
        val listEntry = entries.findLast { it.metadata.containsKey("ListDetailScene-List") }
            ?: return null

        // The entries under the top one are those back returns to.
        return ListDetailScene(
            listEntry.contentKey,
            entries.dropLast(1),
            listEntry,
            detailEntry
        )
    }
}
