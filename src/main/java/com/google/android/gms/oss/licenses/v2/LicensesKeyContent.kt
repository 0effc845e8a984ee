package com.google.android.gms.oss.licenses.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Content of the license detail entry for the given key. */
internal class LicensesKeyContent(
    private val viewModel: a0_2,
    private val backStackState: androidx.compose.runtime.snapshots.f0_2<*>,
) {
    @Composable
    operator fun invoke(
        key: LicenseDetailKey,
    ) {
        // The callback is remembered without keys, so it keeps calling removeLastOrNull on the first
        // backStackState it was given.
        licenseDetailScreen(
            key.index,
            viewModel,
            remember {
                {
                    backStackState.removeLastOrNull()
                }
            },
        )
    }
}
