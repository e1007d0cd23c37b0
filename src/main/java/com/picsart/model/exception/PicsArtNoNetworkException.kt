/*
 * Exception subclass with no message or cause; it does not extend RuntimeException.
 */
package com.picsart.model.exception

class PicsArtNoNetworkException : Exception()
