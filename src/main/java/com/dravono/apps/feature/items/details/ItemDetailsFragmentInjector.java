package com.dravono.apps.feature.items.details;

/**
 * Injector of the graph's catalogue ({@code app.di2.Composite*Base}). No base class casts to it,
 * so it names no member.
 */
public interface ItemDetailsFragmentInjector {
}
