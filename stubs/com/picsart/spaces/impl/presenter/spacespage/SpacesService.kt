// Stands in for the Spaces backend: keeps the spaces in memory.
package com.picsart.spaces.impl.presenter.spacespage

import com.picsart.spaces.SpaceEntity

object SpacesService {
    val spaces = ArrayList<SpaceEntity>()
}
