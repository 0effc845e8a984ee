/*
 * Describes one GraphQL read of an exhibitor's products, optionally filtered by category and paged
 * by cursor. The constructor properties are the operation's variables and are written out by
 * serializeVariables. The nested data classes mirror the response shape, which adapter() parses
 * into. The companion object supplies the name, ID and document text, and rootField() supplies the
 * selections for the root "data" field.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import apollo.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import apollo.Optional
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.ExhibitorProductsForCommunityQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorProductsForCommunityQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ProductConnection
import com.dravono.apps.android.coreapi.selections.ExhibitorProductsForCommunityQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import json.JsonWriter

/**
 * Only exhibitorId is required, matching the non-null ID! variable in the document; the other
 * three default to Optional.Absent.
 */
data class ExhibitorProductsForCommunityQuery(
  val exhibitorId: String,
  val after: Optional<String> = Optional.Absent,
  val categoryId: Optional<String> = Optional.Absent,
  val limit: Optional<Int> = Optional.Absent
) : com.dravono.apps.android.coreapi.type.Query<ExhibitorProductsForCommunityQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * exhibitor is nullable to match the nullable Core_exhibitor field, so an unknown exhibitorId
   * gives null rather than an error in the data.
   */
  data class Data(
    val exhibitor: Exhibitor?
  ) : com.dravono.apps.android.coreapi.type.Query.Data

  data class Exhibitor(
    val products: Products
  )

  /**
   * Two levels of products mirror the document's nesting: the outer one takes categoryId, the
   * inner one takes the cursor.
   */
  data class Products(
    val products: Products1
  )

  /**
   * __typename is kept alongside the ProductConnection fragment, which holds the nodes, pageInfo
   * and totalCount.
   */
  data class Products1(
    val __typename: String,
    val productConnection: ProductConnection
  )

  companion object {
    /**
     * Query name to be used into the backend
     */
    const val OPERATION_NAME: String = "ExhibitorProductsForCommunityQuery"

    /**
     * Operation ID to be used into the backend
     */
    const val OPERATION_ID: String =
        "b278f041c9b550998a2b412d0afd97839d964dd5468f9e994a831722e26b0256"

    /**
     * Query document to be used into the backend
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query ExhibitorProductsForCommunityQuery(${'$'}exhibitorId: ID!, ${'$'}after: String, ${'$'}categoryId: ID, ${'$'}limit: Int) { exhibitor: Core_exhibitor(_id: ${'$'}exhibitorId) { products(categoryId: ${'$'}categoryId) { products(cursor: { after: ${'$'}after first: ${'$'}limit } ) { __typename ...ProductConnection } } } }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment ProductConnection on Core_ProductsConnection { nodes { __typename ...ProductBasicInfo } pageInfo { __typename ...PageInfoBis } totalCount }"
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(ExhibitorProductsForCommunityQuerySelections.__root)
      .build()

  override fun adapter(): Adapter<Data> = ExhibitorProductsForCommunityQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit = ExhibitorProductsForCommunityQuery_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)
}
