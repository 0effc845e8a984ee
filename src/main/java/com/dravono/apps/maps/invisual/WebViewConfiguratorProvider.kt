/*
 * Exposes the InvisualWebViewConfigurator so callers can get one without building it.
 */
package com.dravono.apps.maps.invisual

interface WebViewConfiguratorProvider {
    val invisualWebViewConfigurator: InvisualWebViewConfigurator
}
