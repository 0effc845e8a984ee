/*
 * Reads and writes the result of PlanningsQuery through three nested adapters: Data holds
 * plannings, Plannings holds a list of nodes, and each Node carries __typename plus the
 * SessionBasicInfoWithEvent fragment. Unlike the required fields elsewhere, plannings and nodes
 * have no missingField fallback. If either key is absent, the value stays null in the built model.
 * Each toJson mirrors its fromJson, with the same keys and adapters in the same order.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.PlanningsQuery
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEventImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object PlanningsQuery_ResponseAdapter {
  object Data : a_2<PlanningsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("plannings")
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PlanningsQuery.Data {
      var plannings: PlanningsQuery.Plannings? = null
      while(true) {
        when(reader.H2(RESPONSE_NAMES)) {
          // plannings is wrapped in b_2.b outside b_2.d, and toJson uses the identical
          // composition.
          0 -> plannings = b_2.b(b_2.d(Plannings, false, 1, null)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // plannings starts as null and has no missingField fallback, so a response without the key
      // gives Data with plannings = null.
      return PlanningsQuery.Data(
        plannings = plannings
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: PlanningsQuery.Data) {
      writer.c("plannings")
      b_2.b(b_2.d(Plannings, false, 1, null)).toJson(writer, customScalarAdapters, value.plannings)
    }
  }

  object Plannings : a_2<PlanningsQuery.Plannings> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PlanningsQuery.Plannings {
      var nodes: List<PlanningsQuery.Node?>? = null
      while(true) {
        when(reader.H2(RESPONSE_NAMES)) {
          // The declared type List<Node?>? allows both the list and each element to be null. The
          // b_2.b wrappers sit at both of those levels, around b_2.a and around b_2.c.
          0 -> nodes =
              b_2.b(b_2.a(b_2.b(b_2.c(Node, true)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlanningsQuery.Plannings(
        nodes = nodes
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: PlanningsQuery.Plannings) {
      writer.c("nodes")
      b_2.b(b_2.a(b_2.b(b_2.c(Node, true)))).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node : a_2<PlanningsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PlanningsQuery.Node {
      var __typename: String? = null
      while(true) {
        when(reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the __typename loop, reader.B() is called before the fragment adapter reads the rest
      // of the node.
      reader.B()
      val sessionBasicInfoWithEvent = SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.fromJson(reader, customScalarAdapters)
      return PlanningsQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        sessionBasicInfoWithEvent = sessionBasicInfoWithEvent
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: PlanningsQuery.Node) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written for the fragment, so its fields go into the same object, right after
      // __typename.
      SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.toJson(writer, customScalarAdapters, value.sessionBasicInfoWithEvent)
    }
  }
}
