/*
 * Actions a saved-location list forwards for one entity, which are delete, share and copy, and
 * MySavedLocationsFragment implements them.
 */
package com.live.gps.route.traffic.finder.interfaces

import com.live.gps.route.traffic.finder.database.location.HomeLocationEntity

interface ISavedLocation {
    fun delete(homeLocationEntity: HomeLocationEntity)
    fun share(homeLocationEntity: HomeLocationEntity)
    fun copy(homeLocationEntity: HomeLocationEntity)
}
