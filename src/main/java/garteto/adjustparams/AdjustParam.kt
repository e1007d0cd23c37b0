/*
 * Adjustment parameters, used as the keys in AdjustController's maps.
 */
package garteto.adjustparams

enum class AdjustParam { CONTRAST }
