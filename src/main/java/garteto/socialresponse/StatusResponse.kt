/*
 * Response fields status, message and reason, each of which may be null.
 */
package garteto.socialresponse

class StatusResponse(val status: String?, val message: String?, val reason: String?)
