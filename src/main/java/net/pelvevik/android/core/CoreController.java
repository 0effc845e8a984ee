/*
 * Routes data between the location modules, the API client, the report uploader, local preferences
 * and the database. Modules are started with this controller as their callback and push fixes into
 * onPosition, which decides whether each fix goes to the listener and whether it is queued for
 * upload, while beacon observations and step records go straight to the reporter. applySettings
 * configures every module and caches the floor plans and geofences that onPosition and
 * isInsideGeofence read later. Settings persistence and device status run on a private
 * single-thread executor, off the caller's thread and in submission order.
 */
package net.pelvevik.android.core;

import android.app.Application;
import android.util.Log;

import common.Clock;
import common.GeoLocation;
import api.PixelPosition;
import api.PositionListener;
import api.RunMode;
import api.SettingsBundle;

import app.dao.DaoProvider;

import events.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.BatteryLevel;
import model.BeaconLastSeen;
import model.BeaconObservation;
import model.DeviceConfig;
import model.GeoSettings;
import model.GeoZoneEntity;
import model.Module;
import model.ModuleData;
import model.ReportRecord;

public class CoreController {

  static final String TAG = "CORE";

  private final ApiClient api;
  private final Map<String, Module> modules;
  private final EventBus memoryCache;
  private final DaoProvider dataStore;
  private final KinesisUploader reporter;
  private final PreferencesStore storage;
  private final Application application;
  private final Clock clock;
  private final CorePoller configApplier;
  /**
   * Runs storeSettings and sendStatus tasks one at a time in submission order, so no two of these
   * tasks overlap.
   */
  private final ExecutorService executor = Executors.newSingleThreadExecutor();
  private final RunMode runMode;

  private boolean modulesStarted = false;
  /**
   * Mirrors the active flag of the last applied geo settings; false until applySettings runs.
   */
  private boolean settingsCached;
  /**
   * True only when the last applied settings enable debug and list this device's ID; applySettings
   * also passes it to the API client's debug mode.
   */
  private boolean deviceAllowed;
  private boolean busy = false;
  /**
   * Handed to every module in applySettings, so a change reaches the modules only when settings
   * are applied again.
   */
  private boolean sendingEnabled = true;
  private boolean suspended = false;

  /**
   * Starts true and stays true when settings leave the pixels flag null.
   */
  private boolean pixelsEnabled = true;
  /**
   * Keyed by surface ID and null until the first applySettings, which is why onPosition checks for
   * null before looking up.
   */
  private Map<String, DeviceConfig> floorPlansById;
  private List<GeoZoneEntity> geofences;
  /**
   * The latest fix from each source; shouldSend weighs a new fix only against the other source's
   * latest.
   */
  private GeoLocation lastGeoPosition = null;
  private GeoLocation lastCartPosition = null;
  private PositionListener listener;

  /**
   * Maps a "key,alias" pair to the wall-clock time it was last passed to setAlias; held in memory
   * only, used to limit sends to one per 15 minutes.
   */
  private final Map<String, Long> aliasTimes = new HashMap<>();

  private long lastUpdate = 0;

  public CoreController(final ApiClient api,
                        final Map<String, Module> modules,
                        final DaoProvider dataStore,
                        final KinesisUploader reporter,
                        final PreferencesStore storage,
                        final Application application,
                        final Clock clock,
                        final CorePoller configApplier,
                        final RunMode runMode) {
    this.api = api;
    this.modules = modules;
    // Each controller creates its own event bus instead of receiving one.
    this.memoryCache = new EventBus();
    this.dataStore = dataStore;
    this.reporter = reporter;
    this.storage = storage;
    this.application = application;
    this.clock = clock;
    this.configApplier = configApplier;
    this.runMode = runMode;
  }

  private double toRadians(final double degrees) {
    return (degrees * Math.PI) / 180.0;
  }

  // A new position is compared with the last position from the other source.
  private boolean shouldSend(final GeoLocation lastGeoPos, final GeoLocation lastCartPos, final GeoLocation newPos) {
    // A geo fix is sent when there is no cart fix, the cart fix is over 10 s old, or the geo score
    // is strictly higher; a cart fix is sent against a missing geo fix, one over 30 s old, or an
    // equal or lower score. Example: a geo fix scoring 0.7 five seconds after a cart fix scoring
    // 0.8 gives false, while a cart fix scoring 0.7 twenty seconds after a geo fix scoring 0.7
    // gives true. Any other source gives false.
    if (newPos.getSource().equals("geo")
            && (lastCartPos == null
            || (clock.now() - lastCartPos.getTimestamp()) > 10000
            || newPos.getScore() > lastCartPos.getScore())) {
      return true;
    } else if (newPos.getSource().equals("cart")
            && (lastGeoPos == null
            || (clock.now() - lastGeoPos.getTimestamp()) > 30000
            || newPos.getScore() >= lastGeoPos.getScore())) {
      return true;
    }

    return false;
  }

