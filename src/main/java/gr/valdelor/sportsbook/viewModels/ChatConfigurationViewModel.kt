/*
 * Declares an empty class with no members and no behavior.
 */
package gr.valdelor.sportsbook.viewModels

class ChatConfigurationViewModel
