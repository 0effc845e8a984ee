/*
 * Stand-in for the AWS Kinesis recorder's KinesisFirehoseRecorder (aws-android-sdk-kinesis is not
 * served here). Saved records are kept in a file under the recorder's directory (one line each:
 * stream name, tab, Base64 of the data) up to the configured size; submitAllRecords sends them to
 * Firehose as PutRecordBatch calls, signed with the served AWS4Signer, and deletes the ones the
 * service took. The endpoint is https://firehose.<region>.amazonaws.com unless the system property
 * "kinesis.firehose.endpoint" names another one (a local server in runs and tests).
 */
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import android.util.Base64;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.DefaultRequest;
import com.amazonaws.auth.AWS4Signer;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.regions.Regions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class KinesisFirehoseRecorder {
    public static final String ENDPOINT_PROPERTY = "kinesis.firehose.endpoint";
    private static final int MAX_BATCH_RECORDS = 500;
    private static final MediaType JSON = MediaType.get("application/x-amz-json-1.1");

    private final File file;
    private final Regions region;
    private final AWSCredentialsProvider credentialsProvider;
    private final KinesisRecorderConfig config;
    private final OkHttpClient client = new OkHttpClient();

    public KinesisFirehoseRecorder(File directory, Regions region,
                                   AWSCredentialsProvider credentialsProvider, KinesisRecorderConfig config) {
        this.file = new File(directory, "records");
        this.region = region;
        this.credentialsProvider = credentialsProvider;
        this.config = config;
    }

    /** Keeps [data] on disk for [streamName]; fails when it would pass the size limit. */
    public synchronized void saveRecord(String data, String streamName) {
        String line = streamName + "\t"
                + Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "\n";
        byte[] bytes = line.getBytes(StandardCharsets.UTF_8);
        if (getDiskBytesUsed() + bytes.length > config.getMaxStorageSize()) {
            throw new AmazonClientException("Recorder storage is full: " + file);
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), bytes, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new AmazonClientException("Could not save the record", e);
        }
    }

    public long getDiskByteLimit() {
        return config.getMaxStorageSize();
    }

    public synchronized long getDiskBytesUsed() {
        return file.length();
    }

    /**
     * Sends every saved record, stream by stream, in batches of at most 500. Records the service
     * took are deleted; refused ones stay for the next call. A failed call leaves the rest on disk
     * and is thrown.
     */
    public synchronized void submitAllRecords() {
        List<String> pending = readLines();
        Map<String, List<String>> byStream = new LinkedHashMap<>();
        for (String line : pending) {
            int tab = line.indexOf('\t');
            if (tab <= 0) continue;
            byStream.computeIfAbsent(line.substring(0, tab), k -> new ArrayList<>()).add(line);
        }
        List<String> kept = new ArrayList<>(pending);
        try {
            for (Map.Entry<String, List<String>> entry : byStream.entrySet()) {
                List<String> lines = entry.getValue();
                for (int from = 0; from < lines.size(); from += MAX_BATCH_RECORDS) {
                    List<String> batch = lines.subList(from, Math.min(lines.size(), from + MAX_BATCH_RECORDS));
                    List<String> refused = putRecordBatch(entry.getKey(), batch);
                    for (String line : batch) kept.remove(line);
                    kept.addAll(refused);
                }
            }
        } finally {
            writeLines(kept);
        }
    }

    /** One PutRecordBatch call; returns the lines whose records the service refused. */
    private List<String> putRecordBatch(String streamName, List<String> lines) {
        try {
            JSONArray records = new JSONArray();
            for (String line : lines) {
                records.put(new JSONObject().put("Data", line.substring(line.indexOf('\t') + 1)));
            }
            byte[] body = new JSONObject().put("DeliveryStreamName", streamName).put("Records", records)
                    .toString().getBytes(StandardCharsets.UTF_8);

            DefaultRequest<Void> request = new DefaultRequest<>("Firehose");
            request.setEndpoint(URI.create(endpoint()));
            request.setHttpMethod(HttpMethodName.POST);
            request.addHeader("X-Amz-Target", "Firehose_20150804.PutRecordBatch");
            request.addHeader("Content-Type", JSON.toString());
            request.setContent(new ByteArrayInputStream(body));
            AWS4Signer signer = new AWS4Signer();
            signer.setServiceName("firehose");
            signer.setRegionName(region.getName());
            signer.sign(request, credentialsProvider.getCredentials());

            Request.Builder http = new Request.Builder().url(endpoint()).post(RequestBody.create(body, JSON));
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                http.header(header.getKey(), header.getValue());
            }
            try (Response response = client.newCall(http.build()).execute()) {
                String text = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    AmazonServiceException error = new AmazonServiceException(text);
                    error.setStatusCode(response.code());
                    error.setServiceName("Firehose");
                    throw error;
                }
                List<String> refused = new ArrayList<>();
                JSONArray results = new JSONObject(text).optJSONArray("RequestResponses");
                for (int i = 0; results != null && i < results.length() && i < lines.size(); i++) {
                    if (results.getJSONObject(i).has("ErrorCode")) refused.add(lines.get(i));
                }
                return refused;
            }
        } catch (IOException | JSONException e) {
            throw new AmazonClientException("Could not submit records to " + streamName, e);
        }
    }

    /**
     * Reads the kinesis.firehose.endpoint system property on every call, so setting it sends the
     * batches to another server. The real recorder has no such switch and takes its endpoint from
     * the region it is given.
     */
    private String endpoint() {
        String setting = System.getProperty(ENDPOINT_PROPERTY);
        return setting != null ? setting : "https://firehose." + region.getName() + ".amazonaws.com/";
    }

    private List<String> readLines() {
        try {
            return file.exists() ? new ArrayList<>(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
                    : new ArrayList<>();
        } catch (IOException e) {
            throw new AmazonClientException("Could not read the saved records", e);
        }
    }

    private void writeLines(List<String> lines) {
        try {
            if (lines.isEmpty()) {
                Files.deleteIfExists(file.toPath());
            } else {
                Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AmazonClientException("Could not rewrite the saved records", e);
        }
    }
}
