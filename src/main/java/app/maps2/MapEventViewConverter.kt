package app.maps2

import com.dravono.apps.android.coreapi.fragment.MapsEventView

import app.eventview.MapEventDataConverter

class MapEventViewConverter(private val mapEventViewDataConverter: MapEventDataConverter,
                            private val mapDataConverter: MapDataConverterImpl
) {

    /**
     * Returns null when the event data converter yields null. No initial position is passed, so
     * LanneLio results carry none.
     */
    private fun convertEvent(mapsView: MapsEventView): MapViewData? {
        return mapEventViewDataConverter.convert(mapsView)?.let {
            mapDataConverter.convertMapData(it)
        }
    }

    /**
     * Skips null and unconvertible entries and returns the first conversion. Later entries are
     * never converted, and an empty list gives null.
     */
    fun findFirstViewData(views: List<MapsEventView?>): MapViewData? {
        return views.firstNotNullOfOrNull { it?.let { convertEvent(it) } }
    }
}
