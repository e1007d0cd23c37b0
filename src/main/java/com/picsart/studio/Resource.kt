/*
 * Wraps optional data with a status; of() always sets SUCCESS.
 */
package com.picsart.studio

class Resource<T>(val data: T?, val status: Status = Status.SUCCESS) {
    enum class Status { SUCCESS, ERROR }

    companion object {
        fun <T> of(data: T) = Resource(data)
    }
}
