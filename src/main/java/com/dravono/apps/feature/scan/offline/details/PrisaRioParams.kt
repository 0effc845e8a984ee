package com.dravono.apps.feature.scan.offline.details

/** Written from its callers (PrisaRioFragment, PrisaRioViewModel): the offline scan a details page shows. */
data class PrisaRioParams(val scanId: Long)
