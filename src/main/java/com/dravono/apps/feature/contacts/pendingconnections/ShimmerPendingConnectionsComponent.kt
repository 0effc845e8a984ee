/*
 * Draws a loading placeholder for the pending connections list as five identical gray rows inside
 * a ShimmerBox. Each row imitates a connection entry with a round avatar block, a column of three
 * bars and a trailing round icon block. The avatar and icon sizes come from dimension resources
 * and the spacing from shared Spacing values.
 */
package com.dravono.apps.feature.contacts.pendingconnections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.dravono.apps.core.ui.R as CoreUiR
import designsystem.R as DesignSystemR
import shimmer.ShimmerBox
import app.theme.Spacing

@Composable
fun ShimmerPendingConnectionsComponent() {
    // The row count is fixed at five and does not depend on how many connections later load.
    ShimmerBox {
        PendingConnectionShimmerItem()
        PendingConnectionShimmerItem()
        PendingConnectionShimmerItem()
        PendingConnectionShimmerItem()
        PendingConnectionShimmerItem()
    }
}

@Composable
private fun PendingConnectionShimmerItem() {
    // Padding of space16 surrounds the whole row, and vertical centering keeps the avatar and icon
    // level with the middle of the text stack.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.space16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Avatar placeholder
        Spacer(
            modifier = Modifier
                .size(dimensionResource(CoreUiR.dimen.avatar_size))
                .background(Color.Gray, CircleShape)
        )
        // weight(1f) gives the text column all width left after the avatar and icon, so the bars
        // stretch with the screen while the two round blocks keep their fixed size.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Spacing.space16),
            verticalArrangement = Arrangement.spacedBy(Spacing.space8),
        ) {
            // Text line placeholders
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = Spacing.space16)
                    .background(Color.Gray, CircleShape)
            )
            // The two lower bars use the smaller space8 minimum height against space16 for the
            // first bar, with space8 gaps between all three from spacedBy.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = Spacing.space8)
                    .background(Color.Gray, CircleShape)
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = Spacing.space8)
                    .background(Color.Gray, CircleShape)
            )
        }
        // Icon placeholder
        Spacer(
            modifier = Modifier
                .size(dimensionResource(DesignSystemR.dimen.icon_size))
                .background(Color.Gray, CircleShape)
        )
    }
}
