package com.dravono.apps.feature.briledor.exhibitor;

/** Implemented by the fragment component; {@link HiltExhibitorFragment} casts to it. */
public interface BrileDorExhibitorInjector {
  void injectFragment(ExhibitorListFragment fragment);
}
