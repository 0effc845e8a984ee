/*
 * Hosts the Compose side menu inside a classic Android view hierarchy. The three callback
 * properties are backed by Compose state, so assigning one from view code recomposes Content with
 * the new lambda; each starts as a no-op. Content wraps SideMenuComponent in the app theme, using
 * a coloring manager fetched from a Hilt application entry point.
 */
package com.dravono.apps.android.ui.main.menu

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.compose.components.SimpleEditTextComposeView
import dagger.hilt.android.EntryPointAccessors

internal class SideMenuComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Because this is lazy, the entry point lookup runs on the first composition that reads it
     * rather than in the constructor.
     */
    private val coloringManager by lazy { getAppColoringManagerEntryPoint().coloringManager2 }

    var onBackClickListener: () -> Unit by mutableStateOf({})

    var onEventDetailsRedirectionListener: () -> Unit by mutableStateOf({})

    var onCloseSideMenu: () -> Unit by mutableStateOf({})

    private fun getAppColoringManagerEntryPoint(): SimpleEditTextComposeView.ColoringManagerEntryPoint {
        return EntryPointAccessors.fromApplication(
            context.applicationContext,
            SimpleEditTextComposeView.ColoringManagerEntryPoint::class.java
        )
    }

    @Composable
    override fun Content() {
        // In layout preview nothing is composed, and returning here also means the Hilt lookup
        // behind coloringManager never runs there.
        if (isInEditMode) return
        ContentInDravonoTheme(
            appColoringManager = coloringManager
        ) {
            SideMenuComponent(
                onBackClickListener = onBackClickListener,
                onEventDetailsRedirection = onEventDetailsRedirectionListener,
                onCloseSideMenu = onCloseSideMenu
            )
        }
    }

    // Consumes every touch so it does not reach the views behind the menu
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
