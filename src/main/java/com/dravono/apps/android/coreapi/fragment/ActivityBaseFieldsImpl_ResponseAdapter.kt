/*
 * Converts the ActivityBaseFields fragment between JSON and its Kotlin class. fromJson reads each
 * known field by its index in RESPONSE_NAMES into a local variable, then builds the object;
 * missingField fails the read for any required field that never arrived. toJson writes the fields
 * back in the same order. The nested Event adapter reads only __typename, rewinds, and lets the
 * EventBasicInfo adapter read the same object from its start, so the fragment's fields live in the
 * Event's own object.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ActivityBaseFieldsImpl_ResponseAdapter {
  object ActivityBaseFields : a_2<com.dravono.apps.android.coreapi.fragment.ActivityBaseFields> {
    /**
     * H2 returns a position in this list. For example, the name date gives 2, which the when below
     * sends to the custom scalar adapter. Reordering the list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "date", "seen", "event")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ActivityBaseFields {
      var ___typename: String? = null
      var _id: String? = null
      var _date: ZonedDateTime? = null
      var _seen: Boolean? = null
      var _event: com.dravono.apps.android.coreapi.fragment.ActivityBaseFields.Event? = null

      // Loops until H2 returns an index outside 0..4. If a name appeared twice, its later value
      // would overwrite the earlier one.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          // date is a custom scalar: the adapter registered for Core_DateTime in
          // customScalarAdapters turns the JSON value into a ZonedDateTime, and toJson uses the
          // same lookup.
          2 -> _date = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> _seen = b_2.f.fromJson(reader, customScalarAdapters)
          // event is read through the Event adapter wrapped by b_2.c with true and then b_2.b;
          // toJson wraps it the same way. When the key never arrives, _event stays null.
          4 -> _event = b_2.b(b_2.c(Event, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so the object is never built with a null __typename, id, date or
      // seen. event is passed as read, null included.
      return com.dravono.apps.android.coreapi.fragment.ActivityBaseFields(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        date = _date ?: missingField(reader, "date"),
        seen = _seen ?: missingField(reader, "seen"),
        event = _event
      )
    }

    /**
     * Opens no object itself: each key is written with c before its value, in RESPONSE_NAMES
     * order, into an object the caller has begun.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ActivityBaseFields
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("date")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.date)

      writer.c("seen")
      b_2.f.toJson(writer, customScalarAdapters, value.seen)

      writer.c("event")
      b_2.b(b_2.c(Event, true)).toJson(writer, customScalarAdapters, value.event)
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ActivityBaseFields?
    ) {
      // Both overloads erase to the same JVM signature, hence the @JvmName. A non-null argument
      // resolves to the override above.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads and writes an activity's event object, whose fields beyond __typename come from the
   * EventBasicInfo fragment.
   */
  object Event : a_2<com.dravono.apps.android.coreapi.fragment.ActivityBaseFields.Event> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ActivityBaseFields.Event {
      var ___typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is needed because the loop above has moved past names of this object. The
      // fragment adapter must start from the beginning to find its own fields, __typename
      // included.
      reader.B()
      val _eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ActivityBaseFields.Event(
        __typename = ___typename ?: missingField(reader, "__typename"),
        eventBasicInfo = _eventBasicInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ActivityBaseFields.Event
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written before the fragment, so its fields land in the same object as
      // __typename.
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }
  }
}
