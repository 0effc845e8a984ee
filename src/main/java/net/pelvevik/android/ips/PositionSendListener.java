/*
 * Throttles core.flushPending to at most once per 60 seconds. Any event from the memory cache can
 * trigger it, and the flush itself runs on the module's executor.
 */
package net.pelvevik.android.ips;

import events.EventListener2;
import events.EventType2;

class PositionSendListener implements EventListener2 {
    private long lastSendTime;
    final IpsModule module;

    PositionSendListener(IpsModule module) {
        this.module = module;
    }

    @Override
    public void onEvent(EventType2 eventType) {
        // lastSendTime starts at 0, so the first event flushes. It only advances when core is set,
        // so an event arriving before start causes a retry on the next event.
        if (System.currentTimeMillis() - lastSendTime > 60000) {
            if (module.core != null) {
                module.executor.execute(() -> module.core.flushPending());
                lastSendTime = System.currentTimeMillis();
            }
        }
    }
}
