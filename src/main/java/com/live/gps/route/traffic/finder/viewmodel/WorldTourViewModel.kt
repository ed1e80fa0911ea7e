/*
 * Exposes the World Tour category list to the screen as read-only LiveData, filled once when the
 * view model is created.
 */
package com.live.gps.route.traffic.finder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.live.gps.route.traffic.finder.utils.DataProvider
import com.live.gps.route.traffic.finder.utils.WorldTourItem

/**
 * Holds the World Tour categories from DataProvider.getWorldTour, read once per view model.
 */
class WorldTourViewModel : ViewModel() {
    /**
     * The value is set at construction and not changed afterwards, so observers receive the same
     * list on every configuration change.
     */
    val worldTourList: LiveData<List<WorldTourItem>> = MutableLiveData(DataProvider.getWorldTour())
}
