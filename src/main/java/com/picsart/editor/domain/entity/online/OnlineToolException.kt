/*
 * Exception for online tools whose message is the name of its type, such as NETWORK_ERROR.
 */
package com.picsart.editor.domain.entity.online

class OnlineToolException(val exceptionType: OnlineToolExceptionType) : Exception(exceptionType.name)

enum class OnlineToolExceptionType { NETWORK_ERROR }
