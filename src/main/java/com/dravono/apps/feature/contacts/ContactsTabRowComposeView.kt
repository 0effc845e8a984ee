package com.dravono.apps.feature.contacts

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import app.theme2.AppColoringProvider
import dagger.hilt.android.EntryPointAccessors

/**
 * A view that hosts the [ContactsTabRow] composable inside an Android view hierarchy.
 */
class ContactsTabRowComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Set in init so the strategy is in place before the view is first attached and composed.
     */
    init {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    // Coloring manager resolved lazily through the entry point
    private val coloringManager by lazy {
        // Read once on first composition. The entry point getter repeats its lookup on every read,
        // so the result is cached here.
        appColoringManagerEntryPoint.provider()
    }

    // Entry point resolved from the application context
    private val appColoringManagerEntryPoint: AppColoringManagerEntryPoint
        get() = EntryPointAccessors.fromApplication(
            context.applicationContext,
            AppColoringManagerEntryPoint::class.java
        )

    @Composable
    override fun Content() {
        // The theme wrapper gives the tab row its colors from coloringManager.
        ContentInDravonoTheme(
            appColoringManager = coloringManager,
            content = { ContactsTabRowContent() }
        )
    }

    /**
     * Entry point that provides the [AppColoringProvider].
     */
    interface AppColoringManagerEntryPoint {
        fun provider(): AppColoringProvider
    }
}
