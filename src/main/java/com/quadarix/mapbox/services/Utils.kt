package com.quadarix.mapbox.services

import kotlin.math.roundToInt
import java.util.Locale

/**
 * Utility functions for formatting distance and time values.
 */
object Utils {
	
	/**
	 * Formats a distance in meters as a string with no decimal places and the ` m` suffix
	 *
	 * @param meters Distance in meters
	 * @return String representation as `[meters] m`
	 */
	fun distanceToString(meters: Number): String {
		// %.0f rounds half up to whole meters, so 12.5 gives "13 m". Locale.ROOT keeps ASCII
		// digits whatever the device locale.
		return String.format(Locale.ROOT, "%.0f m", meters.toDouble())
	}

	/**
	 * Formats a time in seconds as a string with the `sec` suffix
	 *
	 * @param seconds Time in seconds
	 * @return String representation as `[seconds] sec`
	 */
	fun timeToString(seconds: Number): String {
		return "${seconds.toDouble().roundToInt()} sec"
	}

}
