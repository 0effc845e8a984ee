package com.dravono.apps.feature.items.list;

/**
 * The object returned by Y0() in ListFragmentBase is cast to this type.
 */
public interface ProductsFragmentInjector {

  /**
   * injection for Productslist
   */
  void inject(ProductListFragment productsListFragment);

}
