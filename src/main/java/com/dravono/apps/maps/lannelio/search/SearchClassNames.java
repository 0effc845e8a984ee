/*
 * Holds one package-qualified name string under the lannelio search package.
 */
package com.dravono.apps.maps.lannelio.search;

public final class SearchClassNames {

    public static String searchClassName = "com.dravono.apps.maps.lannelio.search.t0";
}
