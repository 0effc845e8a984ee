package com.google.android.gms.oss.licenses.v2

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.f0_2

// The R8 names under which the licences screen's navigation3 entries call this package.

/** [DefaultScreenKey], the list's key. */
typealias m0_2 = DefaultScreenKey

/** [LicenseDetailKey], a library's key: `a` is its index. */
typealias e0_2 = LicenseDetailKey

internal fun e0_2.a(): Int = index

/** [ActivityFinishAction] (a Java class of this package: its constructor, as a function). */
internal fun l_2(activity: Activity): () -> Any? = ActivityFinishAction(activity)

/** [BackStackPusher] (a Java class of this package: its constructor, as a function). */
internal fun m_2(backStack: f0_2<*>): (Int) -> Any? = BackStackPusher(backStack)

/** The back stack's pop: `e` is `removeLastOrNull`. */
internal object p {
    fun e(backStack: f0_2<*>) = backStack.removeLastOrNull()
}

/** The file class of [licenseDetailScreen]: `a`. */
internal object l0_2 {
    @Composable
    fun a(index: Int, viewModel: OssLicensesViewModel, onBack: () -> Unit) = licenseDetailScreen(index, viewModel, onBack)
}

/** The file class of [licenseListScreen]: `a`. */
internal object w0_2 {
    @Composable
    fun a(viewModel: OssLicensesViewModel, title: String, onBack: () -> Any?, onSelect: (Int) -> Any?, enabled: Boolean) =
        licenseListScreen(viewModel, title, { onBack() }, { onSelect(it) }, enabled)
}
