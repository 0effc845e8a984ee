/*
 * Keeps four named SimpleDateFormat patterns in one static map and uses them to parse date text
 * and format dates. parseDate tries the patterns in insertion order and keeps the first success,
 * while formatDate and formatRfc look a pattern up by name. The instances are shared by all
 * callers, and each call resets their time zone. formatDate also turns leniency off, and that
 * setting stays on the shared instance for later parses.
 */
package com.quadarix.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

abstract class DateFormats
{
    private static final LinkedHashMap<String, SimpleDateFormat> formatsByName;

    static {
        // Insertion order matters: parseDate tries RFC, ISO8601, UTC, then YMD. YMD goes last
        // because DateFormat.parse may stop before the end of the text and would accept just the
        // date part of a longer string.
        formatsByName = new LinkedHashMap<>(4);
        formatsByName.put("RFC", new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US));
        formatsByName.put("ISO8601", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US));
        formatsByName.put("UTC", new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss.SSS z", Locale.US));
        formatsByName.put("YMD", new SimpleDateFormat("yyyy-MM-dd", Locale.US));
    }

    /**
     * A pattern that throws is skipped and the loop moves on, and the first pattern that parses
     * ends the loop. If none matches, or the input is null, the result is null.
     */
    static Date parseDate(String dateString) {
        if (dateString == null) {
            return null;
        }
        Date date = null;
        for (String formatName : formatsByName.keySet()) {
            try {
                SimpleDateFormat dateFormat = formatsByName.get(formatName);
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                date = dateFormat.parse(dateString);
            } catch (NumberFormatException | ParseException | ArrayIndexOutOfBoundsException ex) {
                continue;
            }
            break;
        }
        return date;
    }

    /**
     * Returns 0 for null or unparseable text, so 0 cannot be told apart from the epoch itself.
     */
    static long parseMillis(String dateString) {
        Date date = parseDate(dateString);

        if (date != null) {
            return date.getTime();
        }
        return 0;
    }

    /**
     * Returns null for a name not in the map. Because the zone is GMT, the ISO8601 XXX offset
     * prints as Z.
     */
    static String formatDate(Date date, String format) {
        SimpleDateFormat dateFormat = formatsByName.get(format);
        if (dateFormat == null) {
            return null;
        }

        dateFormat.setLenient(false);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat.format(date);
    }

    private static SimpleDateFormat rfcFormat;
    /**
     * Uses the UTC zone, which has the same zero offset as the GMT used by the other methods.
     */
    static String formatRfc(long timeMillis) {
        rfcFormat = formatsByName.get("RFC");
        rfcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return rfcFormat.format(new Date(timeMillis));
    }
}
