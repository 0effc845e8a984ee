/*
 * Obtains and caches a Cognito user-pool ID token for the API client. getToken returns the
 * in-memory token, loading it from PreferencesStore when unset, and falls through to refreshToken
 * when there is none or a login is running. refreshToken lets exactly one thread run the sign-in
 * synchronously, while the others poll loginInProgress for up to about ten seconds. The shared
 * authHandler callbacks store a new token in memory and in the store, and clear the flag that
 * releases waiting threads.
 */
package net.pelvevik.android.core;

import android.content.Context;
import android.util.Log;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages the authorisation token that is required to use the API
 * Will automatically handle refreshing the token when required
 */
public class AuthManager {

    /**
     * Holds the token between runs, so getToken can reuse it without signing in again.
     */
    private final PreferencesStore tokenStore;

    private final Context context;

    private final String username;
    private final String password;

    /**
     * Set by the one thread that wins compareAndSet in refreshToken. It is cleared by onSuccess,
     * onFailure, getMFACode or authenticationChallenge.
     */
    public final AtomicBoolean loginInProgress = new AtomicBoolean(false);

    /**
     * Null until it is loaded from the store or a sign-in succeeds. It is returned as-is by
     * refreshToken, so a failed login hands back the previous value.
     */
    private String authToken = null;

    public AuthManager (Context context, String username, String password, PreferencesStore tokenStore) {
        this.context = context;

        this.username = username;
        this.password = password;

        this.tokenStore = tokenStore;
    }

    /**
     * Each terminal callback clears loginInProgress so that waiting threads stop polling. MFA and
     * challenge requests are not answered, so those logins end with no new token.
     */
    private final AuthenticationHandler authHandler = new AuthenticationHandler() {

        @Override
        public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
            authToken = userSession.getIdToken().getJWTToken();
            loginInProgress.set(false);
            tokenStore.setAuthToken(context, authToken);
        }

        @Override
        public void getAuthenticationDetails(
                AuthenticationContinuation authenticationContinuation, String userId) {
            Log.i("AUTH", "Authentication continuation");

            // Signs in with the fixed username and password and no validation data.
            AuthenticationDetails authenticationDetails =
                    new AuthenticationDetails(username, password, null);
            authenticationContinuation.setAuthenticationDetails(authenticationDetails);
            authenticationContinuation.continueTask();
        }

        @Override
        public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
            Log.w("AUTH", "Asked for MFA code");
            loginInProgress.set(false);
        }

        @Override
        public void onFailure(Exception e) {
            Log.e("AUTH", "Authentication failed", e);
            loginInProgress.set(false);

            LibraryInstance instance = LibraryInstance.getInstance();
            // Only a failure whose message contains that text stops the library. Other failures
            // just leave the current token in place.
            if (instance != null && e.getMessage() != null
                    && e.getMessage().contains("Incorrect username or password")) {
                instance.failAndStop("Invalid credentials");
            }
        }

        @Override
        public void authenticationChallenge(ChallengeContinuation continuation) {
            Log.w("AUTH", "Authentication challenge");
            loginInProgress.set(false);
        }
    };

    private void startLogin() {
        Log.i("AUTH", "Logging in");
        // The pelvevik.auth.url setting points the sign-in at another user pool service (a local
        // stand-in); unset, the pool's own region is used.
        String endpoint = System.getProperty("pelvevik.auth.url");
        CognitoUserPool userPool = endpoint == null
                ? new CognitoUserPool(context,
                "YOUR_USER_POOL_ID",
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                Regions.fromName("us-east-1"))
                : new CognitoUserPool(context, "YOUR_USER_POOL_ID", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET",
                signInClient(endpoint));
        // On the caller's thread (the library's workers), so that refreshToken returns the new token.
        userPool.getUser(username).getSession(authHandler);
    }

    private static AmazonCognitoIdentityProviderClient signInClient(String endpoint) {
        AmazonCognitoIdentityProviderClient client = new AmazonCognitoIdentityProviderClient(
                new AnonymousAWSCredentials(), new ClientConfiguration());
        // Sends the user-pool calls to the given URL instead of the regional default.
        client.setEndpoint(endpoint);
        return client;
    }

    private void waitForLogin() {
        int attempts = 0;
        // Polls every 500 ms at most 20 times, about 10 seconds, and then returns even if the
        // login is still running. An interrupt is logged and still counts as one attempt.
        while (loginInProgress.get() && attempts < 20) {
            Log.i("AUTH", "waiting for user to be logged in");
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Log.i("AUTH", "Sleep interupted while waiting to retry login", e);
            }
            attempts += 1;
        }
    }

    public String refreshToken() {
        // compareAndSet lets exactly one thread start a login. Its sign-in runs on this thread, so
        // authToken is already updated when it returns.
        if (loginInProgress.compareAndSet(false, true)) {
            startLogin();
        } else {
            waitForLogin();
        }

        return authToken;
    }

    public String getToken() {
        synchronized (this) {
            if (this.authToken == null) {
                authToken = tokenStore.getAuthToken(context);
            }
        }
        // While a login is running, callers go through refreshToken and wait, rather than using a
        // token that is about to be replaced.
        if (this.authToken == null || loginInProgress.get()) {
            return refreshToken();
        }

        return authToken;
    }
}
