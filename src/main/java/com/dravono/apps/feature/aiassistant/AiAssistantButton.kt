/*
 * Shows a floating assistant button whose visibility follows the view model's buttonVisible flow
 * and which calls openAiAssistant when tapped. Every change in visibility, and the first value, is
 * passed to the optional onVisibilityChanged callback. A separate navigation composable watches
 * the same view model's screen state. When that state is OpenAiAssistantScreen, it starts
 * AiAssistantActivity with the state's URL and then calls dismissAiAssistant. Because both
 * composables share one view model instance, a tap on the button leads to the launch.
 */
package com.dravono.apps.feature.aiassistant

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravono.apps.core.ui.base.ResourceIds
import kotlinx.coroutines.delay
import app.theme.AppTheme

@Composable
internal fun AiAssistantButton(
    modifier: Modifier = Modifier,
    onVisibilityChanged: ((Boolean) -> Unit)? = null,
    viewModel: AiAssistantButtonViewModel = hiltViewModel()
) {
    val isButtonVisible by viewModel.buttonVisible.collectAsStateWithLifecycle()

    // Keyed on the visibility value, so the effect runs on first composition and again after each
    // change; the callback therefore also receives the starting value.
    LaunchedEffect(isButtonVisible) {
        onVisibilityChanged?.invoke(isButtonVisible)
    }

    AnimatedVisibility(isButtonVisible) {
        AiAssistantButtonContent(
            onClick = viewModel::openAiAssistant,
            modifier = modifier,
        )
    }

    // Placed outside AnimatedVisibility so the screen state is still observed while the button is
    // hidden.
    AiAssistantButtonNavigation(viewModel = viewModel)
}

@Composable
private fun AiAssistantButtonContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps the Animatable across recompositions; AnimatedVisibility removes this content
    // once it is hidden, so the effect below runs, and the icon spins, each time the button
    // reappears.
    val rotation = remember { Animatable(0f) }
    // Spin the icon once shortly after the button appears.
    LaunchedEffect(Unit) {
        delay(600)
        // A damping ratio of 0.4 makes the spring overshoot 360 and settle back, the negative
        // initial velocity first turns the icon backwards, and stiffness 10 makes the motion slow.
        rotation.animateTo(
            targetValue = 360f,
            animationSpec = spring(dampingRatio = 0.4f, stiffness = 10f),
            initialVelocity = -100f
        )
    }
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
        containerColor = AppTheme.colors.background,
        contentColor = AppTheme.colors.defaultContent,
    ) {
        // Later Box children draw on top, so the second icon is drawn over the rotating one.
        Box(contentAlignment = Alignment.Center) {
            // No description here because the second icon carries the description for the pair.
            Icon(
                painter = painterResource(AiAssistantDrawables.aiAssistantIconDrawable),
                contentDescription = null,
                modifier = Modifier.graphicsLayer { rotationZ = rotation.value }
            )
            Icon(
                painter = painterResource(AiAssistantDrawables.aiAssistantBackgroundDrawable),
                contentDescription = stringResource(ResourceIds.aiAssistantContentDescription)
            )
        }
    }
}

@Composable
internal fun AiAssistantButtonNavigation(
    viewModel: AiAssistantButtonViewModel,
) {
    // Throws if this is composed without a hosting Activity.
    val activity = requireNotNull(LocalActivity.current)
    val screen = viewModel.screen.collectAsState().value

    when (screen) {
        AiAssistantScreenState.None -> Unit
        is AiAssistantScreenState.OpenAiAssistantScreen -> {
            // Keyed on the state value, so the activity starts once per distinct
            // OpenAiAssistantScreen value, not on every recomposition.
            LaunchedEffect(screen) {
                activity.startActivity(
                    AiAssistantActivity.createIntent(activity, screen.url)
                )
                // Called only after startActivity has returned.
                viewModel.dismissAiAssistant()
            }
        }
    }
}
