package common.di.qualifiers

import javax.inject.Qualifier

/**
 * Use this qualifier to annotate an Application Context instance.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ApplicationContext
