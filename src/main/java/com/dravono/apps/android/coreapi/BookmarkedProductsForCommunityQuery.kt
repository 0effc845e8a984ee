/*
 * Describes one GraphQL query for a community's bookmarked products in the form the Apollo Kotlin
 * runtime uses. It supplies a fixed id, name and document text, a compiled root field, and
 * adapters for variables and response. The runtime sends document() with the output of
 * serializeVariables(). It then parses the reply through adapter() into the nested Data,
 * Community, Products and Bookmarks classes, which mirror the query's selection.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.BookmarkedProductsForCommunityQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BookmarkedProductsForCommunityQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ProductConnection
import com.dravono.apps.android.coreapi.selections.BookmarkedProductsForCommunityQuerySelections
import com.dravono.apps.android.coreapi.type.Query

/**
 * When after is Absent, no cursor is given, so the first page is returned. The document caps each
 * page at 100 products, and a caller can go on by passing the previous pageInfo endCursor as
 * after.
 */
data class BookmarkedProductsForCommunityQuery(
    val communityId: String,
    val after: Optional<String> = Optional.Absent,
) : com.dravono.apps.android.coreapi.type.Query<BookmarkedProductsForCommunityQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The root selections come from the generated selections object and hang off the Query root
     * type under the name data.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", Query.type).selections(BookmarkedProductsForCommunityQuerySelections.__root).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        BookmarkedProductsForCommunityQuery_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    override fun adapter(): Adapter<Data> = BookmarkedProductsForCommunityQuery_ResponseAdapter.Data.obj()

    companion object {
        const val OPERATION_ID: String = "533257d78215e9d94be67475ea04f4d0fd0fccf111ff5bc26c69e55341a4dc2c"

        // The getter rebuilds the string on every access; each ${"$"} template yields a literal
        // dollar sign, so the variables read $communityId and $after.
        val OPERATION_DOCUMENT: String
            get() =
                "query BookmarkedProductsForCommunityQuery(${"$"}communityId: ID!, ${"$"}after: String) { community: Core_community(id: ${"$"}communityId) { products { bookmarks(cursor: { first: 100 after: ${"$"}after } ) { __typename ...ProductConnection } } } }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment ProductConnection on Core_ProductsConnection { nodes { __typename ...ProductBasicInfo } pageInfo { __typename ...PageInfoBis } totalCount }"

        const val OPERATION_NAME: String = "BookmarkedProductsForCommunityQuery"
    }

    data class Data(
        val community: Community?,
    ) : com.dravono.apps.android.coreapi.type.Query.Data

    data class Community(
        val products: Products,
    )

    data class Products(
        val bookmarks: Bookmarks,
    )

    /**
     * __typename is selected beside the ProductConnection spread; that fragment's nodes, pageInfo
     * and totalCount land in productConnection.
     */
    data class Bookmarks(
        val __typename: String,
        val productConnection: ProductConnection,
    )
}
