/*
 * Turns bitmaps, drawables, resources, downloaded images and stored files into PNG files: fit
 * sizes each image, then store writes it to the FileCache's "icons" folder under a name made from
 * a key string, and the file's path or an MIError goes to the callback. Overloads without a size
 * fill in defaults and pass on to the sized ones, so drawables and resources end up as a bitmap
 * load. Downloading, decoding and storing run in work posted through MPThreadManager. Drawable and
 * resource rendering runs on the caller's thread, and a missing resource is reported to the
 * callback at once.
 */
package com.quadarix.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.quadarix.core.errors.MIError;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * The SDK's icon loader (PrisaRioState stands for the image loader): makes an icon from a URL, a
 * bitmap, a drawable or a resource, scaled to a size and factor, stores it as a PNG in the SDK's
 * cache and gives back the file's path.
 */
final class PrisaRioState {
    /**
     * The single instance; the private constructor keeps any other from being made.
     */
    private static final PrisaRioState INSTANCE = new PrisaRioState();

    static PrisaRioState getInstance() {
        return INSTANCE;
    }

    private PrisaRioState() {
    }

    void loadIcon(Bitmap bitmap, int width, int height, Float scale, ImageLoadCallback callback) {
        // The key joins the bitmap's identity hash, the box and the scale, so the same bitmap
        // asked for at another size or scale is stored under another file name.
        MPThreadManager.post(() -> store("bmp" + System.identityHashCode(bitmap) + "_" + width + "x" + height + "_" + scale,
                fit(bitmap, width, height, CommonConnectionsSection.ScaleType.CONTAIN, scale), callback));
    }

    void loadIcon(Bitmap bitmap, Float scale, ImageLoadCallback callback) {
        // Uses the bitmap's own size as the box, so only the scale factor changes its pixels.
        loadIcon(bitmap, bitmap.getWidth(), bitmap.getHeight(), scale, callback);
    }

    void loadIcon(String url, int width, int height, CommonConnectionsSection.ScaleType scaleType, Float scale, ImageLoadCallback callback) {
        MPThreadManager.post(() -> {
            Bitmap bitmap = download(url);
            if (bitmap == null) {
                callback.onImageLoaded(null, new MIError(3500, "Could not load the image " + url));
                return;
            }
            // A width or height of zero or less falls back to the downloaded image's own
            // dimension.
            int w = width > 0 ? width : bitmap.getWidth();
            int h = height > 0 ? height : bitmap.getHeight();
            // The scale type is part of the key because CONTAIN and COVER give different pixel
            // sizes for the same box.
            store(url + "_" + w + "x" + h + "_" + scaleType + "_" + scale, fit(bitmap, w, h, scaleType, scale), callback);
        });
    }

    void loadIcon(int resId, int tint, int width, int height, Float scale, ImageLoadCallback callback) {
        Context context = QuadaRix.getApplicationContext();
        // With no application context there is nothing to resolve the resource against, so this is
        // reported like a missing drawable.
        Drawable drawable = context != null ? ContextCompat.getDrawable(context, resId) : null;
        if (drawable == null) {
            callback.onImageLoaded(null, new MIError(3501, "No drawable " + resId));
            return;
        }
        loadIcon(drawable, tint, width, height, scale, callback);
    }

    void loadIcon(int resId, int tint, Float scale, ImageLoadCallback callback) {
        loadIcon(resId, tint, DisplayUtils.toPixels(ResourceConstants.DEFAULT_ICON_SIZE.getWidth()),
                DisplayUtils.toPixels(ResourceConstants.DEFAULT_ICON_SIZE.getHeight()), scale, callback);
    }

