/*
 * Passes the file string from a successful JavaScript file request to onSuccess.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.RunnableWithObject

class JavascriptFileSuccessListener(private val onSuccess: (file: String) -> Unit):
    RunnableWithObject<String>(){
    override fun run(file: String?) {
       // A null file is dropped without calling onSuccess.
       file?.let {
           onSuccess(it)
       }
    }
}
