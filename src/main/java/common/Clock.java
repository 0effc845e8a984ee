package common;

import android.os.SystemClock;

/** The library's time source: wall-clock milliseconds, and sensor/scan times (elapsed-realtime nanos) turned into them. */
public class Clock {
    private volatile long offsetMillis;

    /** Milliseconds of the server's clock, as last synchronised (the device's until then). */
    public long now() {
        return System.currentTimeMillis() + offsetMillis;
    }

    /**
     * Takes the server's time from a response's `Date` header, counting half the request's
     * duration for the way back; a missing or unreadable header changes nothing.
     */
    public void syncTime(String dateHeader, long requestDurationMillis) {
        if (dateHeader == null) {
            return;
        }
        try {
            final long server = java.time.ZonedDateTime.parse(dateHeader, java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME)
                    .toInstant().toEpochMilli();
            offsetMillis = server + requestDurationMillis / 2 - System.currentTimeMillis();
        } catch (java.time.format.DateTimeParseException e) {
            // keeps the last offset
        }
    }

    /** Wall-clock milliseconds of an elapsed-realtime timestamp in nanoseconds. */
    public long toMillis(long elapsedRealtimeNanos) {
        return now() - (SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos) / 1_000_000L;
    }
}
