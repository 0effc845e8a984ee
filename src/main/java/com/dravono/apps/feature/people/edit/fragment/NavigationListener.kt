/*
 * Callbacks fired when a page's previous or next button is pressed.
 */
package com.dravono.apps.feature.people.edit.fragment

interface NavigationListener {
    fun onPrevious()
    fun onNext()
}
