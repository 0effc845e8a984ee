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

import pb0.b0_2;
import pb0.d0_2;
import pb0.e_2;
import pb0.f0_2;
import pb0.f_2;
import pb0.g0_2;
import pb0.h0_2;

/**
 * Simple Http client that allows for fetching information from the Live Data service
 */
class LiveDataApiClient {

    static final String TAG = "d";
    private static final String BASE_STATE_URL = MPSharedConfig.liveDataApi + "/api/state?topic={topic}";

    LiveDataApiClient() {
    }

    public static boolean isTooShort(String input) {
        return (input == null || input.length() < 2);
    }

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

    List<LiveUpdate> parseUpdates(String encodedUpdates) {
        if (!isTooShort(encodedUpdates)) {
            final String uncompressedInput = lk.a_2.v(encodedUpdates);
            try {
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
        String path = BASE_STATE_URL;
        HashMap<String, String> templateParams = new HashMap<>(2);

        MPUriTemplate uriTemplateParser = new MPUriTemplate();

        if (onlyModifiedSince != null) {
            path += "&onlyModifiedSince={onlyModifiedSince}";
            templateParams.put("onlyModifiedSince", onlyModifiedSince);
        }

        String topicEncoded = "";
        try {
            topicEncoded = URLEncoder.encode(topic, StandardCharsets.UTF_8.displayName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        templateParams.put("topic", topicEncoded);

        uriTemplateParser.setTemplate(path);
        path = uriTemplateParser.generate(templateParams);

        final f0_2 request = new f0_2.a_2().y(path).b();

        // Build a client and enqueue the request
        new d0_2.a_2()
                .f(100, TimeUnit.SECONDS)
                .X(100, TimeUnit.SECONDS)
                .d()
                .b(request)
                .K2(new f_2() {
                    @Override
                    public void onFailure(e_2 call, IOException e) {
                        MPDebugLog.LogE(TAG, "Call failed - " + call);
                        listener.onResult(null, new MIError(6005));
                    }

                    @Override
                    public void onResponse(e_2 call, h0_2 response) {

                        if (response.a1()) {
                            List<LiveUpdate> liveUpdates = parseUpdates(response.l().J());

                            if (liveUpdates != null) {
                                listener.onResult(liveUpdates, null);
                            } else {
                                listener.onResult(null, new MIError(6005));
                            }
                        } else {
                            MPDebugLog.LogE(TAG, "HTTP Error: " + response.z() + "url: " + request.m());

                            MIError error = null;

                            switch (response.z()) {
                                case HttpURLConnection.HTTP_NOT_MODIFIED:
                                    error = new MIError(6004, "Live data not modified");
                                    break;
                                case HttpURLConnection.HTTP_BAD_REQUEST:
                                    error = new MIError(20, "Topic sent to server was invalid");
                                    break;
                                case HttpURLConnection.HTTP_FORBIDDEN:
                                    error = new MIError(100, response.z());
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
     * Post the latest values specified by a list of topics
     *
     * @param topics   List of topics
     * @param listener Listener to fire on update request done
     */
    void postTopicState(List<String> topics, String onlyModifiedSince, BadgePositionMapper listener) {
        final String path = MPSharedConfig.liveDataApi + "/api/state";

        String requestBody = buildRequestBody(topics, onlyModifiedSince);

        g0_2 body = g0_2.create(requestBody, b0_2.g("application/json"));
        final f0_2 request = new f0_2.a_2().y(path).t(body).b();

        // Build a client and enqueue the request
        new d0_2.a_2()
                .d()
                .b(request)
                .K2(new f_2() {
                    @Override
                    public void onFailure(e_2 call, IOException e) {
                        MPDebugLog.LogE(TAG, "Call failed - " + call.toString());
                        listener.onResult(null, new MIError(6005));
                    }

                    @Override
                    public void onResponse(e_2 call, h0_2 response) {
                        if (response.a1()) {

                            List<LiveUpdate> liveUpdates = parseUpdates(response.l().J());

                            if (liveUpdates != null) {
                                listener.onResult(liveUpdates, null);
                            } else {
                                listener.onResult(null, new MIError(6005));
                            }
                        } else {
                            MPDebugLog.LogE(TAG, "HTTP Error: " + response.z() + "url: " + request.m());

                            MIError error = null;

                            switch (response.z()) {
                                case HttpURLConnection.HTTP_NOT_MODIFIED:
                                    error = new MIError(6004, "Live data not modified");
                                    break;
                                case HttpURLConnection.HTTP_BAD_REQUEST:
                                    error = new MIError(20, "Topics sent to server was invalid");
                                    break;
                                case HttpURLConnection.HTTP_FORBIDDEN:
                                    error = new MIError(100, response.z());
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
        String path = MPSharedConfig.liveDataApi + "/api/livedata/details/" + LiveDataManager.getInstance().getDetailsId();

        f0_2 request = new f0_2.a_2().y(path).b();

        new d0_2.a_2().d().b(request).K2(new f_2() {
            @Override
            public void onFailure(e_2 call, IOException e) {
                listener.onDataReceived(null);
            }

            @Override
            public void onResponse(e_2 call, h0_2 response) {
                if (response.a1()) {
                    ActiveLiveDataModel activeModel = parseActiveModel(response.l().J());
                    listener.onDataReceived(activeModel);
                } else {
                    listener.onDataReceived(null);
                }
            }
        });
    }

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
