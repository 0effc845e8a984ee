/*
 * Declares a nullable errorMessage property for implementers to expose.
 */
package com.dravono.apps.core.ui.base

interface ThemeProvider {

    val errorMessage: ErrorMessage?

}
