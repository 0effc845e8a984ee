/*
 * Reads and writes GeneratedExplanation and its two element types. The outer fromJson fills three
 * lists by the index returned for each key in RESPONSE_NAMES. Element lists are built through
 * b_2.a around b_2.c with the EventsInCommon or PeopleInCommon adapter, and keyword lists through
 * b_2.a around b_2.a. The element adapters fill their own fields the same way. Every field is
 * checked with missingField when its result is built, and toJson writes all fields back in list
 * order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object GeneratedExplanationImpl_ResponseAdapter {
  object GeneratedExplanation : a_2<com.dravono.apps.android.coreapi.fragment.GeneratedExplanation> {
    /**
     * Indices 0 to 2 select the three lists; any other result of reader.H2 ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("eventsInCommon", "keywords", "peopleInCommon")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.GeneratedExplanation {
      var _eventsInCommon: List<com.dravono.apps.android.coreapi.fragment.GeneratedExplanation.EventsInCommon>? = null
      var _keywords: List<String>? = null
      var _peopleInCommon: List<com.dravono.apps.android.coreapi.fragment.GeneratedExplanation.PeopleInCommon>? = null
    
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // If a key occurs twice, the later read replaces the earlier list; elements are decoded
          // by the EventsInCommon adapter below.
          0 -> _eventsInCommon = b_2.a(b_2.c(EventsInCommon, true)).fromJson(reader, customScalarAdapters)
          // Keywords are read through b_2.a wrapped in b_2.a, with no element adapter of this
          // file.
          1 -> _keywords = b_2.a(b_2.a).fromJson(reader, customScalarAdapters)
          2 -> _peopleInCommon = b_2.a(b_2.c(PeopleInCommon, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, an object with eventsInCommon and keywords but no peopleInCommon decodes both
      // lists, then throws from missingField for peopleInCommon; lists that are present but empty
      // pass.
      return com.dravono.apps.android.coreapi.fragment.GeneratedExplanation(
        eventsInCommon = _eventsInCommon ?: missingField(reader, "eventsInCommon"),
        keywords = _keywords ?: missingField(reader, "keywords"),
        peopleInCommon = _peopleInCommon ?: missingField(reader, "peopleInCommon")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.GeneratedExplanation
    ) {
      // Keys go out in RESPONSE_NAMES order into the caller's current object; none is skipped.
      writer.c("eventsInCommon")
      b_2.a(b_2.c(EventsInCommon, true)).toJson(writer, customScalarAdapters, value.eventsInCommon)

      writer.c("keywords")
      b_2.a(b_2.a).toJson(writer, customScalarAdapters, value.keywords)

      writer.c("peopleInCommon")
      b_2.a(b_2.c(PeopleInCommon, true)).toJson(writer, customScalarAdapters, value.peopleInCommon)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.GeneratedExplanation?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Element adapter for eventsInCommon; unlike the outer adapter, it has no overload for an absent
   * value.
   */
  object EventsInCommon : a_2<com.dravono.apps.android.coreapi.fragment.GeneratedExplanation.EventsInCommon> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.GeneratedExplanation.EventsInCommon {
      var _title: String? = null
    
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _title = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // title is required, so one element without it makes the whole explanation fail.
      return com.dravono.apps.android.coreapi.fragment.GeneratedExplanation.EventsInCommon(
        title = _title ?: missingField(reader, "title")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.GeneratedExplanation.EventsInCommon
    ) {
      writer.c("title")
      b_2.a.toJson(writer, customScalarAdapters, value.title)

    }
  }

  object PeopleInCommon : a_2<com.dravono.apps.android.coreapi.fragment.GeneratedExplanation.PeopleInCommon> {
    /**
     * Index 0 is firstName and index 1 is lastName in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.GeneratedExplanation.PeopleInCommon {
      var _firstName: String? = null
      var _lastName: String? = null
    
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _firstName = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _lastName = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both names are required; a person with only firstName fails on lastName.
      return com.dravono.apps.android.coreapi.fragment.GeneratedExplanation.PeopleInCommon(
        firstName = _firstName ?: missingField(reader, "firstName"),
        lastName = _lastName ?: missingField(reader, "lastName")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.GeneratedExplanation.PeopleInCommon
    ) {
      // Both names are written every time, in RESPONSE_NAMES order.
      writer.c("firstName")
      b_2.a.toJson(writer, customScalarAdapters, value.firstName)

      writer.c("lastName")
      b_2.a.toJson(writer, customScalarAdapters, value.lastName)

    }
  }
}
