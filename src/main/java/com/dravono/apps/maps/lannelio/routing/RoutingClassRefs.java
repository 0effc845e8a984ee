/*
 * Holds one package-qualified name string, the same text as RoutingClassNames.routingClassName.
 */
package com.dravono.apps.maps.lannelio.routing;

public final class RoutingClassRefs {

    public static String routingClassRef = "com.dravono.apps.maps.lannelio.routing.k0";
}
