/*
 * Exception with a fixed message, taking no arguments or cause.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

class EmptyUrlException() : Exception("Empty url")
