/*
 * Binds the fragment_reality_check layout, whose root is a LinearLayout, to typed fields for its
 * text, image and container views. Both inflate overloads create the view tree and pass its root
 * to bind. bind requires all seven descendants, checks them in a fixed order and stops at the
 * first absent one. It then throws a NullPointerException naming that resource; otherwise it
 * builds the instance, so no field is null.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentRealityCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView realityCheckBody;

  /**
   * Typed as LinearLayout, so the view found under this id must be one; the generic lookup's
   * result is cast on assignment in bind and throws ClassCastException otherwise.
   */
  @NonNull
  public final LinearLayout realityCheckButtonsLl;

  @NonNull
  public final ImageView realityCheckImage;

  @NonNull
  public final TextView realityCheckIntroBody;

  @NonNull
  public final TextView realityCheckPnlTitle;

  @NonNull
  public final TextView realityCheckPnlValue;

  @NonNull
  public final TextView realityCheckTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentRealityCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView realityCheckBody, @NonNull LinearLayout realityCheckButtonsLl,
      @NonNull ImageView realityCheckImage, @NonNull TextView realityCheckIntroBody,
      @NonNull TextView realityCheckPnlTitle, @NonNull TextView realityCheckPnlValue,
      @NonNull TextView realityCheckTitle) {
    this.rootView = rootView;
    this.realityCheckBody = realityCheckBody;
    this.realityCheckButtonsLl = realityCheckButtonsLl;
    this.realityCheckImage = realityCheckImage;
    this.realityCheckIntroBody = realityCheckIntroBody;
    this.realityCheckPnlTitle = realityCheckPnlTitle;
    this.realityCheckPnlValue = realityCheckPnlValue;
    this.realityCheckTitle = realityCheckTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by addView when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reality_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealityCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break leaves the block with id set to the view that failed. With both the title and body
    // absent, for example, the body is reported because it is looked up first.
    missingId: {
      id = R.id.reality_check_body;
      TextView realityCheckBody = ViewBindings.findChildViewById(rootView, id);
      if (realityCheckBody == null) {
        break missingId;
      }

      id = R.id.reality_check_buttons_ll;
      // A view with this id of another type fails here with ClassCastException rather than the
      // missing-view exception.
      LinearLayout realityCheckButtonsLl = ViewBindings.findChildViewById(rootView, id);
      if (realityCheckButtonsLl == null) {
        break missingId;
      }

      id = R.id.reality_check_image;
      ImageView realityCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (realityCheckImage == null) {
        break missingId;
      }

      id = R.id.reality_check_intro_body;
      TextView realityCheckIntroBody = ViewBindings.findChildViewById(rootView, id);
      if (realityCheckIntroBody == null) {
        break missingId;
      }

      id = R.id.reality_check_pnl_title;
      TextView realityCheckPnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (realityCheckPnlTitle == null) {
        break missingId;
      }

      id = R.id.reality_check_pnl_value;
      TextView realityCheckPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (realityCheckPnlValue == null) {
        break missingId;
      }

      id = R.id.reality_check_title;
      TextView realityCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (realityCheckTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentRealityCheckBinding((LinearLayout) rootView, realityCheckBody,
          realityCheckButtonsLl, realityCheckImage, realityCheckIntroBody, realityCheckPnlTitle,
          realityCheckPnlValue, realityCheckTitle);
    }
    // The numeric id is turned into its full resource name, for example one ending in
    // id/reality_check_title, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
