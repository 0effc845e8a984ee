/*
 * Holds the community's editable profile field list and a list of fields, each tagged by a type
 * name and wrapping a FieldUnion value.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.Fragment
import com.dravono.apps.android.coreapi.type.Core_EditableCommunityProfileField

data class EventPersonFieldsAtCommunity(
  val community: Community,
  val fields: List<Field>
) : Fragment.Data {
  data class Community(
    val editableProfileFields: List<Core_EditableCommunityProfileField>
  )

  data class Field(
    val __typename: String,
    val fieldUnion: FieldUnion
  )
}
