package com.dravono.apps.core.ui.base

interface ThemeProvider {

    fun getAppTheme(): ErrorMessage

}
