/*
 * Email verification settings with an optional change popup made of title, description and button
 * text.
 */
package com.picsart.studio.apiv3.model

class EmailVerificationConfig(val changePopup: Popup?) {
    class Popup(val title: String?, val description: String?, val buttonText: String?)
}
