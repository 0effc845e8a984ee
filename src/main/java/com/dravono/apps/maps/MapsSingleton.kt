/*
 * Declares an empty object: one shared instance with no members.
 */
package com.dravono.apps.maps

object MapsSingleton
