/*
 * Mutable holder for one contact option's badge, position, image and text.
 */
package common.views

class ContactOptionViewModel {
    var badgeNumber: Int = 0
    var pos: Int = 0
    var imgResource: Int = 0
    var text: String? = null
}
