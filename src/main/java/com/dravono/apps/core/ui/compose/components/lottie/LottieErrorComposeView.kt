/*
 * Shows a Compose error screen, built around an animation file, inside a classic Android View so
 * XML layouts and view code can use it. The init block reads the title, message, action text and
 * animation file from XML attributes into Compose state. Later assignments to those properties
 * recompose Content, which wraps showErrorView in the app theme. The theme's coloring source comes
 * lazily from a Hilt singleton entry point, or from a default in edit mode.
 */
package com.dravono.apps.core.ui.compose.components.lottie

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.lottie.LottieErrorView as showErrorView
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.EntryPointAccessors
import app.theme2.AppColoringProvider
import app.theme2.ColoringSource
import app.theme2.DefaultColoringSource

class LottieErrorComposeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Renames the generated Java setter so it does not clash with the explicit
     * setOnActionClickedListener, which has the same JVM signature.
     */
    @set:JvmName("assignOnActionClickedListener")
    var onActionClickedListener: () -> Unit = {}

    /** [onActionClickedListener] in the setter form the screens call. */
    fun setOnActionClickedListener(listener: () -> Unit) { onActionClickedListener = listener }

    /**
     * Backed by Compose state, so assigning a new title after composition recomposes Content.
     */
    var title: String by mutableStateOf("")

    var message: String by mutableStateOf("")

    /**
     * Stays null when the XML attribute is absent and the caller never sets it.
     */
    var animFile: String? by mutableStateOf(null)

    private val actionTextState = mutableStateOf("")

    // A null action text is stored as an empty string.
    var actionText: String?
        get() = actionTextState.value
        set(value) {
            actionTextState.value = value ?: ""
        }

    /**
     * Coloring manager taken from the application's entry point, resolved on first use.
     */
    private val coloringManager: ColoringSource by lazy {
        if (isInEditMode) {
            // Layout previews fall back to the default coloring.
            DefaultColoringSource()
        } else {
            // The entry point returns an AppColoringProvider, which is used here as the
            // ColoringSource the theme needs.
            getAppColoringManagerEntryPoint().coloringManager()
        }
    }

    /**
     * Looks the entry point up through the application context, because this View is not
     * field-injected.
     */
    private fun getAppColoringManagerEntryPoint(): LottieColoringEntryPoint =
        EntryPointAccessors.fromApplication(context.applicationContext, LottieColoringEntryPoint::class.java)

    init {
        // The composition is disposed when the view detaches from the window, or, inside a pooling
        // container such as a RecyclerView, when the view is released from the pool.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)

        // Passing defStyleAttr lets a theme style supply defaults, while attributes set in XML
        // still take precedence.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LottieErrorComposeView, defStyleAttr, 0)

        title = typedArray.getString(R.styleable.LottieErrorComposeView_title) ?: ""
        message = typedArray.getString(R.styleable.LottieErrorComposeView_message) ?: ""
        actionText = typedArray.getString(R.styleable.LottieErrorComposeView_actionText) ?: ""
        animFile = typedArray.getString(R.styleable.LottieErrorComposeView_animFile)

        // Returns the TypedArray to the framework, so every read must come before this call.
        typedArray.recycle()
    }

    @Composable
    override fun Content() {
        // Content reads coloringManager here, so the lazy lookup runs on the first composition
        // rather than in the constructor.
        ContentInDravonoTheme(appColoringManager = coloringManager) {
            // onActionClickedListener is not state, so the wrapper reads it at click time, and
            // replacing it needs no recomposition.
            showErrorView(title, message, actionTextState.value, animFile, { onActionClickedListener() })
        }
    }

    /**
     * Declares the one dependency this View pulls from the singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LottieColoringEntryPoint {
        fun coloringManager(): AppColoringProvider
    }
}
