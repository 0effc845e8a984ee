/*
 * Two scan failure kinds that decide which error panel the screen shows.
 */
package com.dravono.apps.feature.scan.dialog

import androidx.annotation.Keep

@Keep
enum class ScanError {
    NOT_AVAILABLE,
    UNKNOWN_CODE
}
