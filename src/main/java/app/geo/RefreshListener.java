/*
 * Throttles flush requests so that pending core data is flushed at most once a minute.
 */
package app.geo;

import events.EventListener2;
import events.EventType2;

class RefreshListener implements EventListener2 {

    final GeoModule geoModule;
    private long lastRefreshTime;

    RefreshListener(GeoModule geoModule) {
        this.geoModule = geoModule;
    }

    @Override
    public void onEvent(EventType2 eventType) {
        // lastRefreshTime starts at zero, so the first event flushes; it advances only when a
        // flush is actually queued.
        if (System.currentTimeMillis() - lastRefreshTime > 60 * 1000) {
            if (geoModule.core != null) {
                geoModule.executor.execute(() -> geoModule.core.flushPending());
                lastRefreshTime = System.currentTimeMillis();
            }
        }
    }
}
