/*
 * Contract for turning event map domain data into a parcelable MapViewData.
 */
package app.maps2

import app.eventview.MapEventViewDomainData

interface MapDataConverter {
    fun convertMapData(mapsViewData: MapEventViewDomainData,
                       initialUserPosition: InitialPosition? = null): MapViewData
}
