/*
 * Create-flow item described by its action, parent type, type and analytics card type.
 */
package com.picsart.createflow.model

class Item(val action: String, val parentType: String, val type: String, val analyticsCardType: String)
