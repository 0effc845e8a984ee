/*
 * Activity that opens the licenses screen. onCreate enables edge-to-edge, reads an optional title
 * extra and hides the support action bar. It then checks that both license raw resources exist and
 * are non-empty, and sets Compose content built from OssScreenComposable with that title and that
 * result.
 */
package com.google.android.gms.oss.licenses.v2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.oss.licenses.R;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function2;

public final class OssLicensesMenuActivity extends AppCompatActivity {
    public static final int $stable;

    // True when the named raw resource exists and is not empty.
    private static final boolean hasNonEmptyRawResource(Context hasNonEmptyRawResource, String str) {
        // The result stays false whenever a resource is missing or reading it fails.
        boolean z = false;
        InputStream inputStream = null;
        try {
            Resources resources = hasNonEmptyRawResource.getResources();
            // Resources are looked up by name in the package that owns
            // R.raw.third_party_license_metadata. An unknown name gives id 0, which
            // openRawResource rejects with NotFoundException.
            inputStream = resources.openRawResource(resources.getIdentifier(str, "raw", resources.getResourcePackageName(R.raw.third_party_license_metadata)));
            // available() is the emptiness test, so a stream that reports 0 bytes counts as empty.
            if (inputStream.available() > 0) {
                z = true;
            }
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        } catch (Resources.NotFoundException e2) {
            // NotFoundException and IOException are caught and give false. Any other Throwable
            // closes the stream and is rethrown.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e3) {
                }
            }
        } catch (IOException e4) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e5) {
                }
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e6) {
                }
            }
            throw th;
        }
        return z;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        boolean hasNonEmptyRawResource;
        ActionBar actionBar;
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // stringExtra is null when the intent has no title extra.
        String stringExtra = getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : null;
        if ((getSupportActionBar() != null) && (actionBar = getSupportActionBar()) != null) {
            actionBar.hide();
        }
        // The metadata resource is checked only when the licenses resource is non-empty. If either
        // resource is missing or empty, the flag is false.
        if (hasNonEmptyRawResource(this, "third_party_licenses")) {
            hasNonEmptyRawResource = hasNonEmptyRawResource(this, "third_party_license_metadata");
        } else {
            hasNonEmptyRawResource = false;
        }
        // Key 546016281 matches the trace key that OssScreenComposable uses.
        ComponentActivityKt.setContent(this, null, (Function2) b2.m_2.c(546016281, true, new OssScreenComposable(stringExtra, hasNonEmptyRawResource)));
    }

    static {
        $stable = 0;
    }
}
