package com.dravono.apps.feature.items.details;

/**
 * Injector of the graph's catalogue ({@code app.di2.Composite*Base}): the members of the product
 * carousel, which its base {@link CarouselFragment} casts its component to. The app's graph
 * ({@code app.generated.FragmentGraph}) implements it.
 */
public interface ItemDetailsFragmentInjector {
    void injectFragment(ProductsCarouselFragment fragment);
}
