/*
 * Gives an implementer a single EventActionDispatcher, read through handler.
 */
package com.dravono.apps.android.ui.main.menu

import com.dravono.apps.feature.community.event.details.EventActionDispatcher

interface SideMenuHandlerHolder {
    val handler: EventActionDispatcher
}
