/*
 * An open base user with a mutable username that is empty by default.
 */
package com.picsart.user.model

open class User(var username: String = "")
