package com.dravono.apps.core.ui.base

/**
 * Concrete implementation of BaseViewModel for UI module usage
 */
class BaseViewModel2(
    baseDependencies: BaseDependencies
) : BaseViewModel<ThemeProvider>(baseDependencies)
