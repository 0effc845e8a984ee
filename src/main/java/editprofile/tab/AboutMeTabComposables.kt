/*
 * Holds composable lambdas for the about-me tab: a shimmer placeholder for loading, plus
 * renderings of the tab built from fixed sample data. Each sample comes as a pair. An inner lambda
 * calls AboutMeTab or AboutMeTabLoadingContent, and an outer lambda hosts it in a Material 3
 * Surface so the content gets the theme's surface background and content colour.
 */
package editprofile.tab

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.editprofile.FieldState

import app.theme.Spacing

import app.ui.loading.LoadState

import editprofile.components.ShimmerInputField

internal object AboutMeTabComposables {
    // Content of the shimmer box shown while the about-me data loads.
    val lambda_11700147: @Composable BoxScope.() -> Unit = {
        ShimmerInputField(Modifier.fillMaxWidth().padding(Spacing.space16), true)
    }

    /**
     * Sample with an editable, enabled field marked LOADING and with no error message, passed
     * through createSampleState and then createAboutMeInfo.
     */
    private val lambda_591021007: @Composable () -> Unit = {
        AboutMeTab(
            aboutMeInfo =
                createAboutMeInfo(
                    createSampleState(
                        FieldState.Editable(
                            value = "Hello, I am a software engineer",
                            isEnabled = true,
                            progressUiState = LoadState.LOADING,
                            errorMessage = null,
                        ),
                    ),
                ),
            listeners = createPreviewListeners(),
        )
    }

    private val lambda_1237104276: @Composable () -> Unit = {
        Surface(content = lambda_591021007)
    }

    /**
     * Counterpart with a NonEditable field, which carries only a value and has no enabled,
     * progress or error data.
     */
    private val lambda_1003691582: @Composable () -> Unit = {
        AboutMeTab(
            aboutMeInfo =
                createAboutMeInfo(
                    createSampleState(
                        FieldState.NonEditable(
                            value = "Hello, I am an engineer",
                        ),
                    ),
                ),
            listeners = createPreviewListeners(),
        )
    }

    private val lambda872016999: @Composable () -> Unit = {
        Surface(content = lambda_1003691582)
    }

    /**
     * Renders the tab's loading content instead of AboutMeTab, so no sample data is needed.
     */
    private val lambda_76035845: @Composable () -> Unit = {
        AboutMeTabLoadingContent()
    }

    private val lambda_503909536: @Composable () -> Unit = {
        Surface(content = lambda_76035845)
    }
}
