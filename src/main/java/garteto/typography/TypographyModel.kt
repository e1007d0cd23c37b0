/*
 * Makes TypographyModel and TypographyApiModel names for the same class.
 */
package garteto.typography

typealias TypographyModel = TypographyApiModel
