package com.quadarix.core;

/** Connection and read timeouts (milliseconds) of the SDK's HTTP client. */
public class MPNetworkOptions {
    private final long connectionTimeout;
    private final long readTimeout;

    public MPNetworkOptions(long connectionTimeout, long readTimeout) {
        this.connectionTimeout = connectionTimeout;
        this.readTimeout = readTimeout;
    }

    public long getConnectionTimeout() {
        return connectionTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }
}
