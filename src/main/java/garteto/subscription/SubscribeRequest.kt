/*
 * Carries the product id of a subscription request as one value.
 */
package garteto.subscription

class SubscribeRequest(val productId: String)
