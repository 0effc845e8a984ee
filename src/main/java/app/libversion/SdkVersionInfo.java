package app.libversion;

import kotlin.KotlinVersion;

public final class SdkVersionInfo {

    /**
     * Returns the version of the runtime library if it is present in this app, otherwise null.
     */
    public static String getVersion() {
        // Catching the Error lets an app without the runtime class get null instead of crashing.
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }

}
