/*
 * Buffers position, Bluetooth-observation and step records on disk in two Kinesis Firehose
 * recorders and submits them in batches. It authenticates through a Cognito credentials provider
 * fed with the user-pool token from AuthManager. The add methods build a comma-joined line and
 * queue it on a single-thread executor that saves it to a recorder. sendObservations and
 * sendPositions check disk headroom, refresh auth on the calling thread, then queue a submit of
 * everything stored on the same executor, so records queued earlier are saved before that submit
 * runs.
 */
package net.pelvevik.android.core;

import android.content.Context;
import android.util.Log;

import com.amazonaws.AmazonClientException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorderConfig;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.cognitoidentity.model.NotAuthorizedException;

import common.GeoLocation;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.BeaconObservation;
import model.ReportRecord;

public class KinesisUploader {

    private static final String LOG_ID = "KINESIS";

    private final String positionsStream;
    private final String bluetoothStream;
    private final String stepsStream;
    private final Context context;
    private final String deviceId;
    private final AuthManager authProvider;
    private final PreferencesStore persistence;
    /**
     * A single thread makes saves and submits run one at a time in the order they were queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Allows one re-login per refreshAuth cycle. It is reset only at the start of refreshAuth.
     */
    private boolean authRetried = false;

    /**
     * The token last pushed into the credentials provider. refreshAuth compares against it to skip
     * re-authenticating when the token is unchanged.
     */
    private String authToken;
    /**
     * Field initializers run before the constructor body, so both recorders receive an
     * already-built provider.
     */
    private final CognitoCredentialsProvider credentialsProvider = credentialsProvider();

    /**
     * The identity pool's credentials, from the region's identity host or, with the
     * {@code pelvevik.identity.url} setting (such as a local stand-in's), from that one.
     */
    private static CognitoCredentialsProvider credentialsProvider() {
        String identityUrl = System.getProperty("pelvevik.identity.url");
        if (identityUrl == null) {
            return new CognitoCredentialsProvider("YOUR_IDENTITY_POOL_ID",
                    Regions.fromName("us-east-1"));
        }
        AmazonCognitoIdentityClient identity =
                new AmazonCognitoIdentityClient(new AnonymousAWSCredentials(), new ClientConfiguration());
        identity.setRegion(Region.getRegion(Regions.US_EAST_1));
        identity.setEndpoint(identityUrl);
        return new CognitoCredentialsProvider(null, "YOUR_IDENTITY_POOL_ID", null, null, identity, null);
    }

    // Firehose recorders
    private final KinesisFirehoseRecorder positionsRecorder;
    private final KinesisFirehoseRecorder observationsRecorder;

    public KinesisUploader(Context context, String uuid, AuthManager authProvider, PreferencesStore persistence) {
        this.context = context;
        this.authProvider = authProvider;
        this.persistence = persistence;
        deviceId = uuid;

        // Kinesis stream names
        positionsStream = "colocator-v3-positions-firehose";
        bluetoothStream = "colocator-v3-bluetooth-observations-firehose";
        stepsStream = "colocator-v3-steps";

        // Directories and size limits for recorders
        File positionsDir = new File(context.getCacheDir().getPath() + "/PelveVik/firehose/positions");
        // Storage caps of 400 MiB, 100 MiB and 10 MiB. Observations get 400 MiB and positions get
        // 100 MiB.
        KinesisRecorderConfig recorderConfig = new KinesisRecorderConfig().withMaxStorageSize(400*1024*1024);
        KinesisRecorderConfig recorderConfig2 = new KinesisRecorderConfig().withMaxStorageSize(100*1024*1024);
        KinesisRecorderConfig recorderConfig3 = new KinesisRecorderConfig().withMaxStorageSize(10*1024*1024);

        // Firehose recorders
        positionsRecorder = new KinesisFirehoseRecorder(
                positionsDir, Regions.US_EAST_1, credentialsProvider,
                recorderConfig2);
        File rawObservationsDir = new File(context.getCacheDir().getPath() + "/PelveVik/firehose/observations");
        observationsRecorder = new KinesisFirehoseRecorder(
                rawObservationsDir, Regions.US_EAST_1, credentialsProvider,
                recorderConfig);
    }


    // Write data to Kinesis firehose stream
    private void writeRecordAsync(KinesisFirehoseRecorder recorder,
                                  String recordData, String streamName) {
        executor.execute(() -> {
            try {
                // Each record gets a trailing newline so that records delivered back to back stay
                // one per line.
                recorder.saveRecord(recordData + "\n", streamName);
            } catch (Exception e) {
                Log.e(LOG_ID, "Failed to add record to  " + streamName, e);
            }
        });
    }

