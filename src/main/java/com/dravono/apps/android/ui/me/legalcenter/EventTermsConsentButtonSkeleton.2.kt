package com.dravono.apps.android.ui.me.legalcenter

import androidx.compose.runtime.Composable
import shimmer.ShimmerBox

/**
 * Shimmering placeholder for the event terms consent button.
 */
@Composable
fun EventTermsConsentButtonSkeleton() {
    // The content lambda is held once in an object, so every call passes the same instance.
    ShimmerBox(content = EventTermsConsentButtonSkeletonSingletons.skeletonContent)
}
