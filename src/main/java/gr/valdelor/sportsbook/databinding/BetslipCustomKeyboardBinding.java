/*
 * Binds the betslip_custom_keyboard layout to typed fields so callers can reach its views without
 * repeated lookups. Both inflate overloads build the view tree from the layout resource and end in
 * bind. bind looks up nineteen required children by ID in a fixed order and passes them, with the
 * root cast to LinearLayout, to the private constructor. The instance only stores those references
 * and keeps no other state. Callers either inflate a new tree or bind one they already hold, then
 * read the public final fields; a missing child ends binding with a NullPointerException naming
 * the first absent ID.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

public final class BetslipCustomKeyboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to LinearLayout, so a layout whose
   * top element is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnCashout;

  /**
   * btnCustomKeyboard0 through btnCustomKeyboard9 are looked up in ascending order, each under the
   * matching btn_custom_keyboard_N ID.
   */
  @NonNull
  public final CardView btnCustomKeyboard0;

  @NonNull
  public final CardView btnCustomKeyboard1;

  @NonNull
  public final CardView btnCustomKeyboard2;

  @NonNull
  public final CardView btnCustomKeyboard3;

  @NonNull
  public final CardView btnCustomKeyboard4;

  @NonNull
  public final CardView btnCustomKeyboard5;

  @NonNull
  public final CardView btnCustomKeyboard6;

  @NonNull
  public final CardView btnCustomKeyboard7;

  @NonNull
  public final CardView btnCustomKeyboard8;

  @NonNull
  public final CardView btnCustomKeyboard9;

  @NonNull
  public final CardView btnCustomKeyboardDecimal;

  @NonNull
  public final CardView btnCustomKeyboardDelete;

  /**
   * The four quick tile fields are MaterialButtons; bind's lookup is generic, so a view of another
   * class under these IDs throws ClassCastException at assignment instead of yielding null.
   */
  @NonNull
  public final MaterialButton btnQuickTile1;

  @NonNull
  public final MaterialButton btnQuickTile2;

  @NonNull
  public final MaterialButton btnQuickTile3;

  @NonNull
  public final MaterialButton btnQuickTileMax;

  @NonNull
  public final LinearLayout llQuickTilesHolder;

  /**
   * Looked up last in bind, so this field is only reached after the eighteen earlier views were
   * all found.
   */
  @NonNull
  public final TextView tvCustomKeyboardDecimal;

  private BetslipCustomKeyboardBinding(@NonNull LinearLayout rootView, @NonNull CardView btnCashout,
      @NonNull CardView btnCustomKeyboard0, @NonNull CardView btnCustomKeyboard1,
      @NonNull CardView btnCustomKeyboard2, @NonNull CardView btnCustomKeyboard3,
      @NonNull CardView btnCustomKeyboard4, @NonNull CardView btnCustomKeyboard5,
      @NonNull CardView btnCustomKeyboard6, @NonNull CardView btnCustomKeyboard7,
      @NonNull CardView btnCustomKeyboard8, @NonNull CardView btnCustomKeyboard9,
      @NonNull CardView btnCustomKeyboardDecimal, @NonNull CardView btnCustomKeyboardDelete,
      @NonNull MaterialButton btnQuickTile1, @NonNull MaterialButton btnQuickTile2,
      @NonNull MaterialButton btnQuickTile3, @NonNull MaterialButton btnQuickTileMax,
      @NonNull LinearLayout llQuickTilesHolder, @NonNull TextView tvCustomKeyboardDecimal) {
    this.rootView = rootView;
    this.btnCashout = btnCashout;
    this.btnCustomKeyboard0 = btnCustomKeyboard0;
    this.btnCustomKeyboard1 = btnCustomKeyboard1;
    this.btnCustomKeyboard2 = btnCustomKeyboard2;
    this.btnCustomKeyboard3 = btnCustomKeyboard3;
    this.btnCustomKeyboard4 = btnCustomKeyboard4;
    this.btnCustomKeyboard5 = btnCustomKeyboard5;
    this.btnCustomKeyboard6 = btnCustomKeyboard6;
    this.btnCustomKeyboard7 = btnCustomKeyboard7;
    this.btnCustomKeyboard8 = btnCustomKeyboard8;
    this.btnCustomKeyboard9 = btnCustomKeyboard9;
    this.btnCustomKeyboardDecimal = btnCustomKeyboardDecimal;
    this.btnCustomKeyboardDelete = btnCustomKeyboardDelete;
    this.btnQuickTile1 = btnQuickTile1;
    this.btnQuickTile2 = btnQuickTile2;
    this.btnQuickTile3 = btnQuickTile3;
    this.btnQuickTileMax = btnQuickTileMax;
    this.llQuickTilesHolder = llQuickTilesHolder;
    this.tvCustomKeyboardDecimal = tvCustomKeyboardDecimal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no layout params from the root's XML layout
   * attributes until the view is added to a container.
   */
  @NonNull
  public static BetslipCustomKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipCustomKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.betslip_custom_keyboard, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipCustomKeyboardBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the ID of the view that was not
    // found.
    int id;
    // The labeled block gives all failures one exit: a null lookup breaks to the shared error path
    // below, while full success returns from inside.
    missingId: {
      id = R.id.btn_cashout;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // returns null when nothing matches.
      CardView btnCashout = ViewBindings.findChildViewById(rootView, id);
      if (btnCashout == null) {
        break missingId;
      }

      id = R.id.btn_custom_keyboard_0;
      CardView btnCustomKeyboard0 = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomKeyboard0 == null) {
        break missingId;
      }

      id = R.id.btn_custom_keyboard_1;
      CardView btnCustomKeyboard1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomKeyboard1 == null) {
        break missingId;
      }

      id = R.id.btn_custom_keyboard_2;
      CardView btnCustomKeyboard2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomKeyboard2 == null) {
        break missingId;
      }

      id = R.id.btn_custom_keyboard_3;
      CardView btnCustomKeyboard3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomKeyboard3 == null) {
        break missingId;
      }

      id = R.id.btn_custom_keyboard_4;
      CardView btnCustomKeyboard4 = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomKeyboard4 == null) {
        break missingId;
      }

      id = R.id.btn_custom_keyboard_5;
      CardView btnCustomKeyboard5 = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomKeyboard5 == null) {
        break missingId;
      }

      id = R.id.btn_custom_keyboard_6;
      CardView btnCustomKeyboard6 = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomKeyboard6 == null) {
        break missingId;
      }

      id = R.id.btn_custom_keyboard_7;
      CardView btnCustomKeyboard7 = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomKeyboard7 == null) {
        break missingId;
      }

      id = R.id.btn_custom_keyboard_8;
      CardView btnCustomKeyboard8 = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomKeyboard8 == null) {
        break missingId;
      }

      id = R.id.btn_custom_keyboard_9;
      CardView btnCustomKeyboard9 = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomKeyboard9 == null) {
        break missingId;
      }

      id = R.id.btn_custom_keyboard_decimal;
      CardView btnCustomKeyboardDecimal = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomKeyboardDecimal == null) {
        break missingId;
      }

      id = R.id.btn_custom_keyboard_delete;
      CardView btnCustomKeyboardDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomKeyboardDelete == null) {
        break missingId;
      }

      id = R.id.btn_quick_tile_1;
      MaterialButton btnQuickTile1 = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickTile1 == null) {
        break missingId;
      }

      id = R.id.btn_quick_tile_2;
      MaterialButton btnQuickTile2 = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickTile2 == null) {
        break missingId;
      }

      id = R.id.btn_quick_tile_3;
      MaterialButton btnQuickTile3 = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickTile3 == null) {
        break missingId;
      }

      id = R.id.btn_quick_tile_max;
      MaterialButton btnQuickTileMax = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickTileMax == null) {
        break missingId;
      }

      id = R.id.ll_quick_tiles_holder;
      LinearLayout llQuickTilesHolder = ViewBindings.findChildViewById(rootView, id);
      if (llQuickTilesHolder == null) {
        break missingId;
      }

      id = R.id.tv_custom_keyboard_decimal;
      TextView tvCustomKeyboardDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomKeyboardDecimal == null) {
        break missingId;
      }

      // The root cast happens only after all nineteen lookups succeed.
      return new BetslipCustomKeyboardBinding((LinearLayout) rootView, btnCashout,
          btnCustomKeyboard0, btnCustomKeyboard1, btnCustomKeyboard2, btnCustomKeyboard3,
          btnCustomKeyboard4, btnCustomKeyboard5, btnCustomKeyboard6, btnCustomKeyboard7,
          btnCustomKeyboard8, btnCustomKeyboard9, btnCustomKeyboardDecimal,
          btnCustomKeyboardDelete, btnQuickTile1, btnQuickTile2, btnQuickTile3, btnQuickTileMax,
          llQuickTilesHolder, tvCustomKeyboardDecimal);
    }
    // Example: if btn_custom_keyboard_5 is absent, btn_cashout and keys 0 to 4 are found, id still
    // holds R.id.btn_custom_keyboard_5, and getResourceName yields a
    // package:id/btn_custom_keyboard_5 string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; later views are never looked up, so restoring one may
    // expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
