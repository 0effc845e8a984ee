package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object EventPersonWithQualificationQuestionsImpl_ResponseAdapter {
  object EventPersonWithQualificationQuestions : a_2<com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions> {
    val RESPONSE_NAMES: List<String> = listOf("canMeet")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions {
      var _canMeet: Boolean? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _canMeet = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions(
        canMeet = _canMeet ?: yb.f_2.a(reader, "canMeet")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions
    ) {
      writer.c("canMeet")
      b_2.f.toJson(writer, customScalarAdapters, value.canMeet)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
