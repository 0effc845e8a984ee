/*
 * Two kinds a flat filter can take: tags or multiple-choice list.
 */
package com.dravono.apps.core.ui.base.filter.model

enum class FilterType {
    TAGS,
    LIST_MULTIPLE_CHOICE,
}
