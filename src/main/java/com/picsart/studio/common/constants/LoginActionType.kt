/*
 * Login action types; LIKE is the only value.
 */
package com.picsart.studio.common.constants

enum class LoginActionType { LIKE }
