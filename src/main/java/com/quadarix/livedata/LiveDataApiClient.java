/*
 * Fetches live-data state from the HTTP API, either as a GET for one topic or as a JSON POST for
 * several, and fetches details for the currently active live data. Each request goes out
 * asynchronously through OkHttp, and the result arrives later on one of OkHttp's callback threads.
 * A successful body is run through parseUpdates or parseActiveModel. fetchTopicState and
 * postTopicState hand the listener's onResult either a list of updates or an MIError derived from
 * the HTTP status. fetchDetails reports only a parsed model or null. The class keeps no
 * per-instance state, so calls can overlap freely.
 */
package com.quadarix.livedata;

import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.quadarix.core.MPDebugLog;
import com.quadarix.core.MPJsonParser;
import com.quadarix.core.MPSharedConfig;
import com.quadarix.core.MPUriTemplate;
import com.quadarix.core.errors.MIError;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Callback;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Simple Http client that allows for fetching information from the Live Data service
 */
class LiveDataApiClient {

    /**
     * Log tag shared by every error logged here, including those logged from inside the async
     * callbacks.
     */
    static final String TAG = "d";
    /**
     * The {topic} placeholder is filled by fetchTopicState with the URL-encoded topic through
     * MPUriTemplate, so the raw template never reaches the network.
     */
    private static final String BASE_STATE_URL = MPSharedConfig.liveDataApi + "/api/state?topic={topic}";

    LiveDataApiClient() {
    }

    /**
     * True for null and for strings of fewer than two characters, such as "" or "x". The parse
     * methods use it to return null before handing the input to lk.a_2.v.
     */
    public static boolean isTooShort(String input) {
        return (input == null || input.length() < 2);
    }

