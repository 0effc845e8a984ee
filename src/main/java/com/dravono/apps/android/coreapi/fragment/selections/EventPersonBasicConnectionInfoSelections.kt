/*
 * Defines what is read about a connection between event people: when they connected, the scan
 * state, the note, the rating and the shared connections. Shared connections are parsed by
 * delegating to BasicEventPersonInfoSelections through an inline fragment on Core_EventPerson.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLFloat
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.FieldSelection
import graphql.types.GraphQLTypeRef
import graphql.types.InlineFragmentSelection
import graphql.types.Selections

object EventPersonBasicConnectionInfoSelections {
  /**
   * __typename is selected alongside the fragment so each entry's concrete type is known; the
   * fragment's fields apply only to Core_EventPerson entries.
   */
  private val __commonConnectionsV2: List<Selections> = listOf(
    FieldSelection.Builder("__typename", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    InlineFragmentSelection.Builder("Core_EventPerson",
        listOf("Core_EventPerson")).selections(BasicEventPersonInfoSelections.__root).build()
  )

  /**
   * rating is the only nullable scalar here. commonConnectionsV2 is a non-null list whose items
   * are nullable. Its count comes from the separate non-null commonConnectionsV2Count field, not
   * from the list length.
   */
  public val __root: List<Selections> = listOf(
    FieldSelection.Builder("connectedAt", GraphQLTypeRef.nonNull(Core_DateTime.type)).build(),
    FieldSelection.Builder("isScanned", GraphQLTypeRef.nonNull(GraphQLBoolean.type)).build(),
    FieldSelection.Builder("note", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    FieldSelection.Builder("rating", GraphQLFloat.type).build(),
    FieldSelection.Builder("commonConnectionsV2", GraphQLTypeRef.nonNull(GraphQLTypeRef.list(Core_EventPerson.type))).selections(__commonConnectionsV2).build(),
    FieldSelection.Builder("commonConnectionsV2Count", GraphQLTypeRef.nonNull(GraphQLInt.type)).build()
  )
}
