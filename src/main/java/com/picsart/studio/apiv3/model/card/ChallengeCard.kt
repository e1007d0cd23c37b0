/*
 * Challenge card with a numeric type and top-ten items that stay null until set.
 */
package com.picsart.studio.apiv3.model.card

class ChallengeCard(val type: Int) {
    var topTen: List<Any>? = null

    fun setTopTenItems(items: List<Any>) {
        topTen = items
    }
}
