/*
 * Holds the list of image items that VotingPageFragment searches by id.
 */
package garteto.votingadapter

import com.picsart.image.ImageItem

class VotingAdapter(val items: List<ImageItem>)
