package ui.list

import app.theme2.AppColoring

interface ColoringListenerHolder {
    /**
     * Adds a callback that takes an AppColoring.
     */
    fun setColoringListener(listener: (AppColoring) -> Unit)
}
