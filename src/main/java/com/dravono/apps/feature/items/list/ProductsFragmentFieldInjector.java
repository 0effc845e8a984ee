/*
 * Static setters that assign dependencies straight into ProductListFragment's fields; the field
 * each writes follows its body, not its name: setRouter stores the list view-model factory,
 * setDispatcher the banner advert navigator.
 */
package com.dravono.apps.feature.items.list;

import ads.banner.BannerAdvertNavigator;
import app.intents.AppNavigationIntents;

public final class ProductsFragmentFieldInjector {

  public static void setDispatcher(ProductListFragment instance, BannerAdvertNavigator advertActionHandler) {
    instance.advertActionHandler = advertActionHandler;
  }

  public static void setViewModelFactory(ProductListFragment instance, AppNavigationIntents meProfileNavigator) {
    instance.meProfileNavigator = meProfileNavigator;
  }

  public static void setRouter(ProductListFragment instance,
      ProductsListViewModel.ViewModelFactory productsListViewModelFactory) {
    instance.productsListViewModelFactory = productsListViewModelFactory;
  }
}
