/*
 * Holds the Core_RegistrationSettings object type descriptor, built from its name with no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

public class Core_RegistrationSettings {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_RegistrationSettings").build()
  }
}
