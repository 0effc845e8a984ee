package app.offlinescanlist;

import com.dravono.apps.feature.scan.offline.list.PrisaRioListFragment;

/**
 * Injector of the offline scans list: its Hilt base {@code scanlist.ScanListFragment} casts the
 * component to it.
 */
public interface PrisaRioListInjector {
  void injectPrisaRioListFragment(PrisaRioListFragment fragment);
}
