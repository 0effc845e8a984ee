/*
 * Sends HTTP requests through one lazily built, shared OkHttp client and delivers the results to
 * callbacks. load checks the URL and method, posts the work to MPThreadManager and enqueues an
 * asynchronous call. A StreamCallback gets the raw body stream, gunzipped if needed, while a
 * DownloadCallback goes through handleResponse, which can write the body to a file and then posts
 * a string result. All callers share the static client, gateway and network options;
 * setNetworkOptions and reset drop the client so the next getHttpClient call rebuilds it.
 * openStream and readBytes are blocking variants, and fetchGateway resolves the Gateway that later
 * requests pass to toHttpRequest.
 */
package com.quadarix.core;

import android.webkit.URLUtil;

import com.quadarix.core.errors.MIError;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

abstract class UrlClient {

    static final String TAG = "g3";
    /**
     * Serializes file writes in writeToFile and stream reads in readString across all threads, so
     * a cached file is not read while it is being stored.
     */
    private static final Object LOCK = new Object ();

    /**
     * Built on first use by getHttpClient; setNetworkOptions and reset set it to null to force a
     * rebuild.
     */
    private static okhttp3.OkHttpClient client;
    /**
     * Passed to every toHttpRequest call; it stays null until setGateway runs, for example after
     * fetchGateway succeeds.
     */
    private static Gateway gateway;
    /**
     * Timeouts for the next client build; null means getHttpClient uses its 60-second defaults.
     */
    private static MPNetworkOptions networkOptions;

    /**
     * Synchronized with getHttpClient so a build never mixes old options with a new client; the
     * previous client is dropped without its calls being cancelled.
     */
    static synchronized void setNetworkOptions(MPNetworkOptions options) {
        networkOptions = options;
        client = null;
    }

    /**
     * Initiate loading from disk, cache or network. Result is sent asynchronously to callback.
     *
     * @param request request object with relevant information for the request.
     * @param cb      Result and error callback for request.
     */
    static void load(Request2 request, DownloadCallback cb) {
        // A URL that fails the check is dropped without notice, and the callback is never invoked.
        // Methods other than GET, DELETE and POST are ignored in the same way.
        if ( URLUtil.isValidUrl ( request.getUrl () ) )
        {
            if ( request.getMethod () == Request2.Method.GET || request.getMethod () == Request2.Method.DELETE )
            {
                // GET and DELETE go through queueLoad and POST through postAsync; both post to
                // MPThreadManager and end in enqueueDownload, so only the call chain differs.
                queueLoad ( request, cb );
            }
            else if ( request.getMethod () == Request2.Method.POST )
            {
                postAsync ( request, cb );
            }
        }
    }

    /**
     * Same URL check and method routing as the DownloadCallback overload, but the callback
     * receives the response stream instead of a string.
     */
    static void load(Request2 request, StreamCallback cb) {
        if ( URLUtil.isValidUrl ( request.getUrl () ) )
        {
            if ( request.getMethod () == Request2.Method.GET || request.getMethod () == Request2.Method.DELETE )
            {
                queueLoad ( request, cb );
            }
            else if ( request.getMethod () == Request2.Method.POST )
            {
                postAsync ( request, cb );
            }
        }
    }

    static Gateway getGateway() {
        return gateway;
    }

    static MPNetworkOptions getNetworkOptions() {
        return networkOptions;
    }

    static void setGateway(Gateway g2) {
        MPDebugLog.LogD ( TAG, "Setting new MPGateway for UrlClient" );
        gateway = g2;
    }

    private static void runLoad(Request2 request, DownloadCallback cb) {
        enqueueDownload ( request, cb );
    }

    private static void runLoad(Request2 request, StreamCallback cb) {
        enqueueCall ( request, cb );
    }

    private static void queueLoad(Request2 request, DownloadCallback cb) {
        MPThreadManager.post ( () -> runLoad ( request, cb ) );
    }

    private static void queueLoad(Request2 request, StreamCallback cb) {
        MPThreadManager.post ( () -> runLoad ( request, cb ) );
    }

