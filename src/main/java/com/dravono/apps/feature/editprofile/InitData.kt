/*
 * Carries the profile source, the tabs to build and the tab to open first.
 */
package com.dravono.apps.feature.editprofile

import app.editprofile.ProfileTab

data class InitData(
        val profileContext: EditProfileSource,
        val tabs: List<ProfileTab>,
        val selectedTab: ProfileTab
)
