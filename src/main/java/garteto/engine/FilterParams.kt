/*
 * Empty filter parameter type with no fields.
 */
package garteto.engine

class FilterParams
