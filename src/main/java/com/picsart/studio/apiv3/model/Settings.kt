/*
 * Global holder of the email verification config, null until assigned, exposed both as a static
 * field and through a getter.
 */
package com.picsart.studio.apiv3.model

object Settings {
    @JvmField
    var emailVerificationConfig: EmailVerificationConfig? = null

    fun getEmailVerificationConfig() = emailVerificationConfig
}
