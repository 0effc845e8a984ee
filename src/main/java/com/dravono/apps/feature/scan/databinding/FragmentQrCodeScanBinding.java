/*
 * Turns the inflated fragment_qr_code_scan layout into typed fields for the QR scan screen: a
 * flash toggle, a hint layout and the camera preview. bind checks the three ids under the root in
 * order and throws with the resource name of the first one missing. The root must be a
 * FrameLayout.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.camera.view.PreviewView;
import com.dravono.apps.R;

/**
 * View binding of layout fragment_qr_code_scan: the views its callers read.
 */
public final class FragmentQrCodeScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView flashToggleFAB;

  @NonNull
  public final QrCodeScanHintBinding hint;

  @NonNull
  public final PreviewView preview;

  private FragmentQrCodeScanBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView flashToggleFAB,
      @NonNull QrCodeScanHintBinding hint,
      @NonNull PreviewView preview) {
    this.rootView = rootView;
    this.flashToggleFAB = flashToggleFAB;
    this.hint = hint;
    this.preview = preview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, with the parent used for layout params. Attaching is a separate
    // addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qr_code_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeScanBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If preview is missing, the break leaves id at
    // R.id.preview, and the message ends with its id/preview resource name.
    missingId: {
      id = R.id.flash_toggle_fab;
      ImageView flashToggleFAB = ViewBindings.findChildViewById(rootView, id);
      if (flashToggleFAB == null) {
        break missingId;
      }

      id = R.id.hint;
      View hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The hint's own binding runs only after all three lookups pass, unlike the card scan
      // binding, which binds its hint as soon as it is found.
      QrCodeScanHintBinding hint = QrCodeScanHintBinding.bind(hintView);
      return new FragmentQrCodeScanBinding((FrameLayout) rootView, flashToggleFAB, hint, preview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
