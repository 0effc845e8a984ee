/*
 * Builds the socket factory and X509 trust manager for TLS connections, and saves a
 * caller-supplied key store so it is restored the next time an instance is created. The
 * constructor first takes the platform default socket factory, then tries to rebuild both objects
 * from two files under the app's files directory: one holds the key store and the other holds its
 * type. If restoring fails, it keeps the default factory and falls back to a CombinedTrustManager
 * built without a key store. setCustomKeyStore replaces both objects in memory and then writes the
 * same two files.
 */
package com.valsafen.android.internal.network.http;

import android.content.Context;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Manages SSLContext, including saving custom key stores
 */
public class SslContextManager {
    /**
     * Tag used for the Log.d message when the fallback trust manager cannot be built.
     */
    private static String TAG = "SSLContext";

    private final Context appContext;
    /**
     * Starts as the platform default and is replaced only after an SSLContext has been fully
     * initialised.
     */
    private SSLSocketFactory socketFactory;
    /**
     * Stays null if both the restore and the no-argument CombinedTrustManager construction fail.
     */
    private X509TrustManager x509TrustManager;

    private final File persistentKeyStoreFile;
    private final File persistentKeyStoreTypeFile;

    /**
     * Lazily created by getSharedInstance, whose synchronized modifier serialises the null check
     * and assignment.
     */
    private static SslContextManager singleton;

    public SslContextManager(Context context) {
        appContext = context;

        socketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();

        // Path of the persisted key store
        String filePath = context.getFilesDir() + "/theostorage/sslContextKeyStore.ks";
        File file = new File(filePath);
        // Creates the theostorage directory so setCustomKeyStore can later open its output streams
        // there.
        file.getParentFile().mkdirs();
        persistentKeyStoreFile = file;

        // Path of the persisted key store type
        filePath = context.getFilesDir() + "/theostorage/sslContextKeyStoreType.ks";
        file = new File(filePath);
        file.getParentFile().mkdirs();
        persistentKeyStoreTypeFile = file;

        // Load the persisted key store and its type
        if (persistentKeyStoreTypeFile.exists() || persistentKeyStoreFile.exists()) {
            ObjectInputStream typeInputStream = null;
            FileInputStream inputStream = null;

            try {
                // Reads the type string in the same writeUTF format that setCustomKeyStore writes,
                // so the two methods must stay in step.
                typeInputStream = new ObjectInputStream(new FileInputStream(persistentKeyStoreTypeFile));
                KeyStore keyStore = KeyStore.getInstance(typeInputStream.readUTF());

                inputStream = new FileInputStream(persistentKeyStoreFile);
                // Loads with a null password, matching the null password that setCustomKeyStore
                // passes to store.
                keyStore.load(inputStream, null);

                x509TrustManager = new CombinedTrustManager(keyStore);

                SSLContext sc = SSLContext.getInstance("TLS");
                sc.init(null, new TrustManager[]{x509TrustManager}, null);

                socketFactory = sc.getSocketFactory();
            }

            catch (IOException | KeyManagementException | KeyStoreException | CertificateException | NoSuchAlgorithmException e) {
                // Swallow exception, we'll fall back to default behaviour
            }

            finally {
                // Runs on success and on failure, and skips whichever stream was never opened.
                closeQuietly(typeInputStream);
                closeQuietly(inputStream);
            }
        }

        // Reached when nothing was restored or restoring failed before the trust manager was
        // assigned.
        if (x509TrustManager == null) {
            try {
                x509TrustManager = new CombinedTrustManager();
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                Log.d(TAG, "Failed to initialise SSLContext");
            }
        }
    }

    /**
     * Accepts null and ignores IOException from close, so finally blocks can call it for streams
     * that may never have been opened.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // Swallow exception
        }
    }

    /**
     * Returns null only when no instance exists yet and context is null; once an instance exists,
     * later context arguments are ignored.
     */
    public synchronized static SslContextManager getSharedInstance(Context context) {
        if (singleton == null) {
            if (context == null) {
                return null;
            }

            singleton = new SslContextManager(context);
        }

        return singleton;
    }

    public SSLSocketFactory getSocketFactory() {
        return socketFactory;
    }

    public X509TrustManager getX509TrustManager() {
        return x509TrustManager;
    }

    /**
     * Swaps the in-memory trust manager and factory before writing to disk, so a failed write is
     * only printed and the new key store still applies for this process.
     */
    public void setCustomKeyStore(KeyStore keyStore) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException {
        x509TrustManager = new CombinedTrustManager(keyStore);

        SSLContext sc = null;

        sc = SSLContext.getInstance("TLS");
        sc.init(null, new TrustManager[]{x509TrustManager}, null);

        socketFactory = sc.getSocketFactory();

        // Save keyStore off as a file
        OutputStream outputStream = null;
        ObjectOutputStream typeOutputStream = null;

        try {
            outputStream = new FileOutputStream(persistentKeyStoreFile);
            keyStore.store(outputStream, null);
            typeOutputStream = new ObjectOutputStream(new FileOutputStream(persistentKeyStoreTypeFile));
            typeOutputStream.writeUTF(keyStore.getType());
            // Closing inside the try lets an I/O error during the final flush reach the catch
            // instead of being swallowed by closeQuietly.
            typeOutputStream.close();
        } catch (KeyStoreException | NoSuchAlgorithmException | IOException | CertificateException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(outputStream);
            closeQuietly(typeOutputStream);
        }
    }
}
