/*
 * Builds the schema object type named Core_MeetingGenerationExplanations with no further
 * configuration.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_MeetingGenerationExplanations {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_MeetingGenerationExplanations").build()
  }
}
