/*
 * Renders the license list entry by passing the view model, package name, theme flag and two
 * remembered helpers to w0_2.a. One helper is built from the activity and the other from the back
 * stack.
 */
package com.google.android.gms.oss.licenses.v2

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Content of the license list entry. */
internal class LicensesScreenContent(
    private val viewModel: a0_2,
    private val packageName: String,
    private val activity: Activity,
    private val isDarkTheme: Boolean,
    private val backStackState: androidx.compose.runtime.snapshots.f0_2<*>,
) {
    @Composable
    operator fun invoke(
        it: DefaultScreenKey,
    ) {
        // The l_2 is rebuilt when activity changes. The m_2 has no keys, so it keeps the first
        // backStackState it was given.
        w0_2.a(
            viewModel,
            packageName,
            remember(activity) { l_2(activity) },
            remember { m_2(backStackState) },
            isDarkTheme,
        )
    }
}
