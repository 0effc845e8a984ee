/*
 * Builds the filter inputs that the GetEventProducts query takes. Both public methods pass the
 * category id through buildCategoryFilter, which marks the category as recursive.
 * createQueryFilter also adds an expression filter built from the selected ContentFilters, while
 * createCategoryQueryFilter sets the category alone. The factory holds no state, so its methods
 * can be called in any order.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.type.Core_EventProductCategoryFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventProductExpressionFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventProductExpressionFiltersInput
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.android.coreapi.type.Core_FilterOperation
import com.dravono.apps.android.coreapi.type.Core_IdFilter
import filter.ContentFilter
import graphql.types.v0

class EventProductsFilterFactory {

    private fun buildExpressionFilters(
        selectedFilters: List<ContentFilter>,
    ): Core_EventProductExpressionFiltersInput? {
        // An empty selection yields null, so createQueryFilter passes null on rather than an
        // expression block with no entries.
        return if (selectedFilters.isEmpty()) {
            null
        } else {
            // Each ContentFilter becomes one expression, in list order. The outer operation is
            // ALL_MUST_MATCH and each inner id filter is SOME_SHOULD_MATCH, so filters with
            // valueIds [a, b] and [c] give two expressions, read as (a or b) and c.
            Core_EventProductExpressionFiltersInput(
                operation = v0.a.b(Core_FilterOperation.ALL_MUST_MATCH),
                expressions = selectedFilters.map { filter ->
                    Core_EventProductExpressionFilterInput(
                        eventFilterValueIds = Core_IdFilter(
                            operation = Core_FilterOperation.SOME_SHOULD_MATCH,
                            ids = filter.valueIds,
                        ),
                    )
                },
            )
        }
    }

    private fun buildCategoryFilter(
        categoryId: String?,
    ): v0.c_2<Core_EventProductCategoryFilterInput> {
        // A null categoryId is still passed through, and recursive is always set to true.
        return v0.c_2(
            Core_EventProductCategoryFilterInput(
                id = v0.a.c(categoryId),
                recursive = v0.a.b(true),
            ),
        )
    }

    /**
     * Unlike createQueryFilter, this leaves expressionFilters unset, so selected filters do not
     * narrow the result.
     */
    fun createCategoryQueryFilter(
        categoryId: String?,
    ): Core_EventProductsQueryFilterInput {
        return Core_EventProductsQueryFilterInput(
            category = buildCategoryFilter(categoryId),
        )
    }

    /**
     * Creates filter input parameter for the GetEventProducts query
     *
     * @param categoryId The ID of the category used for the filters
     * @param selectedFilters List of selected Filters, which will be mapped to an expression filter query
     * @return A Core_EventProductsQueryFilterInput that can be passed to GetEventProducts query
     */
    fun createQueryFilter(
        categoryId: String?,
        selectedFilters: List<ContentFilter>,
    ): Core_EventProductsQueryFilterInput {
        return Core_EventProductsQueryFilterInput(
            expressionFilters = v0.a.c(buildExpressionFilters(selectedFilters)),
            category = buildCategoryFilter(categoryId),
        )
    }
}
