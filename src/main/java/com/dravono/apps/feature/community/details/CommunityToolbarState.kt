/*
 * Holds the toolbar's optional subtitle and whether the up button is shown.
 */
package com.dravono.apps.feature.community.details

data class CommunityToolbarState(val subtitle: String?, val showUpButton: Boolean)
