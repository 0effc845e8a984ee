/*
 * Renders the details screen for a loaded offline scan as one vertically scrolling column of
 * stateless sections. Data flows one way: fields of PrisaRioState.Loaded go to CodeSection,
 * InvalidCodeSection, LeadQualificationSection and ContextSection, and the three click lambdas
 * pass straight through to the qualification section and the delete button. The only state held
 * here is the remembered scroll position, so what is drawn depends only on the parameters.
 */
package com.dravono.apps.feature.scan.offline.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.button.ButtonSize
import app.button.GhostButtonColored
import com.dravono.apps.core.ui.Dimens
import com.dravono.apps.core.ui.base.ResourceIds
import icons.BookmarkResources
import intents.ScanIcons
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

@Composable
fun PrisaRioLoadedComponent(
    state: PrisaRioState.Loaded,
    onQualifyClick: () -> Unit,
    onChangeExhibitorClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    // Modifier order matters: the bottom safe-drawing inset padding sits inside the scroll, so the
    // last item can be scrolled clear of the bottom system insets, and the background comes after
    // that padding, so it does not paint the inset strip itself.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom))
            .background(AppTheme.colors.background)
            .wrapContentHeight(),
    ) {
        // Section 1: Code
        CodeSection(
            modifier = Modifier.padding(Spacing.standard()),
            code = state.code
        )

        // Section2: Error Message
        InvalidCodeSection(
            modifier = Modifier.padding(
                start = Spacing.standard(),
                end = Spacing.standard(),
                bottom = Spacing.standard()
            ),
            invalidCodeState = state.invalidCodeState
        )

        // Section 3: Lead Qualification
        LeadQualificationSection(
            state = state.responsesState,
            exhibitorSection = state.exhibitorSection,
            onQualifyClick = onQualifyClick,
            onChangeExhibitorClick = onChangeExhibitorClick,
        )

        // Section 4: Context Text
        ContextSection(
            modifier = Modifier.padding(
                horizontal = Spacing.standard(),
                vertical = Spacing.sectionSpacing()
            ),
            contextText = state.contextText
        )

        // ContextSection draws its own divider at its top, so this second divider closes the block
        // and the context text sits between two lines.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = Spacing.standard(), vertical = Spacing.sectionSpacing()),
            thickness = dimensionResource(Dimens.dividerThickness),
            color = AppTheme.colors.divider
        )

        // Section 5: Delete scan
        GhostButtonColored(
            modifier = Modifier.padding(horizontal = Spacing.standard()),
            onClick = onDeleteClick,
            text = stringResource(ResourceIds.deleteScan),
            size = ButtonSize.Medium,
            color = AppTheme.colors.error,
            icon = BookmarkResources.delete
        )
        // Trailing gap so the delete button does not sit flush against the bottom inset padding.
        Spacer(modifier = Modifier.height(height = Spacing.standard()))
    }
}

/**
 * Shows the scanned code beside an icon; the caller's modifier goes on the Row, so its padding
 * wraps both icon and text.
 */
@Composable
fun CodeSection(modifier: Modifier = Modifier, code: String) {
    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        // contentDescription is null because the icon is decorative, so screen readers announce
        // only the code text.
        Icon(
            modifier = Modifier.size(size = dimensionResource(Dimens.iconSize)),
            painter = painterResource(ScanIcons.code),
            contentDescription = null,
            tint = AppTheme.colors.textSecondary
        )
        Spacer(modifier = Modifier.width(width = dimensionResource(Dimens.iconSpacing)))
        // A code longer than two lines is truncated with an ellipsis instead of pushing the
        // sections below further down.
        Text(
            text = code,
            style = Typography.codeStyle(),
            color = AppTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

@Composable
fun InvalidCodeSection(
    modifier: Modifier = Modifier,
    invalidCodeState: CommonConnectionsSection
) {
    // The modifier is used only in the Error branch, so in the Default case nothing is emitted and
    // the caller's start, end and bottom padding take no space.
    when (invalidCodeState) {
        CommonConnectionsSection.Default -> {
            // Do nothing
        }

        is CommonConnectionsSection.Error -> {
            // The message is chosen by the state's reasonResId, so the shown text depends on the
            // reason carried by the Error state.
            Text(
                text = stringResource(invalidCodeState.reasonResId),
                style = Typography.errorText(),
                color = AppTheme.colors.error,
                modifier = modifier
            )
        }
    }
}

/**
 * The caller's padding applies to the whole Column, so the divider, title and body share the same
 * inset.
 */
@Composable
fun ContextSection(modifier: Modifier = Modifier, contextText: String) {
    Column(
        modifier = modifier,
    ) {
        HorizontalDivider(
            thickness = dimensionResource(Dimens.dividerThickness),
            color = AppTheme.colors.divider
        )
        Spacer(modifier = Modifier.height(height = Spacing.standard()))
        // The title is held to one line, while the body below has no line limit and grows with
        // contextText, which the outer verticalScroll absorbs.
        Text(
            text = stringResource(ResourceIds.contextSectionTitle),
            style = Typography.sectionTitle(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(height = Spacing.standard()))
        Text(
            text = contextText,
            style = Typography.bodyText(),
            color = AppTheme.colors.textSecondary,
        )
    }
}
