package scan.offline.list

import com.dravono.apps.feature.scan.offline.list.PrisaRioPerson

/**
 * Wraps a person so it can appear as a row, view type 0, in PrisaRioAdapter.
 */
data class ScannedUserWrapper(val user: PrisaRioPerson) : ListItem()
