package com.dravono.apps.android.ui.me

/**
 * Represents the available menu items in the Me section.
 */
enum class MeMenuItem {
    /**
     * Represents the Resource Center menu item.
     */
    RESOURCE_CENTER,

    /**
     * Represents the Contact Us menu item.
     */
    CONTACT_US,

    /**
     * Represents the Legal Center menu item.
     */
    LEGAL_CENTER
}
