/*
 * Holds a class name string; ContactsRouteKeys.targetClassName holds the identical value.
 */
package com.dravono.apps.feature.contacts;

public final class ContactsDeepLinkKeys {
  public static String deepLinkClassName = "com.dravono.apps.feature.contacts.b0";
}
