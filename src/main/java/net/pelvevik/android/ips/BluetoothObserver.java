/*
 * Runs a BLE scan limited to the configured iBeacon and Eddystone filters. Each matching
 * advertisement becomes an identifier that is recorded in BeaconStore and, with RSSI and
 * timestamps, forwarded to PositionerManager. applySettings must fill the filter list before start
 * is called, because start does nothing without filters. start also waits until at least 5 s have
 * passed since the last recorded stop, and that stop time is kept in SharedPreferences so it
 * survives process restarts. A Bluetooth state receiver, registered when scanning starts and
 * removed by stop2, restarts scanning when the adapter comes back on. heartbeat restarts a scan
 * that has gone quiet.
 */
package net.pelvevik.android.ips;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.core.content.ContextCompat;

import common.Clock;
import model.BeaconObservation;
import model.GeoSettings;
import events.EventBus;
import events.EventType2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Scans for BLE beacons and feeds observations into BeaconStore and PositionerManager.
 */
class BluetoothObserver {
    /**
     * Service-data key for Eddystone frames, used both when building filters and when choosing the
     * Eddystone branch while parsing results.
     */
    private static final ParcelUuid EDDYSTONE_SERVICE_UUID =
            ParcelUuid.fromString("0000feaa-0000-1000-8000-00805f9b34fb");

    private final Context context;
    private final Clock clock;
    private final BeaconStore beaconStore;
    private final EventBus statsRecorder;
    private final PositionerManager positioner;

    /**
     * Looked up again on every startScanning call and stays null until the first one, which is why
     * stopScan2 checks it for null.
     */
    private BluetoothAdapter adapter;
    /**
     * Created once by getScanCallback and then reused, so the callback passed to stopScan is the
     * same object that was registered with startScan; Android identifies the scan to stop by that
     * callback.
     */
    private ScanCallback scanCallback;
    private final BroadcastReceiver stateReceiver = createStateReceiver();
    /**
     * True from a successful startScan until the next stopScan2, and it keeps the same callback
     * from being registered twice; volatile so that reads on other threads see the latest write.
     */
    private volatile boolean scanning = false;

    /**
     * Replaced as a whole by applyFilters; an empty list makes start ignore the call.
     */
    private List<ScanFilter> filters;
    /**
     * Set by start and cleared by stop2; the state receiver restarts scanning on STATE_ON only
     * while this is true.
     */
    private boolean startRequested = false;
    /**
     * Set when a scan fails to register and the adapter is being disabled; on STATE_OFF the
     * receiver clears it and turns the adapter back on.
     */
    private boolean restartingBluetooth = false;

    /**
     * Wall-clock time of the last scan result that had a record; heartbeat skips its restart while
     * this is less than 5000 ms old.
     */
    private volatile long lastScanMillis = 0;

    /**
     * Sequence number stamped on each observation forwarded to the positioner.
     */
    private int observationIndex = 0;

    private long lastScanStartMillis = 0;
    /**
     * Wall-clock time at which the last running scan was stopped; start waits until 5000 ms after
     * it.
     */
    private long lastStoppedMillis = 0;
    private final SharedPreferences prefs;

    // rate-limit and delayed start support
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keeps at most one delayedStart queued; stop2 resets it and removes the queued runnable.
     */
    private final AtomicBoolean startPending = new AtomicBoolean(false);
    /**
     * Posted on the main looper by start; it clears the pending flag after scanning has been
     * attempted, whether or not the scan actually started.
     */
    private final Runnable delayedStart = new Runnable() {
        @Override
        public void run() {
            startScanning();
            startPending.set(false);
            Log.e("IPS_BT_OBSERVER", "Pending start scheduled: false");
        }
    };

    /**
     * Tracks whether stateReceiver is registered, so it is registered only once and stop2 does not
     * try to unregister it twice.
     */
    private boolean receiverRegistered = false;

