/*
 * Maps each sort order to the resource id of its label; the exhaustive when means any new order
 * needs a label here.
 */
package com.dravono.apps.feature.contacts

import com.dravono.apps.core.ui.base.ResourceIds

fun ContactsSortOrder.getLabelResId(): Int {
    return when (this) {
        ContactsSortOrder.NAME -> ResourceIds.sortByName
        ContactsSortOrder.LAST_NAME -> ResourceIds.sortByLastName
        ContactsSortOrder.COMPANY -> ResourceIds.sortByCompany
        ContactsSortOrder.DATE -> ResourceIds.sortByDate
    }
}
