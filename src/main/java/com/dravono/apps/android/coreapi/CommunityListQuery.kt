/*
 * Describes a GraphQL query that fetches one page of communities. The optional cursor variable is
 * written by CommunityListQuery_VariablesAdapter. The query text, name and id reach the client
 * through the overridden methods. CommunityListQuery_ResponseAdapter parses the reply into Data,
 * where each Node and the PageInfo pair __typename with the BasicCommunity or PageInfoBis fragment
 * data.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.CommunityListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CommunityListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicCommunity
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.CommunityListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

data class CommunityListQuery(
    val cursor: v0<Core_CursorPaginationInput> = v0.a_2.b
    ) : y0_2<CommunityListQuery.Data> {
    data class Data(
        val communities: Communities
    ) : y0_2.a_2

    /**
     * The nodes list holds only the entries returned for this page, while totalCount is a separate
     * value the server sends, so the two need not be equal.
     */
    data class Communities(
        val nodes: List<Node>,
        val pageInfo: PageInfo,
        val totalCount: Int
    )

    data class Node(
        val __typename: String,
        val basicCommunity: BasicCommunity
    )

    /**
     * The PageInfoBis fragment requests startCursor, endCursor, hasNextPage and hasPreviousPage,
     * so a caller can use them to build the cursor for another CommunityListQuery.
     */
    data class PageInfo(
        val __typename: String,
        val pageInfoBis: PageInfoBis
    )

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): a_2<Data> = b_2.d(CommunityListQuery_ResponseAdapter.Data, false, 1, null)

    /**
     * CommunityListQuerySelections.__root must describe the same field tree as OPERATION_DOCUMENT,
     * or parsed results will not line up with the requested fields.
     */
    override fun rootField(): t_2 = t_2.a_2(
        "data",
        Query.type
    ).e(CommunityListQuerySelections.__root).c()

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: c0_2,
        withDefaultValues: Boolean
    ) {
        // Passing this lets the adapter read the cursor property, and withDefaultValues is passed
        // through unchanged.
        CommunityListQuery_VariablesAdapter.serializeVariables(writer, this,customScalarAdapters,
                withDefaultValues)
    }

    companion object {
        const val OPERATION_ID: String =
                "b16f4ce5905b47e8eb6a2a397320a5dd16d39e6209ccd9bfede738ea053cb37c"

        /**
         * In a raw string, $${"cursor"} yields the literal text $cursor. The alias communities:
         * renames Core_communities so the JSON key matches the communities property of Data.
         */
        val OPERATION_DOCUMENT: String
    get() =
"""query CommunityListQuery($${"cursor"}: Core_CursorPaginationInput) { communities: Core_communities(cursor: $${"cursor"}) { nodes { __typename ...BasicCommunity } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment BasicCommunity on Core_Community { bannerImageUrl description logoUrl title id name }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"""
        const val OPERATION_NAME: String =
                "CommunityListQuery"
    }
}
