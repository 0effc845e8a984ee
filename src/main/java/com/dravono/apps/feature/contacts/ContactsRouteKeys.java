/*
 * Holds the same class name string as ContactsDeepLinkKeys.deepLinkClassName, stored separately.
 */
package com.dravono.apps.feature.contacts;

public final class ContactsRouteKeys {
  public static String targetClassName = "com.dravono.apps.feature.contacts.b0";
}
