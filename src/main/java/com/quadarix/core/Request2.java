package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request of the SDK to its data API (or any URL): method, URL, headers, body, and the file its
 * answer is cached in.
 */
class Request2 {
    enum Method { GET, POST, DELETE }

    /** The data API's default address; a gateway or the {@code quadarix.api.url} setting replaces it. */
    static final String DEFAULT_BASE_URL = "https://api.quadarix.com";

    private final String url;
    private final Method method;
    private final Map<String, String> headers;
    private final String body;
    private final File file;
    private final boolean readFromFile;

    private Request2(RequestBuilder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers;
        this.body = builder.body;
        this.file = builder.file;
        this.readFromFile = builder.readFromFile;
    }

    @NonNull
    String getUrl() {
        return url;
    }

    @NonNull
    Method getMethod() {
        return method;
    }

    @Nullable
    File getFile() {
        return file;
    }

    boolean isReadFromFile() {
        return readFromFile;
    }

    /** The scheme and host the request's URL starts with. */
    @NonNull
    String getBaseUrl() {
        int schemeEnd = url.indexOf("://");
        int hostEnd = schemeEnd < 0 ? -1 : url.indexOf('/', schemeEnd + 3);
        return hostEnd < 0 ? url : url.substring(0, hostEnd);
    }

    /**
     * The HTTP request to send. A request to the data API's default address goes to the gateway's
     * address when there is one, else to the address the {@code quadarix.api.url} setting gives.
     */
    @NonNull
    okhttp3.Request toHttpRequest(@Nullable Gateway gateway) {
        String target = url;
        if (getBaseUrl().equals(DEFAULT_BASE_URL)) {
            String base = gateway != null && gateway.getUrl() != null ? gateway.getUrl() : apiBaseUrl();
            target = base.replaceAll("/+$", "") + url.substring(DEFAULT_BASE_URL.length());
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(target);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        switch (method) {
            case POST:
                builder.post(okhttp3.RequestBody.create(body != null ? body : "", okhttp3.MediaType.get("application/json; charset=utf-8")));
                break;
            case DELETE:
                builder.delete();
                break;
            default:
                builder.get();
        }
        return builder.build();
    }

    /** The data API's address: the {@code quadarix.api.url} setting, or the default. */
    @NonNull
    static String apiBaseUrl() {
        String configured = System.getProperty("quadarix.api.url");
        return configured != null ? configured : DEFAULT_BASE_URL;
    }

    static class RequestBuilder {
        private String url;
        private Method method = Method.GET;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private String body;
        private File file;
        private boolean readFromFile;

        RequestBuilder(@NonNull String url) {
            this.url = url;
        }

        RequestBuilder url(@NonNull String url) {
            this.url = url;
            return this;
        }

        /** Adds a path segment and a query string to the URL. */
        RequestBuilder withParams(@Nullable String pathSegment, @Nullable String query) {
            StringBuilder sb = new StringBuilder(url);
            if (pathSegment != null && !pathSegment.isEmpty()) {
                if (sb.charAt(sb.length() - 1) != '/' && !pathSegment.startsWith("/")) sb.append('/');
                sb.append(pathSegment);
            }
            if (query != null && !query.isEmpty()) {
                sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(query);
            }
            url = sb.toString();
            return this;
        }

        RequestBuilder method(@NonNull Method method) {
            this.method = method;
            return this;
        }

        RequestBuilder header(@NonNull String name, @NonNull String value) {
            headers.put(name, value);
            return this;
        }

        RequestBuilder body(@Nullable String body) {
            this.body = body;
            return this;
        }

        /** Caches the answer in {@code file}; with {@code readFromFile} the text is read back from it. */
        RequestBuilder file(@Nullable File file, boolean readFromFile) {
            this.file = file;
            this.readFromFile = readFromFile;
            return this;
        }

        Request2 build() {
            return new Request2(this);
        }
    }
}
