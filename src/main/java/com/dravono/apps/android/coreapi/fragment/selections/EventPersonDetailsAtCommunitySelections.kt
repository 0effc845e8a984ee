/*
 * Assembles the selection set for an event person's details within a community: guest visibility,
 * the community, connection info, profile fields, exhibitor memberships and the sessions attended
 * or spoken at. Each nested field gets a private selection list. Four of the seven lists are just
 * __typename plus an inline fragment that reuses another selections object, such as
 * FieldUnionSelections or SessionBasicInfoWithCommunitySelections. The connection info list
 * combines a fragment with an extra directly selected field.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_ConnectionInfo
import com.dravono.apps.android.coreapi.type.Core_EditableCommunityProfileField
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_FieldUnion
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.FieldSelection
import graphql.types.GraphQLTypeRef
import graphql.types.InlineFragmentSelection
import graphql.types.Selections

object EventPersonDetailsAtCommunitySelections {
  /**
   * editableProfileFields has no sub-selections, so Core_EditableCommunityProfileField is read as
   * a leaf value. Both the list and its items are non-null.
   */
  private val __community: List<Selections> = listOf(
    FieldSelection.Builder("id", GraphQLTypeRef.nonNull(GraphQLID.type)).build(),
    FieldSelection.Builder("slug", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    FieldSelection.Builder("editableProfileFields",
        GraphQLTypeRef.nonNull(GraphQLTypeRef.list(GraphQLTypeRef.nonNull(Core_EditableCommunityProfileField.type)))).build()
  )

  /**
   * The community where the connection was made is read as id and name only. It hangs off
   * connectedAtCommunity, which is nullable, so it may be missing.
   */
  private val __connectedAtCommunity: List<Selections> = listOf(
    FieldSelection.Builder("id", GraphQLTypeRef.nonNull(GraphQLID.type)).build(),
    FieldSelection.Builder("name", GraphQLTypeRef.nonNull(GraphQLString.type)).build()
  )

  /**
   * Fields from EventPersonBasicConnectionInfoSelections arrive through the Core_ConnectionInfo
   * fragment, while connectedAtCommunity is selected directly beside it, so the resulting object
   * carries both sets.
   */
  private val __connectionInfo: List<Selections> = listOf(
    FieldSelection.Builder("__typename", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    InlineFragmentSelection.Builder("Core_ConnectionInfo",
        listOf("Core_ConnectionInfo")).selections(EventPersonBasicConnectionInfoSelections.__root).build(),
    FieldSelection.Builder("connectedAtCommunity", Core_Community.type).selections(__connectedAtCommunity).build()
  )

  /**
   * The fragment condition lists ten concrete field types, from Core_NumberField to
   * Core_TreeField, so an item of any of these types is parsed with FieldUnionSelections.
   * __typename tells which type each item is.
   */
  private val __fields: List<Selections> = listOf(
    FieldSelection.Builder("__typename", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    InlineFragmentSelection.Builder("Core_FieldUnion",
        listOf("Core_NumberField", "Core_DateField", "Core_UrlField", "Core_TextField",
        "Core_LongTextField", "Core_SelectField", "Core_MultipleSelectField",
        "Core_MultipleTextField", "Core_MediaField", "Core_TreeField")).selections(FieldUnionSelections.__root).build()
  )

  /**
   * Bravano the person belongs to, each parsed with BasicExhibitorInfoSelections.
   */
  private val __memberOnBravano: List<Selections> = listOf(
    FieldSelection.Builder("__typename", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    InlineFragmentSelection.Builder("Core_Exhibitor",
        listOf("Core_Exhibitor")).selections(BasicExhibitorInfoSelections.__root).build()
  )

  /**
   * Sessions the person attends are read with SessionBasicInfoWithCommunitySelections through a
   * Core_Planning fragment.
   */
  private val __attendeeOnPlannings: List<Selections> = listOf(
    FieldSelection.Builder("__typename", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    InlineFragmentSelection.Builder("Core_Planning",
        listOf("Core_Planning")).selections(SessionBasicInfoWithCommunitySelections.__root).build()
  )

  /**
   * Built the same way as the attendee list, so sessions where the person speaks get the same
   * parsed shape. The two lists are separate objects, so editing one does not change the other.
   */
  private val __speakerOnPlannings: List<Selections> = listOf(
    FieldSelection.Builder("__typename", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    InlineFragmentSelection.Builder("Core_Planning",
        listOf("Core_Planning")).selections(SessionBasicInfoWithCommunitySelections.__root).build()
  )

  /**
   * isGuestModeActive is read under the key visibleToTheGuest. connectionInfo is the only nullable
   * field here. The four lists are declared non-null with non-null items, so they may be empty but
   * never null.
   */
  public val __root: List<Selections> = listOf(
    FieldSelection.Builder("isGuestModeActive", GraphQLTypeRef.nonNull(GraphQLBoolean.type))
        .alias("visibleToTheGuest")
        .build(),
    FieldSelection.Builder("community", GraphQLTypeRef.nonNull(Core_Community.type)).selections(__community).build(),
    FieldSelection.Builder("connectionInfo", Core_ConnectionInfo.type).selections(__connectionInfo).build(),
    FieldSelection.Builder("fields", GraphQLTypeRef.nonNull(GraphQLTypeRef.list(GraphQLTypeRef.nonNull(Core_FieldUnion.type)))).selections(__fields).build(),
    FieldSelection.Builder("memberOnBravano", GraphQLTypeRef.nonNull(GraphQLTypeRef.list(GraphQLTypeRef.nonNull(Core_Exhibitor.type)))).selections(__memberOnBravano).build(),
    FieldSelection.Builder("attendeeOnPlannings", GraphQLTypeRef.nonNull(GraphQLTypeRef.list(GraphQLTypeRef.nonNull(Core_Planning.type)))).selections(__attendeeOnPlannings).build(),
    FieldSelection.Builder("speakerOnPlannings", GraphQLTypeRef.nonNull(GraphQLTypeRef.list(GraphQLTypeRef.nonNull(Core_Planning.type)))).selections(__speakerOnPlannings).build()
  )
}
