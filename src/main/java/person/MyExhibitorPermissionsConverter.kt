package person

import app.connection2.ExhibitorPermission
import com.dravono.apps.android.coreapi.ExhibitorSelfMemberPermissionsQuery

/**
 * The signed-in member's permissions at an exhibitor: those of every role the member (the node
 * marked as self) holds at the event, without repeats; a code the app does not know is left out.
 */
class MyExhibitorPermissionsConverter {

    fun convert(members: ExhibitorSelfMemberPermissionsQuery.Members): List<ExhibitorPermission> =
        members.nodes
            .filter { it.userInfo?.isSelf == true }
            .flatMap { it.withEvent?.roles.orEmpty() }
            .flatMap { role -> role.permissions }
            .mapNotNull { permission -> ExhibitorPermission.entries.firstOrNull { it.name == permission.code.rawValue } }
            .distinct()
}
