package com.dravono.apps.android.compose.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.model.SimplePersonData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Written from its caller (MeComponentsView, which no file feeds): one row of the Me screen as the
 * list draws it. The view model builds [MeScreenItem]s; [toMeComponents] turns them into these rows
 * (the person's header, menu and exhibitor entries, separators, the login button for a signed-out
 * user).
 */
sealed class MeComponent {
    data class HorizontalLine(val id: String) : MeComponent()

    data object LoadingItem : MeComponent()

    data class MenuItem(
        val type: MeMenuItem,
        @StringRes val title: Int,
        val subtitle: MenuSubtitle,
        val tint: MenuItemTint?,
        @DrawableRes val iconRes: Int,
    ) : MeComponent()

    data object LoginHeader : MeComponent()

    data class ExhibitorHeader(val name: String, val logoUrl: String?, val canChange: Boolean) : MeComponent()

    data class ProfileHeader(
        val profile: SimplePersonData?,
        val isCurrentUser: Boolean,
        val buttons: TopViewButtonData,
    ) : MeComponent()
}

/** A menu row's second line. */
sealed class MenuSubtitle {
    data class Text(val value: String) : MenuSubtitle()
    data object None : MenuSubtitle()
}

/** A menu row's colour other than the primary one. */
enum class MenuItemTint { Danger }

/** The view model's rows as the list draws them. */
fun List<MeScreenItem>.toMeComponents(): ImmutableList<MeComponent> = map { item ->
    when (item) {
        is MeScreenItem.Header -> MeComponent.ProfileHeader(item.simplePersonData, isCurrentUser = true, buttons = item.topViewButtonData)
        is MeScreenItem.MenuEntry -> MeComponent.MenuItem(
            type = item.menuItem,
            title = item.label,
            subtitle = MenuSubtitle.None,
            tint = if (item.confirmationDialog == MeScreenDialog.Danger) MenuItemTint.Danger else null,
            iconRes = item.icon,
        )
        is MeScreenItem.Separator -> MeComponent.HorizontalLine(item.key)
        MeScreenItem.Empty -> MeComponent.LoginHeader
        is ExhibitorListItem.ExhibitorHeader -> MeComponent.ExhibitorHeader(item.name, item.logoUrl, item.moreThanOneExhibitorAvailable)
        ExhibitorListItem.Divider -> MeComponent.HorizontalLine("exhibitorDivider")
        is ExhibitorListItem.Item -> MeComponent.MenuItem(
            type = item.menuItem,
            title = item.labelResId,
            subtitle = when (val badge = item.badge) {
                is CounterBadge.Count -> MenuSubtitle.Text(badge.value)
                CounterBadge.Empty -> MenuSubtitle.None
            },
            tint = null,
            iconRes = item.iconResId,
        )
    }
}.toImmutableList()
