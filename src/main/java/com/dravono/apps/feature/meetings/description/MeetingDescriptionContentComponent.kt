/*
 * Shows a full-screen editor for a meeting description: a top bar tied to the event, a scrollable
 * text area, a save button pinned to the bottom, and a centered spinner over everything while
 * loading. The composable keeps no text of its own. Edits go up through onDescriptionChanged, and
 * the caller must pass the stored value back as description for typing to show. Pressing save
 * hides the software keyboard, then calls onSaveClicked.
 */
package com.dravono.apps.feature.meetings.description

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import composeui.Edge
import composeui.singleEdgeBorder
import app.button.ButtonSize
import app.button.FilledButton
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.compose.components.DravonoTopAppBarWithContext
import kotlin.text.take
import textarea.TextArea
import app.theme.Spacing
import app.theme.DravonoTheme

@Composable
fun MeetingDescriptionContentComponent(
    isLoading: Boolean,
    description: String? = null,
    eventId: String,
    onDescriptionChanged: (String) -> Unit,
    onBackArrowPressed: () -> Unit,
    onSaveClicked: () -> Unit
) {
    // This can be null when no software keyboard controller is available, which is why the save
    // handler uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The scroll position is remembered across recompositions and drives only the box around the
    // text area, so a long description scrolls while the save button stays put.
    val scrollState = rememberScrollState()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            DravonoTopAppBarWithContext(
                title = stringResource(ResourceIds.descriptionTitle),
                screenContext = ScreenContext.EventId(eventId),
                onBackArrowPressed = onBackArrowPressed
            )
        },
        content = { innerPadding ->
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The Column takes the Scaffold's innerPadding so its content sits below the top
                // bar. The loader is a sibling outside that padding, so it centers on the whole
                // area.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) gives this box all height the button area leaves over, which
                    // keeps the button at the bottom however long the text is.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(scrollState)
                            .weight(1f)
                    ) {
                        // The counter reads the description as passed in. A null value shows 0 of
                        // 1000, and a 250-character text shows 250. Pasting 1200 characters
                        // reports only the first 1000 upward.
                        TextArea(
                            modifier = Modifier
                                .padding(Spacing.space16),
                            text = description.orEmpty(),
                            label = stringResource(ResourceIds.descriptionLabel),
                            supportingText = stringResource(ResourceIds.descriptionCharacterCount, description?.length ?: 0, 1000),
                            // Description is capped at 1000 characters
                            onValueChange = { text ->
                                onDescriptionChanged(text.take(1000))
                            }
                        )
                    }
                    // The one-pixel top border sets the button area apart from the scrolling text
                    // above it.
                    Box(
                        modifier = Modifier
                            .singleEdgeBorder(1.dp, DravonoTheme.colors.border, Edge.Top)
                            .padding(Spacing.space16)
                    ) {
                        // The keyboard is hidden before the save callback, so it is already gone
                        // when the loader appears.
                        FilledButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(ResourceIds.save),
                            size = ButtonSize.Medium,
                            onClick = {
                                keyboardController?.hide()
                                onSaveClicked()
                            }
                        )
                    }
                }
                // Drawn after the Column in the same Box, so the spinner sits on top of the form
                // instead of replacing it.
                if (isLoading) {
                    CircularLoader()
                }
            }
        }
    )
}

/**
 * Fills its parent and centers a progress indicator in the theme's primary color.
 */
@Composable
private fun CircularLoader() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.padding(Spacing.space16),
            color = DravonoTheme.colors.primary
        )
    }
}
