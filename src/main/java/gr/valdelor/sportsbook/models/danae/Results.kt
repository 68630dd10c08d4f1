/*
 * Empty open base class that other result types can extend.
 */
package gr.valdelor.sportsbook.models.danae

open class Results
