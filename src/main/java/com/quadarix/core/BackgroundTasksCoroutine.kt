/*
 * Resets the shared UrlClient state when background tasks run.
 */
package com.quadarix.core

internal suspend fun backgroundTasksCoroutine() {
    UrlClient.reset()
}
