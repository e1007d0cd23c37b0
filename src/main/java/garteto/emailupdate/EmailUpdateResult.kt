/*
 * Result of an email update: response status plus an optional message.
 */
package garteto.emailupdate

import com.picsart.social.ResponseStatus

class EmailUpdateResult(val status: ResponseStatus, val message: String?)
