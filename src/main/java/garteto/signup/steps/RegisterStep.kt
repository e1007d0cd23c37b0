/*
 * Stateless singleton object with no members.
 */
package garteto.signup.steps

object RegisterStep
