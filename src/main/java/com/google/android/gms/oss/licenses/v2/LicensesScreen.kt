@file:JvmName("PeopleSortType")

package com.google.android.gms.oss.licenses.v2

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.f0_2
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import n8.q_2
import qg.d_2

/**
 * The licences screen that [OssLicensesMenuActivity] shows (its compiled callers name this file's
 * class `PeopleSortType`): the list of the app's libraries, with a library's licence on top once
 * one is picked (back returns to the list). [enabled] tells whether both licence files have
 * content: only then does the list load.
 */
@Composable
fun licensesScreen(viewModel: OssLicensesViewModel? = viewModel<OssLicensesViewModel>(), title: String?, enabled: Boolean) {
    val model = viewModel!!
    val activity = LocalActivity.current
    val backStack = remember { f0_2<q_2>().apply { add(DefaultScreenKey.INSTANCE) } }
    LaunchedEffect(model) { if (enabled) initialLoadCoroutine(model) }
    BackHandler(backStack.size > 1) { backStack.removeLastOrNull() }
    when (val key = backStack.last()) {
        is LicenseDetailKey -> licenseDetailScreen(key.index, model) { backStack.removeLastOrNull() }
        else -> LicenseListScreen(
            model,
            title ?: stringResource(d_2.e),
            { ActivityFinishAction(activity).invoke() },
            { library -> BackStackPusher(backStack).invoke((model.i().value as LoadedState).licenses.indexOf(library)) },
            enabled,
        )
    }
}
