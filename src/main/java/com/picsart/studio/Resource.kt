package com.picsart.studio

class Resource<T>(val data: T) {
    companion object {
        fun <T> of(data: T) = Resource(data)
    }
}
