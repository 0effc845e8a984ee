package com.dravono.apps.core.ui.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.model.AppTopBar
import app.ui.model.SectionKind
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextViewModel

/**
 * The top bar of a screen that belongs to an event or a community: the title with the event's or
 * community's name under it once [ScreenContextViewModel] has it. The back arrow calls whichever
 * of the back callbacks the screen gives; [topAppBarContent] stands after [actions]. With
 * [hasBottomBar] a divider closes the bar (no tab row under it).
 */
@Composable
fun DravonoTopAppBarWithContext(
    title: String,
    screenContext: ScreenContext,
    modifier: Modifier = Modifier,
    onBackPress: (() -> Unit)? = null,
    onBackIconClicked: (() -> Unit)? = null,
    onBackArrowPressed: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    topAppBarContent: @Composable RowScope.() -> Unit = {},
    hasBottomBar: Boolean = false,
    viewModel: ScreenContextViewModel = hiltViewModel(),
) {
    val sectionFlow = remember(screenContext) { viewModel.getToolbarSubtitleContext(screenContext) }
    val section = sectionFlow.collectAsState(initial = null as SectionKind?).value
    Column(modifier = modifier) {
        AppTopBar(
            title = title,
            kind = section,
            onBackPressed = onBackPress ?: onBackIconClicked ?: onBackArrowPressed,
            actions = {
                actions()
                topAppBarContent()
            },
        )
        if (hasBottomBar) HorizontalDivider()
    }
}
