/*
 * Declares activity-scoped bindings for view creation: a LayoutInflater taken from the
 * activity-qualified Context, and a ViewFactory built from that inflater plus a
 * UnifiedChatHelperIf.
 */
package common.di.modules;

import android.content.Context;
import android.view.LayoutInflater;

import common.dependencyinjection.ViewFactory;
import common.di.qualifiers.ActivityContext;
import common.di.scopes.ActivityScope;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.Provides;

/**
 * The class is abstract and its provider methods are static, so no module instance is needed to
 * call them.
 */
@dagger.Module
public abstract class ViewsModule {
  @Provides
  @ActivityScope
  static LayoutInflater providesLayoutInflater(@ActivityContext Context context) {
    // Uses the ActivityContext-qualified Context, so the inflater is tied to that activity's
    // Context.
    return LayoutInflater.from(context);
  }
  @Provides
  @ActivityScope
  static ViewFactory providesViewFactory(LayoutInflater layoutInflater, UnifiedChatHelperIf unifiedChatHelperIf){
    // The inflater here is the activity-scoped one provided above, so views share the same
    // activity Context.
    return new ViewFactory(layoutInflater,unifiedChatHelperIf);
  }
}
