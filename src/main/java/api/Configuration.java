/*
 * Holds the values the app starts the library with: app key, token and secret, the modules by
 * name, the run mode, the logger, and the notification's text and icon. The constructor stores
 * each argument as given, and each getter returns the stored reference. The modules map is
 * therefore the caller's own map, and a later change to it by the caller shows through getModules.
 */
package api;

import java.util.Map;

import model.Module;

/** What the app starts the library with: its keys and credentials, modules, run mode, logger and service notification. */
public class Configuration {
    private final String appKey;
    private final String token;
    private final String secret;
    private final Map<String, Module> modules;
    private final RunMode runMode;
    private final Logger logger;
    private final String notificationText;
    private final int notificationIcon;

    /**
     * No argument is checked, so null or empty values reach the getters unchanged.
     */
    public Configuration(String appKey, String token, String secret, Map<String, Module> modules, RunMode runMode,
                         Logger logger, String notificationText, int notificationIcon) {
        this.appKey = appKey;
        this.token = token;
        this.secret = secret;
        this.modules = modules;
        this.runMode = runMode;
        this.logger = logger;
        this.notificationText = notificationText;
        this.notificationIcon = notificationIcon;
    }

    public String getAppKey() { return appKey; }
    public String getToken() { return token; }
    public String getSecret() { return secret; }
    public Map<String, Module> getModules() { return modules; }
    public RunMode getRunMode() { return runMode; }
    public Logger getLogger() { return logger; }
    public String getNotificationText() { return notificationText; }
    public int getNotificationIcon() { return notificationIcon; }
}
