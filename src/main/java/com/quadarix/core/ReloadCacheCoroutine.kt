/*
 * Calls FileCache.clear and reloads persisted data set caches, then runs the action on the UI
 * thread only if QuadaRix is initialized.
 */
package com.quadarix.core

internal suspend fun reloadCacheCoroutine(clickAction: () -> Unit) {
    FileCache.clear("")
    MPDataSetCacheManager.getInstance().reloadFromPersistenceFile()
    MPThreadManager.runOnUiThread {
        if (QuadaRix.isInitialized()) {
            clickAction.invoke()
        }
    }
}
