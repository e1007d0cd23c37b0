/*
 * Ways an apply can be triggered; only Notification is declared.
 */
package com.beautify.studio.impl.common.errorHandling

enum class ApplyType { Notification }
