/*
 * Empty marker class with no fields.
 */
package com.picsart.studio.common

class EditingData
