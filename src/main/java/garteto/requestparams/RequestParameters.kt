/*
 * Wraps request parameters as a string-keyed map of nullable values.
 */
package garteto.requestparams

class RequestParameters(val values: Map<String, Any?>)
