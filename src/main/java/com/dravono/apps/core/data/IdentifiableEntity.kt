/*
 * Contract for any entity that exposes a string identifier.
 */
package com.dravono.apps.core.data

interface IdentifiableEntity {
  val identifier: String
}
