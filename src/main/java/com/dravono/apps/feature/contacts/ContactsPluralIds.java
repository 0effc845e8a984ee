/*
 * Exposes a single hard-coded int literal as a non-final static field.
 */
package com.dravono.apps.feature.contacts;

public final class ContactsPluralIds {
  public static int plural1 = 2131820548;
}
