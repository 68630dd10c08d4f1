/*
 * Binds the fragment_quick_deposit layout to typed fields: its ConstraintLayout root, which also
 * serves as the bottom sheet container, a loader frame and a TouchWebView. The inflate overloads
 * pass the inflated root to bind, which looks up the two children by id. If either is absent it
 * throws, naming the first one missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.TouchWebView;

public final class FragmentQuickDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomSheetContainer;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final TouchWebView webview;

  private FragmentQuickDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomSheetContainer, @NonNull FrameLayout loader,
      @NonNull TouchWebView webview) {
    this.rootView = rootView;
    this.clBottomSheetContainer = clBottomSheetContainer;
    this.loader = loader;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quick_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // No lookup is needed because the root itself is the container, so id is first set by the
      // loader lookup, which always runs before any break.
      ConstraintLayout clBottomSheetContainer = (ConstraintLayout) rootView;

      id = R.id.loader;
      FrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.webview;
      TouchWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentQuickDepositBinding((ConstraintLayout) rootView, clBottomSheetContainer,
          loader, webview);
    }
    // Only loader or webview can reach this point, so the message names one of those ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
