/*
 * Groups a view id and a content context into one immutable value with data-class equality.
 */
package com.dravono.apps.feature.people.list.list

import com.dravono.apps.core.data.model.ContentContext

data class PeopleListInitData(
    val viewId: String,
    val contentContext: ContentContext
)
