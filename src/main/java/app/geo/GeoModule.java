/*
 * Connects the geo observer to the module lifecycle. Settings, device surface and geofence zones
 * that arrive through applySettings are cached, and they reach the observer only after start has
 * created it and while the module is started. Location updates run only while the settings are
 * usable and at least one zone exists, and start, applySettings and heartbeat each check this
 * before starting or restarting updates. start also registers a throttled listener for the
 * POSITION_SEND event that flushes pending core data on the module's single-thread executor.
 * getModuleData reports the observer's latest fix as a position.
 */
package app.geo;

import android.content.Context;
import android.util.Log;

import common.Clock;
import common.GeoLocation;
import api.SettingsBundle;

import events.Event2;
import events.EventListener2;
import events.EventType2;

import model.DeviceConfig;
import model.GeoSettings;
import model.GeoZoneEntity;
import model.Module;
import model.ModuleData;

import net.pelvevik.android.core.CoreController;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GeoModule implements Module {

	/**
	 * True between start and stop; while false, applySettings only caches values and heartbeat
	 * does nothing.
	 */
	private boolean started;
	private GeoSettings settings;

	/**
	 * Starts empty rather than null so the isEmpty checks in start and heartbeat work before any
	 * settings arrive.
	 */
	private List<GeoZoneEntity> zones = Collections.emptyList();
	private DeviceConfig surface;

	private GeoObserver observer;

	/**
	 * Shared with RefreshListener, which queues flushes here so they run one at a time on a
	 * separate thread.
	 */
	final ExecutorService executor = Executors.newSingleThreadExecutor();

	/**
	 * Package-private so RefreshListener can reach it; it stays null until start runs, and the
	 * listener checks for that.
	 */
	CoreController core;

	private boolean inBackground = false;

	@Override
	public String getName() {
		return "GEO";
	}

	@Override
	public void release() {

	}

	@Override
	public String start(Context context, Clock config, CoreController core) {
		Log.i("GEO_MODULE", "Starting geo module");
		this.core = core;
		started = true;
		// A new observer is built on each start, so the values applySettings cached earlier are
		// replayed into it below.
		observer = new GeoObserver(context, config, core.getMemoryCache(), core, inBackground);
		if (settings != null && isUsable(settings)) {
			observer.setSettings(settings);
		}
		if (zones != null) {
			observer.setZones(zones);
		}
		if (surface != null) {
			observer.setSurface(surface);
		}
		if (isUsable(settings) && !zones.isEmpty()) {
			observer.startUpdates();
			Log.i("GEO_OBSERVER", "Geo Observer started on startup");
		}
		core.getMemoryCache().post(new Event2("POSITION_SEND", EventType2.all(), createSendListener()));
		Log.i("GEO_MODULE", "Started geo module");
		return null;
	}

	private EventListener2 createSendListener() {
		return new RefreshListener(this);
	}

	@Override
	public void stop() {
		Log.i("GEO_MODULE", "Stopping geo module");
		started = false;
		if (observer != null) {
			observer.stopUpdates();
		}
		Log.i("GEO_MODULE", "Stopped geo module");
	}

	@Override
	public void onPause() {
		inBackground = false;
		if (observer != null) {
			observer.pause();
		}
	}

	@Override
	public void onResume() {
		inBackground = true;
		if (observer != null) {
			observer.resume();
		}
	}

	@Override
	public void applySettings(SettingsBundle config, boolean fromStorage) {
		GeoSettings newSettings = config.getGeoSettings();
		// Before start, or after stop, the new values are only stored below and take effect at the
		// next start.
		if (observer == null || !started) {
			Log.i("GEO_OBSERVER", "Storing new settings - no Geo Observer yet");
		} else {
			// Unusable settings, meaning disabled or missing a frequency, halt updates even when
			// zones exist.
			if (!isUsable(newSettings)) {
				observer.stopUpdates();
			} else if (hasSettingsChanged(settings, newSettings)) {
				Log.i("GEO_OBSERVER", "Sending new changed settings to observer");
				observer.setSettings(newSettings);
				if (!zones.isEmpty()) {
					observer.startUpdates();
					Log.i("GEO_OBSERVER", "Geo Observer started after fetching settings");
				} else {
					Log.i("GEO_OBSERVER", "Geo Observer not started after fetching settings - no zones");
				}
			}
		}
		// Cached whether or not the observer took them, so the zone check below tests the new
		// settings.
		this.settings = config.getGeoSettings();
		// Only entries of type worldSurface, ignoring case, are kept; if several match, the last
		// one wins.
		for (DeviceConfig deviceSurface : config.getDeviceConfigs()) {
			if ("worldSurface".equalsIgnoreCase(deviceSurface.getType())) {
				this.surface = deviceSurface;
				if (observer != null && started) {
					observer.setSurface(deviceSurface);
				}
			}
		}
		List<GeoZoneEntity> newZones = config.getGeofences();
		if (observer != null && started) {
			observer.setZones(newZones);
			// zones still holds the previous list here, so updates start only when zones go from
			// none to some with usable settings; this.zones is replaced only afterwards for that
			// reason.
			if (newZones.isEmpty()) {
				observer.stopUpdates();
			} else if (isUsable(settings) && zones.isEmpty()) {
				observer.startUpdates();
				Log.i("GEO_OBSERVER", "Geo Observer started after fetching zones");
			}
		}
		this.zones = newZones;
	}

	@Override
	public ModuleData getModuleData() {
		// Returns null before start and after stopUpdates, because stopUpdates clears the last
		// fix.
		if (observer != null) {
			GeoLocation last = observer.getLastLocation();
			if (last != null) {
				ModuleData data = new ModuleData();
				data.setPosition(last.getLatitude(), last.getLongitude(), last.getTimestamp());
				return data;
			}
		}
		return null;
	}

	@Override
	public void reportStatus() {
		// The GEO module keeps no beacon status to report.
	}

	@Override
	public void heartbeat() {
		// Re-registers location updates on each heartbeat, under the same conditions that start
		// uses.
		if (started && observer != null && isUsable(settings) && !zones.isEmpty()) {
			observer.restart();
		}
	}

	/**
	 * Only the two frequencies are compared. It is called only after isUsable(newSettings), so the
	 * new values are non-null, and having no previous settings counts as a change.
	 */
	private boolean hasSettingsChanged(GeoSettings oldSettings, GeoSettings newSettings) {
		if (oldSettings == null) {
			return true;
		}
		return !newSettings.getGeoMediumFrequency().equals(oldSettings.getGeoMediumFrequency())
				|| !newSettings.getGeoHighFrequency().equals(oldSettings.getGeoHighFrequency());
	}

	/**
	 * Usable means geo is enabled and both the medium and high frequencies are set; null settings
	 * are not usable.
	 */
	private boolean isUsable(GeoSettings testSettings) {
		if (testSettings != null && testSettings.getGeoEnabled() != null && testSettings.getGeoEnabled() == true
				&& testSettings.getGeoMediumFrequency() != null && testSettings.getGeoHighFrequency() != null) {
			return true;
		} else {
			return false;
		}
	}

}
