/*
 * Exposes a single hard-coded int literal as a non-final static field.
 */
package com.dravono.apps.feature.contacts;

public final class ContactsLayoutIds {
  public static int layout1 = 2131558511;
}
