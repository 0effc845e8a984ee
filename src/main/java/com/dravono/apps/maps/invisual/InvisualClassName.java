/*
 * Holds one package-qualified name string, the same text as InvisualClassRef.invisualClassRef.
 */
package com.dravono.apps.maps.invisual;

public final class InvisualClassName {

    public static String invisualClassName = "com.dravono.apps.maps.invisual.z";
}
