/*
 * A singleton session item with no fields, so every use shares one instance.
 */
package com.dravono.apps.feature.sessions.details

internal object EmptySection : SessionItem()
