/*
 * One page of followers: its items and optional metadata holding the next page value.
 */
package com.picsart.studio.apiv3.model

class FollowersResponse(val metadata: Metadata?, val items: List<Any>)

class Metadata(val nextPage: String?)
