package common.di.qualifiers

import javax.inject.Qualifier

/**
 * Use this qualifier to annotate a Context instance which is used to init DaggerActivitySubcomponent component.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ActivityContext
