/*
 * Describes the fields of an event filter and its selectable values. The root list asks for the
 * filter's id, name, display settings and values. Each value is read with the private value list,
 * and each of its path entries with the innermost list.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_EventFilterDisplay
import com.dravono.apps.android.coreapi.type.Core_LabelString
import com.dravono.apps.android.coreapi.type.Core_TreePathTranslationValue
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.FieldSelection
import graphql.types.GraphQLTypeRef
import graphql.types.Selections

object EventFilterSelections {
  /**
   * Each path entry yields a value and its display text, both non-null.
   */
  private val __path: List<Selections> = listOf(
    FieldSelection.Builder("value", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    FieldSelection.Builder("text", GraphQLTypeRef.nonNull(GraphQLString.type)).build()
  )

  /**
   * _id is aliased to id. color is nullable, and path is a nullable list of non-null entries, so a
   * value may have no path at all, while a present path holds no null items.
   */
  private val __values: List<Selections> = listOf(
    FieldSelection.Builder("_id", GraphQLTypeRef.nonNull(GraphQLID.type))
        .alias("id")
        .build(),
    FieldSelection.Builder("value", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    FieldSelection.Builder("name", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    FieldSelection.Builder("color", GraphQLString.type).build(),
    FieldSelection.Builder("path", GraphQLTypeRef.list(GraphQLTypeRef.nonNull(Core_TreePathTranslationValue.type))).selections(__path).build()
  )

  /**
   * values is a non-null list of non-null Core_LabelString items, so it can be empty but not null.
   * displayName is selected as a boolean, not as text.
   */
  public val __root: List<Selections> = listOf(
    FieldSelection.Builder("id", GraphQLTypeRef.nonNull(GraphQLID.type)).build(),
    FieldSelection.Builder("name", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    FieldSelection.Builder("displayName", GraphQLTypeRef.nonNull(GraphQLBoolean.type)).build(),
    FieldSelection.Builder("display", GraphQLTypeRef.nonNull(Core_EventFilterDisplay.type)).build(),
    FieldSelection.Builder("values", GraphQLTypeRef.nonNull(GraphQLTypeRef.list(GraphQLTypeRef.nonNull(Core_LabelString.type)))).selections(__values).build()
  )
}
