/*
 * The string overload turns its subtitle or kind into a section and renders the title through
 * AppBarContent, then hands everything to the slot overload. That overload lays out Material 3's
 * TopAppBar in the theme's background and text colours, and callers with their own title content
 * can call it directly.
 */
package app.ui.model

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import toolbar.Subtitle

/**
 * The screens' top bar. A null navigationIcon shows the back arrow when onBackPressed is given,
 * nothing otherwise.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    onBackPressed: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon ?: {
            // This block is used only when no navigationIcon is given; an icon from the caller
            // replaces it entirely, so onBackPressed then goes unused.
            if (onBackPressed != null) BackNavigationIcon(onBackArrowPressed = onBackPressed)
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppTheme.colors.background,
            titleContentColor = AppTheme.colors.textPrimary,
            navigationIconContentColor = AppTheme.colors.textPrimary,
            actionIconContentColor = AppTheme.colors.textPrimary,
        ),
    )
}

/**
 * The title with the event or community the screen belongs to (kind), or else a plain subtitle,
 * under it.
 */
@Composable
fun AppTopBar(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: Subtitle? = null,
    kind: SectionKind? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    onBackPressed: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // An explicit kind wins over subtitle; otherwise a Text subtitle becomes a CommunitySection,
    // e.g. kind null with Subtitle.Text("Expo") gives CommunitySection("Expo").
    val section = kind ?: when (subtitle) {
        is Subtitle.Text -> SectionKind.CommunitySection(subtitle.text)
        // With neither kind nor subtitle the section is null, and it is passed on as null to
        // AppBarContent.
        null -> null
    }
    AppTopBar(
        title = { AppBarContent(title = title, section = section) },
        modifier = modifier,
        navigationIcon = navigationIcon,
        onBackPressed = onBackPressed,
        actions = actions,
    )
}
