/*
 * Exposes a single hard-coded int literal as a non-final static field.
 */
package com.dravono.apps.feature.contacts;

public final class ContactsStringIds {
  public static int string1 = 2131689478;
}
