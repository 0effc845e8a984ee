package com.dravono.apps.feature.people.completeprofile

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides the [CompleteProfileWebView] for use in Composables through a Hilt entry point.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CompleteProfileWebViewProvider {
    /**
     * Installed in SingletonComponent; the caller remembers the result per composition.
     */
    fun createWebView(): CompleteProfileWebView
}
