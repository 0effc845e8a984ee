/*
 * Draws one avatar for a group of people from a list of image URLs, choosing a layout by list
 * size: nothing for an empty list, one circular image, two overlapping images, or a cluster built
 * from only the first three URLs. The group layouts place each image with ConstraintLayout and
 * clip some with CutoutShape instead of a circle. Every image is loaded through SingleIcon, which
 * supplies the placeholder and error painters.
 */
package com.dravono.apps.core.ui.compose.components.multiperson

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.compose.AsyncImage
import app.image2.ImageSource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import resources.BookmarkResources

@Composable
fun MultiPersonIcon(
    imageUrls: ImmutableList<String>,
    modifier: Modifier = Modifier
) {
    // The Box gets no modifier; the caller's modifier goes to the chosen child, so an empty list
    // gives an empty, unsized Box.
    Box {
        when (imageUrls.size) {
            0 -> Unit
            1 -> SingleIcon(imageUrls.first(), modifier.clip(CircleShape))
            // Exactly two URLs; the three-image branch below would index past the end of a
            // two-element list.
            2 -> GroupOfTwoIcon(imageUrls, modifier)
            // Three or more: only the first three images are shown.
            else -> GroupOfThreeIcon(imageUrls, modifier)
        }
    }
}

@Composable
private fun GroupOfTwoIcon(
    imageUrls: ImmutableList<String>,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier) {
        val (ref1, ref2) = createRefs()

        // Each image takes 66% of the available size, so the two overlap by 32% on each axis (0.66
        // + 0.66 - 1.0), one pinned bottom-start and the other top-end.
        SingleIcon(
            imageUrl = imageUrls[0],
            modifier = Modifier
                .fillMaxSize(0.66f)
                .clip(CircleShape)
                .constrainAs(ref1) {
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                },
        )

        // Laid out after the first image, so it is drawn over it where they overlap.
        SingleIcon(
            imageUrl = imageUrls[1],
            modifier = Modifier
                .fillMaxSize(0.66f)
                .clip(CutoutShape(persistentListOf(Cutout(225, 0.25f, 0.1f))))
                .constrainAs(ref2) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
        )
    }
}

@Composable
private fun GroupOfThreeIcon(
    imageUrls: ImmutableList<String>,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier) {
        val (ref1, ref2, ref3) = createRefs()

        // All three images take 54% of the available size. This one sits at the top-start corner.
        SingleIcon(
            imageUrl = imageUrls[0],
            modifier = Modifier
                .fillMaxSize(0.54f)
                .constrainAs(ref1) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .clip(
                    CutoutShape(
                        persistentListOf(
                            Cutout(110, 0.14f, 0.04f),
                            Cutout(174, 0.18f, 0.05f)
                        )
                    )
                ),
        )

        // Moves the second image 4.2% of the width in from the start edge, while it stays flush
        // with the bottom.
        val startGuideline = createGuidelineFromStart(0.042f)
        SingleIcon(
            imageUrl = imageUrls[1],
            modifier = Modifier
                .clip(CircleShape)
                .fillMaxSize(0.54f)
                .constrainAs(ref2) {
                    start.linkTo(startGuideline)
                    bottom.linkTo(parent.bottom)
                },
        )

        // Moves the third image 17% of the height down from the top, while it stays flush with the
        // end edge.
        val topGuideline = createGuidelineFromTop(0.17f)
        SingleIcon(
            imageUrl = imageUrls[2],
            modifier = Modifier
                .fillMaxSize(0.54f)
                .constrainAs(ref3) {
                    top.linkTo(topGuideline)
                    end.linkTo(parent.end)
                }
                .clip(CutoutShape(persistentListOf(Cutout(235, 0.14f, 0.03f)))),
        )
    }
}

@Composable
private fun SingleIcon(
    imageUrl: String?,
    modifier: Modifier = Modifier
) {
    // A null URL loads the bookmark resource directly. A string is wrapped in
    // ImageSource.WithViewSize. Crop scaling fills whatever clip shape the caller applied.
    AsyncImage(
        model = when (imageUrl) {
            null -> BookmarkResources.BookmarkFilled
            else -> ImageSource.WithViewSize(imageUrl)
        },
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        placeholder = painterResource(BookmarkResources.BookmarkFilled),
        error = painterResource(BookmarkResources.Broken),
    )
}
