/*
 * Converts the ListBravanoLinkedToExhibitorQuery response between JSON and its model. Data holds
 * bravano, and Bravano holds a list of Node, a totalCount and a PageInfo. Node and PageInfo each
 * read __typename in a loop, then always pass the same reader to a shared fragment adapter. Unlike
 * the conditional fragments of the roundtable mutation adapter, no typename check comes first.
 * Each toJson writes keys in the order its fromJson reads them, with fragment keys written flat
 * after __typename.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.ListBravanoLinkedToExhibitorQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ListBravanoLinkedToExhibitorQuery_ResponseAdapter {
    /**
     * @see [com.dravono.apps.android.coreapi.ListBravanoLinkedToExhibitorQuery.Data]
     */
    object Data : a_2<ListBravanoLinkedToExhibitorQuery.Data> {
        /**
         * One name only; a response without bravano reaches missingField when Data is built.
         */
        val RESPONSE_NAMES = listOf("bravano")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: c0_2,
        ): ListBravanoLinkedToExhibitorQuery.Data {
            var _bravano: ListBravanoLinkedToExhibitorQuery.Bravano? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> _bravano = b_2.c(Bravano).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ListBravanoLinkedToExhibitorQuery.Data(
                bravano = _bravano ?: missingField(reader, "bravano")
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: c0_2,
            value: ListBravanoLinkedToExhibitorQuery.Data,
        ) {
            writer.c("bravano")
            // Uses the same b_2.c(Bravano) chain that fromJson reads with.
            b_2.c(Bravano).toJson(writer, customScalarAdapters, value.bravano)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.ListBravanoLinkedToExhibitorQuery.Bravano]
     */
    object Bravano : a_2<ListBravanoLinkedToExhibitorQuery.Bravano> {
        /**
         * Cases 0, 1 and 2 in fromJson follow this order: nodes, totalCount, pageInfo.
         */
        val RESPONSE_NAMES = listOf("nodes", "totalCount", "pageInfo")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: c0_2,
        ): ListBravanoLinkedToExhibitorQuery.Bravano {
            var _nodes: List<ListBravanoLinkedToExhibitorQuery.Node>? = null
            var _totalCount: Int? = null
            var _pageInfo: ListBravanoLinkedToExhibitorQuery.PageInfo? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    // nodes wraps the Node adapter in b_2.a, pageInfo uses b_2.c(..., true)
                    // without that wrapper, and totalCount uses b_2.b. toJson repeats each chain
                    // exactly, so changing one side means changing the other.
                    0 -> _nodes = b_2.a(b_2.c(Node, true)).fromJson(reader, customScalarAdapters)
                    1 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
                    2 -> _pageInfo = b_2.c(PageInfo, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If nodes, totalCount or pageInfo is missing, it is passed to missingField with that
            // field's name.
            return ListBravanoLinkedToExhibitorQuery.Bravano(
                nodes = _nodes ?: missingField(reader, "nodes"),
                totalCount = _totalCount ?: missingField(reader, "totalCount"),
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: c0_2,
            value: ListBravanoLinkedToExhibitorQuery.Bravano,
        ) {
            writer.c("nodes")
            // Keys go out in RESPONSE_NAMES order, and every key is written whatever its value.
            b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
            writer.c("totalCount")
            b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
            writer.c("pageInfo")
            b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.ListBravanoLinkedToExhibitorQuery.Node]
     */
    object Node : a_2<ListBravanoLinkedToExhibitorQuery.Node> {
        /**
         * Only __typename is listed; the fragment's own fields are matched later by
         * BasicEventExhibitorInfoImpl_ResponseAdapter on the same reader.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: c0_2,
        ): ListBravanoLinkedToExhibitorQuery.Node {
            var __typename: String? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike Entity in the roundtable mutation, there is no typename check here.
            // reader.B() and the fragment read run for every node, so every Node carries a
            // basicEventExhibitorInfo.
            reader.B()
            val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)

            // The fragment has already been parsed by the time a missing __typename reaches
            // missingField.
            return ListBravanoLinkedToExhibitorQuery.Node(
                __typename = __typename ?: missingField(reader, "__typename"),
                basicEventExhibitorInfo = basicEventExhibitorInfo
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: c0_2,
            value: ListBravanoLinkedToExhibitorQuery.Node,
        ) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment keys are written straight after __typename without a key of their own,
            // which matches the flat read in fromJson.
            BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.ListBravanoLinkedToExhibitorQuery.PageInfo]
     */
    object PageInfo : a_2<ListBravanoLinkedToExhibitorQuery.PageInfo> {
        /**
         * Same shape as Node: one listed name, then a fragment read with no condition.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: c0_2,
        ): ListBravanoLinkedToExhibitorQuery.PageInfo {
            var __typename: String? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // PageInfoBis is read for every PageInfo, even when __typename was absent; the
            // missingField call for __typename only runs afterwards.
            reader.B()
            val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

            return ListBravanoLinkedToExhibitorQuery.PageInfo(
                __typename = __typename ?: missingField(reader, "__typename"),
                pageInfoBis = pageInfoBis
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: c0_2,
            value: ListBravanoLinkedToExhibitorQuery.PageInfo,
        ) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Written flat after __typename, as in Node.toJson.
            PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
        }
    }
}
