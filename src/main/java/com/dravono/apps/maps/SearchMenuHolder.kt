/*
 * Holds a menu item and a search view together.
 */
package com.dravono.apps.maps

import android.view.MenuItem
import androidx.appcompat.widget.SearchView

internal class SearchMenuHolder(
    val menuItem: MenuItem,
    val searchView: SearchView,
)
