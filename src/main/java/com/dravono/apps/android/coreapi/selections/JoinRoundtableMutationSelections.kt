/*
 * Describes a GraphQL mutation, Core_joinRoundtableRoom, that sends a roundtable id and reads back
 * didJoin, the room's connection data and the entity that was joined. Nested selections for
 * roomData and entity are listed only under the type names Core_VonageRoundtableRoomData and
 * Core_Meeting, with __typename requested beside each. The meeting's fields come from
 * MeetingWithBasicAgendaConflictSelections.__root, while the room data fields are listed directly
 * in this object.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.MeetingWithBasicAgendaConflictSelections
import com.dravono.apps.android.coreapi.type.Core_JoinRoundtableRoomPayload
import com.dravono.apps.android.coreapi.type.Core_RoundtableAwareEntity
import com.dravono.apps.android.coreapi.type.Core_RoundtableRoomData
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

object JoinRoundtableMutationSelections {
    /**
     * The three strings apiKey, sessionId and token are all that is read for this room data type,
     * and each is wrapped in v_2.b.
     */
    private val __onCore_VonageRoundtableRoomData: List<z_2> = listOf(
      t_2.a_2(
        "apiKey",
        v_2.b(GraphQLString.type)
      ).c(),
      t_2.a_2(
        "sessionId",
        v_2.b(GraphQLString.type)
      ).c(),
      t_2.a_2(
        "token",
        v_2.b(GraphQLString.type)
      ).c()
    )

    private val __roomData: List<z_2> = listOf(
      t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
      ).c(),
      u_2.a_2(
        "Core_VonageRoundtableRoomData",
        listOf("Core_VonageRoundtableRoomData")
      ).c(__onCore_VonageRoundtableRoomData).a()
    )

    /**
     * This is the only place the mutation uses a shared fragment,
     * MeetingWithBasicAgendaConflictSelections.__root, and only under the Core_Meeting branch.
     */
    private val __entity: List<z_2> = listOf(
      t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
      ).c(),
      u_2.a_2(
        "Core_Meeting",
        listOf("Core_Meeting")
      ).c(MeetingWithBasicAgendaConflictSelections.__root).a()
    )

    /**
     * didJoin is the only scalar here and is wrapped in v_2.b. roomData and entity take their type
     * with no wrapping, unlike didJoin and the payload in __root.
     */
    private val __Core_joinRoundtableRoom: List<z_2> = listOf(
      t_2.a_2(
        "didJoin",
        v_2.b(GraphQLBoolean.type)
      ).c(),
      t_2.a_2(
        "roomData",
        Core_RoundtableRoomData.type
      ).e(__roomData).c(),
      t_2.a_2(
        "entity",
        Core_RoundtableAwareEntity.type
      ).e(__entity).c()
    )

    /**
     * The value under "roundtableId" is sent as the input's entityId key, so the name on the
     * variable side and the input field name differ. The result is attached under "response", not
     * "payload" as in the other mutations in this package.
     */
    val __root: List<z_2> = listOf(
      t_2.a_2(
        "Core_joinRoundtableRoom",
        v_2.b(Core_JoinRoundtableRoomPayload.type)
      ).a("response")
      .b(listOf(
        p.a_2(Mutation.__Core_joinRoundtableRoom_input)
          .b(mapOf("entityId" to b0_2("roundtableId"))).a()
      ))
      .e(__Core_joinRoundtableRoom).c()
    )
}
