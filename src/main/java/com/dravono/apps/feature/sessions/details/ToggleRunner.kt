/*
 * Alternates two blocks around one flag that starts inactive. Each runner runs only from its
 * matching state and flips the flag after its block returns.
 */
package com.dravono.apps.feature.sessions.details

class ToggleRunner {
    private var active = false

    fun runWhenActive(block: () -> Unit) {
        if (active) {
            block()
            active = false
        }
    }

    fun runWhenInactive(block: () -> Unit) {
        if (!active) {
            block()
            active = true
        }
    }
}
