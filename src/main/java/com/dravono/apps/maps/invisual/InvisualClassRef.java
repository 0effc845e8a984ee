/*
 * Holds one package-qualified name string, the same text as InvisualClassName.invisualClassName.
 */
package com.dravono.apps.maps.invisual;

public final class InvisualClassRef {

    public static String invisualClassRef = "com.dravono.apps.maps.invisual.z";
}
