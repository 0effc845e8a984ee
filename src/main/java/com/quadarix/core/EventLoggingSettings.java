/*
 * Carries a single eventLoggingEnabled flag bound to the same JSON key; it is false until set or
 * deserialized.
 */
package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

class EventLoggingSettings
{
    @SerializedName("eventLoggingEnabled")
    private boolean eventLoggingEnabled;

    boolean getEventLoggingEnabled()
    {
        return eventLoggingEnabled;
    }

    void setEventLoggingEnabled(boolean value)
    {
        this.eventLoggingEnabled = value;
    }
}
