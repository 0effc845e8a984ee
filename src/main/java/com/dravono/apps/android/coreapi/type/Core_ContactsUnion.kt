/*
 * Companion type is a UnionType named Core_ContactsUnion whose two members are
 * Core_ConnectionContact.type and Core_EventPerson.type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.UnionType

/**
 * type: Core_ContactsUnion
 */
public class Core_ContactsUnion {
  public companion object {
    public val type: UnionType = UnionType(
      "Core_ContactsUnion",
      Core_ConnectionContact.type, Core_EventPerson.type
    )
  }
}
