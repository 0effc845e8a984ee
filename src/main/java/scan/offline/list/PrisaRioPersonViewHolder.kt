package scan.offline.list

import android.view.ViewGroup
import com.dravono.apps.core.ui.adapter.person.ConnectionRequestViewModel as PersonViewHolder
import com.dravono.apps.feature.scan.offline.list.PrisaRioPerson

/**
 * Reuses the generic person row and hands clicks back as PrisaRioPerson.
 */
class PrisaRioPersonViewHolder(parent: ViewGroup, onSinglePersonClicked: (PrisaRioPerson) -> Unit) :
    PersonViewHolder<PrisaRioPerson>(parent, onSinglePersonClicked)
