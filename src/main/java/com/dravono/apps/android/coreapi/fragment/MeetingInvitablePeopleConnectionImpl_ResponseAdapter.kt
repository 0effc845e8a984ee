/*
 * Converts a paged list of people who can be invited to a meeting between JSON and the Kotlin
 * model, with one adapter object for each nested type. The top adapter hands each list item to
 * Node, Node hands its person to Person, and the page info goes to PageInfo. Person and PageInfo
 * read only __typename, then read the same object again through a fragment adapter. Each read
 * gathers fields into nullable locals and then fails with missingField for any required field
 * still null. Each write emits fields in the order of RESPONSE_NAMES.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_NotInvitableMeetingReason
import com.dravono.apps.android.coreapi.type.adapter.Core_NotInvitableMeetingReason_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object MeetingInvitablePeopleConnectionImpl_ResponseAdapter {
  object MeetingInvitablePeopleConnection :
      a_2<com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection> {
    /**
     * The position of each name is the index that the when branches below match on, so "pageInfo"
     * at index 1 goes to branch 1; reordering this list without changing the branches would store
     * values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "pageInfo",
      "totalCount"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection {
      var nodes: List<com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Node>? = null
      var pageInfo: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.PageInfo? = null
      var totalCount: Int? = null
      // Each pass stores whichever field the returned index names, so fields are taken in the
      // order they arrive in the input; any result other than 0 to 2 ends the loop.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> nodes = b_2.a(b_2.c(Node, false)).fromJson(reader, customScalarAdapters)
          1 -> pageInfo = b_2.c(PageInfo, true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required and are checked in the order nodes, pageInfo, totalCount, so
      // only the first missing one is reported; if both pageInfo and totalCount are absent, the
      // error names pageInfo.
      if (nodes == null) {
        throw missingField(reader, "nodes")
      } else {
        if (pageInfo == null) {
          throw missingField(reader, "pageInfo")
        } else {
          if (totalCount == null) {
            throw missingField(reader, "totalCount")
          } else {
            return com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection(
              nodes = nodes, 
              pageInfo = pageInfo, 
              totalCount = totalCount
            )
          }
        }
      }
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection
    ) {
      // Each name is written just before its value, in the same order the reader lists them.
      writer.c("nodes")
      b_2.a(b_2.c(Node, false)).toJson(writer, customScalarAdapters, value.nodes)

      writer.c("pageInfo")
      b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Node : a_2<com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isAvailable",
      "person",
      "reason"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Node {
      var isAvailable: Boolean? = null
      var person: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Person? = null
      // The checks below never test reason, so a Node can be built with reason null, while
      // isAvailable and person must be present.
      var reason: Core_NotInvitableMeetingReason? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> isAvailable = b_2.f.fromJson(reader, customScalarAdapters)
          1 -> person = b_2.c(Person, true).fromJson(reader, customScalarAdapters)
          // The reason enum is decoded by its own generated adapter, wrapped the same way here and
          // in toJson so that both directions agree.
          2 -> reason =
              b_2.b(Core_NotInvitableMeetingReason_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (isAvailable == null) {
        throw missingField(reader, "isAvailable")
      } else {
        if (person == null) {
          throw missingField(reader, "person")
        } else {
          return com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Node(
            isAvailable = isAvailable, 
            person = person, 
            reason = reason
          )
        }
      }
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Node
    ) {
      writer.c("isAvailable")
      b_2.f.toJson(writer, customScalarAdapters, value.isAvailable)

      writer.c("person")
      b_2.c(Person, true).toJson(writer, customScalarAdapters, value.person)

      writer.c("reason")
      b_2.b(Core_NotInvitableMeetingReason_ResponseAdapter).toJson(writer,
          customScalarAdapters, value.reason)
    }
  }

  /**
   * Takes __typename from the person object and then parses that same object into
   * PersonCardFragment.
   */
  object Person : a_2<com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Person> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Person {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.B()
      // The fragment is parsed before the __typename check, so an error inside the fragment is
      // raised ahead of a missing __typename error.
      val personCardFragment = PersonCardFragmentImpl_ResponseAdapter.PersonCardFragment.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        throw missingField(reader, "__typename")
      } else {
        return com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Person(
          __typename = __typename, 
          personCardFragment = personCardFragment
        )
      }
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Person
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields without a key of its own, so they land in the same object
      // right after __typename rather than in a nested one.
      PersonCardFragmentImpl_ResponseAdapter.PersonCardFragment.toJson(writer, customScalarAdapters,
          value.personCardFragment)
    }
  }

  /**
   * Follows the same two-step read as Person, using PageInfoBis as the fragment.
   */
  object PageInfo : a_2<com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.B()
      // Runs before the __typename check, so a failure here comes first.
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        throw missingField(reader, "__typename")
      } else {
        return com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.PageInfo(
          __typename = __typename, 
          pageInfoBis = pageInfoBis
        )
      }
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.PageInfo
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // PageInfoBis fields are written flat into the pageInfo object, after __typename.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }
}
