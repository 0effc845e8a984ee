package com.dravono.apps.feature.scan.offline.details

import androidx.annotation.StringRes

/**
 * Written from its callers (PrisaRioViewModel, PrisaRioState, the scan details' InvalidCodeSection):
 * whether an offline scan's code shows an error under it, nothing for a code the server knew, or the
 * reason the server gave for refusing it.
 */
sealed class CommonConnectionsSection {
    data object Default : CommonConnectionsSection()

    data class Error(@StringRes val reasonResId: Int) : CommonConnectionsSection()
}
