/*
 * Pairs an object exposed to page JavaScript with the global name it is registered under.
 */
package com.dravono.apps.core.ui.web

class JavascriptInterfaceBinding<T: Any>(
    val name: String = "AndroidWebViewCallback",
    val interfaceInstance: T
)
