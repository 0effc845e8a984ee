/*
 * Serializes the variables of a MyExhibitorMeetingsCountQuery. Each name is written with writer.c
 * and then its value with b_2.a.toJson, exhibitorId first and eventId second. Nothing is checked
 * or skipped, so both keys are written on every call.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.MyExhibitorMeetingsCountQuery

import graphql.types.b_2
import graphql.types.c0_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RedundantExplicitType",
    "CanBeVal", "EnumEntryName", "ClassName", "FunctionName", "RedundantCompanionReference",
    "PrivatePropertyName", "UnnecessaryOptInAnnotation", "UNCHECKED_CAST", "REDUNDANT_PROJECTION",
    "KotlinRedundantDiagnosticSuppress")
object MyExhibitorMeetingsCountQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: MyExhibitorMeetingsCountQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    // Both ids go through the same b_2.a adapter that MyMeetingsCountQuery's Meeting.fromJson uses
    // for its String id.
    writer.c("exhibitorId")
    b_2.a.toJson(writer, customScalarAdapters, value.exhibitorId)

    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)

  }
}
