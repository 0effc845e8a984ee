/*
 * Lets a page receive, or drop with null, its navigation listener.
 */
package com.dravono.apps.feature.people.edit.fragment

interface NavigationListenerAware {
    fun setNavigationListener(listener: NavigationListener?)
}
