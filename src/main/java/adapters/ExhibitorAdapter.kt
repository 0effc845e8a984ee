package adapters

import adapter.ColoredDelegationAdapter
import app.exhibitor.model.LocationExhibitor

/** The map place sheet's list of exhibitors at a place. */
typealias ExhibitorAdapter = ColoredDelegationAdapter<LocationExhibitor>
