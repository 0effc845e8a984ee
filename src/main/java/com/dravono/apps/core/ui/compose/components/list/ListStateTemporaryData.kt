/*
 * Holds a nullable last index together with a total item count.
 */
package com.dravono.apps.core.ui.compose.components.list

internal data class ListStateTemporaryData(val lastIndex: Int?, val totalItemsCount: Int)
