package com.dravono.apps.feature.items.list;

/**
 * The object from generatedComponent() in ProductsFragmentBase is cast to this.
 */
public interface ProductsFragmentInjectorLegacy {
  void inject(ProductsFragment productsFragment);
}
