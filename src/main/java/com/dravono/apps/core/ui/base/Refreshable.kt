package com.dravono.apps.core.ui.base

/**
 * A view model that reloads its content when the user logs in, registers or the event changes
 * (BaseViewModel calls refresh then).
 */
interface Refreshable {
    fun refresh()
}
