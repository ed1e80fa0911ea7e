/*
 * Exposes both tables to the UI as LiveData and runs each write in viewModelScope, so unfinished
 * writes are cancelled when the ViewModel is cleared. The nested factory supplies the repository,
 * since the constructor takes an argument.
 */
package com.live.gps.route.traffic.finder.database.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch

class HomeLocationViewModel(private val homeLocationRepository: HomeLocationRepository) :
    ViewModel() {
    /**
     * asLiveData collects the Flow only while there are active observers, stopping shortly after
     * the last one leaves.
     */
    val getAllLocations: LiveData<List<HomeLocationEntity>> =
        homeLocationRepository.getAllLocations.asLiveData()

    /**
     * Returns the launched Job, which callers may ignore or join.
     */
    fun insertLocation(locationEntity: HomeLocationEntity) = viewModelScope.launch {
        homeLocationRepository.insertLocation(locationEntity)
    }


    fun deleteLocation(locationEntity: HomeLocationEntity) = viewModelScope.launch {
        homeLocationRepository.deleteLocation(locationEntity)
    }

    val getAllUserChats: LiveData<List<UserChatEntity>> =
        homeLocationRepository.getAllUserChats.asLiveData()

    fun insertUserChat(userChatEntity: UserChatEntity) = viewModelScope.launch {
        homeLocationRepository.insertUserChat(userChatEntity)
    }

    fun clearChat() = viewModelScope.launch {
        homeLocationRepository.clearChat()
    }

    class HomeLocationViewModelFactory(private val repository: HomeLocationRepository) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Also accepts requests for a supertype such as ViewModel itself; any other class
            // throws.
            if (modelClass.isAssignableFrom(HomeLocationViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return HomeLocationViewModel(repository) as T
            }
            throw IllegalStateException("Unknown ViewModel Class")
        }
    }

    /**
     * Held only in memory, not stored in the database.
     */
    var latLng : LatLng? = null
}
