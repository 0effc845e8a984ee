/*
 * Converts the ExhibitorAtCommunityLevelQuery response between a JSON stream and the query's
 * Kotlin model, with one nested object per response shape, each pairing fromJson with toJson. Data
 * reads the four top-level fields and hands each to the adapter for its shape.
 * ExhibitorCommunityMembers descends into Profiles, which uses Node for each list element and
 * PageInfo for its paging object. Exhibitor, Program, OnDemand, Node and PageInfo read __typename
 * themselves, then call reader.B() and pass the same reader to a fragment adapter that supplies
 * the rest of the model. toJson writes each field name with writer.c before its value, in
 * RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.ExhibitorAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ExhibitorAtCommunityLevelQuery_ResponseAdapter {
    object Data: a_2<ExhibitorAtCommunityLevelQuery.Data> {
        /**
         * The when branches in fromJson match positions 0 to 3 of this list, so reordering or
         * inserting a name means moving the matching branch with it.
         */
        val RESPONSE_NAMES = listOf("exhibitor", "program", "onDemand", "exhibitorCommunityMembers")

        /**
         * Fields may arrive in any order, and each branch overwrites its local, so a repeated name
         * keeps the last value read. A field that never appears leaves its local null, and Data
         * takes all four as nullable without any missingField fallback.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorAtCommunityLevelQuery.Data {
            var exhibitor: ExhibitorAtCommunityLevelQuery.Exhibitor? = null
            var program: ExhibitorAtCommunityLevelQuery.Program? = null
            var onDemand: ExhibitorAtCommunityLevelQuery.OnDemand? = null
            var exhibitorCommunityMembers: ExhibitorAtCommunityLevelQuery.ExhibitorCommunityMembers? = null

            // For example, if reader.H2 returns 1, then 0, then a value outside 0..3, program and
            // exhibitor are set and the loop ends. onDemand and exhibitorCommunityMembers then
            // stay null.
            while (true) {
                when(reader.H2(RESPONSE_NAMES)) {
                    0 -> exhibitor = b_2.b(b_2.c(Exhibitor, true)).fromJson(reader, customScalarAdapters)
                    1 -> program = b_2.b(b_2.c(Program, true)).fromJson(reader, customScalarAdapters)
                    2 -> onDemand = b_2.b(b_2.c(OnDemand, true)).fromJson(reader, customScalarAdapters)
                    // Unlike the three fields above, this one is wrapped with b_2.d(..., false, 1,
                    // null) instead of b_2.c(..., true). toJson uses the same wrapping, so the two
                    // places must change together.
                    3 -> exhibitorCommunityMembers = b_2.b(b_2.d(ExhibitorCommunityMembers, false, 1, null)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ExhibitorAtCommunityLevelQuery.Data(
                exhibitor = exhibitor,
                program = program,
                onDemand = onDemand,
                exhibitorCommunityMembers = exhibitorCommunityMembers
            )
        }

        /**
         * All four names are written even when their value is null. Each value goes through the
         * same adapter chain fromJson used, so written and read shapes stay in step.
         */
        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ExhibitorAtCommunityLevelQuery.Data) {
            writer.c("exhibitor")
            b_2.b(b_2.c(Exhibitor, true)).toJson(writer, customScalarAdapters, value.exhibitor)
            writer.c("program")
            b_2.b(b_2.c(Program, true)).toJson(writer, customScalarAdapters, value.program)
            writer.c("onDemand")
            b_2.b(b_2.c(OnDemand, true)).toJson(writer, customScalarAdapters, value.onDemand)
            writer.c("exhibitorCommunityMembers")
            b_2.b(b_2.d(ExhibitorCommunityMembers, false, 1, null)).toJson(writer, customScalarAdapters, value.exhibitorCommunityMembers)
        }
    }

    /**
     * Only __typename is listed in RESPONSE_NAMES. Every other field of the exhibitor model comes
     * from ExhibitorWithCommunityImpl_ResponseAdapter.
     */
    object Exhibitor: a_2<ExhibitorAtCommunityLevelQuery.Exhibitor> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorAtCommunityLevelQuery.Exhibitor {
            var __typename: String? = null

            while(true) {
                when(reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The order is fixed: reader.B() runs after the __typename loop and before the
            // fragment adapter reads the same reader. All five typename-plus-fragment adapters in
            // this object keep this order.
            reader.B()
            val exhibitorWithCommunity = ExhibitorWithCommunityImpl_ResponseAdapter.ExhibitorWithCommunity.fromJson(reader, customScalarAdapters)

            // __typename is non-null, so if it never appeared, missingField(reader, "__typename")
            // supplies the value.
            return ExhibitorAtCommunityLevelQuery.Exhibitor(
                __typename = __typename ?: missingField(reader, "__typename"),
                exhibitorWithCommunity = exhibitorWithCommunity
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ExhibitorAtCommunityLevelQuery.Exhibitor) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // No writer.c call comes before the fragment's toJson, unlike __typename above it. The
            // fragment adapter writes into the same writer right after the typename value.
            ExhibitorWithCommunityImpl_ResponseAdapter.ExhibitorWithCommunity.toJson(writer, customScalarAdapters, value.exhibitorWithCommunity)
        }
    }

    /**
     * This has the same shape as Exhibitor, but the rest of the model comes from
     * BasicEdgeListPlanningWithCommunity. OnDemand uses the same fragment adapter, so both are
     * read the same way.
     */
    object Program: a_2<ExhibitorAtCommunityLevelQuery.Program> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorAtCommunityLevelQuery.Program {
            var __typename: String? = null

            while(true) {
                when(reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.B()
            val basicEdgeListPlanningWithCommunity = BasicEdgeListPlanningWithCommunityImpl_ResponseAdapter.BasicEdgeListPlanningWithCommunity.fromJson(reader, customScalarAdapters)

            return ExhibitorAtCommunityLevelQuery.Program(
                __typename = __typename ?: missingField(reader, "__typename"),
                basicEdgeListPlanningWithCommunity = basicEdgeListPlanningWithCommunity
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ExhibitorAtCommunityLevelQuery.Program) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            BasicEdgeListPlanningWithCommunityImpl_ResponseAdapter.BasicEdgeListPlanningWithCommunity.toJson(writer, customScalarAdapters, value.basicEdgeListPlanningWithCommunity)
        }
    }

    object OnDemand: a_2<ExhibitorAtCommunityLevelQuery.OnDemand> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorAtCommunityLevelQuery.OnDemand {
            var __typename: String? = null

            while(true) {
                when(reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.B()
            val basicEdgeListPlanningWithCommunity = BasicEdgeListPlanningWithCommunityImpl_ResponseAdapter.BasicEdgeListPlanningWithCommunity.fromJson(reader, customScalarAdapters)

            return ExhibitorAtCommunityLevelQuery.OnDemand(
                __typename = __typename ?: missingField(reader, "__typename"),
                basicEdgeListPlanningWithCommunity = basicEdgeListPlanningWithCommunity
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ExhibitorAtCommunityLevelQuery.OnDemand) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            BasicEdgeListPlanningWithCommunityImpl_ResponseAdapter.BasicEdgeListPlanningWithCommunity.toJson(writer, customScalarAdapters, value.basicEdgeListPlanningWithCommunity)
        }
    }

    /**
     * Profiles is the only field. It uses the same b_2.d(..., false, 1, null) wrapping as
     * exhibitorCommunityMembers in Data.
     */
    object ExhibitorCommunityMembers: a_2<ExhibitorAtCommunityLevelQuery.ExhibitorCommunityMembers> {
        val RESPONSE_NAMES = listOf("profiles")

        /**
         * If reader.H2 never returns 0, profiles stays null and is passed into the model as null.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorAtCommunityLevelQuery.ExhibitorCommunityMembers {
            var profiles: ExhibitorAtCommunityLevelQuery.Profiles? = null

            while(true) {
                when(reader.H2(RESPONSE_NAMES)) {
                    0 -> profiles = b_2.b(b_2.d(Profiles, false, 1, null)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ExhibitorAtCommunityLevelQuery.ExhibitorCommunityMembers(
                profiles = profiles
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ExhibitorAtCommunityLevelQuery.ExhibitorCommunityMembers) {
            writer.c("profiles")
            b_2.b(b_2.d(Profiles, false, 1, null)).toJson(writer, customScalarAdapters, value.profiles)
        }
    }

    /**
     * Unlike its siblings, this adapter calls no fragment and no reader.B(). Its three fields are
     * decoded directly.
     */
    object Profiles: a_2<ExhibitorAtCommunityLevelQuery.Profiles> {
        val RESPONSE_NAMES = listOf("nodes", "pageInfo", "totalCount")

        /**
         * For example, a response carrying only nodes and totalCount leaves pageInfo null. The
         * elvis below then passes "pageInfo" to missingField.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorAtCommunityLevelQuery.Profiles {
            var nodes: List<ExhibitorAtCommunityLevelQuery.Node>? = null
            var pageInfo: ExhibitorAtCommunityLevelQuery.PageInfo? = null
            var totalCount: Int? = null

            while(true) {
                when(reader.H2(RESPONSE_NAMES)) {
                    // Each list element is read by Node through b_2.c(Node, true), inside b_2.a
                    // rather than b_2.b. An empty list is not null, so the elvis below keeps it as
                    // an empty list.
                    0 -> nodes = b_2.a(b_2.c(Node, true)).fromJson(reader, customScalarAdapters)
                    1 -> pageInfo = b_2.c(PageInfo, true).fromJson(reader, customScalarAdapters)
                    2 -> totalCount = b_2.b.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Unlike Data, all three fields are required here. A missing nodes, pageInfo or
            // totalCount falls back to missingField with that field's name rather than staying null.
            return ExhibitorAtCommunityLevelQuery.Profiles(
                nodes = nodes ?: missingField(reader, "nodes"),
                pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
                totalCount = totalCount ?: missingField(reader, "totalCount")
            )
        }

        /**
         * The three fields are written in RESPONSE_NAMES order with the same adapters fromJson
         * uses.
         */
        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ExhibitorAtCommunityLevelQuery.Profiles) {
            writer.c("nodes")
            b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
            writer.c("pageInfo")
            b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.c("totalCount")
            b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    /**
     * This adapter decodes each element of Profiles.nodes. It reads __typename here and takes the
     * remaining fields from BasicEventPersonInfoImpl_ResponseAdapter.
     */
    object Node: a_2<ExhibitorAtCommunityLevelQuery.Node> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorAtCommunityLevelQuery.Node {
            var __typename: String? = null

            while(true) {
                when(reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.B()
            val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

            return ExhibitorAtCommunityLevelQuery.Node(
                __typename = __typename ?: missingField(reader, "__typename"),
                basicEventPersonInfo = basicEventPersonInfo
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ExhibitorAtCommunityLevelQuery.Node) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
        }
    }

    /**
     * Only __typename is named here. The remaining fields of this object are read by
     * PageInfoBisImpl_ResponseAdapter after reader.B().
     */
    object PageInfo: a_2<ExhibitorAtCommunityLevelQuery.PageInfo> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorAtCommunityLevelQuery.PageInfo {
            var __typename: String? = null

            while(true) {
                when(reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.B()
            val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

            return ExhibitorAtCommunityLevelQuery.PageInfo(
                __typename = __typename ?: missingField(reader, "__typename"),
                pageInfoBis = pageInfoBis
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ExhibitorAtCommunityLevelQuery.PageInfo) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
        }
    }
}
