/*
 * Holds the same class name string as QrCodeClassNames, in a mutable static field.
 */
package com.dravono.apps.feature.scan.qrcode;

public final class QrCodeLegacyClassNames {

  public static String legacyScannerClassName = "com.dravono.apps.feature.scan.qrcode.o";
}
