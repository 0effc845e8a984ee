/*
 * One-shot navigation requests: open the offline qualification form for a scan and an optional
 * exhibitor, or nothing pending.
 */
package com.dravono.apps.feature.scan.offline.details

public sealed class PrisaRioNavigationState {
    public data class OpenOfflineQualificationForm(
        public val prisaRioId: Long,
        public val exhibitorId: String?
    ) : PrisaRioNavigationState()

    public data object None : PrisaRioNavigationState()
}
