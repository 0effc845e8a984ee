/*
 * Shows an exhibitor picture through OptimizedAsyncImage with a drawable placeholder, no content
 * description and crop scaling, sized entirely by the caller's modifier.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import ui.images.coil.OptimizedAsyncImage

/**
 * A null contentDescription marks the image as decorative for accessibility, and ContentScale.Crop
 * fills the bounds, trimming whatever overflows.
 */
@Composable
fun OptimizedExhibitorImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    @DrawableRes placeHolderRes: Int,
) = OptimizedAsyncImage(
    modifier = modifier,
    imageUrl = imageUrl,
    placeholder = painterResource(placeHolderRes),
    contentDescription = null,
    contentScale = ContentScale.Crop
)
