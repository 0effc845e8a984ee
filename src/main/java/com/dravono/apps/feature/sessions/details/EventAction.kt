/*
 * Callback contract for dismissing an event and reporting a clicked ad by its id.
 */
package com.dravono.apps.feature.sessions.details

interface EventAction {
    fun onDismiss()
    fun onAdClicked(adId: String)
}
