package com.dravono.apps.maps.lannelio;

public final class LanneLioClassName {

    /**
     * Same string as LanneLioClassRef.lanneLioClassRef. It is plain text, so a class rename does not
     * update it.
     */
    public static String lanneLioClassName = "com.dravono.apps.maps.lannelio.b2";
}
