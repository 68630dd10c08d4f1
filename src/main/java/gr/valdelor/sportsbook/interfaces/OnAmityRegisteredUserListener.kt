/*
 * Declares no members, so it serves only as a marker type for implementers.
 */
package gr.valdelor.sportsbook.interfaces

interface OnAmityRegisteredUserListener
