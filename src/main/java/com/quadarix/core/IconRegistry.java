package com.quadarix.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Icons by name: a name is an image file the image loader stored; its bitmap is read once and kept.
 */
final class IconRegistry {
    private static final IconRegistry INSTANCE = new IconRegistry();
    private final ConcurrentHashMap<String, IconResult> icons = new ConcurrentHashMap<>();

    static IconRegistry getInstance() {
        return INSTANCE;
    }

    IconResult get(String name) {
        if (name == null || name.isEmpty()) return new IconResult(null);
        IconResult result = icons.get(name);
        if (result == null || result.getIcon() == null) {
            Bitmap bitmap = BitmapFactory.decodeFile(name);
            result = new IconResult(bitmap);
            if (bitmap != null) icons.put(name, result);
        }
        return result;
    }

    void clear() {
        icons.clear();
    }
}
