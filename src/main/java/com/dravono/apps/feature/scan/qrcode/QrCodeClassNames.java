/*
 * Holds a class name string in a public, non-final static field.
 */
package com.dravono.apps.feature.scan.qrcode;

public final class QrCodeClassNames {

  public static String scannerClassName = "com.dravono.apps.feature.scan.qrcode.o";
}
