/*
 * Serializes the single eventId variable of MyMeetingsQuery by writing its name and then its value
 * with b_2.a.toJson, the same body as MyMeetingsCountQuery_VariablesAdapter.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.MyMeetingsQuery

import graphql.types.b_2
import graphql.types.c0_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RedundantExplicitType",
    "CanBeVal", "EnumEntryName", "ClassName", "FunctionName", "RedundantCompanionReference",
    "PrivatePropertyName", "UnnecessaryOptInAnnotation", "UNCHECKED_CAST", "REDUNDANT_PROJECTION",
    "KotlinRedundantDiagnosticSuppress")
internal object MyMeetingsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: MyMeetingsQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    // A second query variable would need its own writer.c and toJson pair added after this one, as
    // the exhibitor variant does for exhibitorId and eventId.
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
  }
}
