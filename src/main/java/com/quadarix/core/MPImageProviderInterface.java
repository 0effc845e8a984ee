package com.quadarix.core;

import java.util.List;

/** Loads images by URL for the SDK. */
public interface MPImageProviderInterface {
    void clearCache();

    void terminate();

    void loadImageAsync(String imageUrl, OnSingleImageLoadedListener listener);

    void loadImagesAsync(List<String> imageUrlList, OnMultipleImagesLoadedListener listener);
}
