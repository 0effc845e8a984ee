/*
 * Implements the image provider interface with empty methods, so nothing is cached or loaded and
 * no listener is called.
 */
package com.quadarix.core

class ImageProviderStub : MPImageProviderInterface {

    override fun clearCache() {
    }

    override fun terminate() {
    }

    override fun loadImageAsync(imageUrl: String, listener: OnSingleImageLoadedListener) {
    }


    override fun loadImagesAsync(
        imageUrlList: MutableList<String>,
        listener: OnMultipleImagesLoadedListener
    ) {
    }
}
