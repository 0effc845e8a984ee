/*
 * Shows a user picture as a circle through OptimizedAsyncImage, sized by one dimension resource,
 * with a drawable placeholder and no content description.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import ui.images.coil.OptimizedAsyncImage

/**
 * The same dimen resource sets both height and width, so the box is square and CircleShape clips
 * it round; ContentScale.Fit keeps the whole image visible, so a non-square picture leaves empty
 * space inside the circle.
 */
@Composable
fun OptimizedUserImage(
    imageUrl: String,
    @DrawableRes placeHolderRes: Int,
    @DimenRes size: Int
) = OptimizedAsyncImage(
    modifier = Modifier
        .height(dimensionResource(size))
        .width(dimensionResource(size))
        .clip(CircleShape),
    imageUrl = imageUrl,
    placeholder = painterResource(placeHolderRes),
    contentDescription = null,
    contentScale = ContentScale.Fit
)
