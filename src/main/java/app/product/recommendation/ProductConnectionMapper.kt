/*
 * Maps a paged product connection into a PagedResult of product kinds. Each node's basic info goes
 * through ProductBaseDataConverter. The resulting list, the possibly null page info and the total
 * count then go to PaginationDataConverter. The event variant works the same way but passes the
 * given event id into each node's conversion.
 */
package app.product.recommendation

import com.dravono.apps.android.coreapi.fragment.ProductConnection
import com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent
import event.PagedResult
import event.PaginationDataConverter

class ProductConnectionMapper(
    private val paginationDataConverter: PaginationDataConverter,
    private val productBaseDataConverter: ProductBaseDataConverter,
) {
    fun convert(productsConnection: ProductConnection): PagedResult<ExhibitorProductKinds> {
        // A null node list gives an empty item list rather than failing.
        val productList = productsConnection.nodes.orEmpty().map { productNode ->
            productBaseDataConverter.fromBasicInfo(productNode.productBasicInfo)
        }
        return paginationDataConverter.toPagedResult(
            items = productList,
            pageInfo = productsConnection.pageInfo?.pageInfoBis,
            totalCount = productsConnection.totalCount
        )
    }

    fun convertWithEvent(productsConnection: ProductConnectionWithEvent, eventId: String): PagedResult<ExhibitorProductKinds>{
        val productList = productsConnection.nodes.orEmpty().map { productNode ->
            productBaseDataConverter.fromBasicInfoWithEvent(productNode.productBasicInfoWithEvent, eventId)
        }

        return paginationDataConverter.toPagedResult(
            items = productList,
            pageInfo = productsConnection.pageInfo?.pageInfoBis,
            totalCount = productsConnection.totalCount
        )
    }
}
