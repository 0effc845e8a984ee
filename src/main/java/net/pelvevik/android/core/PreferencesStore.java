/*
 * Keeps the SDK's app key, auth token, device id, settings timestamp, alias keys, alias buffer and
 * three one-time "generated" flags in one private SharedPreferences file. A null field means "not
 * loaded", so a key absent from disk is re-read on every call until it is set. The mark methods
 * flip a flag once and report whether this call did it. Alias keys form a comma-joined list.
 * Aliases form an append-only "alias,data;" buffer that is read from disk on every call.
 */
package net.pelvevik.android.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Read-through cache over the "PelveVik" SharedPreferences file. Each getter loads its key
 * once into a field. Setters update the field and write with apply(), which persists
 * asynchronously.
 */
class PreferencesStore {
    private final static String PREF_FILE = "PelveVik";

    private final static String PREF_ALIASES = "aliases";
    private final static String PREF_APP_KEY = "appKey";
    private final static String PREF_AUTH_TOKEN = "authToken";
    private final static String PREF_DEVICE_ID = "deviceId";
    private final static String PREF_SETTINGS_TIMESTAMP = "settingsTimestamp";
    private final static String PREF_GPS_GENERATED = "gpsGenerated";
    private final static String PREF_GPS_IN_ZONE_GENERATED = "gpsInZoneGenerated";
    private final static String PREF_IPS_GENERATED = "ipsGenerated";
    private final static String PREF_ALIAS_KEYS = "aliasKeys";
    private Boolean gpsGenerated;
    private Boolean gpsInZoneGenerated;
    private Boolean ipsGenerated;
    private String appKey;
    private String authToken;
    private String deviceId;
    private Long settingsTimestamp;
    private String aliasKeys;

