package com.dravono.apps.feature.briledor.product;

/** Implemented by the fragment component; {@link ProductListHiltBase} casts to it. */
public interface BrileDorProductInjector {
  void injectProduct(ProductFragment fragment);
}
