/*
 * Carries an image id and whether that image is now voted.
 */
package garteto.voting

class VoteResult(val imageId: Long, val voted: Boolean)
