package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_ParticipantAgendaConflict {
  companion object {
    val type: ObjectType =
        ObjectType.ObjectTypeBuilder("Core_ParticipantAgendaConflict").build()
  }
}
