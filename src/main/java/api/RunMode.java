package api;

/** How the positioning library runs: only while the app is in the foreground, or also in the background (with its service). */
public enum RunMode {
    FOREGROUND_ONLY,
    BACKGROUND
}
