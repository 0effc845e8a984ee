/*
 * Wraps android.util.Log with one process-wide minimum level. Each public method passes its tag
 * through tagOf and writes at a fixed priority only when isLoggable admits it. A message is
 * written when its priority is at or above logLevel, or when Log.isLoggable enables the tag, so
 * system tag settings can only add output. setLevel and resetLevel are package-private and change
 * the shared level for every caller without synchronization.
 */
package app.log2;

import android.util.Log;

public final class Logger2 {
    /**
     * The default is DEBUG, so VERBOSE output needs the tag to be enabled by the system.
     */
    private static int logLevel = Log.DEBUG;

    public static void debug(String tag, String message) {
        String tagString = tagOf(tag);
        if (isLoggable(tagString, Log.DEBUG)) {
            Log.d(tagString, message);
        }
    }

    public static void debugWithError(String tag,
                                      String message, Throwable error) {
        String tagString = tagOf(tag);
        if (isLoggable(tagString, Log.DEBUG)) {
            Log.d(tagString, message, error);
        }
    }

    public static void error(String tag, String message) {
        String tagString = tagOf(tag);
        if (isLoggable(tagString, Log.ERROR)) {
            Log.e(tagString, message);
        }
    }

    public static void errorWithError(String tag,
                                      String message, Throwable error) {
        String tagString = tagOf(tag);
        if (isLoggable(tagString, Log.ERROR)) {
            Log.e(tagString, message, error);
        }
    }

    public static void info(String tag, String message) {
        String tagString = tagOf(tag);
        if (isLoggable(tagString, Log.INFO)) {
            Log.i(tagString, message);
        }
    }

    public static boolean isDebugLoggable(String tag) {
        String tagString = tagOf(tag);
        return isLoggable(tagString, Log.DEBUG);
    }

    // Loggable when at or above the minimum level, or when the system enables the tag.
    private static boolean isLoggable(String tagString, int priority) {
        return logLevel <= priority || Log.isLoggable(tagString, priority);
    }

    public static boolean isVerboseLoggable(String tag) {
        // Under the default DEBUG level this is true only when Log.isLoggable enables VERBOSE for
        // the tag.
        String tagString = tagOf(tag);
        return isLoggable(tagString, Log.VERBOSE);
    }

    static void resetLevel() {
        logLevel = Log.DEBUG;
    }

    /**
     * With Log.ASSERT (7), ERROR (6) fails the 7 <= 6 test, so even errors need a system-enabled
     * tag.
     */
    static void setLevel(final int logLevel) {
        Logger2.logLevel = logLevel;
    }

    /**
     * Returns the tag unchanged, and every logging method routes through it.
     */
    private static String tagOf(String component) {
        return component;
    }

    public static void warn(String tag, String message) {
        String tagString = tagOf(tag);
        if (isLoggable(tagString, Log.WARN)) {
            Log.w(tagString, message);
        }
    }

    public static void warnWithError(String tag,
                                     String message, Throwable error) {
        String tagString = tagOf(tag);
        if (isLoggable(tagString, Log.WARN)) {
            Log.w(tagString, message, error);
        }
    }
}
