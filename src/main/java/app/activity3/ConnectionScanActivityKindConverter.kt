/*
 * Maps the core scan activity kind onto ScanKind one to one; UNKNOWN__ has no counterpart and
 * yields null, so callers must handle a missing kind.
 */
package app.activity3

import app.activity.ScanKind
import com.dravono.apps.android.coreapi.type.Core_ConnectionScanActivityKind

class ConnectionScanActivityKindConverter {
    fun convert(kind: Core_ConnectionScanActivityKind): ScanKind? = when (kind) {
        Core_ConnectionScanActivityKind.SCAN_RECEIVED -> ScanKind.SCAN_RECEIVED
        Core_ConnectionScanActivityKind.SCAN_SENT -> ScanKind.SCAN_SENT
        Core_ConnectionScanActivityKind.UNKNOWN__ -> null
    }
}
