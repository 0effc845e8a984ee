/*
 * Converts a paged contacts result between JSON and the Contacts model, with one nested adapter
 * object for each model class. Contacts.fromJson passes each element of nodes to Node, which reads
 * __typename first. Node then fills the Core_ConnectionContact or Core_EventPerson branch
 * depending on n_2.c checks against that name. Those branches hand nested values on to
 * ConnectionInfo, WithEvent and Event. Several adapters read their own listed keys, then call
 * reader.B() and pass the same reader to a fragment adapter such as
 * PageInfoBisImpl_ResponseAdapter. Every toJson writes its keys in the order its RESPONSE_NAMES
 * lists them.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_DateTime
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2
import m60.k_2
import java.time.ZonedDateTime

/**
 * Groups one adapter object per Contacts model class; apart from each RESPONSE_NAMES list the
 * objects hold no state, so one instance serves every call.
 */
public object ContactsImpl_ResponseAdapter {
  public object Contacts : a_2<com.dravono.apps.android.coreapi.fragment.Contacts> {
    /**
     * Position in this list is the index the when branches match: 0 stores pageInfo and 1 stores
     * nodes, so reordering the list without the branches would put values in the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Contacts {
      // Both stay null until their key is read; the else branch, not the loop condition, decides
      // when parsing ends.
      var pageInfo: com.dravono.apps.android.coreapi.fragment.Contacts.PageInfo? = null
      var nodes: List<com.dravono.apps.android.coreapi.fragment.Contacts.Node>? = null
      while (true) {
        // Any index other than 0 or 1 takes the else branch, which validates and returns from
        // inside the loop, so this loop needs no break.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> {
            pageInfo = b_2.c(PageInfo, true).fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // Each list element goes through the Node adapter, so each node's own __typename
            // decides which branch it fills.
            nodes = b_2.a(b_2.c(Node, true)).fromJson(reader, customScalarAdapters)
          }
          else -> {
            // A key that never appeared leaves its variable null; pageInfo is checked before
            // nodes, so when both are absent only pageInfo is reported to missingField before k_2
            // is thrown.
            if (pageInfo == null) {
              missingField(reader, "pageInfo")
              throw k_2()
            }
            if (nodes == null) {
              missingField(reader, "nodes")
              throw k_2()
            }
            return com.dravono.apps.android.coreapi.fragment.Contacts(
              pageInfo = pageInfo,
              nodes = nodes
            )
          }
        }
      }
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Contacts
    ) {
      // Uses the same adapter compositions as fromJson, pageInfo first and nodes second.
      writer.c("pageInfo")
      b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.c("nodes")
      b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object PageInfo : a_2<com.dravono.apps.android.coreapi.fragment.Contacts.PageInfo> {
    /**
     * Only __typename is listed; the rest of PageInfo comes from the PageInfoBis fragment parsed
     * after the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Contacts.PageInfo {
      var __typename: String? = null
      // Unlike Contacts, any other index breaks out of the labelled loop, because work continues
      // after it.
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> { __typename = b_2.a.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }

      // PageInfoBis
      reader.B()
      // The fragment is parsed before __typename is validated, so a failure inside the fragment
      // surfaces before a missing __typename does.
      val PageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
        throw k_2()
      }
      return com.dravono.apps.android.coreapi.fragment.Contacts.PageInfo(
        __typename = __typename,
        pageInfoBis = PageInfoBis
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Contacts.PageInfo
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before this call, unlike the listed fields above it.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }

  /**
   * Parses one element of nodes; __typename is read first because it is the input that decides
   * which of the two optional branches gets filled.
   */
  public object Node : a_2<com.dravono.apps.android.coreapi.fragment.Contacts.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Contacts.Node {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> { __typename = b_2.a.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }

