/*
 * Declares a single read-only string id for implementing types.
 */
package com.dravono.apps.core.ui.base

interface Identifiable {

    val id: String

}
