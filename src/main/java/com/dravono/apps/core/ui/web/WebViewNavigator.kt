// Written from its caller (InvisualMapScreen -> WebViewContent): what a screen hands its web
// content to set up and release the web view, i.e. the tree's WebViewConfigurer under a second name.
package com.dravono.apps.core.ui.web

typealias WebViewNavigator = WebViewConfigurer
