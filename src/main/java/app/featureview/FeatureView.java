package app.featureview;

/**
 * Holder of the feature views' entry point into the application graph. No view is injected
 * through it, so it names no member.
 */
public final class FeatureView {
  private FeatureView() {}

  public interface ViewEntryPoint {
  }
}
