package app.di.properties

import di.app.AppContainer

/**
 * Written from its caller (`di.app.AppContainer`, which makes one for itself); nothing asks it for
 * properties.
 */
class PropertyRegistry(private val container: AppContainer)
