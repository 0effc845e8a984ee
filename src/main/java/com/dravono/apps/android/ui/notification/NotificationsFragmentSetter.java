/*
 * Static setters write directly into NotificationsFragment fields. setHelper stores the
 * EventDeepLinkBuilder in helper, and setTracker stores the IntentNavigator in navigator; each
 * replaces any earlier value.
 */
package com.dravono.apps.android.ui.notification;

import app.di2.IntentNavigator;

import com.dravono.apps.core.ui.utils.EventDeepLinkBuilder;

public final class NotificationsFragmentSetter {
  public static void setHelper(NotificationsFragment instance, EventDeepLinkBuilder helper) {
    instance.helper = helper;
  }

  public static void setTracker(NotificationsFragment instance, IntentNavigator navigator) {
    instance.navigator = navigator;
  }
}
