/*
 * Binds IDnowHelperIf to IDnowHelper under ActivityScope, so each activity-scoped component holds
 * one helper.
 */
package common.di.modules;

import common.di.scopes.ActivityScope;
import common.helpers.IDnowHelper;
import common.interfaces.IDnowHelperIf;

import dagger.Binds;

@dagger.Module
public abstract class IDnowModule {
    @ActivityScope
    @Binds
    abstract IDnowHelperIf providesIDnowHelperIf(IDnowHelper idnowHelper);
}
