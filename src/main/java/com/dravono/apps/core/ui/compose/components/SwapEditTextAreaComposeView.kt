/*
 * Hosts a Compose text area inside the classic View system. Label, hint, enabled flag, text and
 * character limit are Compose state that Content reads, so setting them from View code recomposes
 * the field. User edits arrive through onValueChange into textState and are cut to the limit if
 * one is set. A coroutine started on first composition watches textState and calls the registered
 * listener once the configured debounce delay passes. Theme colours come from a Hilt singleton
 * entry point, or from a default source in the layout editor.
 */
package com.dravono.apps.core.ui.compose.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.ResourceIds
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.debounce
import textarea.TextArea
import app.theme2.AppColoringProvider
import app.theme2.ColoringSource
import app.theme2.DefaultColoringSource

class SwapEditTextAreaComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var label: String by mutableStateOf("")
    var hint: String by mutableStateOf("")
    /**
     * Null means no limit: input is not truncated and no counter is shown.
     */
    private var maximumCharacterLimit: Int? by mutableStateOf(null)
    private val textState = mutableStateOf("")
    var isFieldEnabled: Boolean by mutableStateOf(true)
    var onDisabledFieldClicked: () -> Unit by mutableStateOf({})

    fun setMaximumCharacterLimit(limit: Int) {
        maximumCharacterLimit = limit
    }

    /**
     * Writes from code go straight into the state without being cut to the character limit, yet
     * they still reach the debounced listener because the collector watches the same state.
     */
    var text: String
        get() = textState.value
        set(value) {
            textState.value = value
        }

    private val debounceState = mutableLongStateOf(0L)
    private var afterTextChangedListener: () -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        // Notifies the listener once the text has stopped changing for the debounce delay
        LaunchedEffect(Unit) {
            // snapshotFlow emits the current text on start and then only values that differ from
            // the last one, so setting the same string again does not restart the debounce; with
            // the default 0 ms delay each value passes straight through.
            snapshotFlow { textState.value }
                .debounce { debounceState.longValue }
                .collect {
                    // The listener property is read as each debounced value arrives, so a listener
                    // set after composition started is the one called.
                    afterTextChangedListener()
                }
        }

        ContentInDravonoTheme(appColoringManager = coloringDataProvider) {
            // With a limit of 5, an edit producing "abcdef" stores "abcde", and the counter is
            // formatted with 5 and 5.
            TextArea(
                label = label,
                value = textState.value,
                hint = hint,
                enabled = isFieldEnabled,
                // Character counter, only shown when a limit is set
                supportingText = maximumCharacterLimit?.let { limit ->
                    stringResource(ResourceIds.characterCounterFormat, textState.value.length, limit)
                },
                onDisabledFieldClicked = onDisabledFieldClicked,
                onValueChange = {
                    textState.value = maximumCharacterLimit?.let { limit -> it.take(limit) } ?: it
                }
            )
        }
    }

    fun setDebouncedTextChangedListener(debounceMs: Long, afterTextChangedListener: () -> Unit) {
        // debounce reads the delay for each new text value, so a changed delay applies from the
        // next edit on, not to a value already waiting.
        debounceState.longValue = debounceMs
        this.afterTextChangedListener = afterTextChangedListener
    }

    /**
     * Resolved on first composition; in the layout editor a DefaultColoringSource is used instead
     * of looking up the Hilt component.
     */
    private val coloringDataProvider: ColoringSource by lazy {
        if (isInEditMode) {
            DefaultColoringSource()
        } else {
            appColoringManagerEntryPoint.provideColoringData()
        }
    }

    private val appColoringManagerEntryPoint: ColoringEntryPoint
        get() {
            val applicationContext = context.applicationContext
            return EntryPointAccessors.fromApplication(
                applicationContext, ColoringEntryPoint::class.java
            )
        }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ColoringEntryPoint {
        fun provideColoringData(): AppColoringProvider
    }
}
