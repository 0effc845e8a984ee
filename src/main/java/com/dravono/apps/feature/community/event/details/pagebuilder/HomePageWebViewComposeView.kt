/*
 * Hosts the home-page web view composable inside a classic Android View. It themes the content
 * with a coloring provider taken from the application's Hilt graph. The listeners and screen state
 * are Compose state, so setting them from View code recomposes the content. While the state is
 * null, nothing is rendered.
 */
package com.dravono.apps.feature.community.event.details.pagebuilder

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.theme2.AppColoringProvider
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.feature.community.event.details.EventScreenState
import dagger.hilt.android.EntryPointAccessors

internal class HomePageWebViewComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * This is lazy, so the entry point is resolved on first composition, not at construction.
     */
    private val coloringManager by lazy {
        EntryPointAccessors.fromApplication(
            context.applicationContext, AppColoringManagerEntryPoint::class.java
        ).getColoringManager()
    }

    /**
     * This starts as a no-op, so a redirect before any listener is set does nothing.
     */
    var onEventDetailsRedirectionListener: (String) -> Unit by mutableStateOf({})
    var onForceRefreshStartedListener: () -> Unit by mutableStateOf({})
    /**
     * When set to a web home-page state, its URL, force-refresh flag and cache key are passed into
     * the component.
     */
    var state by mutableStateOf<EventScreenState.WebHomePage?>(null)

    /**
     * This is the Hilt entry point used to fetch the coloring provider from the application
     * component.
     */
    interface AppColoringManagerEntryPoint {
        fun getColoringManager(): AppColoringProvider
    }

    @Composable
    override fun Content() {
        ContentInDravonoTheme(
            appColoringManager = coloringManager,
        ) {
            Column {
                // The inner name shadows the property, so the non-null snapshot is used for every
                // argument.
                state?.let { state ->
                    HomePageWebViewComponent(
                        startUrl = state.url,
                        forceRefresh = state.forceRefresh,
                        webviewCacheKey = state.webViewCacheKey,
                        onRedirectedToUrl = onEventDetailsRedirectionListener,
                        onForceRefreshStarted = onForceRefreshStartedListener
                    )
                }
            }
        }
    }
}
