/*
 * Part of the uCrop stand-in (uCrop's UCropFragment API is not served): the crop itself. Reads the
 * source image (turned upright by its EXIF orientation), cuts the largest centred rectangle of
 * the chosen aspect ratio, scales it down to the maximum result size and writes it to the output
 * Uri in the chosen format.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class Cropper {
    private Cropper() {
    }

    static Bitmap load(Context context, Uri uri) throws IOException {
        Bitmap bitmap;
        try (InputStream in = open(context, uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("Not an image: " + uri);
        int rotation;
        try (InputStream in = open(context, uri)) {
            rotation = new ExifInterface(in).getRotationDegrees();
        }
        if (rotation == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Crops [source] at ratio x:y (0:0 keeps the whole image) and saves it as [args] ask.
     * Returns the result intent: RESULT_OK with the output Uri and size, or RESULT_ERROR.
     */
    static UCropFragment.UCropResult crop(Context context, Bitmap source, float x, float y, Bundle args) {
        Uri output = args.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        try {
            int width = source.getWidth();
            int height = source.getHeight();
            if (x > 0 && y > 0) {
                if (width * y > height * x) {
                    width = Math.round(height * x / y);
                } else {
                    height = Math.round(width * y / x);
                }
            }
            // The crop is always the centred rectangle of the ratio, with no rotation. uCrop
            // instead crops the region the user framed by dragging, zooming and rotating the
            // image.
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                    (source.getHeight() - height) / 2, width, height);
            int maxX = args.getInt(UCrop.EXTRA_MAX_SIZE_X, 0);
            int maxY = args.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0);
            if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
                float scale = Math.min((float) maxX / width, (float) maxY / height);
                width = Math.max(1, Math.round(width * scale));
                height = Math.max(1, Math.round(height * scale));
                cropped = Bitmap.createScaledBitmap(cropped, width, height, true);
            }
            Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(args.getString(
                    UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME, Bitmap.CompressFormat.JPEG.name()));
            int quality = args.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
            try (OutputStream out = openOutput(context, output)) {
                if (!cropped.compress(format, quality, out)) throw new IOException("Could not encode " + output);
            }
            // Only the Uri and the size go back. uCrop's result also carries the crop's aspect
            // ratio and its x and y offsets.
            Intent data = new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, height);
            return new UCropFragment.UCropResult(Activity.RESULT_OK, data);
        } catch (IOException | RuntimeException e) {
            return new UCropFragment.UCropResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileInputStream(new File(uri.getPath()));
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("Cannot read " + uri);
        return in;
    }

    private static OutputStream openOutput(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileOutputStream(new File(uri.getPath()));
        OutputStream out = context.getContentResolver().openOutputStream(uri);
        if (out == null) throw new IOException("Cannot write " + uri);
        return out;
    }
}
