/*
 * Pairs a Typography with a font weight value.
 */
package garteto.typography

import com.tokens.typography.api.FontWights
import com.tokens.typography.api.Typography

class TypographyApiModel(val typography: Typography, val fontWight: FontWights)
