/*
 * Text set for a popup: title, message and button label.
 */
package garteto.emailpopup

class PopupTexts(val title: String, val message: String, val buttonText: String)
