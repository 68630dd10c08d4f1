/*
 * Wraps the row_panic_button_header layout, a LinearLayout holding two text views and two image
 * views. The inflate overloads create the view tree and pass its root to bind, which resolves the
 * four children by id and wraps them in a holder. The row field is the root itself, the same view
 * that getRoot returns.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowPanicButtonHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView excluded;

  @NonNull
  public final TextView exclusion;

  @NonNull
  public final AppCompatImageView lockImg;

  @NonNull
  public final AppCompatImageView openLockImg;

  @NonNull
  public final LinearLayout row;

  private RowPanicButtonHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView excluded,
      @NonNull TextView exclusion, @NonNull AppCompatImageView lockImg,
      @NonNull AppCompatImageView openLockImg, @NonNull LinearLayout row) {
    this.rootView = rootView;
    this.excluded = excluded;
    this.exclusion = exclusion;
    this.lockImg = lockImg;
    this.openLockImg = openLockImg;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPanicButtonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then adds the view
   * manually when asked. If attachToParent is true, parent must not be null.
   */
  @NonNull
  public static RowPanicButtonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_panic_button_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four children are searched before the root is cast, so a missing child is reported ahead
   * of a wrong root type. The first null lookup breaks out while id still holds the id just
   * searched.
   */
  @NonNull
  public static RowPanicButtonHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.excluded;
      TextView excluded = ViewBindings.findChildViewById(rootView, id);
      if (excluded == null) {
        break missingId;
      }

      id = R.id.exclusion;
      TextView exclusion = ViewBindings.findChildViewById(rootView, id);
      if (exclusion == null) {
        break missingId;
      }

      id = R.id.lock_img;
      AppCompatImageView lockImg = ViewBindings.findChildViewById(rootView, id);
      if (lockImg == null) {
        break missingId;
      }

      id = R.id.open_lock_img;
      AppCompatImageView openLockImg = ViewBindings.findChildViewById(rootView, id);
      if (openLockImg == null) {
        break missingId;
      }

      // Cast only after every lookup has succeeded. A root that is not a LinearLayout throws
      // ClassCastException here, and the same object then fills both rootView and row.
      LinearLayout row = (LinearLayout) rootView;

      return new RowPanicButtonHeaderBinding((LinearLayout) rootView, excluded, exclusion, lockImg,
          openLockImg, row);
    }
    // On a break, id is resolved to its resource name so the exception identifies which child view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