    public BluetoothObserver(Context context, Clock clock, BeaconStore beaconStore,
                             EventBus statsRecorder, PositionerManager positioner) {
        this.context = context;
        this.clock = clock;
        this.beaconStore = beaconStore;
        this.statsRecorder = statsRecorder;
        this.positioner = positioner;
        filters = new ArrayList<>();
        // load last stopped time persisted across process restarts
        prefs = context.getSharedPreferences("ips_bt_observer_prefs", Context.MODE_PRIVATE);
        // Restores the stop time written by stopScan2, so the 5 s gap in start also holds across a
        // process restart; when nothing was stored the value is 0, which lets the first start run
        // at once.
        lastStoppedMillis = prefs.getLong("lastStoppedMillis", 0L);
    }

    private BroadcastReceiver createStateReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            Log.i("IPS_BT_OBSERVER", "Bluetooth off");
                            // Second half of the recovery begun in onScanFailed: the adapter was
                            // disabled on purpose, so it is turned back on. From Android 12 (SDK
                            // S) enabling needs BLUETOOTH_CONNECT; without it the method returns,
                            // the flag is already cleared and the adapter stays off.
                            if (restartingBluetooth) {
                                Log.i("IPS_BT_OBSERVER", "In BT switch, enabling BT");
                                restartingBluetooth = false;
                                try {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                                            && (ContextCompat.checkSelfPermission(BluetoothObserver.this.context,
                                            android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
                                        return;
                                    }
                                    adapter.enable();
                                } catch (Exception e) {
                                    Log.e("IPS_BT_OBSERVER", "No BLUETOOTH_CONNECT permission or other exception, couldn't restart adaptor", e);
                                }
                            }
                            break;
                        case BluetoothAdapter.STATE_ON:
                            Log.i("IPS_BT_OBSERVER", "Bluetooth on");
                            // Restarts only if scanning was wanted. stop2 unregisters this
                            // receiver and clears startRequested, then start sets the flag again
                            // and startScanning registers the receiver once more. If scanning was
                            // still marked true, stopScan2 records a fresh stop time here, so
                            // start defers the new scan by about 5000 ms.
                            if (startRequested) {
                                stop2();
                                start();
                            }
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:
                            Log.i("IPS_BT_OBSERVER", "Turning Bluetooth on...");
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            Log.i("IPS_BT_OBSERVER", "Turning Bluetooth off...");
                            break;
                    }
                }
            }
        };
    }

    /**
     * Builds a service-data filter matching Eddystone frames whose 10 namespace bytes equal the
     * given hex string. Byte 0 must be zero and bytes 2–11 must match, while byte 1 is masked out.
     * The prefix must decode to at least 10 bytes (20 hex digits), or the copy loop throws
     * ArrayIndexOutOfBoundsException, which applyFilters catches.
     */
    private ScanFilter buildEddystoneFilter(final String uuidPrefix) {
        final ScanFilter.Builder f = new ScanFilter.Builder();
        final ByteBuffer data = ByteBuffer.allocate(12);
        final byte[] uuidBytes = BeaconCodec.hexToBytes(uuidPrefix);
        data.put(0, (byte) 0);
        for (int i = 2; i <= 11; i++) data.put(i, uuidBytes[i - 2]);
        final ByteBuffer dataMask = ByteBuffer.allocate(12);
        dataMask.put(0, (byte) 0xFF);
        for (int i = 2; i <= 11; i++) dataMask.put(i, (byte) 0xFF);
        f.setServiceData(EDDYSTONE_SERVICE_UUID, data.array(), dataMask.array());
        return f.build();
    }

    /**
     * Builds a manufacturer-data filter for id 0x004C that matches the 0x02 0x15 prefix and the 16
     * UUID bytes. Bytes 18–22 are left zero and unmasked, so any value there passes.
     * UUID.fromString throws IllegalArgumentException on a malformed string.
     */
    private ScanFilter buildIBeaconFilter(final String uuid) {
        final ScanFilter.Builder f = new ScanFilter.Builder();
        final ByteBuffer manufacturerData = ByteBuffer.allocate(23);
        final ByteBuffer manufacturerDataMask = ByteBuffer.allocate(23);
        final byte[] uuidBytes = BeaconCodec.uuidToBytes(UUID.fromString(uuid));
        manufacturerData.put(0, (byte) 0x02);
        manufacturerData.put(1, (byte) 0x15);
        for (int i = 2; i <= 17; i++) manufacturerData.put(i, uuidBytes[i - 2]);
        // Relative puts starting at position 0 set only the first 18 mask bytes.
        for (int i = 0; i <= 17; i++) manufacturerDataMask.put((byte) 0xFF);
        f.setManufacturerData(0x004C, manufacturerData.array(), manufacturerDataMask.array());
        return f.build();
    }

    /**
     * Results arrive either batched or one at a time, and both routes end in handleScanResult.
     */
    private ScanCallback getScanCallback() {
        if (scanCallback != null) return scanCallback;
        return scanCallback = new ScanCallback() {
            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult r : results) handleScanResult(r);
            }

            @Override
            public void onScanFailed(int errorCode) {
                Log.e("IPS_BT_OBSERVER", "Bluetooth scan callback failed. Error Code: " + errorCode);
                // Only a registration failure triggers recovery: restartingBluetooth is set and
                // the adapter disabled, and stateReceiver re-enables it on STATE_OFF. Disabling
                // needs BLUETOOTH_CONNECT from Android 12 and BLUETOOTH_ADMIN before that; without
                // the matching permission nothing is disabled.
                if (errorCode == SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
                    try {
                        restartingBluetooth = true;
                        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                                && (ContextCompat.checkSelfPermission(context,
                                android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED))
                                && !(Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                                && (ContextCompat.checkSelfPermission(context,
                                android.Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED))) {
                            try {
                                adapter.disable();
                            } catch (Exception e) {
                                Log.e("IPS_BT_OBSERVER", "Failed to disable adapter after scan fail", e);
                            }
                        }
                    } catch (Exception e) {
                        restartingBluetooth = false;
                        Log.e("IPS_BT_OBSERVER", "No BLUETOOTH_CONNECT permission or other exception. Couldn't handle scan failure", e);
                    }
                }
            }

            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                if (result != null && result.getScanRecord() != null) handleScanResult(result);
            }
        };
    }

    private ScanSettings buildScanSettings() {
        final ScanSettings.Builder builder = new ScanSettings.Builder();
        builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT);
        return builder.build();
    }

    private boolean hasFilters() {
        return filters != null && !filters.isEmpty();
    }

    /**
     * Wraps to 0 after Integer.MAX_VALUE instead of overflowing to a negative index.
     */
    private void incrementObservationIndex() {
        if (observationIndex == Integer.MAX_VALUE) observationIndex = 0;
        else observationIndex++;
    }

    /**
     * Called by start or delayedStart; if no adapter is available it returns before registering
     * the receiver or starting anything.
     */
    private void startScanning() {
        // ensure adapter is available
        adapter = ((BluetoothManager) context.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (adapter == null) return;
        if (!receiverRegistered) {
            final IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            context.registerReceiver(stateReceiver, filter);
            receiverRegistered = true;
        }
        if (scanCallback == null) scanCallback = getScanCallback();
        tryStartScan();
    }

    /**
     * Eddystone service data takes precedence; otherwise the raw record is parsed as an iBeacon,
     * and BeaconStore.recordIBeacon parses the same bytes again. Only results that yield an id are
     * forwarded, each carrying the current observationIndex, which is advanced afterwards.
     * rxTimestamp is the result's own receive time converted by clock, while deviceTimestamp is
     * clock.now(). A BT_OBS event is emitted on every call, including results without a scan
     * record.
     */
    private void handleScanResult(final ScanResult result) {
        if (result != null && result.getScanRecord() != null) {
            // Any result with a record refreshes heartbeat's quiet-time check, even one that
            // yields no id.
            lastScanMillis = System.currentTimeMillis();
            beaconStore.setLatestTimestamp(System.currentTimeMillis());
            final long rxTimestamp = clock.toMillis(result.getTimestampNanos());
            final long deviceTimestamp = clock.now();
            if (result.getScanRecord().getServiceData(EDDYSTONE_SERVICE_UUID) != null) {
                final String id = BeaconCodec.toEddystoneUid(result.getScanRecord().getServiceData(EDDYSTONE_SERVICE_UUID));
                // recordSeen ignores a null id, so an unparseable payload is simply not recorded.
                beaconStore.recordSeen(id, rxTimestamp);
                if (id != null) {
                    final BeaconObservation obs = new BeaconObservation(id, rxTimestamp, deviceTimestamp, result.getRssi(), observationIndex);
                    incrementObservationIndex();
                    positioner.onBtObservation(obs);
                }
            } else {
                final String id = BeaconCodec.parseIBeaconUuid(result.getScanRecord().getBytes());
                beaconStore.recordIBeacon(result.getScanRecord().getBytes(), rxTimestamp);
                if (id != null) {
                    final BeaconObservation obs = new BeaconObservation(id, rxTimestamp, deviceTimestamp, result.getRssi(), observationIndex);
                    incrementObservationIndex();
                    positioner.onBtObservation(obs);
                }
            }
        }
        statsRecorder.emit(EventType2.BT_OBS);
    }

    /**
     * Returns true when the scan could not be started (adapter off, missing permission or an
     * exception from the scanner) and false when it started or was already running. Only a
     * successful startScan sets scanning.
     */
    private boolean tryStartScan() {
        if (adapter.isEnabled()) {
            Log.i("IPS_BT_OBSERVER", "Starting Bluetooth scan");
            // ensure not already scanning
            if (scanning) {
                Log.i("IPS_BT_OBSERVER", "Already scanning - skip start");
                return false;
            }
            try {
                // Android 12 and later need BLUETOOTH_SCAN; earlier releases need BLUETOOTH.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        && (ContextCompat.checkSelfPermission(context, android.Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED))
                        || (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                        && (ContextCompat.checkSelfPermission(context, android.Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED))) {
                    Log.i("IPS_BT_OBSERVER", "No Bluetooth Scan Permission, can't start Bluetooth scan");
                    return true;
                }
                adapter.getBluetoothLeScanner().startScan(filters, buildScanSettings(), scanCallback);
                // record the time we attempted to start the scan
                lastScanStartMillis = System.currentTimeMillis();
                scanning = true;
                return false;
            } catch (Exception e) {
                Log.i("IPS_BT_OBSERVER", "No BLUETOOTH_SCAN permission or other exception, can't start Bluetooth scan", e);
                return true;
            }
        } else {
            Log.i("IPS_BT_OBSERVER", "Bluetooth off, can't start Bluetooth scan");
            return true;
        }
    }

    /**
     * Calls stopScan only for a scan marked as running, and records the stop time whenever
     * scanning was true, even if stopScan threw. Without permission it returns with scanning still
     * true. With the adapter off it clears the flag without recording a stop time, since the
     * system has already ended the scan.
     */
    private void stopScan2() {
        if (adapter != null && adapter.isEnabled()) {
            Log.i("IPS_BT_OBSERVER", "Stopping Bluetooth scan");
            String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? android.Manifest.permission.BLUETOOTH_SCAN : android.Manifest.permission.BLUETOOTH;
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                Log.i("IPS_BT_OBSERVER", "No Bluetooth Permission, can't stop Bluetooth scan");
                return;
            }
            try {
                if (scanning) {
                    adapter.getBluetoothLeScanner().stopScan(scanCallback);
                }
            } catch (Exception e) {
                Log.w("IPS_BT_OBSERVER", "Exception while stopping Bluetooth scan", e);
            } finally {
                // record when we stopped and persist for restarts
                if (scanning) {
                    lastStoppedMillis = System.currentTimeMillis();
                    try {
                        // apply writes asynchronously, but start reads the in-memory field at
                        // once.
                        prefs.edit().putLong("lastStoppedMillis", lastStoppedMillis).apply();
                    } catch (Exception e) {
                        Log.w("IPS_BT_OBSERVER", "Failed to persist lastStoppedMillis", e);
                    }
                }
            }
            scanning = false;
        } else {
            Log.i("IPS_BT_OBSERVER", "Bluetooth off, can't stop Bluetooth scan");
            // The system ends scans when the adapter turns off.
            scanning = false;
        }
    }

    /**
     * Builds the new list separately and swaps it in at the end, so filters never holds a partial
     * list. Empty strings are skipped. A bad Eddystone prefix is logged and skipped, but a
     * malformed iBeacon UUID throws out of applySettings and leaves the old filters in place.
     */
    private void applyFilters(final GeoSettings settings) {
        final List<ScanFilter> f = new ArrayList<>();
        if (settings.getBeaconUUIDs() != null) {
            for (final String uuid : settings.getBeaconUUIDs()) {
                if (!Objects.equals(uuid, "")) f.add(buildIBeaconFilter(uuid));
            }
        }
        if (settings.getBeaconNIDs() != null) {
            for (final String eddystone : settings.getBeaconNIDs()) {
                if (!Objects.equals(eddystone, "")) {
                    try {
                        f.add(buildEddystoneFilter(eddystone));
                    } catch (Exception e) {
                        Log.e("IPS_BT_OBSERVER", "Failed to add eddystone scan filter", e);
                    }
                }
            }
        }
        filters = f;
    }

    /**
     * New filters take effect at the next start; a scan that is already running keeps its old
     * ones.
     */
    public void applySettings(final GeoSettings settings) {
        Log.i("IPS_BT_OBSERVER", "Applying settings");
        applyFilters(settings);
    }

    /**
     * Restarts the scan unless a result arrived in the last 5000 ms; for example, a result 3200 ms
     * ago skips the restart and one 7000 ms ago triggers it. Stopping a running scan records a
     * fresh stop time, so the restarted scan is deferred by about 5000 ms.
     */
    public void heartbeat() {
        Log.i("IPS_BT_OBSERVER", "Heartbeat");
        long now = System.currentTimeMillis();
        if ((now - lastScanMillis) < 5000) {
            Log.i("IPS_BT_OBSERVER", "Skipping heartbeat restart because recent scan received " + (now - lastScanMillis) + "ms ago");
            return;
        }
        stop2();
        start();
    }

    public void start() {
        // Set even when the call is then ignored for lack of filters.
        startRequested = true;
        if (hasFilters()) {
            long now = System.currentTimeMillis();
            // If the scan was stopped recently, schedule a delayed start
            if ((now - lastStoppedMillis) < 5000) {
                if (startPending.compareAndSet(false, true)) {
                    // Example: a stop 1200 ms ago gives a delay of 5000 − 1200 = 3800 ms. Only the
                    // first call queues a start; later calls while one is pending are dropped.
                    long delay = 5000 - (now - lastStoppedMillis);
                    handler.postDelayed(delayedStart, delay);
                } else {
                    Log.i("IPS_BT_OBSERVER", "Start already pending, skipping schedule");
                }
            } else {
                startScanning();
            }
        } else {
            Log.w("IPS_BT_OBSERVER", "Tried to start Bluetooth Observer without any beacon filters. Ignoring this start call");
        }
    }

    /**
     * Unregisters the state receiver first so a later STATE_ON no longer restarts scanning, then
     * cancels any queued delayed start, then stops the scan.
     */
    public void stop2() {
        startRequested = false;
        try {
            if (receiverRegistered) {
                context.unregisterReceiver(stateReceiver);
                receiverRegistered = false;
            }
        } catch (IllegalArgumentException e) {
            Log.w("IPS_BT_OBSERVER", "Tried to unregister a receiver that was not registered");
        }
        // cancel any pending delayed start
        try {
            if (startPending.getAndSet(false)) {
                handler.removeCallbacks(delayedStart);
                Log.i("IPS_BT_OBSERVER", "Cancelled pending start due to stop()");
            }
        } catch (Exception e) {
            Log.w("IPS_BT_OBSERVER", "Failed to cancel pending start", e);
        }
        stopScan2();
    }
}
