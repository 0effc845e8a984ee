package com.dravono.apps.feature.items.details;

/**
 * Injector of the graph's catalogue ({@code app.di2.Composite*Base}): the members of a product's
 * page, which its base {@link PlayerInterface} casts its component to. The app's graph
 * ({@code app.generated.FragmentGraph}) implements it.
 */
public interface ItemDetailsPageInjector {
    void injectFragment(ProductFragment fragment);
}
