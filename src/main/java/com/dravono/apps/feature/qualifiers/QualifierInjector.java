package com.dravono.apps.feature.qualifiers;

/**
 * Injector of the graph's catalogue ({@code app.di2.Composite*Base}); {@link BaseActivity} casts
 * the activity's component to it.
 */
public interface QualifierInjector {
  void injectQualificationFormActivity(QualificationFormActivity qualificationFormActivity);
}
