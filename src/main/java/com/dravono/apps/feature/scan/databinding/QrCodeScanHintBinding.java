/*
 * Binds the QR code scan hint: a LinearLayout root with an accent view and three texts (title,
 * message, got it). Unlike the other bindings here, bind looks up all four views before checking
 * any of them, and its exception names the layout instead of the missing id. Only the
 * three-argument inflate exists, so callers pass a parent or null.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout qr_code_scan_hint (the scan screen's hint, included as fragment_qr_code_scan's
 * hint): the views its callers read.
 */
public final class QrCodeScanHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View accentView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView gotIt;

  private QrCodeScanHintBinding(@NonNull LinearLayout rootView, @NonNull View accentView,
      @NonNull TextView title, @NonNull TextView message, @NonNull TextView gotIt) {
    this.rootView = rootView;
    this.accentView = accentView;
    this.title = title;
    this.message = message;
    this.gotIt = gotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeScanHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root; attachment to parent, when
    // asked, happens just below.
    View root = inflater.inflate(R.layout.qr_code_scan_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeScanHintBinding bind(@NonNull View rootView) {
    // All four lookups run even when an early one fails; the single check below then rejects any
    // null at once.
    View accentView = ViewBindings.findChildViewById(rootView, R.id.accent_view);
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
    TextView gotIt = ViewBindings.findChildViewById(rootView, R.id.got_it);
    if (accentView == null || title == null || message == null || gotIt == null) {
      // The text does not say which of the four ids was absent, so the layout itself has to be
      // checked.
      throw new NullPointerException("Missing required view in qr_code_scan_hint");
    }
    // The root must be a LinearLayout, unlike the FrameLayout roots of the other bindings.
    return new QrCodeScanHintBinding((LinearLayout) rootView, accentView, title, message, gotIt);
  }
}
