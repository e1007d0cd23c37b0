/*
 * Text size tokens, each carrying a size in sp.
 */
package com.tokens.typography.api

enum class Typography(val sp: Float) { T5(14f), T7(18f) }