    private static void postAsync(Request2 request, DownloadCallback cb) {
        MPThreadManager.post ( () -> dispatch ( request, cb ) );
    }

    private static void postAsync(Request2 request, StreamCallback cb) {
        MPThreadManager.post ( () -> dispatch ( request, cb ) );
    }

    private static void dispatch(Request2 request, DownloadCallback cb) {
        enqueueDownload ( request, cb );
    }

    private static void dispatch(Request2 request, StreamCallback cb) {
        enqueueCall ( request, cb );
    }

    private static void handleResponse(
            Request2 originalRequest,
            DownloadCallback cb,
            Request2 request,
            InputStream stream,
            int responseCode,
            String lastModified)
    {
        boolean storedToDisk = false;
        // Only codes the mapper classes as SUCCESS lead to a file write or a read; any other code
        // goes straight to notifyFailure with a null response.
        ResponseCode code = ResponseCodeMapper.fromCode ( responseCode );

        // If successful, we handle writing to disk if needed.
        if ( code == ResponseCode.SUCCESS )
        {
            // Check if the request should be cached
            boolean cacheable = isCacheable ( originalRequest );

            // Store data on disk.
            if ( originalRequest.getFile () != null && stream != null && cacheable )
            {
                // responseCode is overwritten with the result of writeToFile (200 if the file was
                // stored, 404 if not), so the callback sees the storage outcome rather than the
                // HTTP code.
                responseCode = writeToFile ( stream, originalRequest.getFile (), lastModified );
                storedToDisk = true;
            }

            // If we did not store do disk, simply read the string from the stream.
            String response;
            // The stream must be consumed here and synchronously, because enqueueCall closes the
            // response body right after this method returns.
            if ( !storedToDisk )
            {
                response = readString ( stream );

                // If stored to disk, the file is read back only when the request asks for it.
            }
            else
            {
                // After storing, the file is reopened and read as text only when the request asks
                // for it; if the file cannot be found, the response is null.
                if ( originalRequest.isReadFromFile () )
                {
                    try
                    {
                        response = readString ( new FileInputStream ( originalRequest.getFile () ) );
                    }
                    catch ( FileNotFoundException e )
                    {
                        e.printStackTrace ();
                        response = null;
                    }
                }
                else
                {
                    response = null; // The file is not read, we just return null
                }
            }

            if ( cb != null )
            {
                final String deliveredResponse = lk.a_2.v ( response );
                // responseCode may have been reassigned above, so it is copied into a final local
                // that the posted lambda can capture.
                final int finalResponseCode = responseCode;
                // Success and failure are both delivered through MPThreadManager.post instead of
                // on the OkHttp callback thread.
                MPThreadManager.post ( () -> notifySuccess ( cb, originalRequest, deliveredResponse, finalResponseCode, lastModified ) );
            }
        }
        else if ( cb != null )
        {
            final int finalResponseCode = responseCode;
            MPThreadManager.post ( () -> notifyFailure ( cb, originalRequest, finalResponseCode, lastModified ) );
        }

        MPDebugLog.LogI ( TAG, "Response from: " + originalRequest.getUrl () + " ResponseCode : " + responseCode + " WrittenToDisk: " + storedToDisk );
    }

    private static void notifySuccess(
            DownloadCallback cb,
            Request2 request,
            String response,
            int responseCode,
            String lastModified)
    {
        cb.onResult ( request, response, responseCode, lastModified );
    }

    private static void notifyFailure(
            DownloadCallback cb,
            Request2 request,
            int responseCode,
            String lastModified)
    {
        cb.onResult ( request, null, responseCode, lastModified );
    }

