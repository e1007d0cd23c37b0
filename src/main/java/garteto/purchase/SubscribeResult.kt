/*
 * Carries a single flag telling whether a purchase went through.
 */
package garteto.purchase

class SubscribeResult(val isPurchased: Boolean)
