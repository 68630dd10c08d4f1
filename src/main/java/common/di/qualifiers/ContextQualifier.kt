package common.di.qualifiers

import javax.inject.Qualifier

/**
 * Use this qualifier to annotate a Context instance of the given [ContextType].
 */

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ContextQualifier(val contextType: ContextType)
