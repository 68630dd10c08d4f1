/*
 * Marker annotation with no parameters. Its RUNTIME retention lets reflection read it while the
 * app runs.
 */
package common.constants

@Retention(AnnotationRetention.RUNTIME)
annotation class OpenClassTesting
