/*
 * Holds the process-wide library singleton and drives its startup and shutdown. start checks the
 * configuration on the caller's thread, then on a shared single-thread executor builds the
 * instance, which wires the API client, Room database, reporter and CoreController together, and
 * runs initialize: register the device if the app key changed, load settings from the database or
 * the API, add a process lifecycle observer, start the poller and mark the library running. start,
 * stop and setAlias all queue on that executor, so their work runs one task at a time in call
 * order. A failed registration or settings load calls failAndStop, which drops the instance so a
 * later start builds a new one.
 */
package net.pelvevik.android.core;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import common.Clock;
import api.Configuration;
import api.Logger;
import api.PositionListener;
import api.RunMode;
import api.SettingsBundle;

import app.dao.DaoProvider;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.Beacon;
import model.DeviceConfig;
import model.GeoSettings;
import model.GeoZoneEntity;
import model.Module;

import net.pelvevik.android.core.database.AppDatabase;

public class LibraryInstance {

  /**
   * Written under the class lock but read without it; volatile lets the double-checked creation in
   * start see a fully published instance.
   */
  private static volatile LibraryInstance instance;
  /**
   * Set true only at the end of a successful initialize and back to false in clearInstance; stop
   * does nothing while it is false.
   */
  private static volatile boolean running;
  /**
   * Static, so it outlives each instance; tasks from start, stop and setAlias run on its single
   * thread one after another.
   */
  private static final ExecutorService executor = Executors.newSingleThreadExecutor();

  /**
   * Upgrades a version 7 database by adding a non-null integer column with default 0, keeping
   * existing rows.
   */
  private static final Migration migration7To8 = new Migration(7, 8) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE position ADD COLUMN utilise INTEGER NOT NULL DEFAULT 0");
      Log.i("APP", "Finished DB migration 7 to 8");
    }
  };

  private final Context context;
  private final String appKey;
  private final Logger logger;
  private final Map<String, Module> modules;
  private final PreferencesStore prefs;
  private final CorePoller deviceInfo;
  private final Clock clock;
  private final CoreController core;
  private final int notificationIcon;
  private final String notificationText;
  /**
   * Lifecycle observer changes are posted through this handler because the lifecycle library
   * requires them on the main thread.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final AppDatabase database;

  /**
   * Observer of the application's process lifecycle.
   */
  private final AppLifecycleObserver lifecycleObserver;

  private LibraryInstance(final Application application, final Configuration config) {

    // Inject Dependencies
    this.context = application.getApplicationContext();
    this.appKey = config.getAppKey();
    this.logger = config.getLogger();
    this.modules = config.getModules();
    this.notificationIcon = config.getNotificationIcon();
    this.notificationText = config.getNotificationText();
    // Also serves as the controller's config applier; it is started in initialize and stopped in
    // stopCore.
    this.deviceInfo = new CorePoller(context);
    this.clock = new Clock();
    this.prefs = new PreferencesStore();
    // The same auth manager is shared by the API client and the reporter.
    AuthManager auth = new AuthManager(context, config.getToken(), config.getSecret(), prefs);

    ApiClient api = new ApiClient(context, auth, config.getAppKey(), clock, prefs);

    // The listed migration is tried first; a version change with no migration path drops and
    // recreates the database.
    database = Room.databaseBuilder(context, AppDatabase.class,
      "PelveVik-RoomDatabase")
      // Specify all database migrations here
      .addMigrations(migration7To8)
      .fallbackToDestructiveMigration()
      .build();

    DaoProvider dataStore = new DaoProvider(database);
    KinesisUploader reporter = new KinesisUploader(context, appKey, auth, prefs);
    core = new CoreController(api, modules, dataStore, reporter, prefs, application,
            clock, this.deviceInfo, config.getRunMode());

    // Created here but registered only later, in initialize through ensureObserver.
    lifecycleObserver = new AppLifecycleObserver(core);
  }

  private boolean ensureObserver() {
    // Returns true on failure, the same convention as loadSettings and registerDevice, so callers
    // abort on true.
    if (!addLifecycleObserver()) {
      this.logger.error("Unable to add application observer");
      return true;
    }
    return false;
  }

  /**
   * Stops the library and all its modules.
   */
  private void stopCore() {
    // The stop event goes out while the API client is still in use, reports are flushed before the
    // modules stop, and the database is closed last.
    if (core.isDeviceAllowed()) {
      core.getApi().sendEvent("SDK Stopped");
    }
    core.flushReports();
    for (Module mod : modules.values()) {
      mod.stop();
      mod.release();
    }
    deviceInfo.stop();
    core.getMemoryCache().clear();
    database.close();
  }

  private boolean addLifecycleObserver() {
    try {
      // Only queuing the task can throw here; the observer is added later on the main thread, so
      // true means the task was queued.
      mainHandler.post(() ->
              ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver));
      return true;
    } catch (Exception e) {
      Log.e("CORE_INSTANCE", "Failed to add lifecycle application observer, this is fatal");
    }
    return false;
  }

  private static boolean validateConfig(final Application application, final Configuration config) {
    // Returns true when the configuration is unusable, and a null config or logger fails without a
    // message since there is nowhere to log it. Missing manifest permissions throw instead, and
    // because this runs on the caller's thread the exception reaches the caller of start.
    if (config == null) {
      return true;
    }

    if (config.getLogger() == null) {
      return true;
    }

    if (application == null) {
      config.getLogger().error("Application must not be null");
      return true;
    }

    if (config.getAppKey() == null) {
      config.getLogger().error("App key must not be null");
      return true;
    }

    if (config.getToken() == null) {
      config.getLogger().error("Token must not be null");
      return true;
    }

    if (config.getSecret() == null) {
      config.getLogger().error("Secret must not be null");
      return true;
    }

    // At least one of the GEO and IPS modules is required.
    if (!config.getModules().containsKey("GEO") && !config.getModules().containsKey("IPS")) {
      config.getLogger().error("Configuration must include at least one of GEO and IPS modules");
      return true;
    }

    Context context = application.getApplicationContext();
    try {
      PackageInfo info = context.getPackageManager()
              .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
      List<String> permissions = Arrays.asList(info.requestedPermissions);

      if (!permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
        config.getLogger().error("Manifest must declare ACCESS_COARSE_LOCATION");
        throw new RuntimeException("Manifest must declare ACCESS_COARSE_LOCATION");
      }

      if (!permissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
        config.getLogger().error("Manifest must declare ACCESS_FINE_LOCATION");
        throw new RuntimeException("Manifest must declare ACCESS_FINE_LOCATION");
      }

      if (!permissions.contains("android.permission.INTERNET")) {
        config.getLogger().error("Manifest must declare INTERNET");
        throw new RuntimeException("Manifest must declare INTERNET");
      }

      if (config.getRunMode().equals(RunMode.BACKGROUND)
              && !permissions.contains("android.permission.FOREGROUND_SERVICE")) {
        config.getLogger().error("Manifest must declare FOREGROUND_SERVICE when using background mode");
        throw new RuntimeException("Manifest must declare FOREGROUND_SERVICE when using background mode");
      }

      if (config.getRunMode().equals(RunMode.BACKGROUND)
              && !permissions.contains("android.permission.FOREGROUND_SERVICE_LOCATION")) {
        config.getLogger().error("Manifest must declare FOREGROUND_SERVICE_LOCATION when using background mode");
        throw new RuntimeException("Manifest must declare FOREGROUND_SERVICE_LOCATION when using background mode");
      }

      // Build.VERSION_CODES.R is API level 30, so this pair of Bluetooth checks applies from 31 up
      // and the next pair from 30 down.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R
              && config.getModules().containsKey("IPS")
              && !permissions.contains("android.permission.BLUETOOTH_SCAN")) {
        config.getLogger().error("Manifest must declare BLUETOOTH_SCAN when using IPS module in Android API level 31 and above");
        throw new RuntimeException("Manifest must declare BLUETOOTH_SCAN when using IPS module in Android API level 31 and above");
      }

      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R
              && config.getModules().containsKey("IPS")
              && !permissions.contains("android.permission.BLUETOOTH_CONNECT")) {
        config.getLogger().error("Manifest declare contain BLUETOOTH_CONNECT when using IPS module in Android API level 31 and above");
        throw new RuntimeException("Manifest declare contain BLUETOOTH_CONNECT when using IPS module in Android API level 31 and above");
      }

      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R
              && config.getModules().containsKey("IPS")
              && !permissions.contains("android.permission.BLUETOOTH")) {
        config.getLogger().error("Manifest must declare BLUETOOTH when using IPS module in Android API level 30 and below");
        throw new RuntimeException("Manifest must declare BLUETOOTH when using IPS module in Android API level 30 and below");
      }

      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R
              && config.getModules().containsKey("IPS")
              && !permissions.contains("android.permission.BLUETOOTH_ADMIN")) {
        config.getLogger().error("Manifest must declare BLUETOOTH_ADMIN when using IPS module in Android API level 30 and below");
        throw new RuntimeException("Manifest must declare BLUETOOTH_ADMIN when using IPS module in Android API level 30 and below");
      }
    } catch (PackageManager.NameNotFoundException e) {
      config.getLogger().error("Failed to retrieve app manifest permissions from package manager");
      return true;
    }

    // Background mode also needs the service class, looked up by name through reflection, to exist
    // and be declared in the manifest.
    if (config.getRunMode().equals(RunMode.BACKGROUND)) {
      try {
        Class<?> serviceClass = Class.forName(
                "net.pelvevik.android.background.PelveVikService");
        ComponentName serviceName = new ComponentName(application, serviceClass);
        context.getPackageManager().getServiceInfo(serviceName, 0);
      } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
        config.getLogger().error("Manifest must declare PelveVikService");
        throw new RuntimeException("Manifest must declare PelveVikService");
      }

      // An icon value of 0 counts as unset.
      if (config.getNotificationText() == null || config.getNotificationIcon() == 0) {
        config.getLogger().error("Configuration must include service notification text and icon");
        throw new RuntimeException("Configuration must include service notification text and icon");
      }
    }

    return false;
  }

  private void clearInstance() {
    // Both fields reset together under the class lock, so getInstance returns null afterwards and
    // the next start builds a new instance.
    synchronized (LibraryInstance.class) {
      instance = null;
      running = false;
    }

    Log.i("CORE_INSTANCE", "Finished stopping the library");
  }

  private String getDeviceModel() {
    // Spaces become hyphens, e.g. a model "Model X 1" is sent as "Model-X-1".
    String name = (Build.MODEL).replace(" ", "-");
    return name;
  }

  /**
   * Returns the instance of the library.
   *
   * @return the instance of the library
   */
  public static LibraryInstance getInstance() {
    // Null before the first start has built an instance and after a stop or failed start has
    // cleared it.
    return instance;
  }

  /**
   * Returns the SDK version of the library.
   *
   * @return SDK version of the library
   */
  public static String getVersion() {
    return "2.1.3";
  }

  private String getSdkVersion() {
    return Integer.toString(Build.VERSION.SDK_INT); //api integer: 21,24, ..
  }

  private boolean isInRange(final Long timestamp, final long lower, final long upper) {
    // Null counts as out of range; both bounds are inclusive.
    return timestamp == null ? false : timestamp >= lower && timestamp <= upper;
  }

  private boolean loadSettings() {
    // All four tables are read by app key before freshness is checked, so the local bundle is
    // built even when the API result then replaces it.
    GeoSettings settings = core.getDataStore().settingsDao().get(appKey);
    List<Beacon> beacons = core.getDataStore().beaconDao().findByAppKey(appKey);
    List<DeviceConfig> floorPlans = core.getDataStore().keyedDao().findByAppKey(appKey);
    List<GeoZoneEntity> geofences = core.getDataStore().auxDao().getByAppKey(appKey);
    SettingsBundle bundle = new SettingsBundle(settings, beacons, geofences, floorPlans);

    // Settings are fetched again when none are stored for this app key or they were saved over 24
    // hours ago. A fetched bundle is applied and then stored, which renews the timestamp; a cached
    // one is only applied. Returns true on failure.
    if (settings == null || !this.isSettingsFresh()) {
      Log.i("CORE_INSTANCE",
              "Failed to get settings from the local database, getting them from the API");
      bundle = core.getApi().fetchSettings();
      if (bundle == null) {
        this.failAndStop("Failed to load settings");
        return true;
      }
      core.applySettings(bundle);
      core.storeSettings(bundle);
    } else {
      core.applySettings(bundle);
    }
    return false;
  }

  private boolean registerDevice() {
    // An existing ID is reused; initialize clears it when the app key changes, which forces a new
    // registration here.
    String id = prefs.getDeviceId(context);
    if (id == null) {
      // Registers with the platform API level, the library version string and the hyphenated
      // device model.
      id = core.getApi().registerDevice(getSdkVersion(), getVersion(), getDeviceModel());
      if (id == null) {
        this.failAndStop("Failed to register device");
        return true;
      }
      Log.i("CORE_INSTANCE", "New device ID created: " + id);
      prefs.setDeviceId(context, id);
    } else {
      Log.i("CORE_INSTANCE", "Persisted device ID will continue to be used: " + id);
    }
    return false;
  }

  private void removeLifecycleObserver() {
    try {
      // Posted to the main thread like the add, so it runs after any add still queued there.
      mainHandler.post(() -> {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
      });
    } catch (Exception e) {
      Log.e("CORE_INSTANCE", "Failed to remove observer", e);
    }
  }

  /**
   * Start the library.
   *
   * @param application the main application class.
   * @param config the Configuration object for the library.
   */
  public static void start(final Application application, final Configuration config) {
    // Validation runs synchronously; the rest is queued so start returns without waiting.
    if (validateConfig(application, config)) return;
    executor.submit(() -> {
      try {
        // Double-checked creation; when an instance already exists, initialize still runs again on
        // it, with the configuration it was built with.
        if (instance == null) {
          synchronized (LibraryInstance.class) {
            if (instance == null) {
              instance = new LibraryInstance(application, config);
            }
          }
        }
        if (instance != null) {
          instance.initialize();
        }
      } catch (Exception e) {
        // Exceptions from construction or initialize are only logged and never reach the caller.
        Log.e("CORE_INSTANCE", "Failed to create or start instance", e);
      }
    });
  }

  protected void failAndStop(String message) {
    Log.e("CORE_INSTANCE", message);
    this.logger.error(message);
    this.stop();
    // stop does nothing before the library runs; the failed instance is dropped all the same, so
    // the next start builds a new one with its own configuration and listener.
    clearInstance();
  }

  /**
   * Stop the library running.
   */
  public void stop() {
    // The running check happens on the caller's thread; the teardown is queued behind any start or
    // alias task already waiting.
    if (!this.isRunning()) return;
    executor.submit(() -> {
      synchronized (LibraryInstance.class) {
        try {
          // Observer removal is only posted to the main thread; stopCore runs without waiting for
          // it.
          removeLifecycleObserver();
          stopCore();
          clearInstance();

        } catch (Exception e) {
          Log.e("CORE_INSTANCE", "Error during stop process", e);
        } finally {
          Log.d("CORE_INSTANCE", "Scheduled stop complete");
        }
      }
    });
  }

  /**
   * Stop the library from listening to location updates.
   */
  public void detach() {
    // Clears the listener and resumes the modules that setListener paused.
    core.detachListener();
  }

  protected CoreController getCore() {
    return core;
  }

  protected boolean isSettingsFresh() {
    final long now = clock.now();
    // The window is the last 24 hours: 1000 * 60 * 60 * 24 = 86,400,000 ms, which fits in an int.
    // A timestamp from 25 hours ago, or one in the future, counts as stale.
    return isInRange(prefs.getSettingsTimestamp(context), now - 1000 * 60 * 60 * 24, now);
  }

  public boolean isRunning() {
    return running;
  }

  public void setListener(final PositionListener listener) {
    // Attaching a listener pauses the modules; detach undoes this.
    core.setListener(listener);
  }

  public void startModules() {
    this.getCore().startModules();
  }

  protected void logWarning(String message) {
    Log.e("CORE_INSTANCE", message);
    this.logger.warning(message);
  }

  /**
   * Set alias on the device and sends immediately to the server if it hasn't been sent recently.
   *
   * @param aliasKey the alias key
   * @param alias the alias value
   */
  public void setAlias(final String aliasKey, final String alias) {
    // Queued on the library executor, so it runs after any initialize queued before it.
    executor.submit(() -> {
      core.setAlias(aliasKey, alias);
    });
  }

  void initialize() {
    // A missing or different stored app key wipes the device ID, pending aliases and cached
    // status, then registers again. The new key is saved only after registration succeeds, so a
    // failure repeats this on the next start.
    String key = prefs.getAppKey(context);
    if (key == null || !key.equals(appKey)) {
      Log.i("CORE_INSTANCE", "App key has changed. A new device ID will be generated");
      prefs.clearDeviceId(context);
      prefs.clearAliases(context);
      core.getDataStore().sdkStatusDao().clear();
      if (this.registerDevice()) {
        this.logger.error("Failed to register device");
        return;
      }
      prefs.setAppKey(context, appKey);
    }

    if (this.loadSettings()) {
      this.logger.error("Failed to load settings");
      return;
    }

    // The observer is added only after settings have loaded; an observer failure returns without
    // failAndStop, so running stays false and the instance is kept.
    if (this.ensureObserver()) {
      this.logger.error("Failed to add application observer");
      return;
    }

    deviceInfo.start();
    if (core.isDeviceAllowed()) {
      core.getApi().sendEvent("SDK Started");
    }

    // The first status is queued on the controller's executor and sent only if it differs from the
    // stored one.
    core.sendStatus();
    // Running is set only after every earlier step has succeeded, so stop does nothing for an
    // instance that stopped partway.
    running = true;
    this.logger.started();
  }
}
