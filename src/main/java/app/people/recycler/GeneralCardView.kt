/*
 * Builds the general card of a person profile as one full-width vertical column holding an image
 * and connection-status section, a basic-info section and an action-button section, each filled
 * from the same GeneralSection. User actions leave through the single callbacks function as
 * ProfileEvent values. The image section gets small click lambdas that each build a fixed event,
 * while the button section gets callbacks itself and picks its own events.
 */
package app.people.recycler

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Spacing
import com.dravono.apps.feature.people.person.GeneralSection

@Composable
fun GeneralCardView(
    generalSection: GeneralSection,
    callbacks: (ProfileEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and full width and bottom padding are chained after it;
    // spacedBy puts 16 between children only, not above the first or below the last.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Spacing.space16),
        verticalArrangement = Arrangement.spacedBy(Spacing.space16),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each lambda wraps one ProfileEvent; only the image click carries data, the clicked URL,
        // into ImageClicked.
        ProfileImageAndConnectionStatusSection(
            generalSection = generalSection,
            onEditClicked = { callbacks(ProfileEvent.GeneralCardEdit) },
            onShareClicked = { callbacks(ProfileEvent.SharePersonProfileClicked) },
            onImageClicked = { imageUrl ->
                callbacks(
                    ProfileEvent.ImageClicked(
                        imageUrl
                    )
                )
            },
        )
        // This section and the next start from a fresh Modifier with horizontal padding, so only
        // they are inset from the sides and the image section above is not.
        ProfileBasicInfoSection(
            name = generalSection.fullName,
            jobTitle = generalSection.job,
            company = generalSection.company,
            location = generalSection.type,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.space16)
        )
        ProfileActionButtonSection(
            meetingButtonState = generalSection.meetingButtonState,
            showMessageAndVideoCall = generalSection.messageVisible,
            showConnectButton = generalSection.connectVisible,
            callbacks = callbacks,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.space16)
        )
    }
}
