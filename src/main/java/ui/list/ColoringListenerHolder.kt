package ui.list

import app.theme2.AppColoring

interface ColoringListenerHolder {
    /**
     * Sets the callback that takes an AppColoring; null is accepted.
     */
    fun setColoringListener(listener: ((AppColoring) -> Unit)?)
}
