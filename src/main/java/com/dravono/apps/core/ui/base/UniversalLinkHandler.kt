/*
 * Declares one method that takes a link as a string and returns a Boolean.
 */
package com.dravono.apps.core.ui.base

interface UniversalLinkHandler {

  fun handleUniversalLink(universalLink: String): Boolean

}
