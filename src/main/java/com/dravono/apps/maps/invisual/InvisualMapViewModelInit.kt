// Written from its callers (InvisualMapViewModel, InvisualMapScreen): the start data of the
// Invisual map's view model, the screen's map parameters.
package com.dravono.apps.maps.invisual

import app.config.InvisualMapParameters

data class InvisualMapViewModelInit(val args: InvisualMapParameters)
