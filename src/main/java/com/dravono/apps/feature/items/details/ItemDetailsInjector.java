package com.dravono.apps.feature.items.details;

/**
 * Injector of the graph's catalogue ({@code app.di2.Composite*Base}): the members of the product
 * carousel's activity, which its base {@link ProductBaseActivity} casts its component to. The app's
 * graph ({@code app.generated.FeatureGraph}) implements it.
 */
public interface ItemDetailsInjector {
    void injectActivity(ProductCarouselActivity activity);
}
