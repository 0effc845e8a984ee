package com.dravono.apps.maps.lannelio;

public final class LanneLioClassRef {

    /**
     * Same string as LanneLioClassName.lanneLioClassName. A class rename or move does not update it.
     */
    public static String lanneLioClassRef = "com.dravono.apps.maps.lannelio.b2";
}
