package com.quadarix.core;

/** Hears a download task's state changes. */
interface StatusListener {
    void onStatusChanged(TaskStatus status);
}