  private double distanceMeters(final double lat1,
                                final double lon1,
                                final double lat2,
                                final double lon2) {
    // Haversine great-circle distance with the radius in kilometres, hence the final multiply by
    // 1000. Example: points 0.001° of latitude apart give dLat ≈ 1.745e-5 rad, c ≈ 1.745e-5, and
    // about 111 m.
    final double r = 6371.0088; // mean earth radius in kilometers
    final double dLat = toRadians(lat2 - lat1);
    final double dLon = toRadians(lon2 - lon1);

    final double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
            + Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2))
            * Math.sin(dLon / 2) * Math.sin(dLon / 2);
    final double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    return c * r * 1000.0;
  }

  private boolean shouldReport(final GeoLocation position) {
    // Only cart fixes, or fixes flagged as forced, are queued for upload; an unforced geo fix is
    // never reported.
    return position.getSource().equals("cart") || position.isForced();
  }

  /**
   * Tries again to send all stored aliases that couldn't be sent to the server at the time they
   * were set.
   */
  public void flushPendingAliases() {
    // The stored aliases are parsed as "key,alias" pairs separated by semicolons; nothing happens
    // when none are stored.
    String aliases = storage.getAliases(application.getApplicationContext());
    if (aliases != null) {
      String[] aliasArray = aliases.split(";");
      boolean success = true;
      for (String alias : aliasArray) {
        String[] aliasValues = alias.split(",");
        // Every pair is attempted even after a failure, and the &= keeps success true only if all
        // sends succeed.
        success &= api.sendAlias(aliasValues[0], aliasValues[1]);
      }

      // The store is cleared only when every pair went through, so after a partial failure the
      // pairs that did succeed are sent again on the next flush.
      if (success) {
        storage.clearAliases(application.getApplicationContext());
      }
    }
  }

  public void setAlias(final String aliasKey, final String alias) {
    boolean sent = false;
    String keyValue = aliasKey + "," + alias;
    Log.i(TAG, "Setting alias " + keyValue);

    // The time is recorded before sending, so the same pair again within 15 minutes (15 * 60 *
    // 1000 = 900,000 ms) skips the API and is persisted for a later flush, even if the earlier
    // send failed.
    Long lastSentTime = aliasTimes.put(keyValue, System.currentTimeMillis());
    if (lastSentTime == null || (System.currentTimeMillis() - lastSentTime) > 15 * 60 * 1000) {
      Log.i(TAG, "Sending alias immediately " + keyValue);
      sent = api.sendAlias(aliasKey, alias);
    }

    // Throttled or failed aliases are queued in storage for flushPendingAliases.
    if (!sent) {
      Log.i(TAG, "Persisting alias to send later " + keyValue);
      storage.addAlias(application.getApplicationContext(), aliasKey, alias);
    }

    // The key is recorded whether or not the value was sent, and then a status update is queued.
    storage.addAliasKey(application.getApplicationContext(), aliasKey);
    sendStatus();
  }

  /**
   * Set whether to send data.
   *
   * @param isSendingEnabled send data
   */
  public void setSendingEnabled(final boolean isSendingEnabled) {
    this.sendingEnabled = isSendingEnabled;
  }

  /**
   * Start and enable configured modules.
   */
  public void startModules() {
    // The first call starts each module with this controller as callback; later calls only send
    // heartbeats, so this method never starts modules twice without a stopModules in between.
    if (!modulesStarted) {
      for (Module module : modules.values()) {
        module.start(application.getApplicationContext(), clock, this);
      }
      modulesStarted = true;
    } else {
      for (Module module : modules.values()) {
        module.heartbeat();
      }
    }
    sendStatus();
  }

  /**
   * Stop and disable configured modules.
   */
  public void suspendModules() {
    for (Module module : modules.values()) {
      module.onPause();
    }
    suspended = true;
  }

  /**
   * Completely stop modules.
   */
  public void stopModules() {
    if (modulesStarted) {
      for (Module module : modules.values()) {
        module.stop();
      }
      modulesStarted = false;
    }
  }

  public void resumeModules() {
    for (Module module : modules.values()) {
      module.onResume();
    }
    suspended = false;
  }

  /**
   * Apply settings to modules.
   *
   * @param settings settings to apply
   */
  public void applySettings(final SettingsBundle settings) {
    GeoSettings geo = settings.getGeoSettings();
    this.settingsCached = geo.getActive();
    for (Module module : modules.values()) {
      module.applySettings(settings, sendingEnabled);
    }
    // Needs a non-null, true debug flag and a device ID present in a non-null list; anything else
    // yields false.
    deviceAllowed = geo.getDebugEnabled() != null && geo.getDebugEnabled()
            && geo.getDebugDeviceIdList() != null
            && geo.getDebugDeviceIdList().contains(storage.getDeviceId(application));
    this.getApi().setDebug(deviceAllowed);
    // A null pixels flag counts as enabled.
    pixelsEnabled = geo.getPixelsEnabled() == null || geo.getPixelsEnabled();
    // Rebuilt on every call, so floor plans dropped from the settings disappear; with duplicate
    // surface IDs the last one wins.
    floorPlansById = new HashMap<>();

    for (DeviceConfig floorPlan : settings.getDeviceConfigs()) {
      floorPlansById.put(floorPlan.getSurfaceId(), floorPlan);
    }
    geofences = settings.getGeofences();

    // The poll interval changes only when settings supply one; otherwise the poller keeps its
    // current interval.
    if (geo.getPollingFrequency() != null) {
      configApplier.setPollInterval(geo.getPollingFrequency());
    }
  }

  /**
   * Submit data from an event.
   *
   * @param event BLE beacon event
   */
  public void submitEvent(final BeaconObservation event) {
    reporter.addBluetoothObservation(event);
  }

  /**
   * Submit data from a step record.
   *
   * @param record Step record
   */
  public void submitRecord(final ReportRecord record) {
    reporter.addStep(record);
  }

  public void detachListener() {
    this.listener = null;
    resumeModules();
  }

  public ApiClient getApi() {
    return api;
  }

  public DaoProvider getDataStore() {
    return dataStore;
  }

  public long getLastIpsTime() {
    // Returns 0 when there is no IPS module or it has no data yet.
    Module ipsModule = modules.get("IPS");
    if (ipsModule != null && ipsModule.getModuleData() != null) {
      return ipsModule.getModuleData().getTimestamp();
    }
    return 0;
  }

  public boolean isDeviceAllowed() {
    return deviceAllowed;
  }

  public EventBus getMemoryCache() {
    return memoryCache;
  }

  public RunMode getRunMode() {
    return runMode;
  }

  public boolean hasModule(String name) {
    return modules.containsKey(name);
  }

  /**
   * Utility function that checks if device is inside any of the geofences.
   */
  public boolean isInsideGeofence() {
    // Uses only the GEO module's latest data against each fence's first radius, with strict
    // less-than; missing fences, module or data all give false.
    if (geofences == null || geofences.isEmpty()) return false;

    Module geoModule = modules.get("GEO");
    if (geoModule == null) {
      return false;
    }
    ModuleData geoData = geoModule.getModuleData();

    if (geoData == null) {
      return false;
    }
    for (GeoZoneEntity geofence : geofences) {
      double distance = this.distanceMeters(geoData.getLatitude(), geoData.getLongitude(),
              geofence.getLat(), geofence.getLng());
      if (distance < geofence.getRadius1()) {
        return true;
      }
    }

    return false;
  }

  public boolean isSettingsCached() {
    return settingsCached;
  }

  public boolean isSendingEnabled() {
    return sendingEnabled;
  }

  /**
   * Handle position data from modules.
   */
  public void onPosition(final GeoLocation location) {
    if (location == null) {
      return;
    }

    Log.i(TAG, "Position: " + location);

    // The send decision is made against the previous fixes, before this fix replaces the stored
    // one for its source.
    boolean shouldSend = shouldSend(lastGeoPosition, lastCartPosition, location);
    location.setShouldSend(shouldSend);

    if (location.getSource().equals("cart")) {
      lastCartPosition = location;
      // A status update is queued only when the mark call returns true.
      if (storage.markIpsGenerated(application)) sendStatus();
    } else if (location.getSource().equals("geo")) {
      lastGeoPosition = location;
      if (storage.markGpsGenerated(application)) sendStatus();
      // The fence check runs only while the in-zone mark is unset; each fence whose radius
      // contains the fix queues a status update when marking returns true.
      if (this.geofences != null && !storage.isGpsInZoneGenerated(application)) {
        for (GeoZoneEntity fence : this.geofences) {
          double distance = distanceMeters(location.getLatitude(), location.getLongitude(),
                  fence.getLat(), fence.getLng());
          if (distance < fence.getRadius1() && storage.markGpsInZoneGenerated(application)) {
            sendStatus();
          }
        }
      }
    }

    // Reporting does not depend on the send decision, so a cart fix is queued for upload even when
    // it is not forwarded to the listener.
    if (this.shouldReport(location)) {
      reporter.addPosition(location);
    } else {
      Log.i(TAG, "Not sending position");
    }

    if (!shouldSend) {
      return;
    }

    if (listener != null) {
      // Pixel coordinates are divided by the floor plan's factors only when the plan is known and
      // both factors are set; otherwise they pass through unscaled. Example: pixel X 500 with an X
      // factor of 2.5 becomes 200.
      PixelPosition publicPosition = new PixelPosition(location);
      DeviceConfig floorPlan = floorPlansById == null
              ? null
              : floorPlansById.get(publicPosition.getFloorPlanId());
      if (floorPlan != null && floorPlan.getXScalingFactor() != null && floorPlan.getYScalingFactor() != null) {
        publicPosition.setPixelX(publicPosition.getPixelX() / floorPlan.getXScalingFactor());
        publicPosition.setPixelY(publicPosition.getPixelY() / floorPlan.getYScalingFactor());

        Log.i(TAG, "Set pixels on location: " + publicPosition);
      }

      listener.onPosition(publicPosition);
    }
  }

  /**
   * Set position callback.
   *
   * @param listener the listener.
   */
  public void setListener(final PositionListener listener) {
    // Attaching a listener pauses every module through onPause; detachListener resumes them.
    this.listener = listener;
    suspendModules();
  }

  /**
   * Persist settings.
   *
   * @param settings settings to persist
   */
  public void storeSettings(final SettingsBundle settings) {
    // Each table is cleared before it is refilled, so entries absent from the new settings do not
    // survive.
    executor.execute(() -> {
      this.dataStore.beaconDao().clear();
      this.dataStore.settingsDao().clear();
      this.dataStore.auxDao().deleteAll();
      this.dataStore.keyedDao().clear();

      this.dataStore.settingsDao().insert(settings.getGeoSettings());
      this.dataStore.auxDao().insertAll(settings.getGeofences());
      this.dataStore.keyedDao().insertAll(settings.getDeviceConfigs());
      this.dataStore.beaconDao().insertAll(settings.getBeacons());
    });

    // The timestamp is saved on the calling thread at once, before the queued database writes have
    // run.
    storage.setSettingsTimestamp(application.getApplicationContext(), clock.now());
  }

  /**
   * Sends beacon battery levels to the API.
   *
   * @param batteryLevels beacons battery levels to be sent to server
   */
  public void sendBatteryLevels(List<BatteryLevel> batteryLevels) {
    if (batteryLevels != null && !batteryLevels.isEmpty()) {
      Log.i(TAG, "Sending beacon battery levels");
      api.sendBeaconBatteryLevels(batteryLevels);
    }
  }

  /**
   * Sends last seen timestamps for all beacons that are seen by the device.
   *
   * @param beaconLastSeen beacons last seen values to be sent to server
   */
  public void sendBeaconLastSeen(List<BeaconLastSeen> beaconLastSeen) {
    if (beaconLastSeen != null && !beaconLastSeen.isEmpty()) {
      Log.i(TAG, "Sending beacon last seen");
      api.sendBeaconLastSeen(beaconLastSeen);
    }
  }

  /**
   * Scan heart beat data from modules and upload data to API.
   */
  public void sendPendingData() {
    // Battery levels and last-seen lists are sent per module only when non-empty; the send methods
    // repeat the same check.
    for (Module module : modules.values()) {
      ModuleData moduleData = module.getModuleData();

      if (moduleData != null && moduleData.getBatteryLevels() != null
          && !moduleData.getBatteryLevels().isEmpty()) {
        sendBatteryLevels(moduleData.getBatteryLevels());
      }

      if (moduleData != null && moduleData.getBeaconLastSeen() != null
          && !moduleData.getBeaconLastSeen().isEmpty()) {
        sendBeaconLastSeen(moduleData.getBeaconLastSeen());
      }
    }
  }

  /**
   * Send pending positions and observations.
   */
  public void flushReports() {
    // Positions are sent before observations; flushPending sends positions only.
    reporter.sendPositions();
    reporter.sendObservations();
  }

  /**
   * Send pending positions.
   */
  public void flushPending() {
    reporter.sendPositions();
  }

  void sendStatus() {
    // Builds the current status on the executor and compares it with the one stored for this
    // device ID, sending nothing when they are equal. The stored copy is replaced only after a
    // successful send, so a failed send is tried again on the next call.
    executor.execute(() -> {
      final String deviceId = storage.getDeviceId(application);
      final DeviceStatus status = new DeviceStatus(
              application, runMode, modules.keySet(), deviceId, storage);
      boolean unchanged = status.equals(getDataStore().sdkStatusDao().get(deviceId));
      if (!unchanged && getApi().sendDeviceStatus(status)) {
        Log.i(TAG, "Sent SDK Status");
        getDataStore().sdkStatusDao().insert(status);
      } else if (!unchanged) Log.i(TAG, "Failed to send SDK status");
    });
  }
}
