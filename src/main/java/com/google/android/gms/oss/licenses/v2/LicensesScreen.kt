@file:JvmName("PeopleSortType")

package com.google.android.gms.oss.licenses.v2

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.f0_2
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.ui.NavDisplay
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.computeWindowSizeClass
import androidx.navigation3.runtime.NavKey
import com.google.android.gms.oss.licenses.R

/**
 * The licences screen that [OssLicensesMenuActivity] shows (its compiled callers name this file's
 * class `PeopleSortType`): a navigation3 display of its back stack, the list of the app's libraries
 * ([LicensesScreenContent]) with a library's licence ([LicensesKeyContent]) on top once one is
 * picked, side by side in the list-detail scene ([b_2]) on a window 600dp wide or more; back returns
 * to the list. [enabled] tells whether both licence files have content: only then does the list load.
 */
@Composable
fun licensesScreen(viewModel: OssLicensesViewModel? = viewModel<OssLicensesViewModel>(), title: String?, enabled: Boolean) {
    val model = viewModel!!
    val activity = LocalActivity.current!!
    val backStack = remember { f0_2<NavKey>().apply { add(DefaultScreenKey.INSTANCE) } }
    LaunchedEffect(model) { if (enabled) initialLoadCoroutine(model) }
    val listTitle = title ?: stringResource(R.string.oss_licenses_title)
    val configuration = LocalConfiguration.current
    val windowSizeClass = WindowSizeClass.BREAKPOINTS_V1.computeWindowSizeClass(configuration.screenWidthDp, configuration.screenHeightDp)
    NavDisplay<Any>(backStack, { backStack.removeLastOrNull() }, b_2(windowSizeClass)) { key ->
        when (key) {
            is LicenseDetailKey -> NavEntry<Any>(key, ScreenKeyConverter.INSTANCE.invoke(key), mapOf("ListDetailScene-Detail" to true)) {
                LicensesKeyContent(model, backStack)(key)
            }
            else -> NavEntry<Any>(key, NavKeyConverter.INSTANCE.invoke(key), mapOf("ListDetailScene-List" to true)) {
                LicensesScreenContent(model, listTitle, activity, enabled, backStack)(key as DefaultScreenKey)
            }
        }
    }
}
