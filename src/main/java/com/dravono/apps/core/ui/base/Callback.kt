/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.dravono.apps.core.ui.base

interface Callback {
    fun run()
}
