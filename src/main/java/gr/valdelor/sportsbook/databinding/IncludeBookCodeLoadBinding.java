/*
 * Gives typed access to the views of the include_book_code_load layout: a CardView holding a text
 * input with its layout wrapper, a button, a progress bar, a toggle image, a title and an error
 * text. Both inflate overloads end in bind, which resolves each child by id and builds the binding
 * only when all seven are present. The root is exposed twice, through getRoot and through
 * cvBookCodeLoad. A missing child makes bind throw instead of returning.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gr.valdelor.sportsbook.R;

public final class IncludeBookCodeLoadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btLoadBookCode;

  /**
   * Same CardView instance as rootView; bind assigns it by casting the root, not by searching for
   * an id.
   */
  @NonNull
  public final CardView cvBookCodeLoad;

  @NonNull
  public final TextInputEditText etInsertBookCode;

  @NonNull
  public final ImageView ivLoadBookCodeToggle;

  @NonNull
  public final ProgressBar pbLoadBookCode;

  @NonNull
  public final TextInputLayout tilInsertBookCode;

  @NonNull
  public final TextView tvLoadBookCodeTitle;

  @NonNull
  public final AppCompatTextView tvLoadCodeError;

  private IncludeBookCodeLoadBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btLoadBookCode, @NonNull CardView cvBookCodeLoad,
      @NonNull TextInputEditText etInsertBookCode, @NonNull ImageView ivLoadBookCodeToggle,
      @NonNull ProgressBar pbLoadBookCode, @NonNull TextInputLayout tilInsertBookCode,
      @NonNull TextView tvLoadBookCodeTitle, @NonNull AppCompatTextView tvLoadCodeError) {
    this.rootView = rootView;
    this.btLoadBookCode = btLoadBookCode;
    this.cvBookCodeLoad = cvBookCodeLoad;
    this.etInsertBookCode = etInsertBookCode;
    this.ivLoadBookCodeToggle = ivLoadBookCodeToggle;
    this.pbLoadBookCode = pbLoadBookCode;
    this.tilInsertBookCode = tilInsertBookCode;
    this.tvLoadBookCodeTitle = tvLoadBookCodeTitle;
    this.tvLoadCodeError = tvLoadCodeError;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBookCodeLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBookCodeLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still returns the card itself, which bind
    // casts to CardView. Letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.include_book_code_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBookCodeLoadBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the resource that was not found.
    int id;
    // Each lookup below writes its id before searching, so leaving the block at any break leaves
    // id pointing at the view that failed. The checks run in the fixed order shown, so when
    // several views are absent only the first in this order is reported.
    missingId: {
      id = R.id.bt_load_book_code;
      MaterialButton btLoadBookCode = ViewBindings.findChildViewById(rootView, id);
      if (btLoadBookCode == null) {
        break missingId;
      }

      // Because this cast comes after the first lookup, it runs only once bt_load_book_code was
      // found. A root that is not a CardView then fails with ClassCastException.
      CardView cvBookCodeLoad = (CardView) rootView;

      id = R.id.et_insert_book_code;
      TextInputEditText etInsertBookCode = ViewBindings.findChildViewById(rootView, id);
      if (etInsertBookCode == null) {
        break missingId;
      }

      id = R.id.iv_load_book_code_toggle;
      ImageView ivLoadBookCodeToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadBookCodeToggle == null) {
        break missingId;
      }

      id = R.id.pb_load_book_code;
      ProgressBar pbLoadBookCode = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadBookCode == null) {
        break missingId;
      }

      id = R.id.til_insert_book_code;
      TextInputLayout tilInsertBookCode = ViewBindings.findChildViewById(rootView, id);
      if (tilInsertBookCode == null) {
        break missingId;
      }

      id = R.id.tv_load_book_code_title;
      TextView tvLoadBookCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadBookCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_load_code_error;
      AppCompatTextView tvLoadCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadCodeError == null) {
        break missingId;
      }

      return new IncludeBookCodeLoadBinding((CardView) rootView, btLoadBookCode, cvBookCodeLoad,
          etInsertBookCode, ivLoadBookCodeToggle, pbLoadBookCode, tilInsertBookCode,
          tvLoadBookCodeTitle, tvLoadCodeError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
