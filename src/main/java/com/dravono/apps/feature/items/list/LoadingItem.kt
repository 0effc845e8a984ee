/*
 * A singleton ProductListRow with no data, so every use is the same instance.
 */
package com.dravono.apps.feature.items.list

internal object LoadingItem : ProductListRow()
