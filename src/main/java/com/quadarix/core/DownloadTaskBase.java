/*
 * Gives download tasks a listener list plus start and completion callback types. addListener
 * ignores a listener already present by equals. notifyStatus calls each listener on the caller's
 * thread, in the order the listeners were added.
 */
package com.quadarix.core;

import java.util.ArrayList;
import java.util.List;

abstract class DownloadTaskBase
{
    final List<StatusListener> listeners = new ArrayList<>();

    interface StartCallback {
        void onStart();
    }

    interface CompletionCallback {
        void onComplete();
    }

    void addListener(StatusListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    void notifyStatus(TaskStatus status) {
        for (StatusListener listener : listeners) {
            listener.onStatusChanged(status);
        }
    }

}
