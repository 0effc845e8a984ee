/*
 * Builds a feedback prompt and a modal bottom sheet that hosts it. FeedbackComponent stacks an
 * illustration, a one-line title, a centered message and two buttons in a padded, centered column.
 * FeedbackComponentDialog places that column inside a fully expanded sheet and passes both click
 * callbacks straight through. Neither button closes the sheet here. Swiping it away or tapping
 * outside it goes only to onBottomSheetDismiss, so the caller decides when to stop showing it.
 */
package app.feedback2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.ImageResources
import app.button.ButtonSize
import app.button.FilledButton
import app.button.GhostButtonColored
import app.theme.DravonoTheme
import app.theme.Typography

@Composable
fun FeedbackComponent(
    modifier: Modifier = Modifier,
    onHappyToHelpClick: () -> Unit,
    onNoThankYouClick: () -> Unit,
) {
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // defaultMinSize reserves at least 90dp of height for the illustration when the parent
        // sets no larger minimum, so the layout below keeps its position.
        Image(
            painter = painterResource(ImageResources.feedbackIllustration),
            contentDescription ="My Image",
            modifier = Modifier
                .padding(bottom = 16.dp)
                .defaultMinSize(minHeight = 90.dp),
        )
        // The title is limited to one line and ends in an ellipsis, so long text is truncated
        // instead of wrapping.
        Text(
            text = stringResource(ResourceIds.feedbackTitle),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.headline1
        )
        Text(
            text = stringResource(ResourceIds.feedbackMessage),
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            style = Typography.TitleStyles.titleLarge,
            textAlign = TextAlign.Center
        )
        FilledButton(
            onClick = onHappyToHelpClick,
            text = stringResource(ResourceIds.happyToHelp),
            size = ButtonSize.Medium,
        )
        // This leaves a small 4dp gap between the filled primary button and the ghost secondary
        // button.
        Spacer(modifier = Modifier.height(4.dp))
        GhostButtonColored(
            onClick = onNoThankYouClick,
            text = stringResource(ResourceIds.noThankYou),
            size = ButtonSize.Medium,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackComponentDialog(
  onBottomSheetDismiss: () -> Unit,
  onHappyToHelpClick: () -> Unit,
  onNoThankYouClick: () -> Unit,

  ) {

    // With skipPartiallyExpanded set to true, the sheet opens straight to full height, with no
    // half-height resting state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)



    // An empty dragHandle removes the default grab bar, and zero tonal elevation keeps the
    // container the plain theme background colour.
    ModalBottomSheet(
        onDismissRequest = {
            onBottomSheetDismiss()
        },
        sheetState = sheetState,
        containerColor = DravonoTheme.colors.background,
        tonalElevation = 0.dp,
        dragHandle = {}
    ) {

        // The align modifier comes from the sheet's column scope and centers the feedback content
        // horizontally.
        FeedbackComponent(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onHappyToHelpClick = onHappyToHelpClick,
            onNoThankYouClick = onNoThankYouClick
        )


    }

}
