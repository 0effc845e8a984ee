/*
 * Converts the JSON response of ListQualifierFormsWithConnectionInfoQuery to and from its Kotlin
 * model, with one adapter object for each nested selection level. Data reads event, and Event
 * reads an optional eventPerson whose withEvent holds the memberOnBravano list of
 * MemberOnExhibitor entries. Each entry carries a WithEvent1 whose forms.nodes holds Node entries.
 * Each fromJson collects fields in any order into nullable locals, then builds the model and fails
 * through missingField when a required field is absent. MemberOnExhibitor and Node read their
 * object twice, rewinding so that a fragment adapter parses the same fields.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.ListQualifierFormsWithConnectionInfoQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.QualifierFormFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import api.list
import com.apollographql.apollo.api.missingField
import api.nullable
import api.obj

object ListQualifierFormsWithConnectionInfoQuery_ResponseAdapter {
  /**
   * Top-level adapter. The required event field is the only way into the rest of the chain.
   */
  object Data : Adapter<ListQualifierFormsWithConnectionInfoQuery.Data> {
    /**
     * Order matters: selectName yields a position in this list, and the when branches below match
     * on that position.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "event"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): ListQualifierFormsWithConnectionInfoQuery.Data {
      var _event: ListQualifierFormsWithConnectionInfoQuery.Event? = null
      // Runs until selectName gives something other than a listed index, for example at the end of
      // the object, and then breaks out.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // event is non-null in the model, so a response without it fails here instead of producing a
      // partial Data.
      return ListQualifierFormsWithConnectionInfoQuery.Data(
        event = _event ?: missingField(reader, "event")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListQualifierFormsWithConnectionInfoQuery.Data,
    ) {
      // Writes only name and value pairs and opens no object itself, so the caller must provide
      // the enclosing object.
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * id and slug are required and fail through missingField when absent. eventPerson may be absent
   * or null, and in either case it stays null.
   */
  object Event : Adapter<ListQualifierFormsWithConnectionInfoQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "slug",
      "eventPerson"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): ListQualifierFormsWithConnectionInfoQuery.Event {
      var _id: String? = null
      var _slug: String? = null
      var _eventPerson: ListQualifierFormsWithConnectionInfoQuery.EventPerson? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null give a null eventPerson instead of an error, and obj()
          // parses a present object with EventPerson.
          2 -> _eventPerson = EventPerson.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListQualifierFormsWithConnectionInfoQuery.Event(
        id = _id ?: missingField(reader, "id"),
        slug = _slug ?: missingField(reader, "slug"),
        eventPerson = _eventPerson
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListQualifierFormsWithConnectionInfoQuery.Event,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("eventPerson")
      // A null eventPerson goes through the same nullable wrapper on write, so it round-trips as
      // null.
      EventPerson.obj().nullable().toJson(writer, customScalarAdapters, value.eventPerson)
    }
  }

  /**
   * Only id is required here. withEvent stays null when it is missing or null.
   */
  object EventPerson : Adapter<ListQualifierFormsWithConnectionInfoQuery.EventPerson> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "withEvent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): ListQualifierFormsWithConnectionInfoQuery.EventPerson {
      var _id: String? = null
      var _withEvent: ListQualifierFormsWithConnectionInfoQuery.WithEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _withEvent = WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListQualifierFormsWithConnectionInfoQuery.EventPerson(
        id = _id ?: missingField(reader, "id"),
        withEvent = _withEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListQualifierFormsWithConnectionInfoQuery.EventPerson,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("withEvent")
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  /**
   * memberOnBravano is required. list() applies the element adapter to each array item, so an
   * empty array gives an empty list, not missingField.
   */
  object WithEvent : Adapter<ListQualifierFormsWithConnectionInfoQuery.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "memberOnBravano"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): ListQualifierFormsWithConnectionInfoQuery.WithEvent {
      var _memberOnBravano:
          List<ListQualifierFormsWithConnectionInfoQuery.MemberOnExhibitor>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The elements use obj(true), the form used for both element adapters in this file that
          // call rewind: MemberOnExhibitor here and Node in Forms.
          0 -> _memberOnBravano =
              MemberOnExhibitor.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListQualifierFormsWithConnectionInfoQuery.WithEvent(
        memberOnBravano = _memberOnBravano ?: missingField(reader, "memberOnBravano")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListQualifierFormsWithConnectionInfoQuery.WithEvent,
    ) {
      writer.name("memberOnBravano")
      MemberOnExhibitor.obj(true).list().toJson(writer, customScalarAdapters,
          value.memberOnBravano)
    }
  }

  /**
   * Combines directly selected fields with the BasicEventExhibitorInfo fragment, which is parsed
   * from the same JSON object.
   */
  object MemberOnExhibitor : Adapter<ListQualifierFormsWithConnectionInfoQuery.MemberOnExhibitor> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "withEvent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): ListQualifierFormsWithConnectionInfoQuery.MemberOnExhibitor {
      var __typename: String? = null
      var _withEvent: ListQualifierFormsWithConnectionInfoQuery.WithEvent1? = null
      // The first pass keeps only __typename and withEvent in its locals.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _withEvent = WithEvent1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter starts from the rewound position and so sees the whole object again.
      // It must run after the loop and the rewind, or it would begin at the end of the object.
      val __basicEventExhibitorInfo =
          BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader,
              customScalarAdapters)

      // __typename is checked only here, after the fragment pass has finished. The fragment result
      // is stored whole as basicEventExhibitorInfo.
      return ListQualifierFormsWithConnectionInfoQuery.MemberOnExhibitor(
        __typename = __typename ?: missingField(reader, "__typename"),
        withEvent = _withEvent,
        basicEventExhibitorInfo = __basicEventExhibitorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListQualifierFormsWithConnectionInfoQuery.MemberOnExhibitor,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("withEvent")
      WithEvent1.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
      // Fragment fields are written straight into the same object after withEvent, with no name of
      // their own, mirroring how they were read.
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer,
          customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  /**
   * canQualifyLeads and forms are both required. Unlike withEvent, forms is not wrapped in
   * nullable().
   */
  object WithEvent1 : Adapter<ListQualifierFormsWithConnectionInfoQuery.WithEvent1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "canQualifyLeads",
      "forms"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): ListQualifierFormsWithConnectionInfoQuery.WithEvent1 {
      var _canQualifyLeads: Boolean? = null
      var _forms: ListQualifierFormsWithConnectionInfoQuery.Forms? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canQualifyLeads = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _forms = Forms.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListQualifierFormsWithConnectionInfoQuery.WithEvent1(
        canQualifyLeads = _canQualifyLeads ?: missingField(reader, "canQualifyLeads"),
        forms = _forms ?: missingField(reader, "forms")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListQualifierFormsWithConnectionInfoQuery.WithEvent1,
    ) {
      writer.name("canQualifyLeads")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canQualifyLeads)
      writer.name("forms")
      Forms.obj().toJson(writer, customScalarAdapters, value.forms)
    }
  }

  /**
   * nodes is a required list. An empty array is valid and yields an empty list.
   */
  object Forms : Adapter<ListQualifierFormsWithConnectionInfoQuery.Forms> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): ListQualifierFormsWithConnectionInfoQuery.Forms {
      var _nodes: List<ListQualifierFormsWithConnectionInfoQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListQualifierFormsWithConnectionInfoQuery.Forms(
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListQualifierFormsWithConnectionInfoQuery.Forms,
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Reads only __typename directly. The form's other fields come from QualifierFormFragment after
   * the rewind.
   */
  object Node : Adapter<ListQualifierFormsWithConnectionInfoQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): ListQualifierFormsWithConnectionInfoQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Same two-pass pattern as MemberOnExhibitor: the fragment runs on the rewound reader, and a
      // missing __typename is reported only after the fragment parse completes.
      val __qualifierFormFragment =
          QualifierFormFragmentImpl_ResponseAdapter.QualifierFormFragment.fromJson(reader,
              customScalarAdapters)

      return ListQualifierFormsWithConnectionInfoQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        qualifierFormFragment = __qualifierFormFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListQualifierFormsWithConnectionInfoQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object.
      QualifierFormFragmentImpl_ResponseAdapter.QualifierFormFragment.toJson(writer,
          customScalarAdapters, value.qualifierFormFragment)
    }
  }
}