    /**
     * The body is passed through lk.a_2.v and then parsed by Gson as an ActiveLiveDataModel. Short
     * input gives null, and so does malformed JSON after its message is logged, so fetchDetails
     * forwards null for both cases alike.
     */
    ActiveLiveDataModel parseActiveModel(String encodedModel) {
        if (!isTooShort(encodedModel)) {
            final String uncompressedInput = lk.a_2.v(encodedModel);
            try {
                return MPJsonParser.parse(uncompressedInput, ActiveLiveDataModel.class);
            } catch (JsonIOException | JsonSyntaxException exception) {
                MPDebugLog.LogE(TAG, exception.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * This works like parseActiveModel but yields a list. Both HTTP methods treat a null return as
     * error 6005, so a short or unparsable body is reported the same way as a network failure.
     */
    List<LiveUpdate> parseUpdates(String encodedUpdates) {
        if (!isTooShort(encodedUpdates)) {
            final String uncompressedInput = lk.a_2.v(encodedUpdates);
            try {
                // The anonymous TypeToken subclass keeps the element type ArrayList<LiveUpdate> at
                // runtime. A plain class literal would let Gson build the list without knowing it
                // holds LiveUpdate.
                return MPJsonParser.parse(uncompressedInput, new TypeToken<ArrayList<LiveUpdate>>() {
                }.getType());
            } catch (JsonIOException | JsonSyntaxException exception) {
                MPDebugLog.LogE(TAG, exception.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * Fetch the latest values for a topic, only those modified since the indicated date if defined
     *
     * @param topic    Topic string
     * @param listener Listener to fire on update request done
     */
    void fetchTopicState(String topic, String onlyModifiedSince, BadgePositionMapper listener) {
        // Example: topic "a/b" with onlyModifiedSince "X" becomes
        // ".../api/state?topic=a%2Fb&onlyModifiedSince=X" once the template is filled below.
        String path = BASE_STATE_URL;
        HashMap<String, String> templateParams = new HashMap<>(2);

        MPUriTemplate uriTemplateParser = new MPUriTemplate();

        // The second query parameter is appended only when a date is given, so null asks the
        // server for the full state of the topic.
        if (onlyModifiedSince != null) {
            path += "&onlyModifiedSince={onlyModifiedSince}";
            templateParams.put("onlyModifiedSince", onlyModifiedSince);
        }

        // If encoding throws, the stack trace is printed and the request is still sent with
        // topicEncoded left at this initial value.
        String topicEncoded = "";
        try {
            // Encoding first keeps characters such as '/', '&' or spaces inside the topic value
            // instead of splitting the query string.
            topicEncoded = URLEncoder.encode(topic, StandardCharsets.UTF_8.displayName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        templateParams.put("topic", topicEncoded);

        uriTemplateParser.setTemplate(path);
        path = uriTemplateParser.generate(templateParams);

        // With no method set, Request.Builder builds a GET.
        final Request request = new Request.Builder().url(path).build();

        // Build a client and enqueue the request
        new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .build()
                .newCall(request)
                .enqueue(new Callback() {
                    // No HTTP response at all (for example DNS, connect or read-timeout failure
                    // after the 100-second limits) is reported as error 6005 with a null list.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        MPDebugLog.LogE(TAG, "Call failed - " + call);
                        listener.onResult(null, new MIError(6005));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        // isSuccessful is true only for 2xx, so 304 lands in the else branch and
                        // becomes 6004. Callers can then tell "nothing changed" from a real
                        // failure.
                        if (response.isSuccessful()) {
                            // string() reads the whole body into memory and can be called only
                            // once per response.
                            List<LiveUpdate> liveUpdates = parseUpdates(response.body().string());

                            if (liveUpdates != null) {
                                listener.onResult(liveUpdates, null);
                            } else {
                                listener.onResult(null, new MIError(6005));
                            }
                        } else {
                            MPDebugLog.LogE(TAG, "HTTP Error: " + response.code() + "url: " + request.url());

                            MIError error = null;

                            // Status mapping: 304 gives 6004, 400 gives 20, 403 gives 100 carrying
                            // the status code, and any other non-2xx status gives 6005.
                            switch (response.code()) {
                                case HttpURLConnection.HTTP_NOT_MODIFIED:
                                    error = new MIError(6004, "Live data not modified");
                                    break;
                                case HttpURLConnection.HTTP_BAD_REQUEST:
                                    error = new MIError(20, "Topic sent to server was invalid");
                                    break;
                                case HttpURLConnection.HTTP_FORBIDDEN:
                                    error = new MIError(100, response.code());
                                    break;
                                default:
                                    error = new MIError(6005);
                                    break;
                            }
                            if (error != null) {
                                listener.onResult(null, error);
                            }
                        }

                        // Closing returns the connection to OkHttp's pool after the listener has
                        // been called on either branch.
                        response.close();
                    }
                });
    }

    /**
     * Post the latest values specified by a list of topics
     *
     * @param topics   List of topics
     * @param listener Listener to fire on update request done
     */
    void postTopicState(List<String> topics, String onlyModifiedSince, BadgePositionMapper listener) {
        // This follows the same result and error handling as fetchTopicState, but the topics
        // travel in a JSON body and the client keeps OkHttp's default timeouts instead of 100
        // seconds.
        final String path = MPSharedConfig.liveDataApi + "/api/state";

        // Example: topics ["a","b"] with onlyModifiedSince "X" gives
        // {"ifModifiedSince":"X","topics":["a","b"]}. The body key is ifModifiedSince, unlike the
        // query parameter name used by the GET.
        String requestBody = buildRequestBody(topics, onlyModifiedSince);

        RequestBody body = RequestBody.create(requestBody, MediaType.get("application/json"));
        final Request request = new Request.Builder().url(path).post(body).build();

        // Build a client and enqueue the request
        new OkHttpClient.Builder()
                .build()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        MPDebugLog.LogE(TAG, "Call failed - " + call.toString());
                        listener.onResult(null, new MIError(6005));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {

                            List<LiveUpdate> liveUpdates = parseUpdates(response.body().string());

                            if (liveUpdates != null) {
                                listener.onResult(liveUpdates, null);
                            } else {
                                listener.onResult(null, new MIError(6005));
                            }
                        } else {
                            MPDebugLog.LogE(TAG, "HTTP Error: " + response.code() + "url: " + request.url());

                            MIError error = null;

                            switch (response.code()) {
                                case HttpURLConnection.HTTP_NOT_MODIFIED:
                                    error = new MIError(6004, "Live data not modified");
                                    break;
                                case HttpURLConnection.HTTP_BAD_REQUEST:
                                    // Same status mapping as the GET path, with a message naming
                                    // topics in the plural.
                                    error = new MIError(20, "Topics sent to server was invalid");
                                    break;
                                case HttpURLConnection.HTTP_FORBIDDEN:
                                    error = new MIError(100, response.code());
                                    break;
                                default:
                                    error = new MIError(6005);
                                    break;
                            }
                            if (error != null) {
                                listener.onResult(null, error);
                            }
                        }

                        response.close();
                    }
                });
    }

    /**
     * Fetch details for active live data
     *
     * @param listener Listener on fetch result
     */
    void fetchDetails(OnActiveLiveDataResultListener listener) {
        // The details id from the LiveDataManager singleton is appended to the path as is, without
        // URL encoding.
        String path = MPSharedConfig.liveDataApi + "/api/livedata/details/" + LiveDataManager.getInstance().getDetailsId();

        Request request = new Request.Builder().url(path).build();

        // Callers get null for transport failure, non-2xx status, short body and bad JSON alike,
        // with no error code to tell them apart.
        new OkHttpClient.Builder().build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDataReceived(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ActiveLiveDataModel activeModel = parseActiveModel(response.body().string());
                    listener.onDataReceived(activeModel);
                } else {
                    // Only the failure branch closes the response explicitly. The success branch
                    // consumes the body through string().
                    response.close();
                    listener.onDataReceived(null);
                }
            }
        });
    }

    /**
     * The array keeps the order of the topics list. An empty list gives "topics":[], and the
     * ifModifiedSince key is added only when a date is present.
     */
    private String buildRequestBody(List<String> topics, String onlyModifiedSince) {
        JsonObject root = new JsonObject();
        if (onlyModifiedSince != null) root.addProperty("ifModifiedSince", onlyModifiedSince);
        JsonArray array = new JsonArray();
        for (String topic : topics) {
            array.add(topic);
        }
        root.add("topics", array);

        return MPJsonParser.toJson(root);
    }
}
