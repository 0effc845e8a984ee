/*
 * Draws one tappable result row: a title, an optional secondary line, and a small navigation icon
 * at the end. The whole row is the click target. The text column takes all of the width that the
 * icon leaves.
 */
package com.dravono.apps.maps.lannelio.routing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dravono.apps.core.ui.R
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

@Composable
fun SearchResultItem(
    mainText: String,
    subText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick.invoke() })
            .padding(Spacing.space16),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.space16)
    ) {
        // A weight of 1 gives the text all remaining width and pushes the icon to the row's end.
        Column(
            modifier = Modifier.weight(
                weight = 1f,
            )
        ) {
            Text(
                style = Typography.TitleStyles.titleLarge,
                text = mainText,
                color = AppTheme.colors.textPrimary
            )

            // A blank or whitespace-only subText drops the second line entirely instead of leaving
            // an empty gap.
            if (subText.isNotBlank()) {
                Text(
                    style = Typography.TitleStyles.titleMedium,
                    text = subText,
                    color = AppTheme.colors.textSecondary
                )
            }
        }

        // With a null content description, accessibility services skip the icon, and the row's
        // texts carry the meaning.
        Icon(
            modifier = Modifier.size(Spacing.space16),
            painter = painterResource(R.drawable.ic_navigation),
            contentDescription = null,
        )
    }
}
