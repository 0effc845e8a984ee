/*
 * Stand-in for uCrop's UCropActivity (not served): hosts a UCropFragment for the crop request in
 * its intent, with a "Crop" button; the crop's result code and data become the activity's result.
 */
package com.yalantis.ucrop;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

public class UCropActivity extends FragmentActivity implements UCropFragmentCallback {
    private static final String FRAGMENT_TAG = "ucrop";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.widget_frame);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> {
            UCropFragment fragment = (UCropFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (fragment != null) fragment.cropAndSaveImage();
        });
        root.addView(crop);
        setContentView(root);
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), UCropFragment.newInstance(args), FRAGMENT_TAG)
                    .commitNow();
        }
    }

    /**
     * The empty body shows no loading sign. uCrop's activity swaps its crop menu item for a
     * progress indicator while it saves.
     */
    @Override
    public void loadingProgress(boolean showLoader) {
    }

    @Override
    public void onCropFinish(UCropFragment.UCropResult result) {
        setResult(result.mResultCode, result.mResultData);
        finish();
    }
}
