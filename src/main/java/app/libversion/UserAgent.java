package app.libversion;

/** The libraries the app runs with, as one user agent string. */
public interface UserAgent {
    String getUserAgent();
}
