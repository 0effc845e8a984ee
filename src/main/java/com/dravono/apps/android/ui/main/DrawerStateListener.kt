/*
 * Forwards DrawerLayout open and close events to two lambdas without passing on which drawer
 * fired, and leaves slide and state changes as no-ops.
 */
package com.dravono.apps.android.ui.main

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class DrawerStateListener(
    private val onDrawerOpened: () -> Unit,
    private val onDrawerClosed: () -> Unit
) : DrawerLayout.SimpleDrawerListener() {

    override fun onDrawerOpened(drawerView: View) {
        onDrawerOpened.invoke()
    }

    override fun onDrawerClosed(drawerView: View) {
        onDrawerClosed.invoke()
    }
}
