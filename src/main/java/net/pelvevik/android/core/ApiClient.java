/*
 * Talks to the mobile HTTP API over OkHttp and returns booleans or null on failure instead of
 * throwing. Every request goes through getFromApi or postToApi. Each of these gets a token from
 * AuthManager, sends it in the x-cognito-token header, and on a 401 refreshes the token and
 * retries exactly once. Each executed request also passes the server's Date header and the
 * round-trip time to the Clock. fetchSettings turns the settings JSON into a SettingsBundle and
 * sets settingsValid, which then gates the batched beacon uploads. The other public methods post
 * small JSON bodies for device status, aliases and events.
 */
package net.pelvevik.android.core;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import common.Clock;
import api.SettingsBundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import model.BatteryLevel;
import model.Beacon;
import model.BeaconLastSeen;
import model.BeaconType;
import model.DeviceConfig;
import model.GeoZoneEntity;
import model.GeoSettings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiClient {

    /**
     * Asked for the device id on each use through getDeviceId(context). The id goes into the
     * settings path, the alias bodies, every beacon record and events.
     */
    private final PreferencesStore deviceIdProvider;

    private final Context context;
    /**
     * One client with default settings, shared by all calls. Requests use the synchronous
     * execute(), so each public method blocks its calling thread for the whole round trip.
     */
    private final OkHttpClient httpClient;

    private final String appKey;

    /**
     * Receives the Date header and the measured request duration after every GET and POST.
     */
    private final Clock timeSync;

    /**
     * Starts true, and each successful fetchSettings sets it again. While it is false,
     * sendBeaconBatteryLevels and sendBeaconLastSeen send nothing. A failed fetch leaves the
     * previous value in place.
     */
    private boolean settingsValid = true;

    /**
     * Makes fetchSettings use the debug-settings endpoint instead of settings. Changed only
     * through setDebug.
     */
    private boolean debug = false;
    private final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");

    private final AuthManager authManager;

    /**
     * Only stores its collaborators; no token or network work happens until a public method is
     * called.
     */
    ApiClient(Context context, AuthManager authManager, String appKey,
              Clock timeSync,
              PreferencesStore deviceIdProvider) {
        this.context = context;
        this.httpClient = new OkHttpClient.Builder()
                .build();
        this.appKey = appKey;
        this.timeSync = timeSync;
        this.deviceIdProvider = deviceIdProvider;
        this.authManager = authManager;
    }

    /**
     * The mobile API's address: the {@code pelvevik.api.url} setting (a base URL ending in a slash,
     * such as a local stand-in's), or the built-in one.
     */
    private static String apiBaseUrl() {
        String configured = System.getProperty("pelvevik.api.url");
        return configured != null ? configured : "https://mobile.api-host.example/prod/";
    }

    // Returns the response body for a 200 response, null for anything else
    private String getFromApi(String endpoint) {
        // getToken may itself run a login when nothing is cached. A null here means no token could
        // be had at all, so no request is made.
        String authToken = authManager.getToken();
        if (authToken == null) {
            return null;
        }

        try (Response response = executeGet(endpoint, authToken)) {
            // A 401 leaves the if chain without returning, closing the response, and falls through
            // to the refresh-and-retry path below. Any other non-200 status, or an IOException,
            // returns null at once with no retry.
            if (response.code() == 401) {
                // Unauthorised - auth failed, try to login
            } else if (response.code() == 200) {
                // The body is read inside the try because the response, and with it the body
                // stream, is closed when the block ends.
                return response.body().string();
            } else {
                return null;
            }
        } catch (IOException e) {
            return null;
        }

        Log.e("API", "Attempting re-logging for get");


        // Either starts a login on this thread or waits for one already running elsewhere. The
        // request is then retried once with whatever token that yields; any result but 200 on the
        // retry gives null.
        String refreshedToken = authManager.refreshToken();

        try (Response response = executeGet(endpoint, refreshedToken)) {
            if (response != null && response.code() == 200) {
                return response.body().string();
            } else {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
    }

    private Response executeGet(String endpoint, String authToken) throws IOException {
        Request request = new Request.Builder()
                .url(apiBaseUrl() + endpoint)
                .header("x-cognito-token", authToken)
                .build();

        // elapsedRealtime is monotonic, so the measured duration is not moved by wall-clock
        // adjustments.
        long start = SystemClock.elapsedRealtime();

        Response response = httpClient.newCall(request).execute();

        long requestDuration = SystemClock.elapsedRealtime() - start;

        // The duration covers execute(), which returns once the headers arrive, so body reading is
        // not included. header returns null when the server sends no Date.
        timeSync.syncTime(response.header("Date"), requestDuration);
        return response;
    }

    /**
     * Same single-retry flow as getFromApi, but it reports only whether a 200 came back and logs
     * each failure.
     */
    private boolean postToApi(String endpoint, JSONObject json) {
        String authToken = authManager.getToken();
        if (authToken == null) {
            Log.e("API", "Failed to get auth token");
            return false;
        }

        try (Response response = executePost(endpoint, json, authToken)) {
            // As in getFromApi, a 401 falls through to one refresh and retry, while other statuses
            // and IOExceptions fail at once.
            if (response.code() == 401) {
                // Unauthorised - auth failed, try to login
            } else if (response.code() == 200) {
                return true;
            } else {
                Log.e("API", "Failed to Post to API " + endpoint);
                return false;
            }
        } catch (IOException e) {
            Log.e("API", "Failed to Post to API " + endpoint);
            return false;
        }

        Log.e("API", "Attempting re-logging for get");

        // Waits for or runs a login, then the POST below is sent once more with the returned
        // token.
        String refreshedToken = authManager.refreshToken();

        try (Response response = executePost(endpoint, json, refreshedToken)) {
            if (response != null && response.code() == 200) {
                return true;
            } else {
                Log.e("API", "Failed to Post to API " + endpoint);
                return false;
            }
        } catch (IOException e) {
            Log.e("API", "Failed to Post to API " + endpoint);
            return false;
        }
    }

    private Response executePost(String endpoint, JSONObject json, String authToken) throws IOException {
        // The JSON object is serialised with toString and sent as a UTF-8 application/json body.
        Request request = new Request.Builder()
                .url(apiBaseUrl() + endpoint)
                .header("x-cognito-token", authToken)
                .post(RequestBody.create(json.toString(), jsonMediaType))
                .build();

        long start = SystemClock.elapsedRealtime();

        Response response = httpClient.newCall(request).execute();

        long requestDuration = SystemClock.elapsedRealtime() - start;

        timeSync.syncTime(response.header("Date"), requestDuration);
        return response;
    }

    /**
     * Wraps the array as {"records": [...]} so that every batch endpoint gets the same body shape.
     */
    private boolean postRecords(final String endpoint, final JSONArray records) {
        try {
            JSONObject json = new JSONObject();
            json.put("records", records);

            return postToApi(endpoint, json);
        } catch (JSONException e) {
            Log.e("API", "Failed to create JSON to send data to " + endpoint);
            return false;
        }
    }

    /**
     * Builds the path "settings/<appKey>/<deviceId>", for example appKey "k1" and id "d9" give
     * "settings/k1/d9" with debug off. Returns null if the fetch fails or any required key is
     * missing or of the wrong type; settingsValid is then left unchanged.
     */
    public SettingsBundle fetchSettings() {

        try {

            String settingsJSONString = getFromApi(
                    (debug ? "debug-settings" : "settings")
                            + "/" + appKey + "/" + deviceIdProvider.getDeviceId(context));

            if (settingsJSONString != null) {

                JSONObject settingsJSON = new JSONObject(settingsJSONString);

                // uuidsToScan, nidsToScan and deviceIdList are optional; an absent array yields an
                // empty list.
                JSONArray uuidsToScan = settingsJSON.has("uuidsToScan") ?
                        settingsJSON.getJSONArray("uuidsToScan") : null;
                List<String> uuidList = new ArrayList<>();

                if (uuidsToScan != null) {
                    for (int i = 0; i < uuidsToScan.length(); i++) {
                        uuidList.add(uuidsToScan.getString(i));
                    }
                }

                JSONArray nidsToScan = settingsJSON.has("nidsToScan") ?
                        settingsJSON.getJSONArray("nidsToScan") : null;
                List<String> nidsList = new ArrayList<>();

                if (nidsToScan != null) {
                    for (int i = 0; i < nidsToScan.length(); i++) {
                        nidsList.add(nidsToScan.getString(i));
                    }
                }

                JSONArray deviceIdList = settingsJSON.has("deviceIdList") ?
                        settingsJSON.getJSONArray("deviceIdList") : null;
                List<String> deviceIdsList = new ArrayList<>();

                if (deviceIdList != null) {
                    for (int i = 0; i < deviceIdList.length(); i++) {
                        deviceIdsList.add(deviceIdList.getString(i));
                    }
                }

                // True only when this device's id appears in deviceIdList; an empty or absent list
                // gives false.
                boolean isFilteredDevice =
                        deviceIdsList.contains(deviceIdProvider.getDeviceId(context));
                // active, geo, dataSending, pollingFrequency, beacons, surfaces and geo.zones are
                // required. A missing one throws JSONException, and the whole fetch returns null.
                boolean isActive = settingsJSON.getBoolean("active");

                JSONObject geoSettings = settingsJSON.getJSONObject("geo");
                JSONObject dataSendingTypes = settingsJSON.getJSONObject("dataSending");

                boolean geoEnabled = geoSettings.getBoolean("enabled");
                // Optional values are passed as null when absent, so GeoSettings can tell "not
                // sent" from false or zero. Both geo frequencies are passed as null whenever geo
                // is disabled, even if they are present.
                GeoSettings parsedSettings = new GeoSettings(
                        appKey,
                        isFilteredDevice,
                        deviceIdsList,
                        settingsJSON.getInt("pollingFrequency"),
                        isActive,
                        uuidList,
                        nidsList,
                        dataSendingTypes.has("rawData") ? dataSendingTypes.getBoolean("rawData") : null,
                        dataSendingTypes.has("positionData") ? dataSendingTypes.getBoolean("positionData") : null,
                        dataSendingTypes.has("batteryLevel") ? dataSendingTypes.getBoolean("batteryLevel") : null,
                        !settingsJSON.has("tx") ? null : settingsJSON.getDouble("tx"),
                        geoEnabled,
                        (geoEnabled && geoSettings.has("frequency_2")) ?
                                geoSettings.getInt("frequency_2") : null,
                        (geoEnabled && geoSettings.has("frequency_1")) ?
                                geoSettings.getInt("frequency_1") : null,
                        !settingsJSON.has("minBeaconCount") ? null : settingsJSON.getInt("minBeaconCount"),
                        !settingsJSON.has("minObsCount") ? null : settingsJSON.getInt("minObsCount")
                );

                JSONArray beaconsJSON = settingsJSON.getJSONArray("beacons");
                List<Beacon> beaconList = new ArrayList<>(beaconsJSON.length());

                for (int i = 0; i < beaconsJSON.length(); i++) {
                    JSONObject beacon = beaconsJSON.getJSONObject(i);

                    // A missing type makes valueOf(null) throw NullPointerException, and the
                    // beacon defaults to IBEACON. A string matching no BeaconType constant exactly
                    // (valueOf is case-sensitive) throws IllegalArgumentException, and only that
                    // beacon is skipped.
                    String beaconTypeString = beacon.has("type") ? beacon.getString("type") : null;
                    BeaconType beaconType = null;
                    try {
                        beaconType = BeaconType.valueOf(beaconTypeString);
                    } catch (IllegalArgumentException e) {
                        Log.w("API", "Unrecognised beacon type");
                        continue;
                    } catch (NullPointerException e) {
                        Log.w("API", "Missing beacon type");
                        beaconType = BeaconType.IBEACON;
                    }

                    // RFID, surfaceId, encryptedValue and encryptedValueLength are required; one
                    // beacon lacking any of them fails the whole fetch.
                    Beacon parsedBeacon = new Beacon(
                            beacon.getString("RFID"),
                            beacon.getString("surfaceId"),
                            beacon.getString("encryptedValue"),
                            beacon.getInt("encryptedValueLength"),
                            appKey,
                            beaconType);
                    beaconList.add(parsedBeacon);
                }

                List<DeviceConfig> deviceConfigs = new ArrayList<>();
                JSONArray deviceConfigsJSON = settingsJSON.getJSONArray("surfaces");

                for (int i = 0; i < deviceConfigsJSON.length(); i++) {
                    JSONObject deviceConfig = deviceConfigsJSON.getJSONObject(i);

                    // Missing optional surface fields get defaults. approxLat and approxLng become
                    // 0, geoConversion becomes false, both correction scales become 1.0 and type
                    // becomes "IPS". The remaining optional fields become null. surfaceId and name
                    // are required.
                    DeviceConfig parsedDeviceConfig = new DeviceConfig(
                            deviceConfig.getString("surfaceId"),
                            deviceConfig.getString("name"),
                            deviceConfig.has("approxLat") ? deviceConfig.getDouble("approxLat") : 0,
                            deviceConfig.has("approxLng") ? deviceConfig.getDouble("approxLng") : 0,
                            appKey,
                            deviceConfig.has("floor") ? deviceConfig.getInt("floor") : null,
                            deviceConfig.has("geoConversion") && deviceConfig.getBoolean("geoConversion"),
                            deviceConfig.has("xCorrectionScale") ?
                                    deviceConfig.getDouble("xCorrectionScale") : 1.0,
                            deviceConfig.has("yCorrectionScale") ?
                                    deviceConfig.getDouble("yCorrectionScale") : 1.0,
                            deviceConfig.has("type") ? deviceConfig.getString("type") : "IPS",
                            deviceConfig.has("versions") ? deviceConfig.getInt("versions") : null,
                            deviceConfig.has("zoom") ? deviceConfig.getInt("zoom") : null,
                            deviceConfig.has("max_x") ? deviceConfig.getDouble("max_x") : null,
                            deviceConfig.has("min_y") ? deviceConfig.getDouble("min_y") : null,
                            deviceConfig.has("xScalingFactor") ?
                                    deviceConfig.getDouble("xScalingFactor") : null,
                            deviceConfig.has("yScalingFactor") ?
                                    deviceConfig.getDouble("yScalingFactor") : null
                    );

                    deviceConfigs.add(parsedDeviceConfig);
                }

                // Each zone needs zoneID, lat, lng, radius_1 and radius_2. One incomplete zone
                // fails the whole fetch.
                JSONArray geoZonesJSON = settingsJSON.getJSONObject("geo").getJSONArray("zones");
                List<GeoZoneEntity> geoZoneEntities = new ArrayList<>();

                for (int i = 0; i < geoZonesJSON.length(); i++) {
                    JSONObject geoZoneJSON = geoZonesJSON.getJSONObject(i);
                    geoZoneEntities.add(new GeoZoneEntity(
                            geoZoneJSON.getString("zoneID"),
                            appKey,
                            geoZoneJSON.getDouble("lat"),
                            geoZoneJSON.getDouble("lng"),
                            geoZoneJSON.getInt("radius_1"),
                            geoZoneJSON.getInt("radius_2")));
                }

                Log.i("API", parsedSettings.toString());
                // Cleared only when getSendRawData returns false; a null or true result keeps the
                // batch uploads enabled.
                settingsValid = parsedSettings.getSendRawData() == null || parsedSettings.getSendRawData();

                return new SettingsBundle(parsedSettings, beaconList, geoZoneEntities, deviceConfigs);
            } else {
                Log.e("API", "Failed to get settings");
            }
        } catch (JSONException e) {
            Log.e("API", "Failed to parse settings JSON", e);
        }

        return null;
    }

    public boolean sendDeviceStatus(DeviceStatus deviceStatus) {
        // The DeviceStatus JSON is posted unchanged; the result is the same success flag postToApi
        // returns.
        return postToApi("device-status", deviceStatus.toJson());
    }

    public String registerDevice(String appAuthId, String deviceName,
                                 String operatingSystem) {

        try {
            // Returns the response's deviceID field, or null if the GET fails or the field is
            // missing.
            String registeredDevice = getFromApi("registration");

            if (registeredDevice != null) {
                JSONObject responseJSON = new JSONObject(registeredDevice);

                return responseJSON.getString("deviceID");
            } else {
                Log.e("API", "Failed to register device");
                return null;
            }

        } catch (JSONException e) {
            Log.e("API", "Failed to parse JSON response from registration API", e);
        }

        return null;
    }

    public boolean sendAlias(String aliasKey, String aliasValue) {
        final String deviceId = deviceIdProvider.getDeviceId(context);

        // A null or empty device id skips both posts and returns false.
        if (deviceId != null && !deviceId.equalsIgnoreCase("")) {
            boolean cacheResult = false;

            // Send data to the alias cache API
            try {
                JSONObject cacheJson = new JSONObject();
                cacheJson.put("appKey", appKey);
                cacheJson.put("deviceID", deviceId);
                cacheJson.put("aliasKey", aliasKey);
                cacheJson.put("aliasValue", aliasValue);

                // The two posts are independent: the storage post below runs even if this cache
                // post fails. The method returns true only if both succeed.
                boolean success = postToApi("device-alias/cached", cacheJson);

                if (success) {
                    cacheResult = true;
                    Log.i("API", "Sent to alias cache");
                } else {
                    cacheResult = false;
                    Log.e("API", "Failed to send to alias storage API");
                }
            } catch (JSONException e) {
                Log.e("API", "Failed to create JSON to send to alias cache");
            }

            // Send the same data to the alias storage API
            boolean storageResult = false;

            try {
                JSONObject aliasObj = new JSONObject();
                aliasObj.put("record", deviceId + "," + aliasKey + "," + aliasValue + "," + appKey);

                boolean success = postToApi("device-alias", aliasObj);

                if (success) {
                    storageResult = true;
                    Log.i("API", "Sent to alias storage");
                } else {
                    storageResult = false;
                    Log.e("API", "Failed to send to alias storage API");
                }
            } catch (JSONException e) {
                Log.e("API", "Failed to create JSON to send to alias storage");
            }

            return cacheResult && storageResult;

        } else {
            Log.e("API", "Device ID is null, can't send an alias");
        }

        return false;
    }

    public void sendBeaconBatteryLevels(final List<BatteryLevel> batteryLevels) {
        // Sends nothing while the last settings disabled raw data.
        if (settingsValid) {
            final String deviceId = deviceIdProvider.getDeviceId(context);
            int numProcessed = 0;
            JSONArray records = new JSONArray();

            for (BatteryLevel beacon : batteryLevels) {
                // Each record is "deviceId,<BatteryLevel.toString()>,appKey".
                records.put(deviceId + "," + beacon + "," + appKey);

                numProcessed++;

                // Records go out in batches of 500, and the final post below sends the remainder.
                // For example 1200 levels give posts of 500, 500 and 200. Exactly 1000 give 500,
                // 500 and then an empty records array, and an empty list gives a single empty
                // post.
                if (numProcessed == 500) {
                    numProcessed = 0;

                    if (postRecords("beacons/battery", records)) {
                        Log.i("API", "Send beacon battery levels");
                    } else {
                        Log.e("API", "Failed to send beacon battery levels");
                    }

                    records = new JSONArray();
                }
            }

            // Posts whatever the loop left over, even if that is nothing.
            if (postRecords("beacons/battery", records)) {
                Log.i("API", "Send beacon battery levels");
            } else {
                Log.e("API", "Failed to send beacon battery levels");
            }
        }
    }

    public void sendBeaconLastSeen(final List<BeaconLastSeen> beaconLastSeenList) {
        // Same 500-record batching and settingsValid gate as sendBeaconBatteryLevels, sent to
        // beacons/last-seen.
        if (settingsValid) {

            final String deviceId = deviceIdProvider.getDeviceId(context);
            int numProcessed = 0;
            JSONArray records = new JSONArray();

            for (BeaconLastSeen beacon : beaconLastSeenList) {
                records.put(deviceId + "," + beacon + "," + appKey);

                numProcessed++;

                if (numProcessed == 500) {
                    numProcessed = 0;

                    if (postRecords("beacons/last-seen", records)) {
                        Log.i("API", "Send beacon last seen");
                    } else {
                        Log.e("API", "Failed to send beacon last seen");
                    }

                    records = new JSONArray();
                }
            }

            if (postRecords("beacons/last-seen", records)) {
                Log.i("API", "Send beacon last seen");
            } else {
                Log.e("API", "Failed to send beacon last seen");
            }
        }
    }

    public void sendEvent(String message){
        final String deviceId = deviceIdProvider.getDeviceId(context);

        // Without a device id the event is dropped. Otherwise the outcome is only logged, and
        // callers get no result.
        if (deviceId != null && !deviceId.equalsIgnoreCase("")) {

            try {
                JSONObject json = new JSONObject();
                json.put("deviceId", deviceId);
                json.put("message", message);

                if (postToApi("events", json)) {
                    Log.i("API", "Sent Event " + message);
                } else {
                    Log.w("API", "Failed to send Event " + message);
                }

            } catch (JSONException e) {
                Log.e("API", "Failed to create JSON to send data to events");
            }

        } else {
            Log.e("API", "Device ID is null, can't send an alias");
        }
    }

    public void setDebug(boolean debug) {
        // Takes effect from the next fetchSettings call.
        this.debug = debug;
    }
}
