/*
 * Converts the nested JSON response of ListQualifierFormsQuery to its Kotlin data classes and
 * back, with one adapter object per level: Data, Event, EventPerson, WithEvent, MemberOnExhibitor,
 * WithEvent1 and Forms. Each fromJson passes a nested field to the next level's adapter, so one
 * read of Data descends through the whole tree. Every fromJson collects fields into local nullable
 * variables inside a loop, then builds the object after the loop ends. toJson walks the same tree
 * in the same field order, calling writer.c with each field name before that field's value.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.ListQualifierFormsQuery
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ListQualifierFormsQuery_ResponseAdapter {
  object Data : a_2<ListQualifierFormsQuery.Data> {
    /**
     * The numbers matched in fromJson's when are the positions of names in this list, so
     * reordering or inserting a name means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "event"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ListQualifierFormsQuery.Data {
      var event: ListQualifierFormsQuery.Event? = null

      // The loop runs until reader.H2 returns a number that has no branch. If a field appears
      // twice, the later value wins, because each branch simply reassigns its variable.
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> event = b_2.d(Event).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that is missing or null is passed to missingField with its name, and no
      // default value is substituted.
      return ListQualifierFormsQuery.Data(
        event = event ?: missingField(reader, "event")
      )
    }

    /**
     * Data is written with the same b_2.d(Event) expression that fromJson reads it with, and each
     * field here keeps its read and write adapters matched in this way.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ListQualifierFormsQuery.Data) {
      writer.c("event")
      b_2.d(Event).toJson(writer, customScalarAdapters, value.event)
    }
  }

  object Event : a_2<ListQualifierFormsQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "slug",
      "eventPerson"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ListQualifierFormsQuery.Event {
      var id: String? = null
      var slug: String? = null
      var eventPerson: ListQualifierFormsQuery.EventPerson? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> slug = b_2.a.fromJson(reader, customScalarAdapters)
          // eventPerson is the only nullable field of Event. It is read through an extra b_2.b
          // wrapper, and if it never appears it stays null instead of reaching missingField.
          2 -> eventPerson = b_2.b(b_2.d(EventPerson)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"id":"7","slug":"s"} the result is Event(id="7", slug="s", eventPerson=null), while
      // dropping "slug" sends the read to missingField with the name "slug".
      return ListQualifierFormsQuery.Event(
        id = id ?: missingField(reader, "id"),
        slug = slug ?: missingField(reader, "slug"),
        eventPerson = eventPerson
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and a null eventPerson is still passed to the
     * b_2.b-wrapped adapter rather than skipped.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ListQualifierFormsQuery.Event) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("slug")
      b_2.a.toJson(writer, customScalarAdapters, value.slug)

      writer.c("eventPerson")
      b_2.b(b_2.d(EventPerson)).toJson(writer, customScalarAdapters, value.eventPerson)
    }
  }

  object EventPerson : a_2<ListQualifierFormsQuery.EventPerson> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "withEvent"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ListQualifierFormsQuery.EventPerson {
      var id: String? = null
      var withEvent: ListQualifierFormsQuery.WithEvent? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          // This withEvent has type WithEvent, which holds memberOnBravano. MemberOnExhibitor has
          // a field with the same name but type WithEvent1, so each uses its own adapter.
          1 -> withEvent = b_2.b(b_2.d(WithEvent)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required here, so an EventPerson without withEvent is built with withEvent set
      // to null.
      return ListQualifierFormsQuery.EventPerson(
        id = id ?: missingField(reader, "id"),
        withEvent = withEvent
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ListQualifierFormsQuery.EventPerson) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("withEvent")
      b_2.b(b_2.d(WithEvent)).toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  object WithEvent : a_2<ListQualifierFormsQuery.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "memberOnBravano"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ListQualifierFormsQuery.WithEvent {
      var memberOnBravano: List<ListQualifierFormsQuery.MemberOnExhibitor>? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // memberOnBravano is required. An empty list passes, and only a missing or null list
          // goes to missingField.
          0 -> memberOnBravano = b_2.a(b_2.d(MemberOnExhibitor)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListQualifierFormsQuery.WithEvent(
        memberOnBravano = memberOnBravano ?: missingField(reader, "memberOnBravano")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ListQualifierFormsQuery.WithEvent) {
      writer.c("memberOnBravano")
      // The list is written with the same b_2.a(b_2.d(MemberOnExhibitor)) expression used to read
      // it, with MemberOnExhibitor as the inner adapter.
      b_2.a(b_2.d(MemberOnExhibitor)).toJson(writer, customScalarAdapters, value.memberOnBravano)
    }
  }

  object MemberOnExhibitor : a_2<ListQualifierFormsQuery.MemberOnExhibitor> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "withEvent"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ListQualifierFormsQuery.MemberOnExhibitor {
      var id: String? = null
      var name: String? = null
      var withEvent: ListQualifierFormsQuery.WithEvent1? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> name = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> withEvent = b_2.b(b_2.d(WithEvent1)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and name are required and withEvent is optional, so {"id":"3","name":"A"} gives
      // MemberOnExhibitor(id="3", name="A", withEvent=null).
      return ListQualifierFormsQuery.MemberOnExhibitor(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        withEvent = withEvent
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ListQualifierFormsQuery.MemberOnExhibitor) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)

      writer.c("withEvent")
      b_2.b(b_2.d(WithEvent1)).toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  object WithEvent1 : a_2<ListQualifierFormsQuery.WithEvent1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "canQualifyLeads",
      "forms"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ListQualifierFormsQuery.WithEvent1 {
      var canQualifyLeads: Boolean? = null
      var forms: ListQualifierFormsQuery.Forms? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // canQualifyLeads is read with b_2.f, and forms with b_2.d(Forms) without the b_2.b
          // wrapper that the optional nested fields in this file use.
          0 -> canQualifyLeads = b_2.f.fromJson(reader, customScalarAdapters)
          1 -> forms = b_2.d(Forms).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. A false canQualifyLeads is kept, and only null reaches missingField.
      return ListQualifierFormsQuery.WithEvent1(
        canQualifyLeads = canQualifyLeads ?: missingField(reader, "canQualifyLeads"),
        forms = forms ?: missingField(reader, "forms")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ListQualifierFormsQuery.WithEvent1) {
      writer.c("canQualifyLeads")
      b_2.f.toJson(writer, customScalarAdapters, value.canQualifyLeads)

      writer.c("forms")
      // forms is written without a b_2.b wrapper, matching the way fromJson reads it as a required
      // field.
      b_2.d(Forms).toJson(writer, customScalarAdapters, value.forms)
    }
  }

  object Forms : a_2<ListQualifierFormsQuery.Forms> {
    val RESPONSE_NAMES: List<String> = listOf(
      "totalCount"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ListQualifierFormsQuery.Forms {
      var totalCount: Int? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Here b_2.b is used directly as the field's adapter, unlike the nullable fields, where
          // b_2.b wraps another adapter.
          0 -> totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A totalCount of 0 is kept because only null goes to missingField, so {"totalCount":0}
      // gives Forms(totalCount=0).
      return ListQualifierFormsQuery.Forms(
        totalCount = totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ListQualifierFormsQuery.Forms) {
      writer.c("totalCount")
      // Forms is the deepest level of the tree, so writing ends here with its single field.
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
