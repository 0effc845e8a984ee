package api;

/** Where the positioning library reports configuration and start-up problems to the app. */
public interface Logger {
    void error(String message);

    void warning(String message);

    /** The library has started. */
    void started();
}