    private boolean readBoolean(@NonNull Context context, @NonNull String key) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * Stored 0 and a missing key both come back as null. So after setSettingsTimestamp(0), a fresh
     * instance's getSettingsTimestamp returns null.
     */
    private Long readLong(@NonNull Context context, @NonNull String key) {
        final long value = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).getLong(key, 0);
        return value != 0 ? value : null;
    }

    private String readString(@NonNull Context context, @NonNull String key) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).getString(key, null);
    }

    private void writeBoolean(@NonNull Context context, @NonNull String key, @NonNull Boolean value) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private void writeLong(@NonNull Context context, @NonNull String key, @NonNull Long value) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    private void writeString(@NonNull Context context, @NonNull String key, @NonNull String value) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    private void removePref(@NonNull Context context, @NonNull String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Clears both the field and the stored key, so the next getAuthToken returns null until a new
     * token is set.
     */
    public void clearAuthToken(@NonNull Context context) {
        authToken = null;
        removePref(context, PREF_AUTH_TOKEN);
    }

    public void clearDeviceId(@NonNull Context context) {
        deviceId = null;
        removePref(context, PREF_DEVICE_ID);
    }

    /**
     * Loads the list if it is not cached, appends the key if new, and writes the whole list back.
     * Both sides are wrapped in commas for the check, so key "a" is not found inside "ab,c" and
     * gets appended, giving "ab,c,a".
     */
    public void addAliasKey(@NonNull Context context, @NonNull String key) {
        if (aliasKeys == null) {
            aliasKeys = readString(context, PREF_ALIAS_KEYS);
        }

        // An empty stored list is treated like a missing one, so adding "a" gives "a" rather than
        // ",a".
        if (aliasKeys == null || aliasKeys.isEmpty()) {
            aliasKeys = key;
        } else {
            // Keys are kept comma-joined, e.g. "a,b". A key already in that list is not appended
            // again.
            if (!("," + aliasKeys + ",").contains("," + key + ",")) {
                aliasKeys += "," + key;
            }
        }
        writeString(context, PREF_ALIAS_KEYS, aliasKeys);
    }

    /**
     * Removes only the alias buffer. Alias keys stay stored.
     */
    public void clearAliases(@NonNull Context context) {
        removePref(context, PREF_ALIASES);
    }

    /**
     * A missing key reads as false and is cached, so later disk changes are not seen by this
     * instance.
     */
    public boolean isGpsGenerated(@NonNull Context context) {
        if (gpsGenerated == null) {
            gpsGenerated = readBoolean(context, PREF_GPS_GENERATED);
        }
        return gpsGenerated;
    }

    public boolean isGpsInZoneGenerated(@NonNull Context context) {
        if (gpsInZoneGenerated == null) {
            gpsInZoneGenerated = readBoolean(context, PREF_GPS_IN_ZONE_GENERATED);
        }
        return gpsInZoneGenerated;
    }

    public boolean isIpsGenerated(@NonNull Context context) {
        if (ipsGenerated == null) {
            ipsGenerated = readBoolean(context, PREF_IPS_GENERATED);
        }
        return ipsGenerated;
    }

    public Long getSettingsTimestamp(@NonNull Context context) {
        if (settingsTimestamp == null) {
            settingsTimestamp = readLong(context, PREF_SETTINGS_TIMESTAMP);
        }
        return settingsTimestamp;
    }

    public String getAliasKeys(@NonNull Context context) {
        if (aliasKeys == null) {
            aliasKeys = readString(context, PREF_ALIAS_KEYS);
        }
        return aliasKeys;
    }

    /**
     * Unlike the other getters this is not cached, so each call reads the current buffer from
     * disk.
     */
    public String getAliases(@NonNull Context context) {
        return readString(context, PREF_ALIASES);
    }

    public String getAppKey(@NonNull Context context) {
        if (appKey == null) {
            appKey = readString(context, PREF_APP_KEY);
        }
        return appKey;
    }

    public String getAuthToken(@NonNull Context context) {
        if (authToken == null) {
            authToken = readString(context, PREF_AUTH_TOKEN);
        }
        return authToken;
    }

    public String getDeviceId(@NonNull Context context) {
        if (deviceId == null) {
            deviceId = readString(context, PREF_DEVICE_ID);
        }
        return deviceId;
    }

    /**
     * Returns true only on the call that changes the flag from false to true. The flag is
     * persisted, so every later call returns false, even after a restart.
     */
    public boolean markGpsGenerated(@NonNull Context context) {
        if (gpsGenerated == null) {
            gpsGenerated = readBoolean(context, PREF_GPS_GENERATED);
        }

        if (!gpsGenerated) {
            gpsGenerated = true;
            writeBoolean(context, PREF_GPS_GENERATED, gpsGenerated);
            return true;
        }
        return false;
    }

    /**
     * Same one-time flip as markGpsGenerated, for the in-zone flag.
     */
    public boolean markGpsInZoneGenerated(@NonNull Context context) {
        if (gpsInZoneGenerated == null) {
            gpsInZoneGenerated = readBoolean(context, PREF_GPS_IN_ZONE_GENERATED);
        }

        if (!gpsInZoneGenerated) {
            gpsInZoneGenerated = true;
            writeBoolean(context, PREF_GPS_IN_ZONE_GENERATED, gpsInZoneGenerated);
            return true;
        }
        return false;
    }

    /**
     * Same one-time flip as markGpsGenerated, for the IPS flag.
     */
    public boolean markIpsGenerated(@NonNull Context context) {
        if (ipsGenerated == null) {
            ipsGenerated = readBoolean(context, PREF_IPS_GENERATED);
        }

        if (!ipsGenerated) {
            ipsGenerated = true;
            writeBoolean(context, PREF_IPS_GENERATED, ipsGenerated);
            return true;
        }
        return false;
    }

    /**
     * Appends "alias,data;" unless that exact entry already exists. Prefixing the buffer with ";"
     * lets the first entry match too and prevents partial matches: with buffer "ax,1;", adding
     * alias "x" with data "1" is new, because ";ax,1;" does not contain ";x,1;".
     */
    public void addAlias(@NonNull Context context, @NonNull String alias, @NonNull String data) {
        String aliases = getAliases(context);
        if (aliases == null) {
            aliases = "";
        }

        final String newAlias = alias + "," + data + ";";
        if (!(";" + aliases).contains(";" + newAlias)) {
            Log.i("Persistence", "Adding new alias to buffer " + newAlias);
            writeString(context, PREF_ALIASES, aliases + newAlias);
        } else {
            Log.i("Persistence", "Alias was already persisted in buffer " + newAlias);
        }
    }

    public void setAppKey(@NonNull Context context, @NonNull String appKey) {
        this.appKey = appKey;
        Log.i("Persistence", "Persisting app key: " + appKey);
        writeString(context, PREF_APP_KEY, appKey);
    }

    public void setAuthToken(@NonNull Context context, @NonNull String authToken) {
        this.authToken = authToken;
        Log.i("Persistence", "Persisting auth token");
        writeString(context, PREF_AUTH_TOKEN, authToken);
    }

    public void setDeviceId(@NonNull Context context, @NonNull String deviceId) {
        this.deviceId = deviceId;
        writeString(context, PREF_DEVICE_ID, deviceId);
    }

    /**
     * The value is boxed into the cache. A value of 0 stays cached here but reads back as null
     * from disk.
     */
    public void setSettingsTimestamp(@NonNull Context context, @NonNull long settingsTimestamp) {
        this.settingsTimestamp = settingsTimestamp;
        writeLong(context, PREF_SETTINGS_TIMESTAMP, settingsTimestamp);
    }
}
