/*
 * Builds a snapshot of the device and host app for reporting. It covers OS level, model, app
 * build, run mode and modules, persisted alias keys, the position-generation flags from
 * PreferencesStore, which of nine location, Bluetooth, service and network permissions the
 * manifest declares, which runtime permissions are granted, and Bluetooth adapter state. The
 * Context constructor gathers all of it at once; the no-argument constructor plus setters let a
 * caller fill one by hand. toJson() turns the snapshot into nested JSON and reduces granted
 * permissions to three string flags. equals and hashCode cover every field.
 */
package net.pelvevik.android.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import api.RunMode;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceStatus {
    private String deviceId;
    private String osName;
    private String osVersion;
    private String libraryVersion;
    private String deviceModel;
    private int buildVersion;
    /**
     * Holds the RunMode name from the constructor. toJson lowercases it, so a null mode makes
     * toJson fall to its outer catch and return an empty object.
     */
    private String mode;
    private Set<String> includedModules;
    private Set<String> grantedPermissions;
    /**
     * Stays null when the manifest declares none of the checked permissions, because the
     * constructor creates the set only on the first match.
     */
    private Set<String> manifestEntries;
    private boolean gps;
    private boolean gpsInZone;
    private boolean ips;
    private boolean bluetoothEnabled;
    /**
     * Null when no alias keys are persisted. toJson then emits an empty aliasKeysSet array.
     */
    private Set<String> aliasKeys;

    public DeviceStatus() {}

    /**
     * Lists the runtime permissions the constructor checks. The location pair is always included.
     * Above Android 11 (R), the Bluetooth pair is SCAN/CONNECT; at or below it, the legacy
     * BLUETOOTH/BLUETOOTH_ADMIN pair. toJson's nearbyDevices flag accepts either pair.
     */
    private static Set<String> defaultRuntimePermissions() {
        Set<String> perms = new HashSet<>();

        perms.add("android.permission.ACCESS_COARSE_LOCATION");
        perms.add("android.permission.ACCESS_FINE_LOCATION");

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            perms.add("android.permission.BLUETOOTH_SCAN");
            perms.add("android.permission.BLUETOOTH_CONNECT");
        } else {
            perms.add("android.permission.BLUETOOTH");
            perms.add("android.permission.BLUETOOTH_ADMIN");
        }

        return perms;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setIncludedModules(Set<String> includedModules) { this.includedModules = includedModules; }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setLibraryVersion(String libraryVersion) {
        this.libraryVersion = libraryVersion;
    }

    public void setGrantedPermissions(Set<String> grantedPermissions) {
        this.grantedPermissions = grantedPermissions;
    }

    /**
     * Builds the output from smaller objects: position flags under positionsGenerated, modules as
     * a lowercase-name-to-true map, manifest entries and alias keys as arrays, and permission
     * flags under userRuntimePermissions.android. Missing granted permissions or alias keys
     * degrade to "false" or an empty array. Any other failure returns an empty object instead of
     * throwing.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JSONObject mods = new JSONObject();
        JSONObject perms = new JSONObject();
        JSONObject runtimePerms = new JSONObject();
        JSONObject androidPerms = new JSONObject();
        JSONArray manifestEntries = new JSONArray();
        JSONArray aliasKeysNames = new JSONArray();

        try {

            perms.put("ips", ips);
            perms.put("gps", gps);
            perms.put("gpsInZone", gpsInZone);

            for (String module : this.includedModules) {
                // Module names become lowercase keys, so {"ABC"} becomes {"abc": true}. Two names
                // that differ only in case collapse into one key.
                mods.put(module.toLowerCase(), true);
            }

            for (String manifestEntry : this.manifestEntries) {
                manifestEntries.put(manifestEntry);
            }

            // The inner catch lets a null aliasKeys leave the array empty instead of discarding
            // the whole object.
            try {
                for (String keys : this.aliasKeys) {
                    aliasKeysNames.put(keys);
                }
            } catch (Exception e) {}

            // buildVersion is sent as a string by concatenation, so 42 becomes "42".
            json.put("deviceId", deviceId)
                    .put("deviceModel", deviceModel)
                    .put("os", osName)
                    .put("osVersion", osVersion)
                    .put("buildVersion", "" + buildVersion)
                    .put("libraryVersion", libraryVersion)
                    .put("mode", mode.toLowerCase())
                    .put("includedModules", mods)
                    .put("manifestEntries", manifestEntries)
                    .put("aliasKeysSet", aliasKeysNames)
                    .put("positionsGenerated", perms);

            // org.json stores the object reference, so flags added to androidPerms below still
            // appear in json.
            json.put("userRuntimePermissions", runtimePerms);
            runtimePerms.put("android", androidPerms);

            try {
                // Flags are strings "true"/"false", not booleans. If grantedPermissions is null,
                // the catch writes "false".
                androidPerms.put("notifications", this.grantedPermissions
                        .contains("android.permission.POST_NOTIFICATIONS") + "");
            } catch (Exception e) {
                Log.i("STATUS", "Notifications permission not found");
                androidPerms.put("notifications", "false");
            }

            try {
                // True only when both coarse and fine location are granted. Coarse alone yields
                // "false".
                androidPerms.put("location", (this.grantedPermissions
                        .contains("android.permission.ACCESS_COARSE_LOCATION") &&
                        this.grantedPermissions
                                .contains("android.permission.ACCESS_FINE_LOCATION")) + "");
            } catch (Exception e) {
                Log.i("STATUS", "Fine location permission not found");
                androidPerms.put("location", "false");
            }

            try {
                // Either the legacy or the newer bluetooth permission pair counts as granted
                androidPerms.put("nearbyDevices", ((this.grantedPermissions
                        .contains("android.permission.BLUETOOTH") &&
                        this.grantedPermissions
                                .contains("android.permission.BLUETOOTH_ADMIN")) ||
                        (this.grantedPermissions
                                .contains("android.permission.BLUETOOTH_SCAN") &&
                        this.grantedPermissions
                                .contains("android.permission.BLUETOOTH_CONNECT"))) + "");
            } catch (Exception e) {
                Log.i("STATUS", "Nearby devices permission not found");
                androidPerms.put("nearbyDevices", "false");
            }

            return json;
        } catch (Exception e) {
            Log.e("STATUS", "Error converting device status into JSON");
            return new JSONObject();
        }
    }

    /**
     * Gathers everything once at construction, so later permission or Bluetooth changes need a new
     * instance. persistence supplies alias keys and the three generated flags through its cached
     * getters.
     */
    public DeviceStatus(Context context, RunMode mode, Set<String> subModes, String deviceId, PreferencesStore persistence) {
        this.deviceId = deviceId;
        this.osName = "android";
        // The OS version is the SDK level as text, e.g. "33", not a release name.
        this.osVersion = Integer.toString(android.os.Build.VERSION.SDK_INT);
        this.libraryVersion = "2.1.3";
        // Spaces in the model become hyphens, so "A B C" becomes "A-B-C".
        this.deviceModel = Build.MODEL.replace(" ", "-");

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // If the package lookup fails, buildVersion keeps its default of 0.
            this.buildVersion = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {}

        this.mode = mode.name();
        // Copies subModes, so later changes to the caller's set do not alter this snapshot.
        this.includedModules = new HashSet<>(subModes);

        String aliasKeysTemp = persistence.getAliasKeys(context);
        if (aliasKeysTemp != null) {
            // Splits the comma-joined string from PreferencesStore, e.g. "a,b" gives {"a","b"}.
            // Set.of throws on duplicate elements such as "a,a", which addAliasKey's duplicate
            // check keeps out.
            this.aliasKeys = Set.of(aliasKeysTemp.split(","));
        }
        this.ips = persistence.isIpsGenerated(context);
        this.gps = persistence.isGpsGenerated(context);
        this.gpsInZone = persistence.isGpsInZoneGenerated(context);

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);

            String[] mainfestPerms = packageInfo.requestedPermissions;

            List<String> manifestPermissionsList = Arrays.asList(mainfestPerms);

            String[] permissionsToCheckFor = new String[]{
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.BLUETOOTH",
                    "android.permission.BLUETOOTH_ADMIN",
                    "android.permission.BLUETOOTH_SCAN",
                    "android.permission.BLUETOOTH_CONNECT",
                    "android.permission.FOREGROUND_SERVICE",
                    "android.permission.FOREGROUND_SERVICE_LOCATION",
                    "android.permission.INTERNET"
            };

            // Records only the listed permissions that the manifest requests. Other declared
            // permissions are ignored.
            for (String permission : permissionsToCheckFor) {
                if (manifestPermissionsList.contains(permission)) {
                    if (this.manifestEntries == null) {
                        this.manifestEntries = new HashSet<>();
                    }
                    this.manifestEntries.add(permission);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {}

        // Runtime permissions to check depend on the OS version
        Set<String> listOfPermissionsToCheckFor = defaultRuntimePermissions();
        if (this.grantedPermissions == null) {
            this.grantedPermissions = new HashSet<>();
        }
        // Adds each default runtime permission that checkSelfPermission reports as granted at this
        // moment.
        for (String permission : listOfPermissionsToCheckFor) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                this.grantedPermissions.add(permission);
            }
        }

        //Assume granted - only request for Android 13 exists. If below, cannot ask permission at runtime
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context,"android.permission.POST_NOTIFICATIONS")
                    == PackageManager.PERMISSION_GRANTED) {
                this.grantedPermissions.add("android.permission.POST_NOTIFICATIONS");
            }
        } else {
            this.grantedPermissions.add("android.permission.POST_NOTIFICATIONS");
        }

        // True only when the Bluetooth manager and adapter both exist and the adapter is fully on.
        // The turning-on and turning-off states count as off.
        BluetoothManager btManager =
                (BluetoothManager) context.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter btAdapter = btManager != null ? btManager.getAdapter() : null;
        this.bluetoothEnabled = btAdapter != null && btAdapter.getState() == BluetoothAdapter.STATE_ON;
    }


    public Set<String> getAliasKeys() {
        return aliasKeys;
    }

    public int getBuildVersion() {
        return buildVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getOsName() {
        return osName;
    }

    public Set<String> getManifestEntries() {
        return manifestEntries;
    }

    public String getMode() {
        return mode;
    }

    public Set<String> getIncludedModules() {
        return includedModules;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getLibraryVersion() {
        return libraryVersion;
    }

    public Set<String> getGrantedPermissions() {
        return grantedPermissions;
    }

    public boolean isBluetoothEnabled() {
        return bluetoothEnabled;
    }

    public boolean isGps() {
        return gps;
    }

    public boolean isGpsInZone() {
        return gpsInZone;
    }

    public boolean isIps() {
        return ips;
    }

    public void setAliasKeys(Set<String> aliasKeys) {
        this.aliasKeys = aliasKeys;
    }

    public void setBluetoothEnabled(boolean bluetoothEnabled) {
        this.bluetoothEnabled = bluetoothEnabled;
    }

    public void setBuildVersion(int buildVersion) {
        this.buildVersion = buildVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setGps(boolean gps) {
        this.gps = gps;
    }

    public void setGpsInZone(boolean gpsInZone) {
        this.gpsInZone = gpsInZone;
    }

    public void setIps(boolean ips) {
        this.ips = ips;
    }

    public void setManifestEntries(Set<String> manifestEntries) {
        this.manifestEntries = manifestEntries;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceStatus)) return false;
        DeviceStatus that = (DeviceStatus) o;
        // Compares all fifteen fields. Sets are compared by content through Objects.equals.
        return buildVersion == that.buildVersion && ips == that.ips && gps == that.gps && gpsInZone == that.gpsInZone && Objects.equals(deviceId, that.deviceId) && Objects.equals(deviceModel, that.deviceModel) && Objects.equals(osName, that.osName) && Objects.equals(osVersion, that.osVersion) && Objects.equals(libraryVersion, that.libraryVersion) && Objects.equals(mode, that.mode) && Objects.equals(includedModules, that.includedModules) && Objects.equals(grantedPermissions, that.grantedPermissions) && Objects.equals(manifestEntries, that.manifestEntries) && Objects.equals(aliasKeys, that.aliasKeys) && Objects.equals(bluetoothEnabled, that.bluetoothEnabled);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal snapshots share a hash code.
        return Objects.hash(deviceId, deviceModel, osName, osVersion, libraryVersion, buildVersion, mode, includedModules, grantedPermissions, manifestEntries, aliasKeys, ips, gps, gpsInZone, bluetoothEnabled);
    }
}