    /**
     * Lazily builds the shared client; the method is synchronized so that concurrent first calls
     * create only one client. Connect and read timeouts come from networkOptions in milliseconds,
     * or are 60 seconds each when no options are set.
     */
    static synchronized okhttp3.OkHttpClient getHttpClient() {
        if ( client == null )
        {
            okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder ();

            // Connect and read timeouts
            if ( networkOptions != null )
            {
                clientBuilder.connectTimeout ( networkOptions.getConnectionTimeout (), TimeUnit.MILLISECONDS );
                clientBuilder.readTimeout ( networkOptions.getReadTimeout (), TimeUnit.MILLISECONDS );
            }
            else
                //defaults
            {
                clientBuilder.connectTimeout ( 60L, TimeUnit.SECONDS );
                clientBuilder.readTimeout ( 60L, TimeUnit.SECONDS );
            }

            client = clientBuilder.build ();

            // Limit concurrent requests in total and per host
            client.dispatcher ().setMaxRequests ( 50 );
            // These dispatcher caps apply to asynchronously enqueued calls: at most 50 in flight
            // overall and 10 per host, and further calls wait in the dispatcher queue.
            client.dispatcher ().setMaxRequestsPerHost ( 10 );
        }

        return client;
    }

    /**
     * Cancels every queued and running call and evicts pooled connections, so cancelled
     * asynchronous calls reach onFailure; the next getHttpClient call builds a new client.
     */
    static synchronized void reset() {
        if ( client != null )
        {
            // Cancel running calls and evict pooled connections
            client.dispatcher ().cancelAll ();
            client.connectionPool ().evictAll ();
        }

        client = null;
    }

