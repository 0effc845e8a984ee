/*
 * Says whether the filter is hidden, or shown in bookmark or schedule form.
 */
package com.dravono.apps.feature.sessions.list

sealed class FilterState {
    data object Hidden : FilterState()
    sealed class Shown : FilterState() {
        data object Bookmark : Shown()
        data object Schedule : Shown()
    }
}
