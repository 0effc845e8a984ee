/*
 * Map providers that can be named in a map survey response.
 */
package com.dravono.apps.feature.community.event.details.feedback

enum class MapProvider {
    MapsPeople, LanneLio, Invisual
}
