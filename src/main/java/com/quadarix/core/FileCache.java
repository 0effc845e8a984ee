package com.quadarix.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The SDK's files on disk, under the app's cache folder ("quadarix"): data answers and images.
 */
final class FileCache {
    private static File root;

    private FileCache() {
    }

    static synchronized void setRoot(File dir) {
        root = dir;
    }

    /** The cache folder (made on first use). */
    static synchronized File getRoot() {
        if (root == null) {
            root = new File(System.getProperty("java.io.tmpdir"), "quadarix");
        }
        if (!root.exists()) root.mkdirs();
        return root;
    }

    /** The cache file of that name. */
    static File read(String filename, String folder) {
        File dir = folder != null ? new File(getRoot(), folder) : getRoot();
        return new File(dir, filename);
    }

    /** Writes the stream to the file (through a temporary file); null when it could not. */
    static File store(File file, InputStream input) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        File temp = new File(file.getPath() + ".part");
        try (OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            temp.delete();
            return null;
        }
        if (file.exists()) file.delete();
        return temp.renameTo(file) ? file : null;
    }

    /** Stamps the file with the server's Last-Modified date. */
    static void setLastModified(File file, String lastModified) {
        long millis = DateFormats.parseMillis(lastModified);
        if (millis > 0) file.setLastModified(millis);
    }

    static boolean delete(String filename, String folder) {
        return read(filename, folder).delete();
    }

    /** Deletes the files whose names start with the prefix ("" for all). */
    static void clear(String prefix) {
        File[] files = getRoot().listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isFile() && file.getName().startsWith(prefix)) file.delete();
        }
    }
}
