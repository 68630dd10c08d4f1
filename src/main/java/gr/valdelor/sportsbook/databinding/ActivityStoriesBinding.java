package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import gr.valdelor.sportsbook.R;

/**
 * View binding for R.layout.activity_stories. Every field is a required view, so bind() throws
 * instead of leaving any field null. The root carries the id rootLayout, so that field is the root.
 */
public final class ActivityStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewStub tutorialViewStub;

  @NonNull
  public final ViewPager2 viewPagerStories;

  private ActivityStoriesBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub tutorialViewStub, @NonNull ViewPager2 viewPagerStories) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.tutorialViewStub = tutorialViewStub;
    this.viewPagerStories = viewPagerStories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tutorial_view_stub;
      ViewStub tutorialViewStub = ViewBindings.findChildViewById(rootView, id);
      if (tutorialViewStub == null) {
        break missingId;
      }

      id = R.id.view_pager_stories;
      ViewPager2 viewPagerStories = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStories == null) {
        break missingId;
      }

      return new ActivityStoriesBinding((ConstraintLayout) rootView, tutorialViewStub, viewPagerStories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
