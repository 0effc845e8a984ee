/*
 * Static setter assigning the given navigation intents to ProductFragment's navigator field.
 */
package com.dravono.apps.feature.briledor.product;

import app.intents.AppNavigationIntents;

public final class ProductFieldInjector {
  public static void setProductDependency(ProductFragment instance,
      AppNavigationIntents navigator) {
    instance.navigator = navigator;
  }
}
