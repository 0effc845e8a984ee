/*
 * Renders a small outlined bookmark button whose label, icon and style all follow from two inputs:
 * the program format and whether the available bookmark state counts as bookmarked. The composable
 * computes the bookmarked flag once and hands it to private resolvers. On-demand programs get
 * their own label and icon pair, and every other format shares the session pair. Clicks are
 * forwarded unchanged, so the caller owns any state change.
 */
package com.dravono.apps.core.ui.adapter.program.bookmark

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonSize
import app.button.ButtonStyle
import app.button.OutlinedButton
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.BookmarkStateMapper
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import resources.BookmarkResources
import app.theme2.AppColoring

/**
 * Shared Compose helper for program sessions that expose a bookmark action.
 */
@Composable
fun SessionBookmarkButton(
    bookmarkAvailableState: BookmarkState.Available,
    programFormat: ProgramFormat,
    coloring: AppColoring,
    onClick: () -> Unit,
) {
    // The parameter type is BookmarkState.Available, so the caller must already have excluded the
    // default-source case before this button can be shown.
    val isBookmarked = BookmarkStateMapper.isBookmarked(bookmarkAvailableState)
    ContentInDravonoTheme(coloring = coloring) {
        // wrapContentWidth lets the button size itself to its label instead of taking the width it
        // is offered.
        OutlinedButton(
            onClick = onClick,
            text = stringResource(bookmarkTitleRes(programFormat, isBookmarked)),
            size = ButtonSize.Small,
            style = bookmarkVariant(isBookmarked),
            icon = bookmarkDescriptionRes(programFormat, isBookmarked),
            modifier = Modifier
                .wrapContentWidth(),
        )
    }
}

/**
 * A bookmarked button uses the tonal style and an unbookmarked one the default style, so the style
 * alone tells the user which state the button is in.
 */
private fun bookmarkVariant(isBookmarked: Boolean): ButtonStyle =
    if (isBookmarked) {
        ButtonStyle.Tonal
    } else {
        ButtonStyle.Default
    }

/**
 * Returns the drawable id passed to the button's icon. Example: ON_DEMAND with isBookmarked true
 * gives ic_on_demand_bookmarked, and PHYSICAL with false gives ic_session_bookmark.
 */
private fun bookmarkDescriptionRes(
    programFormat: ProgramFormat,
    isBookmarked: Boolean,
): Int =
    when (programFormat) {
        ProgramFormat.ON_DEMAND -> onDemandBookmarkDescriptionRes(isBookmarked)
        ProgramFormat.LIVE_STREAM,
        ProgramFormat.PRE_RECORDED,
        ProgramFormat.ROUNDTABLE,
        ProgramFormat.PHYSICAL,
        ProgramFormat.UNKNOWN,
        -> liveBookmarkDescriptionRes(isBookmarked)
    }

private fun onDemandBookmarkDescriptionRes(isBookmarked: Boolean): Int =
    if (isBookmarked) {
        BookmarkResources.ic_on_demand_bookmarked
    } else {
        BookmarkResources.ic_on_demand_bookmark
    }

private fun liveBookmarkDescriptionRes(isBookmarked: Boolean): Int =
    if (isBookmarked) {
        BookmarkResources.ic_session_bookmarked
    } else {
        BookmarkResources.ic_session_bookmark
    }

/**
 * Both this resolver and the icon resolver use exhaustive whens over ProgramFormat. A newly added
 * format therefore fails compilation until it is routed in both places.
 */
private fun bookmarkTitleRes(
    programFormat: ProgramFormat,
    isBookmarked: Boolean,
): Int =
    when (programFormat) {
        ProgramFormat.ON_DEMAND -> onDemandBookmarkTitleRes(isBookmarked)
        ProgramFormat.LIVE_STREAM,
        ProgramFormat.PRE_RECORDED,
        ProgramFormat.ROUNDTABLE,
        ProgramFormat.PHYSICAL,
        ProgramFormat.UNKNOWN,
        -> liveBookmarkTitleRes(isBookmarked)
    }

private fun onDemandBookmarkTitleRes(isBookmarked: Boolean): Int =
    if (isBookmarked) {
        ResourceIds.on_demand_bookmarked
    } else {
        ResourceIds.on_demand_bookmark
    }

private fun liveBookmarkTitleRes(isBookmarked: Boolean): Int =
    if (isBookmarked) {
        ResourceIds.session_bookmarked
    } else {
        ResourceIds.session_bookmark
    }
