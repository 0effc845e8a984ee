package calendar.export;

/**
 * Injector of the graph's catalogue for the calendar export sheet (written from its caller
 * {@link StateFragment}, which casts the fragment component to it).
 */
public interface ExportFragmentInjector {
  void injectExportFragment(ExportFragment fragment);
}
