/*
 * Defines a tab with no content of its own, only the edit-profile footer pinned to the bottom of
 * the available height.
 */
package editprofile.tab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.editprofile.FooterProperties

import editprofile.components.createButton
import editprofile.components.EditProfileFooterComponent

// Tab with no content of its own: only the footer buttons at the bottom.
@Composable
internal fun DummyTab(
    modifier: Modifier = Modifier,
    footerProperties: FooterProperties,
    onClickedRightFooterButton: () -> Unit,
    onClickedLeftFooterButton: () -> Unit,
) {
    // fillMaxSize gives the column the full height; without it the weighted spacer would have no
    // space to fill.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier.fillMaxSize(),
    ) {
        // The weighted spacer takes all the height the footer doesn't need, pushing the footer
        // down even though the column arranges from the top.
        Spacer(modifier = Modifier.weight(1f))
        // The right button's text and callback become the next button, and the left ones become
        // the previous button.
        EditProfileFooterComponent(
            nextButton = createButton(footerProperties.rightButtonText, onClickedRightFooterButton),
            previousButton = createButton(footerProperties.leftButtonText, onClickedLeftFooterButton),
        )
    }
}
