/*
 * Binds the legal layout, a LinearLayout root holding the aboutUsContainer and
 * panicButtonContainer FrameLayouts and an ActiveSessionView. inflate creates the views detached,
 * optionally adds them to the parent, and passes the root to bind. bind checks the three children
 * in order and exposes the root again as legalHolder. A missing child ends bind with a
 * NullPointerException that names it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionView;

import gr.valdelor.sportsbook.R;

public final class LegalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout aboutUsContainer;

  @NonNull
  public final ActiveSessionView activeSessionView;

  /**
   * Same object as rootView; bind casts the root for both.
   */
  @NonNull
  public final LinearLayout legalHolder;

  @NonNull
  public final FrameLayout panicButtonContainer;

  private LegalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout aboutUsContainer, @NonNull ActiveSessionView activeSessionView,
      @NonNull LinearLayout legalHolder, @NonNull FrameLayout panicButtonContainer) {
    this.rootView = rootView;
    this.aboutUsContainer = aboutUsContainer;
    this.activeSessionView = activeSessionView;
    this.legalHolder = legalHolder;
    this.panicButtonContainer = panicButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.legal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.about_us_container;
      FrameLayout aboutUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsContainer == null) {
        break missingId;
      }

      // This id is written activeSessionView in camel case, unlike the other ids, so the layout
      // must keep that exact name for the lookup to succeed.
      id = R.id.activeSessionView;
      ActiveSessionView activeSessionView = ViewBindings.findChildViewById(rootView, id);
      if (activeSessionView == null) {
        break missingId;
      }

      // The root cast sits between lookups: if about_us_container or activeSessionView is missing,
      // the named NullPointerException is thrown before the root's type is ever checked.
      LinearLayout legalHolder = (LinearLayout) rootView;

      id = R.id.panic_button_container;
      FrameLayout panicButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (panicButtonContainer == null) {
        break missingId;
      }

      return new LegalLayoutBinding((LinearLayout) rootView, aboutUsContainer, activeSessionView,
          legalHolder, panicButtonContainer);
    }
    // id holds whichever of the three lookups failed, for example R.id.panic_button_container when
    // only that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
