/*
 * Describes the GraphQL query for one event's bookmarked products, for the Apollo Kotlin runtime.
 * The document and variables go out through document() and serializeVariables(), and adapter()
 * parses the reply into Data, Products and Bookmarks. The query fetches event products sorted by
 * category path. For each product it also pulls exhibitor, aggregation and booth details through
 * nested fragments.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.BookmarkedProductsForEventQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BookmarkedProductsForEventQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent
import com.dravono.apps.android.coreapi.selections.BookmarkedProductsForEventQuerySelections
import com.dravono.apps.android.coreapi.type.Query

/**
 * eventId feeds both the top-level Core_eventProducts argument and every withEvent(eventId:)
 * inside the fragments, so all event-specific fields refer to the same event.
 */
data class BookmarkedProductsForEventQuery(
    val eventId: String,
    val after: Optional<String> = Optional.Absent,
) : com.dravono.apps.android.coreapi.type.Query<BookmarkedProductsForEventQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", Query.type).selections(BookmarkedProductsForEventQuerySelections.__root).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        BookmarkedProductsForEventQuery_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    override fun adapter(): Adapter<Data> = BookmarkedProductsForEventQuery_ResponseAdapter.Data.obj()

    companion object {
        const val OPERATION_ID: String = "09555afe9f8dfb58fbdb579d8b7d5bce7e304ed373db3444cea7f0477ba0997b"

        // The cursor sets only after and no first, so page size is left to the server, and results
        // are sorted by CATEGORY_PATH. ProductConnectionWithEvent expands
        // ProductBasicInfoWithEvent, which adds to ProductBasicInfo a withEvent block whose
        // bravano field expands BasicEventExhibitorInfo. That fragment combines
        // BasicExhibitorInfo, including Aggregation, with BasicExhibitorWithEvent.
        val OPERATION_DOCUMENT: String
            get() =
                "query BookmarkedProductsForEventQuery(${"$"}eventId: ID!, ${"$"}after: String) { products: Core_eventProducts(eventId: ${"$"}eventId, sort: [{ field: CATEGORY_PATH } ]) { bookmarks(cursor: { after: ${"$"}after } ) { __typename ...ProductConnectionWithEvent } } }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${"$"}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment ProductBasicInfoWithEvent on Core_Product { __typename ...ProductBasicInfo withEvent(eventId: ${"$"}eventId) { isBookmarked bravano { __typename ...BasicEventExhibitorInfo } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment ProductConnectionWithEvent on Core_ProductsConnection { nodes { __typename ...ProductBasicInfoWithEvent } pageInfo { __typename ...PageInfoBis } totalCount }"

        const val OPERATION_NAME: String = "BookmarkedProductsForEventQuery"
    }

    data class Data(
        val products: Products,
    ) : com.dravono.apps.android.coreapi.type.Query.Data

    data class Products(
        val bookmarks: Bookmarks,
    )

    /**
     * productConnectionWithEvent carries the fragment's nodes, pageInfo and totalCount. The
     * endCursor in pageInfo can be passed back as after to load the next page.
     */
    data class Bookmarks(
        val __typename: String,
        val productConnectionWithEvent: ProductConnectionWithEvent,
    )
}
