/*
 * Shows a shimmering placeholder for the event terms consent button: one full-width, 24 dp tall,
 * light-gray rounded bar, inset by the standard spacing and drawn inside ShimmerBox.
 */
package com.dravono.apps.android.ui.me.legalcenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.Spacing
import shimmer.ShimmerBox

@Composable
fun EventTermsConsentButtonSkeleton() {
    ShimmerBox(content = EventTermsConsentButtonSkeletonSingletons.skeletonContent)
}

/**
 * Holds the content lambda in an object so it is created once and reused on every call rather than
 * rebuilt each time.
 */
internal object EventTermsConsentButtonSkeletonSingletons {
    val skeletonContent: @Composable BoxScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Spacing.space16,
                    vertical = Spacing.space8
                )
        ) {
            // An empty spacer whose only visible part is its rounded light-gray background.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color.LightGray,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .height(24.dp)
            )
        }
    }
}

/**
 * The preview is wrapped in a Surface so the skeleton renders on a themed background.
 */
@Preview
@Composable
private fun EventTermsConsentButtonSkeletonPreview() {
    Surface {
        EventTermsConsentButtonSkeleton()
    }
}
