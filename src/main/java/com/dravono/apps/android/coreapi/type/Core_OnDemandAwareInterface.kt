package com.dravono.apps.android.coreapi.type

import schema.ExhibitorSubsidiaryConverter

class Core_OnDemandAwareInterface {
  companion object {
    /**
     * Built from its name alone; no fields or parent interfaces are passed.
     */
    val type: ExhibitorSubsidiaryConverter =
        ExhibitorSubsidiaryConverter.InterfaceTypeBuilder("Core_OnDemandAwareInterface").build()
  }
}