    void loadIcon(Drawable drawable, int tint, int width, int height, Float scale, ImageLoadCallback callback) {
        // getIntrinsicWidth returns -1 for drawables without a natural size, so the max keeps the
        // bitmap at least 1 pixel wide.
        int w = width > 0 ? width : Math.max(1, drawable.getIntrinsicWidth());
        int h = height > 0 ? height : Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // mutate gives this drawable its own state, so the colour filter below does not tint other
        // users of the same resource.
        Drawable copy = drawable.mutate();
        // SRC_IN paints the tint colour wherever the drawable has alpha and keeps its shape; a
        // tint of 0 leaves the colours as drawn.
        if (tint != 0) copy.setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN));
        copy.setBounds(0, 0, w, h);
        copy.draw(new Canvas(bitmap));
        loadIcon(bitmap, w, h, scale, callback);
    }

    void loadIcon(Drawable drawable, int tint, Float scale, ImageLoadCallback callback) {
        loadIcon(drawable, tint, DisplayUtils.toPixels(ResourceConstants.DEFAULT_ICON_SIZE.getWidth()),
                DisplayUtils.toPixels(ResourceConstants.DEFAULT_ICON_SIZE.getHeight()), scale, callback);
    }

    /** Scales an icon stored before again (for a new scale or size). */
    void loadIcon(String path, Float scale, MPIconSize size, ImageLoadCallback callback) {
        MPThreadManager.post(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                callback.onImageLoaded(null, new MIError(3500, "Could not read the image " + path));
                return;
            }
            // A given size is converted with DisplayUtils.toPixels; with no size the stored file's
            // pixel size is kept.
            int w = size != null ? DisplayUtils.toPixels(size.getWidth()) : bitmap.getWidth();
            int h = size != null ? DisplayUtils.toPixels(size.getHeight()) : bitmap.getHeight();
            store(path + "_" + w + "x" + h + "_" + scale, fit(bitmap, w, h, CommonConnectionsSection.ScaleType.CONTAIN, scale), callback);
        });
    }

    /** A 2D model image, kept in its proportions (width/height). */
    void loadIcon(String url, double ratio, ImageLoadCallback callback, double widthMeters, double heightMeters) {
        MPThreadManager.post(() -> {
            Bitmap bitmap = download(url);
            if (bitmap == null) {
                callback.onImageLoaded(null, new MIError(3500, "Could not load the image " + url));
                return;
            }
            int w = bitmap.getWidth();
            // The height follows the width and ratio; for example, an 800 px wide image with ratio
            // 2.0 gets a 400 px tall box, and it is never below 1.
            int h = (int) Math.max(1, Math.round(w / ratio));
            // COVER with a box as wide as the bitmap never shrinks it: an 800x600 image in an
            // 800x400 box gives scales 1.0 and 0.67, and the larger one keeps it at 800x600.
            store(url + "_model2d_" + widthMeters + "x" + heightMeters, fit(bitmap, w, h, CommonConnectionsSection.ScaleType.COVER, 1f), callback);
        });
    }

    /** Reads an icon stored before. */
    void loadIcon(String path, OnResultAndDataReadyListener<IconResult> listener) {
        MPThreadManager.post(() -> {
            IconResult result = IconRegistry.getInstance().get(path);
            // The error is set only when the registry entry has no icon; the result itself is
            // passed either way.
            listener.onResult(result, result.getIcon() == null ? new MIError(3500, "Could not read the image " + path) : null);
        });
    }

    private static Bitmap download(String url) {
        // Null or empty URLs give null without a request, and callers turn that into an error
        // 3500.
        if (url == null || url.isEmpty()) return null;
        byte[] bytes = UrlClient.readBytes(new Request2.RequestBuilder(url).build(), 8192);
        return bytes != null ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
    }

    private static Bitmap fit(Bitmap bitmap, int width, int height, CommonConnectionsSection.ScaleType scaleType, Float scale) {
        // A null, zero or negative scale counts as 1, so the box is used unchanged.
        float factor = scale != null && scale > 0 ? scale : 1f;
        int w = Math.max(1, Math.round(width * factor));
        int h = Math.max(1, Math.round(height * factor));
        float sx = (float) w / bitmap.getWidth(), sy = (float) h / bitmap.getHeight();
        // CONTAIN fits the whole image inside the box and COVER fills the box, possibly
        // overflowing one side. For a 100x50 box at scale 2 (200x100) and a 400x400 bitmap, sx is
        // 0.5 and sy is 0.25, giving 100x100 for CONTAIN and 200x200 for COVER. The aspect ratio
        // is kept and nothing is cropped.
        float s = scaleType == CommonConnectionsSection.ScaleType.COVER ? Math.max(sx, sy) : Math.min(sx, sy);
        int bw = Math.max(1, Math.round(bitmap.getWidth() * s)), bh = Math.max(1, Math.round(bitmap.getHeight() * s));
        return Bitmap.createScaledBitmap(bitmap, bw, bh, true);
    }

    private static void store(String key, Bitmap bitmap, ImageLoadCallback callback) {
        // The key's hash in hex names the file, so the same key always gives the same name in the
        // "icons" folder.
        File file = FileCache.read("icon_" + Integer.toHexString(key.hashCode()) + ".png", "icons");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        File stored = FileCache.store(file, new ByteArrayInputStream(out.toByteArray()));
        // A null from FileCache.store means the write failed, and the callback gets error 3502
        // with no path.
        if (stored == null) {
            callback.onImageLoaded(null, new MIError(3502, "Could not store the image"));
        } else {
            callback.onImageLoaded(stored.getPath(), null);
        }
    }
}
