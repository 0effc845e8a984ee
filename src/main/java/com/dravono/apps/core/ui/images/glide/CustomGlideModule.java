package com.dravono.apps.core.ui.images.glide;

/**
 * Holder of the image loader's entry point into the application graph, listed in the graph's
 * catalogue. Nothing reads through it, so it names no member.
 */
public final class CustomGlideModule {
  private CustomGlideModule() {}

  public interface ImageLoaderEntryPoint {
  }
}
