package app.eventfilter;

/**
 * Injector of the graph's catalogue ({@code app.di2.Composite*Base}); {@link BaseFragment} casts
 * the fragment component to it.
 */
public interface EventFilterInjector {
  void injectFilterFragment(FilterFragment filterFragment);
}
