/*
 * Exposes an ExhibitorDetailsIntentFactory so callers can get one without building it.
 */
package com.dravono.apps.maps.invisual

interface IntentFactoryProvider {
    val exhibitorDetailsIntentFactory: ExhibitorDetailsIntentFactory
}
