/*
 * Dagger qualifier with BINARY retention: stored in class files, invisible to reflection.
 */
package common.di.modules

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher
