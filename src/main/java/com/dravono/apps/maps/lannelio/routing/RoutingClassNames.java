/*
 * Holds one package-qualified name string, the same text as RoutingClassRefs.routingClassRef.
 */
package com.dravono.apps.maps.lannelio.routing;

public final class RoutingClassNames {

    public static String routingClassName = "com.dravono.apps.maps.lannelio.routing.k0";
}
