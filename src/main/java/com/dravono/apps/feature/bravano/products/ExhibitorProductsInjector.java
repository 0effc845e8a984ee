package com.dravono.apps.feature.bravano.products;

/**
 * Injector of the graph's catalogue ({@code app.di2.Composite*Base}); {@link ExhibitorProductsBaseFragment}
 * casts its component to it.
 */
public interface ExhibitorProductsInjector {
  void injectExhibitorProducts(ExhibitorProductsFragment instance);
}
