/*
 * Wraps the Compose ErrorView for use as a View. The title, message, action text and icon are
 * Compose state objects, so writing any of them from View code recomposes the content. Initial
 * values come from XML attributes read in the constructor. The coloring source is resolved lazily
 * on first composition: from Hilt's singleton component at runtime, or as a default source in the
 * layout editor. Action clicks go through onActionClickedListener, which does nothing by default.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.content.withStyledAttributes
import com.dravono.apps.core.ui.StyleableAttrs
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.compose.components.error.ErrorView
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import app.theme2.AppColoringProvider
import app.theme2.ColoringSource
import app.theme2.DefaultColoringSource

class ErrorViewComposeView : AbstractComposeView {
    val title: MutableState<String> = mutableStateOf("")
    val message: MutableState<String> = mutableStateOf("")
    val actionText: MutableState<String?> = mutableStateOf(null)

    /**
     * 0 means no icon. Content passes null to ErrorView for 0, and the XML read falls back to 0
     * when the attribute is missing.
     */
    val imageDrawableRes: MutableIntState = mutableIntStateOf(0)


    /**
     * The setter's JVM name is changed so it does not clash with the explicit
     * setOnActionClickedListener function below, which has the same JVM signature.
     */
    @set:JvmName("assignOnActionClickedListener")
    var onActionClickedListener: () -> Unit = { emptyAction() }

    /** [onActionClickedListener] in the setter form the screens call. */
    fun setOnActionClickedListener(listener: () -> Unit) { onActionClickedListener = listener }

    /**
     * Lazy, so the Hilt lookup runs once, on first composition, rather than in the constructor.
     */
    private val coloringManagerLazy = lazy { resolveColoringManager() }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        context.withStyledAttributes(attrs, StyleableAttrs.EmptyViewComposeView, defStyle) {
            title.value = getString(StyleableAttrs.titleAttr).orEmpty()
            message.value = getString(StyleableAttrs.messageAttr).orEmpty()
            // A missing attribute becomes an empty string rather than null. Content maps null to
            // empty anyway, so ErrorView receives an empty string in both cases.
            actionText.value = getString(StyleableAttrs.actionTextAttr).orEmpty()
            imageDrawableRes.intValue = getResourceId(StyleableAttrs.imageDrawableAttr, 0)
        }
    }

    fun clearImageDrawableRes() {
        imageDrawableRes.intValue = 0
    }
    private val coloringManager: ColoringSource
        get() = coloringManagerLazy.value

    private val appColoringManagerEntryPoint: AppColoringManagerEntryPoint
        get() = EntryPointAccessors
            .fromApplication(context.applicationContext, AppColoringManagerEntryPoint::class.java)

    @Composable
    override fun Content() {
        ContentInDravonoTheme(appColoringManager = coloringManager) {
            ErrorView(
                modifier = Modifier.fillMaxSize(),
                title = title.value,
                message = message.value,
                actionButtonTextTitle = actionText.value.orEmpty(),
                icon = imageDrawableRes.intValue.takeIf { it != 0 },
                onActionButtonClick = { onActionClickedListener() },
            )
        }
    }

    private fun resolveColoringManager(): ColoringSource {
        if (isInEditMode) {
            return DefaultColoringSource()
        } else {
            return appColoringManagerEntryPoint.coloringManager
        }
    }

    private fun emptyAction() {}

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppColoringManagerEntryPoint {
        val coloringManager: AppColoringProvider
    }
}
