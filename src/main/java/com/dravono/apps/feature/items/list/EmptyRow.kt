/*
 * Row variant with no payload, used where a list row carries no product.
 */
package com.dravono.apps.feature.items.list

object EmptyRow : ProductListRow()
