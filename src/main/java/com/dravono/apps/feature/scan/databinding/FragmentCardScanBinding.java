/*
 * Turns the inflated fragment_card_scan layout into typed fields for the card scan screen. Either
 * inflate overload ends in bind, which looks up each required id under the root in a fixed order.
 * It stops at the first id that is absent and throws with that id's resource name. The root must
 * be a FrameLayout for the final cast to succeed, and the included hint layout gets its own
 * binding as soon as it is found.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout fragment_card_scan: the views its callers read.
 */
public final class FragmentCardScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton captureButton;

  @NonNull
  public final ImageView cardFrame;

  @NonNull
  public final MaterialButton galleryButton;

  @NonNull
  public final HintLayoutBinding hintLayout;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FrameLayout scanCardButtonLayout;

  @NonNull
  public final ImageView torchButton;

  private FragmentCardScanBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton captureButton,
      @NonNull ImageView cardFrame,
      @NonNull MaterialButton galleryButton,
      @NonNull HintLayoutBinding hintLayout,
      @NonNull PreviewView previewView,
      @NonNull FrameLayout scanCardButtonLayout,
      @NonNull ImageView torchButton) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.cardFrame = cardFrame;
    this.galleryButton = galleryButton;
    this.hintLayout = hintLayout;
    this.previewView = previewView;
    this.scanCardButtonLayout = scanCardButtonLayout;
    this.torchButton = torchButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params.
    // Attaching happens separately, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_card_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardScanBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one exit, and id keeps the last id tried,
    // so the error names the right view. For example, a missing card_frame breaks out with id
    // still set to R.id.card_frame, and the message ends with its name in package:id/card_frame
    // form.
    missingId: {
      id = R.id.capture_button;
      MaterialButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.card_frame;
      ImageView cardFrame = ViewBindings.findChildViewById(rootView, id);
      if (cardFrame == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      MaterialButton galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.hint_layout;
      View hintLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (hintLayoutView == null) {
        break missingId;
      }
      // Bound right away, so the hint's own bind runs before preview_view and the later ids are
      // checked.
      HintLayoutBinding hintLayout = HintLayoutBinding.bind(hintLayoutView);

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scan_card_button_layout;
      FrameLayout scanCardButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanCardButtonLayout == null) {
        break missingId;
      }

      id = R.id.torch_button;
      ImageView torchButton = ViewBindings.findChildViewById(rootView, id);
      if (torchButton == null) {
        break missingId;
      }

      return new FragmentCardScanBinding((FrameLayout) rootView, captureButton, cardFrame, galleryButton, hintLayout, previewView, scanCardButtonLayout, torchButton);
    }
    // Reached only by a break; a successful pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
