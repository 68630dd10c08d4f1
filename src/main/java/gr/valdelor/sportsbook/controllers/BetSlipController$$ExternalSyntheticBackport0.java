/*
 * Declares an empty public final class with no fields or methods.
 */
package gr.valdelor.sportsbook.controllers;

public final class BetSlipController$$ExternalSyntheticBackport0 {
}
