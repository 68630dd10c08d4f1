/*
 * Binds the activity_article layout to typed fields: inflate builds the view tree, and bind
 * locates each required child by ID and stores it. The root CoordinatorLayout doubles as
 * mainContent, while the limits container, the loader frame and the article WebView are searched
 * for under it. If any of those children is absent, bind throws a NullPointerException naming its
 * resource.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout inclLimits;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final WebView wvArticle;

  private ActivityArticleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout inclLimits, @NonNull FrameLayout loader,
      @NonNull CoordinatorLayout mainContent, @NonNull WebView wvArticle) {
    this.rootView = rootView;
    this.inclLimits = inclLimits;
    this.loader = loader;
    this.mainContent = mainContent;
    this.wvArticle = wvArticle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added afterwards by hand. When attachToParent is true
    // the parent must be non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.incl_limits;
      ConstraintLayout inclLimits = ViewBindings.findChildViewById(rootView, id);
      if (inclLimits == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // No lookup is needed here because mainContent is the root view itself, so it and the
      // rootView field refer to one object. The cast throws ClassCastException if the layout's
      // root is not a CoordinatorLayout.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.wv_article;
      WebView wvArticle = ViewBindings.findChildViewById(rootView, id);
      if (wvArticle == null) {
        break missingId;
      }

      return new ActivityArticleBinding((CoordinatorLayout) rootView, inclLimits, loader,
          mainContent, wvArticle);
    }
    // Converts the numeric ID of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
