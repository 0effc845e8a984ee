package com.dravono.apps.feature.items.list;

/**
 * The object returned by generatedComponent() in ListFragmentBase is cast to this type.
 */
public interface ProductsFragmentInjector {

  /**
   * injection for Productslist
   */
  void inject(ProductListFragment productsListFragment);

}
