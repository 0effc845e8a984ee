/*
 * Enum constants keep their declared order, so ordinal values and the entries list follow this
 * listing from CONTACTS to LOGOUT.
 */
package com.dravono.apps.android.compose.components

/**
 * Items of the Me screen menu.
 */
enum class MeMenuItem {
    CONTACTS,

    EXHIBITOR_TEAM_MEETINGS,

    EXHIBITOR_TEAM_CONTACTS,

    EXHIBITOR_AI_RECOMMENDED_LEADS,

    EXHIBITOR_EXPORT_LEADS,

    EXHIBITOR_COMPANY_PROFILE,

    EXHIBITOR_CENTER,

    EVENT_STUDIO,

    SETTINGS,

    RATE_THE_APP,

    RESOURCE_CENTER,

    CONTACT_APP_SUPPORT,

    LEGAL_CENTER,

    DEVELOPER_LICENSE,

    LOGOUT,
}
