/*
 * Lays out a lead-qualification block as a padded column: a divider, a one-line title, the
 * exhibitor header and the qualification responses, top to bottom. It keeps no state of its own.
 * Both state objects come from the caller, and the two click callbacks go unchanged to the child
 * components, so the caller decides what happens on qualify or on exhibitor change.
 */
package com.dravono.apps.feature.scan.offline.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.dravono.apps.core.ui.DimenIds
import com.dravono.apps.core.ui.base.ResourceIds
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import app.exhibitor.form.ExhibitorHeader
import app.exhibitor.form.ExhibitorPanelState
import app.exhibitor.form.QualificationResponsesComponent
import app.exhibitor.form.QualificationState

@Composable
fun LeadQualificationSection(
    modifier: Modifier = Modifier,
    state: QualificationState,
    exhibitorSection: ExhibitorPanelState,
    onQualifyClick: () -> Unit,
    onChangeExhibitorClick: () -> Unit
) {
    // The caller's modifier gets medium start and end padding and large bottom padding. There is
    // no top padding, so the divider sits at the top edge of the block.
    Column(
        modifier = modifier.padding(
            start = Spacing.medium,
            end = Spacing.medium,
            bottom = Spacing.large
        ),
        verticalArrangement = Arrangement.Top
    ) {
        HorizontalDivider(
            thickness = dimensionResource(DimenIds.dividerThickness),
            color = AppTheme.colors.divider
        )

        Spacer(modifier = Modifier.height(Spacing.medium))

        // The title is held to one line and ends with an ellipsis when it is too long for the
        // width.
        Text(
            text = stringResource(ResourceIds.leadQualificationTitle),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.title
        )

        Spacer(modifier = Modifier.height(Spacing.medium))

        // The header's own top padding adds to the spacer above it, so the gap between title and
        // header is a medium spacer plus large padding.
        ExhibitorHeader(
            modifier = Modifier.padding(
                top = Spacing.large,
                bottom = Spacing.medium
            ),
            exhibitorSection = exhibitorSection,
            onChangeExhibitorClick = onChangeExhibitorClick
        )

        QualificationResponsesComponent(
            state = state,
            onQualifyClick = onQualifyClick
        )
    }
}
