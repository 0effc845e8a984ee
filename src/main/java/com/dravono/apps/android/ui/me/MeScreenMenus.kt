/*
 * Defines two fixed lists of menu entries as top-level values. They are built once and the same
 * instances are reused by every buildScreenItems call.
 */
package com.dravono.apps.android.ui.me

import icons.BookmarkResources
import com.dravono.apps.android.compose.components.MeMenuItem
import com.dravono.apps.android.compose.components.MeScreenItem
import com.dravono.apps.core.ui.base.ResourceIds

/**
 * Four entries in display order: settings, rate the app, resource center and app support. They are
 * added whether or not the user is logged in.
 */
internal val settingsItems: List<MeScreenItem.MenuEntry> = buildList {
    MeScreenItem.MenuEntry(
        menuItem = MeMenuItem.SETTINGS,
        icon = BookmarkResources.settingsIcon,
        label = ResourceIds.settingsLabel,
    ).also(::add)

    MeScreenItem.MenuEntry(
        menuItem = MeMenuItem.RATE_THE_APP,
        icon = BookmarkResources.rateTheAppIcon,
        label = ResourceIds.rateTheAppLabel,
    ).also(::add)

    MeScreenItem.MenuEntry(
        menuItem = MeMenuItem.RESOURCE_CENTER,
        icon = BookmarkResources.resourceCenterIcon,
        label = ResourceIds.resourceCenterLabel,
    ).also(::add)

    MeScreenItem.MenuEntry(
        menuItem = MeMenuItem.CONTACT_APP_SUPPORT,
        icon = BookmarkResources.contactAppSupportIcon,
        label = ResourceIds.contactAppSupportLabel,
    ).also(::add)
}

/**
 * Two legal entries in display order. In the built screen list they come right before logout, with
 * no separator in between.
 */
internal val legalItems: List<MeScreenItem.MenuEntry> = buildList {
    MeScreenItem.MenuEntry(
        menuItem = MeMenuItem.LEGAL_CENTER,
        icon = BookmarkResources.legalCenterIcon,
        label = ResourceIds.legalCenterLabel,
    ).also(::add)

    MeScreenItem.MenuEntry(
        menuItem = MeMenuItem.DEVELOPER_LICENSE,
        icon = BookmarkResources.developerLicenseIcon,
        label = ResourceIds.developerLicenseLabel,
    ).also(::add)
}
