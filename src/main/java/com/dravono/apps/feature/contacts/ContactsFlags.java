/*
 * isEnabled always returns true; no input or state changes that result.
 */
package com.dravono.apps.feature.contacts;

public final class ContactsFlags {
  public static boolean isEnabled() {
    return true;
  }
}