      // Here a missing __typename throws IllegalStateException instead of taking the missingField
      // path used elsewhere, since the n_2.c checks below need it as input.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var onCore_ConnectionContact_inline: com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_ConnectionContact? = null
      // n_2.c gets the candidate type name, the falseVariables and deferredFragmentIdentifiers of
      // customScalarAdapters, and the parsed __typename; only when it returns true is reader.B()
      // called and this branch parsed. Example: if both checks return false, the Node holds
      // __typename with both branches null.
      if (n_2.c(
          n_2.f("Core_ConnectionContact"), customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        
        reader.B()
        onCore_ConnectionContact_inline = OnCore_ConnectionContact.fromJson(reader,
            customScalarAdapters)
      }

      var onCore_EventPerson_inline: com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_EventPerson? = null
      // This is a separate if rather than an else, so the second name gets its own n_2.c call and
      // its own reader.B() whatever the first check returned.
      if (n_2.c(n_2.f("Core_EventPerson"), customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        
        reader.B()
        onCore_EventPerson_inline = OnCore_EventPerson.fromJson(reader, customScalarAdapters)
      }
      return com.dravono.apps.android.coreapi.fragment.Contacts.Node(
        __typename = __typename,
        onCore_ConnectionContact = onCore_ConnectionContact_inline,
        onCore_EventPerson = onCore_EventPerson_inline
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Contacts.Node
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Null branches are skipped entirely, so a Node with neither branch writes only __typename.
      if (value.onCore_ConnectionContact != null) {
        OnCore_ConnectionContact.toJson(writer, customScalarAdapters,
            value.onCore_ConnectionContact)
      }
      if (value.onCore_EventPerson != null) {
        OnCore_EventPerson.toJson(writer, customScalarAdapters, value.onCore_EventPerson)
      }
    }
  }

  public object OnCore_ConnectionContact : a_2<com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_ConnectionContact> {
    /**
     * Index 2, createdAt, is never null-checked after the loop, so the model may hold null for it,
     * while __typename and id are required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "createdAt")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_ConnectionContact {
      var __typename: String? = null
      var id: String? = null
      var createdAt: ZonedDateTime? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> { __typename = b_2.a.fromJson(reader, customScalarAdapters)
          }
          1 -> { id = b_2.a.fromJson(reader, customScalarAdapters)
          }
          // The ZonedDateTime adapter is looked up from customScalarAdapters by Core_DateTime.type
          // on every read, so date parsing depends on what the caller registered for that type.
          2 -> { createdAt = b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }

      // BasicPersonInfo
      reader.B()
      // Parsed after reader.B() and before the __typename and id checks, so errors from
      // BasicPersonInfo come before a missing required key is reported.
      val BasicPersonInfo = BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.fromJson(reader,
          customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
        throw k_2()
      }
      // Example: with __typename present but id absent, the first check passes, missingField gets
      // "id" and k_2 is thrown; createdAt has no such check.
      if (id == null) {
        missingField(reader, "id")
        throw k_2()
      }
      return com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_ConnectionContact(
        __typename = __typename,
        id = id,
        createdAt = createdAt,
        basicPersonInfo = BasicPersonInfo
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_ConnectionContact
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("createdAt")
      // Same lookup as in fromJson, so writing needs the same Core_DateTime registration that
      // reading does.
      b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).toJson(writer, customScalarAdapters, value.createdAt)
      BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.toJson(writer, customScalarAdapters,
          value.basicPersonInfo)
    }
  }

  public object OnCore_EventPerson : a_2<com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_EventPerson> {
    /**
     * Only __typename is required here; connectionInfo and withEvent may both be null in the built
     * value.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "connectionInfo", "withEvent")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_EventPerson {
      var __typename: String? = null
      var connectionInfo: com.dravono.apps.android.coreapi.fragment.Contacts.ConnectionInfo? = null
      var withEvent: com.dravono.apps.android.coreapi.fragment.Contacts.WithEvent? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> { __typename = b_2.a.fromJson(reader, customScalarAdapters)
          }
          1 -> { connectionInfo =
              b_2.b(b_2.d(ConnectionInfo, false, 1, null)).fromJson(reader, customScalarAdapters)
          }
          2 -> { withEvent = b_2.b(b_2.d(WithEvent, false, 1, null)).fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }

      // BasicEventPersonInfo
      reader.B()
      // As in the other branch, the fragment parse runs before the __typename check.
      val BasicEventPersonInfo =
          BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader,
          customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
        throw k_2()
      }
      return com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_EventPerson(
        __typename = __typename,
        connectionInfo = connectionInfo,
        withEvent = withEvent,
        basicEventPersonInfo = BasicEventPersonInfo
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Contacts.OnCore_EventPerson
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("connectionInfo")
      b_2.b(b_2.d(ConnectionInfo, false, 1, null)).toJson(writer, customScalarAdapters, value.connectionInfo)
      writer.c("withEvent")
      b_2.b(b_2.d(WithEvent, false, 1, null)).toJson(writer, customScalarAdapters, value.withEvent)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer,
          customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * connectedAt is read straight from the registered Core_DateTime adapter without b_2.b, and a
   * null after the loop is rejected, so every ConnectionInfo built here carries a timestamp.
   */
  public object ConnectionInfo : a_2<com.dravono.apps.android.coreapi.fragment.Contacts.ConnectionInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("connectedAt")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Contacts.ConnectionInfo {
      var connectedAt: ZonedDateTime? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> {
            connectedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader,
                customScalarAdapters)
          }
          else -> break
        }
      }
      if (connectedAt == null) {
        missingField(reader, "connectedAt")
        throw k_2()
      }
      return com.dravono.apps.android.coreapi.fragment.Contacts.ConnectionInfo(
        connectedAt = connectedAt
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Contacts.ConnectionInfo
    ) {
      writer.c("connectedAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters,
          value.connectedAt)
    }
  }

  /**
   * Wraps one required event; a null event after the loop stops the parse through missingField and
   * k_2.
   */
  public object WithEvent : a_2<com.dravono.apps.android.coreapi.fragment.Contacts.WithEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("event")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Contacts.WithEvent {
      var event: com.dravono.apps.android.coreapi.fragment.Contacts.Event? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> {
            event = b_2.d(Event, false, 1, null).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      if (event == null) {
        missingField(reader, "event")
        throw k_2()
      }
      return com.dravono.apps.android.coreapi.fragment.Contacts.WithEvent(
        event = event
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Contacts.WithEvent
    ) {
      writer.c("event")
      b_2.d(Event, false, 1, null).toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : a_2<com.dravono.apps.android.coreapi.fragment.Contacts.Event> {
    /**
     * Event is a leaf adapter: one required string key, _id, and no fragment or branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Contacts.Event {
      var _id: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> {
            _id = b_2.a.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // If branch 0 never ran before the loop ended, _id is still null and the parse stops here.
      if (_id == null) {
        missingField(reader, "_id")
        throw k_2()
      }
      return com.dravono.apps.android.coreapi.fragment.Contacts.Event(
        _id = _id
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Contacts.Event
    ) {
      writer.c("_id")
      b_2.a.toJson(writer, customScalarAdapters, value._id)
    }
  }
}
