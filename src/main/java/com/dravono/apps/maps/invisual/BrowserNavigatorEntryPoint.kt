// Written from its caller (InvisualMapScreen): the activity entry point that gives the map's web
// content what it hands its web view (the graph serves the Invisual configurator, which puts the
// page's bridge on the web view).
package com.dravono.apps.maps.invisual

import com.dravono.apps.core.ui.web.WebViewNavigator

interface BrowserNavigatorEntryPoint {
    fun getBrowserNavigator(): WebViewNavigator
}