    private static void enqueueCall(Request2 request, StreamCallback cb) {
        // The request is converted with the gateway current at this moment; a later setGateway
        // does not change a request that is already built.
        okhttp3.Request r = request.toHttpRequest ( gateway );

        try
        {
            // Any exception while building the client or enqueuing the call is reported as code
            // 503 with a null stream, on the calling thread.
            getHttpClient ().newCall ( r ).enqueue ( new okhttp3.Callback ()
            {
                @Override
                public void onFailure(okhttp3.Call call, IOException e)
                {
                    int code;
                    String error;
                    // The class must match exactly, so a subclass of UnknownHostException falls
                    // through to the message checks. Unknown host maps to 404, a message of
                    // exactly "timeout" maps to 408 and anything else maps to 400; lastModified is
                    // null in every case.
                    if ( e.getClass () == UnknownHostException.class )
                    {
                        error = "UnknownHostException for " + request.getUrl ();
                        code = 404;
                    }
                    else
                    {
                        // String.valueOf turns a null message into "null", which then maps to 400.
                        String msg = String.valueOf ( e.getMessage () );
                        Objects.requireNonNull ( msg );
                        if ( "timeout".equals ( msg ) )
                        {
                            code = 408;
                            error = "Connection timed out : " + request.getUrl ();
                        }
                        else
                        {
                            error = "Unknown error: " + e.getMessage ();
                            code = 400;
                        }
                    }

                    MPDebugLog.LogE ( TAG, error );

                    if ( cb != null )
                    {
                        cb.onResult ( request, null, code, null );
                    }
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException
                {
                    InputStream stream = null;
                    String lastModified = null;

                    // Responses that are not a success reach the callback with their real HTTP
                    // code, a null stream and a null lastModified.
                    int code = response.code ();
                    ResponseCode responseCode = ResponseCodeMapper.fromCode ( code );

                    if ( responseCode == ResponseCode.SUCCESS )
                    {
                        String contentEncoding = response.header ( "Content-Encoding" );

                        okhttp3.ResponseBody body = response.body ();
                        stream = null;
                        if ( body != null )
                        {
                            stream = new BufferedInputStream ( body.source ().inputStream () );
                        }

                        // The check ignores case and matches substrings, so both "GZIP" and
                        // "x-gzip" cause the body to be unzipped before the callback sees it.
                        if ( contentEncoding != null && contentEncoding.toLowerCase ( Locale.ROOT ).contains ( "gzip" ) )
                        {
                            stream = new GZIPInputStream ( stream );
                        }

                        String parsedLastModified = response.header ( "Last-Modified" );
                        // Last-Modified is passed on only if DateFormats can parse it; a missing
                        // or unparsable header leaves the value null.
                        if ( DateFormats.parseDate ( parsedLastModified ) != null )
                        {
                            lastModified = parsedLastModified;
                        }

                        MPDebugLog.LogI ( TAG, "Response from: " + request.getUrl () + " ResponseCode : " + code );
                    }

                    if ( cb != null )
                    {
                        // The callback runs on the OkHttp thread and must finish reading the
                        // stream before it returns, because the body is closed next.
                        cb.onResult ( request, stream, code, lastModified );
                    }

                    if ( response.body () != null )
                    {
                        response.body ().close ();
                    }
                }
            } );
        }
        catch ( Exception e )
        {
            MPDebugLog.LogE ( TAG, e.getMessage () );
            if ( cb != null )
            {
                cb.onResult ( request, null, 503, null );
            }
        }
    }

    private static void enqueueDownload(Request2 request, DownloadCallback cb) {
        // Wraps the DownloadCallback so that handleResponse turns the streamed response into a
        // file and/or a string, using the original request for its file and caching settings.
        enqueueCall ( request, ( r, stream, responseCode, lastModified ) -> handleResponse ( request, cb, r, stream, responseCode, lastModified ) );
    }

    /**
     * For example, a request to the default API base whose URL contains "&appUserRoleIds=a,b"
     * gives false, while the same URL on any other base gives true.
     */
    static boolean isCacheable(Request2 request) {
        // Requests to the default API that are filtered by app user roles are not cached.
        return !request.getBaseUrl ().equals ( "https://api.quadarix.com" ) || !request.getUrl ().contains ( "&appUserRoleIds=" );
    }

    private static int writeToFile(InputStream input, File outputFile, String lastModified) {

        File localOutputFile = null;

        // Missing parent directories are created before FileCache stores the stream.
        if ( outputFile.getParentFile () != null && !outputFile.getParentFile ().exists () )
        {
            outputFile.getParentFile ().mkdirs ();
        }

        // The timestamp is set only when a file was stored and a parsed Last-Modified value
        // exists, inside the same lock as the write.
        synchronized ( LOCK )
        {
            localOutputFile = FileCache.store ( outputFile, input );

            if ( localOutputFile != null && lastModified != null )
            {
                FileCache.setLastModified ( localOutputFile, lastModified );
            }
        }

        return localOutputFile != null ? 200 : 404;
    }

    /**
     * Returns null for a null stream or on a read error, and closes the stream on both the success
     * and error paths. Lines are joined without their terminators, so a body of "a\nb" comes back
     * as "ab".
     */
    private static String readString(InputStream data) {
        synchronized ( LOCK )
        {
            if ( data == null )
            {
                return null;
            }

            try
            {
                StringBuilder sb = new StringBuilder ();
                String line;

                BufferedReader in = new BufferedReader ( new InputStreamReader ( data ) );

                while ( ( line = in.readLine () ) != null )
                {
                    sb.append ( line );
                }

                data.close ();

                return sb.toString ();
            }
            catch ( IOException e )
            {
                try
                {
                    data.close ();
                }
                catch ( IOException ignored )
                {
                }
                return null;
            }
        }
    }

    /**
     * A blocking call on the caller's thread. It returns null for any status other than exactly
     * 200 (for example 204 or 304) and on IOException. The caller owns the returned stream and
     * must close it, which also releases the response.
     */
    static InputStream openStream(Request2 request) {
        InputStream inputStream;

        try
        {
            okhttp3.Request r = request.toHttpRequest ( gateway );

            okhttp3.Response response = getHttpClient ().newCall ( r ).execute ();

            if ( response.code () != 200 )
            {
                response.close ();
                return null;
            }

            String contentEncoding = response.header ( "Content-Encoding" );
            okhttp3.ResponseBody body = response.body ();
            inputStream = null;
            if ( body != null )
            {
                inputStream = new BufferedInputStream ( body.source ().inputStream () );
            }

            if ( contentEncoding != null && contentEncoding.toLowerCase ( Locale.ROOT ).contains ( "gzip" ) )
            {
                inputStream = new GZIPInputStream ( inputStream );
            }
        }
        catch ( IOException e )
        {
            e.printStackTrace ();
            return null;
        }

        return inputStream;
    }

    /**
     * bufferSize sets the size of both the BufferedInputStream and the copy buffer, so it must be
     * positive. The whole body is returned in memory, or null if openStream failed or the read
     * threw; on success both streams are closed.
     */
    static byte[] readBytes(Request2 request, int bufferSize) {
        InputStream input = openStream ( request );

        if ( input == null )
        {
            return null;
        }

        try
        {
            ByteArrayOutputStream output = new ByteArrayOutputStream ();

            BufferedInputStream bis = new BufferedInputStream ( input, bufferSize );

            byte[] buffer = new byte[bufferSize];
            int read;

            while ( ( read = bis.read ( buffer ) ) != -1 )
            {
                output.write ( buffer, 0, read );
            }

            output.flush ();

            output.close ();
            bis.close ();

            return output.toByteArray ();
        }
        catch ( IOException e )
        {
            e.printStackTrace ();
            try
            {
                input.close ();
            }
            catch ( IOException ignored )
            {
            }
            return null;
        }
    }

    //
    // Gateway api management
    //
    static void fetchGateway(String solutionId, final OnResultReadyListener resultReadyListener) {
        HashMap<String, String> replacers = new HashMap<> ( 1 );
        replacers.put ( "solutionId", solutionId );

        MPUriTemplate uriTemplate = new MPUriTemplate ();
        uriTemplate.setTemplate ( "https://api.quadarix.com/{solutionId}/api" );

        // The gateway URL is the fixed template expanded with solutionId.
        String gatewayUrl = uriTemplate.generate(replacers);

        Request2.RequestBuilder gatewayRequest = new Request2.RequestBuilder ( gatewayUrl )
                .url ( gatewayUrl );

        // Goes through the normal DownloadCallback path, so the result arrives through
        // MPThreadManager and a failed HTTP call gives a null response.
        UrlClient.load ( gatewayRequest.build (), (DownloadCallback) ( request, content, responseCode, lastModified ) -> onGatewayResponse ( resultReadyListener, request, content, responseCode, lastModified ) );
    }

    private static void onGatewayResponse(
            final OnResultReadyListener resultReadyListener,
            Request2 request,
            String response,
            int responseCode,
            String lastModified)
    {
        // Only a null response counts as an error (MIError 8001). A body that does not parse as a
        // Gateway is logged, keeps the previous gateway and still reports success with null.
        if ( response != null )
        {
            Gateway gateway = MPJsonParser.parse ( response, Gateway.class );

            if ( gateway != null )
            {
                setGateway ( gateway );
            }
            else
            {
                MPDebugLog.LogW ( TAG, "Error in gateway resolving" );
            }

            resultReadyListener.onResultReady ( null );
        }
        else
        {
            resultReadyListener.onResultReady ( new MIError ( 8001 ) );
        }
    }

    /**
     * Builds a client builder whose TLS socket factory uses the first trust manager from the
     * platform default TrustManagerFactory; any setup exception is rethrown as an unchecked
     * RuntimeException.
     */
    private static okhttp3.OkHttpClient.Builder createClientBuilder() {

        try
        {
            // Validate certificate chains against the platform's default trust store
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance ( TrustManagerFactory.getDefaultAlgorithm () );
            // Passing a null KeyStore makes the factory use the system default trust store.
            trustManagerFactory.init ( (KeyStore) null );
            final X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers ()[0];

            final SSLContext sslContext = SSLContext.getInstance ( "TLS" );
            sslContext.init ( null, new TrustManager[] { trustManager }, new SecureRandom () );
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory ();

            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder ();
            builder.sslSocketFactory ( sslSocketFactory, trustManager );
            return builder;
        }
        catch ( Exception e )
        {
            throw new RuntimeException ( e );
        }

    }
}
