/*
 * Update-rate tiers the geo observer switches between as zones and app state change.
 */
package app.geo;

public enum GeoMode {
    LOW, MEDIUM, HIGH, NAVIGATION
}
