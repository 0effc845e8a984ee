/*
 * Converts the JSON response of ListQualifierFormsWithMyRepliesQuery into its Kotlin model types
 * and back, with one stateless adapter object per nested type. Data is the entry point: it reads a
 * required event and an optional connection. Each adapter hands child fields to the child type's
 * adapter, along the path Event, EventPerson, WithEvent, a list of MemberOnExhibitor, WithEvent1,
 * Forms and a list of Node. Connection, MemberOnExhibitor and Node also pass the same reader to a
 * fragment adapter after their own fields, so the fragment's data lives in the same JSON object.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.dravono.apps.android.coreapi.ListQualifierFormsWithMyRepliesQuery

import graphql.types.a
import graphql.types.a_2
import graphql.types.b
import graphql.types.c
import graphql.types.c0_2
import graphql.types.f

// Library helpers: a / f read and write strings / booleans, c() wraps an object adapter,
// b() makes an adapter nullable, a() makes it a list adapter, a(reader, name) fails on a missing field.
public object ListQualifierFormsWithMyRepliesQuery_ResponseAdapter {

  /**
   * Reads the connection object; only __typename is matched by name here, and the rest of the
   * model comes from the BasicConnectionUnionFragment adapter.
   */
  public object Connection : a_2<ListQualifierFormsWithMyRepliesQuery.Connection> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ListQualifierFormsWithMyRepliesQuery.Connection {
      var __typename: String? = null

      // check the type of the response object
      while (true) {
        // H2 gives the position of the next field name within RESPONSE_NAMES; 0 means __typename,
        // and any other result ends the loop.
        var index = reader.H2(RESPONSE_NAMES)
        if (index == 0) {
          __typename = a.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      // The order matters: this loop, then B(), then the fragment adapter on the same reader, and
      // only after that the __typename check.
      reader.B()
      val basicConnectionUnionFragment =
        com.dravono.apps.android.coreapi.fragment.BasicConnectionUnionFragmentImpl_ResponseAdapter.BasicConnectionUnionFragment.fromJson(reader, customScalarAdapters)
      // __typename is required, but it is checked only after the fragment parse has run, so a
      // missing value is reported through a(reader, ...) at this point.
      if (__typename == null) {
        a(reader, "__typename")
      }

      return ListQualifierFormsWithMyRepliesQuery.Connection(
        __typename = __typename,
        basicConnectionUnionFragment = basicConnectionUnionFragment,
      )
    }

    public override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ListQualifierFormsWithMyRepliesQuery.Connection) {
      writer.c("__typename")
      a.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before the fragment, so its fields land beside __typename in this
      // same object rather than in a nested one.
      com.dravono.apps.android.coreapi.fragment.BasicConnectionUnionFragmentImpl_ResponseAdapter.BasicConnectionUnionFragment.toJson(writer,
          customScalarAdapters, value.basicConnectionUnionFragment)
    }
  }

  /**
   * Top-level response: event is required, while connection may be absent or null.
   */
  public object Data : a_2<ListQualifierFormsWithMyRepliesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("event", "connection")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ListQualifierFormsWithMyRepliesQuery.Data {
      var event: ListQualifierFormsWithMyRepliesQuery.Event? = null
      var connection: ListQualifierFormsWithMyRepliesQuery.Connection? = null

      while (true) {
        val index = reader.H2(RESPONSE_NAMES)
        if (index == 0) {
          event = Event.c().fromJson(reader, customScalarAdapters)
        } else if (index == 1) {
          // Connection is wrapped with c(true) and then b(), so a null connection is accepted and
          // is not checked below.
          connection = Connection.c(true).b().fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      // Only event is checked; a response with event but no connection builds Data with connection
      // = null.
      if (event == null) {
        a(reader, "event")
      }

      return ListQualifierFormsWithMyRepliesQuery.Data(
        event = event,
        connection = connection,
      )
    }

    /**
     * Writes both fields in RESPONSE_NAMES order; a null connection goes through the same nullable
     * wrapper used for reading.
     */
    public override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ListQualifierFormsWithMyRepliesQuery.Data) {
      writer.c("event")
      Event.c().toJson(writer, customScalarAdapters, value.event)
      writer.c("connection")
      Connection.c(true).b().toJson(writer, customScalarAdapters, value.connection)
    }
  }

  /**
   * id and slug are read with the string adapter and are both required; eventPerson goes through
   * the nullable wrapper and may stay null.
   */
  public object Event : a_2<ListQualifierFormsWithMyRepliesQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "slug", "eventPerson")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ListQualifierFormsWithMyRepliesQuery.Event {
      var id: String? = null
      var slug: String? = null
      var eventPerson: ListQualifierFormsWithMyRepliesQuery.EventPerson? = null

      while (true) {
        val index = reader.H2(RESPONSE_NAMES)
        if (index == 0) {
          id = a.fromJson(reader, customScalarAdapters)
        } else if (index == 1) {
          slug = a.fromJson(reader, customScalarAdapters)
        } else if (index == 2) {
          eventPerson = EventPerson.c().b().fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      // Example: {"id":"e1","slug":"s"} with no eventPerson passes both checks and yields
      // eventPerson = null; dropping slug reaches a(reader, "slug").
      if (id == null) {
        a(reader, "id")
      }
      if (slug == null) {
        a(reader, "slug")
      }

      return ListQualifierFormsWithMyRepliesQuery.Event(
        id = id,
        slug = slug,
        eventPerson = eventPerson,
      )
    }

    public override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ListQualifierFormsWithMyRepliesQuery.Event) {
      writer.c("id")
      a.toJson(writer, customScalarAdapters, value.id)
      writer.c("slug")
      a.toJson(writer, customScalarAdapters, value.slug)
      writer.c("eventPerson")
      EventPerson.c().b().toJson(writer, customScalarAdapters, value.eventPerson)
    }
  }

  /**
   * id is required and withEvent is optional, with the same read-then-check pattern as Event.
   */
  public object EventPerson : a_2<ListQualifierFormsWithMyRepliesQuery.EventPerson> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "withEvent")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ListQualifierFormsWithMyRepliesQuery.EventPerson {
      var id: String? = null
      var withEvent: ListQualifierFormsWithMyRepliesQuery.WithEvent? = null

      while (true) {
        val index = reader.H2(RESPONSE_NAMES)
        if (index == 0) {
          id = a.fromJson(reader, customScalarAdapters)
        } else if (index == 1) {
          withEvent = WithEvent.c().b().fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      if (id == null) {
        a(reader, "id")
      }

      return ListQualifierFormsWithMyRepliesQuery.EventPerson(
        id = id,
        withEvent = withEvent,
      )
    }

    public override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ListQualifierFormsWithMyRepliesQuery.EventPerson) {
      writer.c("id")
      a.toJson(writer, customScalarAdapters, value.id)
      writer.c("withEvent")
      WithEvent.c().b().toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  /**
   * Holds the list memberOnBravano, each element parsed by the MemberOnExhibitor adapter.
   */
  public object WithEvent : a_2<ListQualifierFormsWithMyRepliesQuery.WithEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("memberOnBravano")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ListQualifierFormsWithMyRepliesQuery.WithEvent {
      var memberOnBravano: List<ListQualifierFormsWithMyRepliesQuery.MemberOnExhibitor>? = null

      while (true) {
        val index = reader.H2(RESPONSE_NAMES)
        if (index == 0) {
          // c(true).a() builds a list adapter without b(), so the list itself is not wrapped as
          // nullable.
          memberOnBravano = MemberOnExhibitor.c(true).a().fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      // An empty array still counts as present: [] gives an empty list and passes this check; only
      // a missing field stays null and reaches a(reader, ...).
      if (memberOnBravano == null) {
        a(reader, "memberOnBravano")
      }

      return ListQualifierFormsWithMyRepliesQuery.WithEvent(
        memberOnBravano = memberOnBravano,
      )
    }

    public override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ListQualifierFormsWithMyRepliesQuery.WithEvent) {
      writer.c("memberOnBravano")
      MemberOnExhibitor.c(true).a().toJson(writer, customScalarAdapters, value.memberOnBravano)
    }
  }

  /**
   * Each member object mixes its own fields, __typename and withEvent, with the
   * BasicEventExhibitorInfo fragment read from the same object.
   */
  public object MemberOnExhibitor : a_2<ListQualifierFormsWithMyRepliesQuery.MemberOnExhibitor> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "withEvent")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ListQualifierFormsWithMyRepliesQuery.MemberOnExhibitor {
      var __typename: String? = null
      var withEvent: ListQualifierFormsWithMyRepliesQuery.WithEvent1? = null

      // check the type of the response object
      while (true) {
        val index = reader.H2(RESPONSE_NAMES)
        if (index == 0) {
          __typename = a.fromJson(reader, customScalarAdapters)
        } else if (index == 1) {
          withEvent = WithEvent1.c().b().fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      // As in Connection, the fragment adapter runs on the same reader after B(), once both listed
      // fields have been taken.
      reader.B()
      val basicEventExhibitorInfo =
        com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        a(reader, "__typename")
      }

      return ListQualifierFormsWithMyRepliesQuery.MemberOnExhibitor(
        __typename = __typename,
        withEvent = withEvent,
        basicEventExhibitorInfo = basicEventExhibitorInfo,
      )
    }

    public override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ListQualifierFormsWithMyRepliesQuery.MemberOnExhibitor) {
      writer.c("__typename")
      a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("withEvent")
      WithEvent1.c().b().toJson(writer, customScalarAdapters, value.withEvent)
      com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters,
          value.basicEventExhibitorInfo)
    }
  }

  /**
   * Both fields are required: canQualifyLeads is read with f as a Boolean, and forms as an object.
   */
  public object WithEvent1 : a_2<ListQualifierFormsWithMyRepliesQuery.WithEvent1> {
    public val RESPONSE_NAMES: List<String> = listOf("canQualifyLeads", "forms")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ListQualifierFormsWithMyRepliesQuery.WithEvent1 {
      var canQualifyLeads: Boolean? = null
      var forms: ListQualifierFormsWithMyRepliesQuery.Forms? = null

      while (true) {
        val index = reader.H2(RESPONSE_NAMES)
        if (index == 0) {
          canQualifyLeads = f.fromJson(reader, customScalarAdapters)
        } else if (index == 1) {
          // Forms uses c() without b(), unlike the optional children elsewhere, which matches the
          // required check below.
          forms = Forms.c().fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      if (canQualifyLeads == null) {
        a(reader, "canQualifyLeads")
      }
      if (forms == null) {
        a(reader, "forms")
      }

      return ListQualifierFormsWithMyRepliesQuery.WithEvent1(
        canQualifyLeads = canQualifyLeads,
        forms = forms,
      )
    }

    public override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ListQualifierFormsWithMyRepliesQuery.WithEvent1) {
      writer.c("canQualifyLeads")
      f.toJson(writer, customScalarAdapters, value.canQualifyLeads)
      writer.c("forms")
      Forms.c().toJson(writer, customScalarAdapters, value.forms)
    }
  }

  /**
   * Wraps the list of form nodes; nodes must be present, though the list may be empty.
   */
  public object Forms : a_2<ListQualifierFormsWithMyRepliesQuery.Forms> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ListQualifierFormsWithMyRepliesQuery.Forms {
      var nodes: List<ListQualifierFormsWithMyRepliesQuery.Node>? = null

      while (true) {
        val index = reader.H2(RESPONSE_NAMES)
        if (index == 0) {
          nodes = Node.c(true).a().fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      if (nodes == null) {
        a(reader, "nodes")
      }

      return ListQualifierFormsWithMyRepliesQuery.Forms(
        nodes = nodes,
      )
    }

    public override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ListQualifierFormsWithMyRepliesQuery.Forms) {
      writer.c("nodes")
      Node.c(true).a().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Each form node carries only __typename by name; its form data comes from the
   * QualifierFormWithMyRepliesFragment adapter reading the same object after B().
   */
  public object Node : a_2<ListQualifierFormsWithMyRepliesQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ListQualifierFormsWithMyRepliesQuery.Node {
      var __typename: String? = null

      // check the type of the response object
      while (true) {
        var index = reader.H2(RESPONSE_NAMES)
        if (index == 0) {
          __typename = a.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      reader.B()
      val qualifierFormWithMyRepliesFragment =
        com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragmentImpl_ResponseAdapter.QualifierFormWithMyRepliesFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        a(reader, "__typename")
      }

      return ListQualifierFormsWithMyRepliesQuery.Node(
        __typename = __typename,
        qualifierFormWithMyRepliesFragment = qualifierFormWithMyRepliesFragment,
      )
    }

    /**
     * Writes __typename first, then the fragment's fields without a field name into the same
     * object.
     */
    public override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ListQualifierFormsWithMyRepliesQuery.Node) {
      writer.c("__typename")
      a.toJson(writer, customScalarAdapters, value.__typename)
      com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragmentImpl_ResponseAdapter.QualifierFormWithMyRepliesFragment.toJson(writer,
          customScalarAdapters, value.qualifierFormWithMyRepliesFragment)
    }
  }
}
