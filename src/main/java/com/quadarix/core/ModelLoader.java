/*
 * Singleton that fetches a 3D model file by URL on a posted task and reports its local path, or an
 * error, to the callback. It checks the file cache before downloading and stores the downloaded
 * bytes there.
 */
package com.quadarix.core;

import com.quadarix.core.errors.MIError;

import java.io.ByteArrayInputStream;
import java.io.File;

/** Downloads 3D model files (glTF) into the SDK's cache and gives back their path. */
final class ModelLoader {
    private static final ModelLoader INSTANCE = new ModelLoader();

    static ModelLoader getInstance() {
        return INSTANCE;
    }

    private ModelLoader() {
    }

    void loadModel(String url, ImageLoadCallback callback) {
        MPThreadManager.post(() -> {
            // The cache file name comes from the URL's hash, so a second request for the same URL
            // finds the stored file and skips the download.
            File file = FileCache.read("model_" + Integer.toHexString(url.hashCode()) + ".glb", "models");
            if (file.exists()) {
                callback.onImageLoaded(file.getPath(), null);
                return;
            }
            byte[] bytes = UrlClient.readBytes(new Request2.RequestBuilder(url).build(), 8192);
            File stored = bytes != null ? FileCache.store(file, new ByteArrayInputStream(bytes)) : null;
            // A failed download and a failed store both give the same error 3503 with a null path.
            if (stored == null) {
                callback.onImageLoaded(null, new MIError(3503, "Could not load the model " + url));
            } else {
                callback.onImageLoaded(stored.getPath(), null);
            }
        });
    }
}
