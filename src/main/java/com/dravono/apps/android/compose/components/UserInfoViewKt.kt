/*
 * Draws a profile header: a full-width block in the primary color with rounded bottom corners that
 * extends under the status bar. It holds the avatar, the name, an optional completion bar and edit
 * button, the header buttons, and a menu icon laid over the top-left corner. UserInfoView is the
 * entry point. ProfileView, EditProfileButtonSection and EditProfile all read the same
 * TopViewButtonData, and each tap becomes a MeScreenAction.NavigationAction sent to the one
 * onUserInfoActionClicked callback. Whether the profile counts as incomplete comes from
 * topViewButtonData; the isProfileComplete parameter only reaches the avatar.
 */
package com.dravono.apps.android.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.model.SimplePersonData

import app.di2.DimensionIds

import com.dravono.apps.android.compose.components.TopViewButtonData.ProfileCompletion
import com.dravono.apps.core.ui.base.ResourceIds

import com.dravono.apps.core.ui.base.home.HomeMenuIcon

import avatar.UserAvatar

import resources.BookmarkResources
import designsystem.DesignDimens

import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

@Composable
fun UserInfoView(
    person: SimplePersonData?,
    topViewButtonData: TopViewButtonData,
    isProfileComplete: Boolean,
    modifier: Modifier = Modifier,
    onUserInfoActionClicked: (MeScreenAction.NavigationAction) -> Unit,
) {
    // Modifier order matters here. Clip comes before background, so the color takes the rounded
    // bottom corners. The status-bar inset padding comes after background, so the color fills the
    // area behind the status bar while the content starts below it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    bottomStart = dimensionResource(id = DimensionIds.dimen25),
                    bottomEnd = dimensionResource(id = DimensionIds.dimen25),
                ),
            )
            .background(AppTheme.colors.primary)
            .windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top))
            .padding(
                start = dimensionResource(id = DesignDimens.defaultSpacing),
                top = dimensionResource(id = DimensionIds.headerTopPadding),
                end = dimensionResource(id = DesignDimens.defaultSpacing),
            ),
    ) {
        // The bottom padding keeps the header buttons off the rounded bottom edge of the block.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = DimensionIds.dimen24)),
        ) {
            ProfileView(
                person = person,
                topViewButtonData = topViewButtonData,
                isProfileComplete = isProfileComplete,
                onUserInfoActionClicked = onUserInfoActionClicked
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = DimensionIds.dimen24)),
            )
            // This is drawn after ProfileView and the spacer, so the header buttons always sit at
            // the bottom of the column.
            profileHeaderButtons(
                topViewButtonData = topViewButtonData,
                onUserInfoActionClicked = onUserInfoActionClicked,
            )
        }
        // This is the Box's last child, so it is drawn above the column and pinned to the top-left
        // corner. It gets the Box's start padding plus its own, so it sits further in than the
        // column content.
        HomeMenuDrawer(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = dimensionResource(id = DesignDimens.defaultSpacing)),
        )
    }
}

@Composable
private fun EditProfile(
    isProfileComplete: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The label is chosen from the flag. When the flag is true, completeProfileText is shown.
    // EditProfileButtonSection passes isIncomplete() here, so an incomplete profile gets the
    // complete-profile label.
    val editProfile = if (isProfileComplete) {
        stringResource(ResourceIds.completeProfileText)
    } else {
        stringResource(ResourceIds.editProfileText)
    }

    // Clipping comes first, so both the secondary background and the ripple stay inside the
    // rounded shape.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(dimensionResource(id = DimensionIds.dimen21)))
            .background(AppTheme.colors.secondary)
            .padding(
                horizontal = dimensionResource(id = DesignDimens.buttonHorizontalPadding),
                vertical = dimensionResource(id = DesignDimens.defaultSpacing),
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = DesignDimens.defaultSpacing)),
    ) {
        Text(
            text = editProfile,
            color = AppTheme.colors.onSecondary,
            textAlign = TextAlign.Center,
            style = Typography.bodyMedium
        )
        Icon(
            painter = painterResource(id = BookmarkResources.editIcon),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(id = DimensionIds.dimen20)),
            tint = AppTheme.colors.onSecondary
        )
    }
}

