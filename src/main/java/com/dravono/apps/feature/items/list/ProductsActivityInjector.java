package com.dravono.apps.feature.items.list;

/**
 * The object from generatedComponent() in ProductsActivityBase is cast to this.
 */
public interface ProductsActivityInjector {

  /**
   * injection for ProductsActivity
   */
  void inject(ProductsActivity productsActivity);

}
