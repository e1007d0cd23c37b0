/*
 * Unchecked exception with no message or cause.
 */
package com.picsart.model.exception

class OOMException : RuntimeException()
