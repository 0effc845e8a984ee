/*
 * Stand-in for uCrop's UCropFragment (not served): shows the source image and, unless bottom
 * controls are hidden, one button per aspect ratio choice; cropAndSaveImage crops
 * with the chosen ratio through Cropper and tells the host (parent fragment or activity, a
 * UCropFragmentCallback) the result.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.IOException;

public class UCropFragment extends Fragment {
    private UCropFragmentCallback callback;
    private Bitmap source;
    private float ratioX;
    private float ratioY;

    public static UCropFragment newInstance(Bundle args) {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) getParentFragment();
        } else if (context instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) context;
        } else {
            throw new IllegalArgumentException(context + " must implement UCropFragmentCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        ratioX = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        ratioY = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        try {
            source = Cropper.load(context, (Uri) args.getParcelable(UCrop.EXTRA_INPUT_URI));
            image.setImageBitmap(source);
        } catch (IOException | RuntimeException e) {
            // A source that cannot be read leaves the view empty and comes out as RESULT_ERROR
            // only when cropAndSaveImage runs. uCrop's fragment reports the load failure to
            // onCropFinish right away.
            source = null;
        }
        Parcelable[] options = args.getParcelableArray(UCrop.Options.EXTRA_ASPECT_RATIO_OPTIONS);
        if (options != null && options.length > 0) {
            int selected = Math.max(0, Math.min(options.length - 1,
                    args.getInt(UCrop.Options.EXTRA_ASPECT_RATIO_SELECTED_BY_DEFAULT, 0)));
            choose((AspectRatio) options[selected]);
            if (!args.getBoolean(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, false)) {
                root.addView(ratioButtons(context, options, selected, args));
            }
        }
        return root;
    }

    private View ratioButtons(Context context, Parcelable[] options, int selected, Bundle args) {
        int active = args.getInt(UCrop.Options.EXTRA_ACTIVE_CONTROLS_WIDGET_COLOR, Color.BLUE);
        LinearLayout row = new LinearLayout(context);
        Button[] buttons = new Button[options.length];
        for (int i = 0; i < options.length; i++) {
            AspectRatio ratio = (AspectRatio) options[i];
            Button button = new Button(context);
            String title = ratio.getAspectRatioTitle();
            button.setText(title != null ? title
                    : Math.round(ratio.getAspectRatioX()) + ":" + Math.round(ratio.getAspectRatioY()));
            button.setTextColor(i == selected ? active : Color.DKGRAY);
            button.setOnClickListener(v -> {
                choose(ratio);
                for (Button b : buttons) b.setTextColor(b == v ? active : Color.DKGRAY);
            });
            buttons[i] = button;
            row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    private void choose(AspectRatio ratio) {
        ratioX = ratio.getAspectRatioX();
        ratioY = ratio.getAspectRatioY();
    }

    /** Crops, writes the output and reports the result to the host. */
    public void cropAndSaveImage() {
        // The crop and the write run on the calling thread before this returns. uCrop's fragment
        // crops in a background task and reports later.
        callback.loadingProgress(true);
        UCropResult result = source == null
                ? new UCropResult(UCrop.RESULT_ERROR, new android.content.Intent()
                        .putExtra(UCrop.EXTRA_ERROR, new IOException("The source image could not be read")))
                : Cropper.crop(requireContext(), source, ratioX, ratioY, requireArguments());
        callback.loadingProgress(false);
        callback.onCropFinish(result);
    }

    /** A crop result: a = the result code, b = the result data (UCrop.getOutput reads it). */
    public static class UCropResult {
        public int mResultCode;
        public android.content.Intent mResultData;

        public UCropResult(int resultCode, android.content.Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
