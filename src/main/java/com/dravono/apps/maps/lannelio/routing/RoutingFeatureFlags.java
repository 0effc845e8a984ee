/*
 * isEnabled returns the constant true, so the routing check always passes.
 */
package com.dravono.apps.maps.lannelio.routing;

public final class RoutingFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
