/*
 * Orders categories by the natural order of categoryName, so sorting with it puts categories in
 * ascending name order.
 */
package com.dravono.apps.maps.lannelio.search

import app.lannelio.data.LanneLioCategory

internal class CategoryNameComparator : Comparator<LanneLioCategory> {

    override fun compare(a: LanneLioCategory, b: LanneLioCategory): Int = compareValues(a.categoryName, b.categoryName)
}
