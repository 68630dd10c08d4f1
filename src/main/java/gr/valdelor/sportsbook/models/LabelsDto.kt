/*
 * Holds a nullable type code and value, both fixed at construction.
 */
package gr.valdelor.sportsbook.models

class LabelsDto {
    val type: Int?
    val value: String?

    constructor(type: Int?, value: String?) {
        this.type = type
        this.value = value
    }
}