@Composable
private fun EditProfileButtonSection(
    topViewButtonData: TopViewButtonData,
    onUserInfoActionClicked: (MeScreenAction.NavigationAction) -> Unit,
) {
    Box {
        // isIncomplete() is read separately for the label, the width and the click. All three come
        // from the same topViewButtonData, so they always agree.
        EditProfile(
            isProfileComplete = topViewButtonData.isIncomplete(),
            modifier = if (topViewButtonData.isIncomplete()) {
                // When incomplete, the button gets a minimum width of dimen10.
                // ProfileCompletionIndicator just above it uses the same width, so the button is
                // at least as wide as the progress bar.
                Modifier.defaultMinSize(minWidth = dimensionResource(id = DimensionIds.dimen10))
            } else {
                Modifier
            },
            onClick = {
                if (topViewButtonData.isIncomplete()) {
                    onUserInfoActionClicked(MeScreenAction.NavigationAction.OpenCompleteProfileScreen)
                } else {
                    onUserInfoActionClicked(MeScreenAction.NavigationAction.OpenUserDetailsScreen)
                }
            }
        )

        // Badge dot shown on the button while the profile is incomplete
        if (topViewButtonData.isIncomplete()) {
            // The Box around EditProfile lets this dot overlap the button's top-end corner instead
            // of taking its own layout space.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(Spacing.space8)
                    .background(
                        color = AppTheme.colors.danger,
                        shape = RoundedCornerShape(Spacing.space4)
                    ),
            )
        }
    }
}

@Composable
private fun HomeMenuDrawer(modifier: Modifier = Modifier) {
    // Previews cannot host the real menu icon, so a static icon is drawn instead
    if (LocalInspectionMode.current) {
        Icon(
            painter = painterResource(id = BookmarkResources.menuIcon),
            contentDescription = null,
            modifier = modifier,
            tint = AppTheme.colors.onPrimary
        )
    } else {
        // HomeMenuIcon is given onPrimary as LocalContentColor. This matches the tint used on the
        // preview icon, so both branches look the same against the primary background.
        CompositionLocalProvider(LocalContentColor provides AppTheme.colors.onPrimary) {
            HomeMenuIcon(modifier)
        }
    }
}

@Composable
private fun ProfileCompletionIndicator(
    progress: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.space8)
    ) {
        // Progress is a whole percentage scaled to a fraction; for example, 45 becomes 0.45.
        // weight(1F) gives the bar all the row width left after the text.
        LinearProgressIndicator(
            progress = { progress / 100f },
            modifier = Modifier
                .weight(1F)
                .height(Spacing.space8)
                .clip(RoundedCornerShape(Spacing.space4)),
            color = AppTheme.colors.secondary,
            trackColor = AppTheme.colors.surfaceVariant,
            strokeCap = StrokeCap.Square,
            gapSize = 0.dp,
            drawStopIndicator = {},
        )
        Text(
            text = buildString {
                append(progress.toString())
                append("%")
            },
            color = AppTheme.colors.onPrimary,
            style = Typography.TitleStyles.titleMedium,
        )
    }
}

@Composable
private fun ProfileView(
    person: SimplePersonData?,
    topViewButtonData: TopViewButtonData,
    isProfileComplete: Boolean,
    onUserInfoActionClicked: (MeScreenAction.NavigationAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = DesignDimens.defaultSpacing)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null person gives an empty name and a null photo URL, so the header still lays out
        // with blank text.
        UserAvatar(
            fullName = person?.fullName.orEmpty(),
            avatarUrl = person?.photoUrl,
            isWhiteAvatar = isProfileComplete
        )
        Text(
            text = person?.fullName.orEmpty(),
            textAlign = TextAlign.Center,
            style = Typography.headline1,
            color = AppTheme.colors.onPrimary
        )
        // The when covers both ProfileCompletion cases. A complete profile adds nothing, so the
        // column moves straight from the name to the edit button.
        when (val profileCompletion = topViewButtonData.profileCompletion) {
            ProfileCompletion.Complete -> {}
            is ProfileCompletion.Incomplete -> {
                ProfileCompletionIndicator(
                    progress = profileCompletion.percentage,
                    modifier = Modifier.width(dimensionResource(id = DimensionIds.dimen10))
                )
            }
        }
        // AnimatedVisibility animates the button in and out when isEditProfileButtonVisible
        // changes, instead of making it appear or vanish at once.
        AnimatedVisibility(visible = topViewButtonData.isEditProfileButtonVisible) {
            EditProfileButtonSection(
                topViewButtonData = topViewButtonData,
                onUserInfoActionClicked = onUserInfoActionClicked,
            )
        }
    }
}
