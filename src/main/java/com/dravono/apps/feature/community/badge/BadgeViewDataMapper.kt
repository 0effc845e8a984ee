/*
 * Converts repository Badge objects into BadgeViewData, one for one and in the same order.
 */
package com.dravono.apps.feature.community.badge

import eventview.Badge

class BadgeViewDataMapper {

    fun toViewData(badges: List<Badge>) = badges.map { BadgeViewData(it.code, it.url, it.name) }
}
