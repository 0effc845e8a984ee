/*
 * Builds the selection set for an event's basic information: identity, title, time range, type,
 * slug, timezone, and nested objects for user status, registration settings, community and event
 * person. Each nested object has its own private selection list, attached to its field in the root
 * list. Registration settings reuse RegistrationSettingsSelections through an inline fragment.
 * Both time fields pass a format argument with the value ISO8601.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_RegistrationSettings
import com.dravono.apps.android.coreapi.type.Core_UserStatus
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.FieldArgument
import graphql.types.FieldSelection
import graphql.types.GraphQLTypeRef
import graphql.types.InlineFragmentSelection
import graphql.types.Selections

object EventBasicInfoSelections {
  /**
   * userStatus is nullable in the root list, so these two booleans are present only when that
   * object is returned; inside it, each is non-null.
   */
  private val __userStatus: List<Selections> = listOf(
    FieldSelection.Builder("isAdmin", GraphQLTypeRef.nonNull(GraphQLBoolean.type)).build(),
    FieldSelection.Builder("isAttending", GraphQLTypeRef.nonNull(GraphQLBoolean.type)).build()
  )

  /**
   * __typename is requested beside the inline fragment so the response carries the concrete type.
   * The fragment's condition names Core_RegistrationSettings, the same type as the field, so its
   * fields apply to every returned object.
   */
  private val __registrationSettings: List<Selections> = listOf(
    FieldSelection.Builder("__typename", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    InlineFragmentSelection.Builder("Core_RegistrationSettings",
        listOf("Core_RegistrationSettings")).selections(RegistrationSettingsSelections.__root).build()
  )

  private val __community: List<Selections> = listOf(
    FieldSelection.Builder("id", GraphQLTypeRef.nonNull(GraphQLID.type)).build()
  )

  /**
   * canScanBadge is read under the key isScanningBadgesAllowed. Because eventPerson itself is
   * nullable, this value is absent whenever no event person is returned.
   */
  private val __eventPerson: List<Selections> = listOf(
    FieldSelection.Builder("canScanBadge", GraphQLTypeRef.nonNull(GraphQLBoolean.type))
        .alias("isScanningBadgesAllowed")
        .build()
  )

  /**
   * _id is aliased to id. bannerUrl, timezone, userStatus and eventPerson are the four nullable
   * fields; all others are wrapped in nonNull. The format arguments are keyed by
   * Core_Event.__beginsAt_format and Core_Event.__endsAt_format, not by plain strings.
   */
  public val __root: List<Selections> = listOf(
    FieldSelection.Builder("_id", GraphQLTypeRef.nonNull(GraphQLID.type))
        .alias("id")
        .build(),
    FieldSelection.Builder("title", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    FieldSelection.Builder("beginsAt", GraphQLTypeRef.nonNull(Core_DateTime.type))
        .arguments(
      listOf(
        FieldArgument.Builder(Core_Event.__beginsAt_format).value("ISO8601").build()
      )
  ).build(),
    FieldSelection.Builder("bannerUrl", GraphQLString.type).build(),
    FieldSelection.Builder("endsAt", GraphQLTypeRef.nonNull(Core_DateTime.type))
        .arguments(
      listOf(
        FieldArgument.Builder(Core_Event.__endsAt_format).value("ISO8601").build()
      )
  ).build(),
    FieldSelection.Builder("type", GraphQLTypeRef.nonNull(Core_EventTypeEnum.type)).build(),
    FieldSelection.Builder("slug", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    FieldSelection.Builder("timezone", GraphQLString.type).build(),
    FieldSelection.Builder("userStatus", Core_UserStatus.type).selections(__userStatus).build(),
    FieldSelection.Builder("registrationSettings",
        GraphQLTypeRef.nonNull(Core_RegistrationSettings.type)).selections(__registrationSettings).build(),
    FieldSelection.Builder("community", GraphQLTypeRef.nonNull(Core_Community.type)).selections(__community).build(),
    FieldSelection.Builder("eventPerson", Core_EventPerson.type).selections(__eventPerson).build()
  )
}
