package com.picsart.user.model

open class User(@JvmField var username: String = "") {
    fun getUsername() = username
}
