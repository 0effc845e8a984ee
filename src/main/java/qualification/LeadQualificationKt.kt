/*
 * Lays out the lead qualification section as a vertical stack: a top divider, a one-line title,
 * the event header, an optional divider, the exhibitor header and then the qualification
 * responses. The caller owns every piece of state and every callback, and this composable only
 * passes them down to the child composables. The divider between the event and exhibitor headers
 * is tied to the same Show check that EventHeader uses, so no separator appears when the event
 * header is hidden.
 */
package qualification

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
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.R as CoreUiR
import app.exhibitor.form.ExhibitorHeader
import app.exhibitor.form.ExhibitorPanelState
import app.exhibitor.form.PanelState
import app.exhibitor.form.QualificationResponsesComponent
import app.exhibitor.form.QualificationState
import app.theme.Spacing
import app.theme.DravonoTheme
import app.theme.Typography

@Composable
fun LeadQualification(
    modifier: Modifier = Modifier,
    state: QualificationState,
    eventSection: PanelState,
    exhibitorSection: ExhibitorPanelState,
    onQualifyClick: () -> Unit,
    onChangeEventClick: () -> Unit,
    onChangeExhibitorClick: () -> Unit,
) {
    // Padding covers start, end and bottom but not the top, so the first divider sits on the
    // column's top edge.
    Column(
        modifier = modifier
            .padding(
                start = Spacing.medium,
                end = Spacing.medium,
                bottom = Spacing.medium,
            )
    ) {
        // Uses the same thickness and border color as the conditional divider below, so both lines
        // look alike.
        HorizontalDivider(
            thickness = dimensionResource(CoreUiR.dimen.divider_thickness),
            color = DravonoTheme.colors.border,
        )
        Spacer(modifier = Modifier.height(Spacing.medium))
        // The title is limited to one line and ends with an ellipsis if it does not fit.
        Text(
            text = stringResource(id = R.string.currents_qualification_section_title),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(Spacing.medium))
        EventHeader(eventSection = eventSection, onChangeEventClick = onChangeEventClick)

        // EventHeader draws nothing for Hide, so this divider is only added when there is an event
        // row above it to separate.
        if (eventSection is PanelState.Show) {
            HorizontalDivider(
                modifier = Modifier.padding(vertical = Spacing.small),
                color = DravonoTheme.colors.border,
                thickness = dimensionResource(CoreUiR.dimen.divider_thickness),
            )
        }

        // Always composed, whatever the event state, and padded top and bottom to space it from
        // the divider and the responses.
        ExhibitorHeader(
            modifier = Modifier.padding(top = Spacing.small, bottom = Spacing.medium),
            exhibitorSection = exhibitorSection,
            onChangeExhibitorClick = onChangeExhibitorClick
        )

        // Passes the qualification state and the qualify callback on positionally, with no added
        // modifier.
        QualificationResponsesComponent(state, onQualifyClick)
    }
}
