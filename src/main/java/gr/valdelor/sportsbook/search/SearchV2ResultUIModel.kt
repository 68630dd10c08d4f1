/*
 * Common type for every item the V2 search adapter shows, so they can be diffed.
 */
package gr.valdelor.sportsbook.search

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

interface SearchV2ResultUIModel : DiffUtilModel
