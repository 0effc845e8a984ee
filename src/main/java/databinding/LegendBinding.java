/*
 * Wraps the inflated legend layout, a FrameLayout root holding seven TextView labels, so callers
 * reach each label through a field instead of a lookup. Both inflate overloads end in bind, which
 * searches the root for every label in a fixed order. It then either builds the binding or throws
 * naming the first ID it could not find. The fields are final and set once, so a binding keeps
 * pointing at the views it was bound to.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout legend: the views its callers read.
 */
public final class LegendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView labelFri;

  @NonNull
  public final TextView labelMon;

  @NonNull
  public final TextView labelSat;

  @NonNull
  public final TextView labelSun;

  @NonNull
  public final TextView labelThu;

  @NonNull
  public final TextView labelTue;

  @NonNull
  public final TextView labelWed;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all seven
   * labels were found; that is what keeps every NonNull field non-null.
   */
  private LegendBinding(@NonNull FrameLayout rootView,
      @NonNull TextView labelFri,
      @NonNull TextView labelMon,
      @NonNull TextView labelSat,
      @NonNull TextView labelSun,
      @NonNull TextView labelThu,
      @NonNull TextView labelTue,
      @NonNull TextView labelWed) {
    this.rootView = rootView;
    this.labelFri = labelFri;
    this.labelMon = labelMon;
    this.labelSat = labelSat;
    this.labelSun = labelSun;
    this.labelThu = labelThu;
    this.labelTue = labelTue;
    this.labelWed = labelWed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot turn the root's layout_ attributes into LayoutParams, and
    // the root comes back detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the parent generate the root's LayoutParams without attaching
    // it; attaching happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a null result breaks out with id naming
    // that view; if label_fri is found but label_mon is not, the block is left at label_mon and
    // the last five are never searched.
    missingId: {
      id = R.id.label_fri;
      TextView labelFri = ViewBindings.findChildViewById(rootView, id);
      if (labelFri == null) {
        break missingId;
      }

      id = R.id.label_mon;
      TextView labelMon = ViewBindings.findChildViewById(rootView, id);
      if (labelMon == null) {
        break missingId;
      }

      id = R.id.label_sat;
      TextView labelSat = ViewBindings.findChildViewById(rootView, id);
      if (labelSat == null) {
        break missingId;
      }

      id = R.id.label_sun;
      TextView labelSun = ViewBindings.findChildViewById(rootView, id);
      if (labelSun == null) {
        break missingId;
      }

      id = R.id.label_thu;
      TextView labelThu = ViewBindings.findChildViewById(rootView, id);
      if (labelThu == null) {
        break missingId;
      }

      id = R.id.label_tue;
      TextView labelTue = ViewBindings.findChildViewById(rootView, id);
      if (labelTue == null) {
        break missingId;
      }

      id = R.id.label_wed;
      TextView labelWed = ViewBindings.findChildViewById(rootView, id);
      if (labelWed == null) {
        break missingId;
      }

      return new LegendBinding((FrameLayout) rootView, labelFri, labelMon, labelSat, labelSun, labelThu, labelTue, labelWed);
    }
    // getResourceName turns the numeric ID into a package:type/name string, so the message ends in
    // something like id/label_mon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
