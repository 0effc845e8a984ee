package com.dravono.apps.core.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import images.CoilImage

/**
 * Crop fills the bounds and cuts off the overflow. A null content description leaves the image out
 * for accessibility services.
 */
@Composable
fun OptimizedExhibitorImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    @DrawableRes placeHolderRes: Int,
) = CoilImage(
    modifier = modifier,
    imageModel = imageUrl,
    placeHolder = painterResource(placeHolderRes),
    contentDescription = null,
    contentScale = ContentScale.Crop
)
