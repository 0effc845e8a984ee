package com.google.android.gms.oss.licenses.v2

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.f0_2

// The R8 names under which the licences screen's navigation3 entries call this package.

/** [ActivityFinishAction] (a Java class of this package: its constructor, as a function). */
internal fun l_2(activity: Activity): () -> Any? = ActivityFinishAction(activity)

/** [BackStackPusher] (a Java class of this package: its constructor, as a function). */
internal fun m_2(backStack: f0_2<*>): (Int) -> Any? = BackStackPusher(backStack)

/** The file class of [licenseListScreen]: `a`. */
internal object w0_2 {
    @Composable
    fun a(viewModel: OssLicensesViewModel, title: String, onBack: () -> Any?, onSelect: (Int) -> Any?, enabled: Boolean) =
        licenseListScreen(viewModel, title, { onBack() }, { onSelect(it) }, enabled)
}
