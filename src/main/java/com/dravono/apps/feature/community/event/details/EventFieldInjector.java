/*
 * Eight static setters that each store one dependency into an EventFragment field, with no null
 * checks and no guard against repeated calls. The method names do not follow the fields, so match
 * them by parameter type: setRouter fills analytics, setNavigator fills appConfig, setTracker
 * fills detailsScreenActionHandler and setStateHolder fills actionsHandler.
 */
package com.dravono.apps.feature.community.event.details;

import app.config2.AppConfig;

import app.community.params.ActivityIntentFactory;

import app.deeplink.DeepLinkResolver;

import eventlink.LinkResolver;

import tracking.EventTracker;

public final class EventFieldInjector {
  public static void setStateHolder(EventFragment instance,
      EventActionRouter eventActionRouter) {
    instance.actionsHandler = eventActionRouter;
  }

  public static void setRouter(EventFragment instance, EventTracker eventTracker) {
    instance.analytics = eventTracker;
  }

  public static void setNavigator(EventFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void setTracker(EventFragment instance, RedirectionLauncher redirectionLauncher) {
    instance.detailsScreenActionHandler = redirectionLauncher;
  }

  public static void setRepository(EventFragment instance, LinkResolver linkResolver) {
    instance.eventFragmentArgsLinkResolverManager = linkResolver;
  }

  /**
   * The parameter is a DuePaymentRemainingViewModel.Factory yet it lands in eventViewModelFactory,
   * so that field's declared type must accept it.
   */
  public static void setDispatcher(EventFragment instance,
      DuePaymentRemainingViewModel.Factory duePaymentFactory) {
    instance.eventViewModelFactory = duePaymentFactory;
  }

  public static void setPreferences(EventFragment instance,
      ActivityIntentFactory activityIntentFactory) {
    instance.navigator = activityIntentFactory;
  }

  public static void setFeatureFlags(EventFragment instance, DeepLinkResolver deepLinkResolver) {
    instance.universalLinkParser = deepLinkResolver;
  }
}
