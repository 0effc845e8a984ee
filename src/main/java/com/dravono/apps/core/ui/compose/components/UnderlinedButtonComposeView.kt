package com.dravono.apps.core.ui.compose.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import androidx.core.content.res.getResourceIdOrThrow
import app.theme2.AppColoringProvider
import app.theme2.ColoringSource
import app.theme2.DefaultColoringSource
import com.dravono.apps.core.ui.R
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import app.theme.Typography as AppTypography

/**
 * @property onClickListener Called when the button is clicked.
 */
class UnderlinedButtonComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Resolved lazily, on first use in Content(), so nothing is looked up while the view is being
     * constructed.
     */
    private val coloringManager by lazy {
        resolveColoringManager()
    }

    val buttonText = mutableStateOf("")
    /**
     * Not state: Content() reads this only while composing, so a new listener reaches the button
     * on the next recomposition. By default it hands the click on to the view's own listener, the one
     * its callers set with setOnClickListener.
     */
    var onClickListener: () -> Unit = { performClick() }

    private val textColorRes = mutableStateOf<Int?>(null)
    private val underlineColorRes = mutableStateOf<Int?>(null)

    init {
        // Initialize with attributes
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.UnderlinedButtonComposeView, defStyleAttr, 0)
        buttonText.value = typedArray.getString(R.styleable.UnderlinedButtonComposeView_buttonText) ?: ""
        // The color attributes are optional; a missing one leaves the state at null.
        runCatching {
            textColorRes.value = typedArray.getResourceIdOrThrow(R.styleable.UnderlinedButtonComposeView_textColor)
        }
        runCatching {
            underlineColorRes.value = typedArray.getResourceIdOrThrow(R.styleable.UnderlinedButtonComposeView_lineColor)
        }
        // Every attribute read must come before recycle(); the typed array must not be used after
        // this.
        typedArray.recycle()
    }

    /**
     * The application context is used because the view's own context may be an activity or a
     * wrapper.
     */
    private fun getAppColoringManagerEntryPoint(): AppColoringManagerEntryPoint = EntryPointAccessors.fromApplication(context.applicationContext, AppColoringManagerEntryPoint::class.java)

    /**
     * In the layout editor (isInEditMode) DefaultColoringSource is used instead of the
     * application's dependency graph.
     */
    private fun resolveColoringManager(): ColoringSource = if (isInEditMode) {
        DefaultColoringSource()
    } else {
        getAppColoringManagerEntryPoint().appColoringManager()
    }

    @Composable
    override fun Content() {
        ContentInDravonoTheme(appColoringManager = coloringManager) {
            // The composable underlines in its text colour; it takes no separate line colour.
            UnderlinedButtonCompose(
                text = buttonText.value,
                buttonTextStyle = AppTypography.largeTitle,
                color = textColorRes.value?.let { colorResource(it) } ?: Color.Unspecified,
                onClickListener = onClickListener
            )
        }
    }

    /**
     * The view is not constructor-injected, so this entry point fetches the singleton coloring
     * provider.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppColoringManagerEntryPoint {
        fun appColoringManager(): AppColoringProvider
    }
}