    /**
     * Clears the retry flag and reads the current token. A null token, or one equal to the last,
     * returns without contacting Cognito; otherwise the token is stored and pushed through
     * authenticateKinesis.
     */
    private synchronized void refreshAuth() {
        authRetried = false;

        String token = authProvider.getToken();
        if (token == null || token.equals(authToken)) {
            return;
        }

        Log.i(LOG_ID, "Refreshing Auth");
        authToken = token;
        authenticateKinesis();
    }

    private void checkDiskSpace(KinesisFirehoseRecorder recorder, String name) {
        // Only logs when less than 1024 bytes remain under the recorder's limit. Recording is not
        // blocked.
        if (recorder.getDiskByteLimit() - recorder.getDiskBytesUsed() < 1024) {
            Log.e(LOG_ID, "Low disk space for " + name);
        }
    }
    
    /**
     * Sets the logins map and refreshes the credentials. On NotAuthorizedException it asks
     * AuthManager for a refreshed token and recurses once, guarded by authRetried. A second
     * rejection, or any other exception, is only logged.
     */
    private synchronized void authenticateKinesis() {
        Log.i(LOG_ID, "Refreshing Kinesis Auth");

        // Set credentials
        Map<String, String> logins = new HashMap<>();
        // The login key is the user-pool provider name, for example
        // "cognito-idp.us-east-1.amazonaws.com/" followed by the pool id, mapped to the current
        // token.
        logins.put(String.format("cognito-idp.%s.amazonaws.com/%s","us-east-1","YOUR_USER_POOL_ID"),
                authToken);

        credentialsProvider.setLogins(logins);
        try {
            credentialsProvider.refresh();
        } catch (NotAuthorizedException e) {
            if (!authRetried) {
                Log.e(LOG_ID, "Attempting re-logging", e);
                authToken = authProvider.refreshToken();
                authRetried = true;
                authenticateKinesis();
            } else {
                Log.e(LOG_ID, "Kinesis Auth Failure", e);
            }
        } catch (Exception e) {
            Log.e(LOG_ID, "Kinesis Auth Failure", e);
        }
    }

    // Flush records to kinesis firehose stream
    private void flushRecorder(KinesisFirehoseRecorder recorder, String name) {
        executor.execute(() -> {
            try {
                recorder.submitAllRecords();
            } catch (AmazonClientException  e) {
                Log.e(LOG_ID, "Failed to send " + name, e);
                if (e instanceof NotAuthorizedException) {
                    // A rejected submit re-runs authentication with the current token. It does not
                    // resubmit in this call.
                    authenticateKinesis();
                    Log.i(LOG_ID, "Completed forced login after Kineses send failed due to auth");
                }
            } catch (Exception e) {
                Log.e(LOG_ID, "Failed to send " + name, e);
                e.toString();
            }
        });
    }

    // Queue a position record
    public void addPosition(GeoLocation geoLocation) {
        // Line format is "<stored device id>,<record text>,<uuid>". If no device id is stored yet,
        // concatenation writes "null" in the first field.
        String data = persistence.getDeviceId(context) + "," + geoLocation.toString() + "," + deviceId;
        writeRecordAsync(positionsRecorder, data, positionsStream);
    }

    // Queue a bluetooth observation record
    public void addBluetoothObservation(BeaconObservation observation) {
        String data = persistence.getDeviceId(context) + "," + observation.toString() + "," + deviceId;
        writeRecordAsync(observationsRecorder, data, bluetoothStream);
    }

    // Queue a step record
    public void addStep(ReportRecord rawReport) {
        String data = persistence.getDeviceId(context) + "," + rawReport.toString() + "," + deviceId;
        // Steps go into the observations recorder but are saved under the steps stream name, so
        // the observations flush sends them too.
        writeRecordAsync(observationsRecorder, data, stepsStream);
    }

    // Send observations
    public void sendObservations() {
        Log.i(LOG_ID, "Sending batch of raw via kinesis");
        Log.i(LOG_ID, observationsRecorder.getDiskBytesUsed() + " Bytes stored on disk");
        checkDiskSpace(observationsRecorder, "raw");
        // Auth is refreshed synchronously before the submit is queued, so the submit runs with the
        // newest token.
        refreshAuth();
        flushRecorder(observationsRecorder, "observations");
    }

    // Send positions
    public void sendPositions() {
        Log.i(LOG_ID, "Sending batch of positions via kinesis");
        Log.i(LOG_ID, positionsRecorder.getDiskBytesUsed() + " Bytes stored on disk");
        checkDiskSpace(positionsRecorder, "positions");
        refreshAuth();
        flushRecorder(positionsRecorder, "positions");
    }

}
