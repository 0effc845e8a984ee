package eventdate

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateTimeFormatFactory {

    /**
     * Returns the localized pattern for the passed [Context] and
     * skeleton pattern [skeleton].
     *
     * Localization is taken into account (calls [DateFormat.getBestDateTimePattern]).
     *
     * If the provided skeleton pattern contains the string 'T' it means that the caller
     * wants to show the time as well. This will be localized according to the device
     * preferences.
     * e.g. 12 hours or 24 hour modes, etc.
     *
     * @param context Context
     * @param skeleton Skeleton pattern to use
     *
     * @return Localized pattern.
     */
    @Suppress("LocalVariableName")
    private fun localizedPattern(context: Context, skeleton: String): String {
        // Character 'T' is replaced with "k:mm" or "K:mm" depending on whether the device
        // uses the 24-hour format

        val is24h: Boolean = android.text.format.DateFormat.is24HourFormat(context)
        val T_OUTSIDE_QUOTES = "T"
        // Every 'T' becomes k:mm (hours 1-24) or K:mm (hours 0-11), e.g. "EEE, MMM dd T" in
        // 12-hour mode becomes "EEE, MMM dd K:mm".
        val skeletonWithLocalizedTime = skeleton.replace(T_OUTSIDE_QUOTES, if (is24h) "k:mm" else "K:mm")
        // Infer the right pattern based on what was provided on the skeleton and
        // Locale.getDefault()
        val localizedSkeleton = DateFormat.getBestDateTimePattern(Locale.getDefault(), skeletonWithLocalizedTime)
        return localizedSkeleton
    }

    fun createFormatter(context: Context, skeleton: String): DateTimeFormatter {
        val localizedSkeleton = localizedPattern(context, skeleton)
        // ofPattern uses the default locale for month and day names, and throws
        // IllegalArgumentException for an invalid pattern.
        val formatter = DateTimeFormatter.ofPattern(localizedSkeleton)
        return formatter
    }

    fun createTimeFormat(context: Context): SimpleDateFormat {
        // The cast requires the platform to return a SimpleDateFormat. Any other DateFormat
        // subclass throws ClassCastException.
        return DateFormat.getTimeFormat(context) as SimpleDateFormat
    }
}
