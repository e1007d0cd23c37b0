package com.picsart.user.model

open class User(private val username: String = "") {
    fun getUsername() = username
}
