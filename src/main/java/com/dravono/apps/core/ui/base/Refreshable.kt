package com.dravono.apps.core.ui.base

/** A view model that reloads its content on login, registration and event changes. */
interface Refreshable {
    fun refresh()
}
