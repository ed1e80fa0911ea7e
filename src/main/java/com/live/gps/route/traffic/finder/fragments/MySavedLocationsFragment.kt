/*
 * Shows the saved locations from the activity's shared HomeLocationViewModel in a list and handles
 * the delete, copy and share callbacks of ISavedLocation, which the fragment passes to its
 * SavedLocationAdapter. onCreateView must fetch the view model before onViewCreated observes its
 * locations LiveData. Each emission is pushed into the adapter and toggles the empty-state view.
 * Deleting a location also resets the matching home or work shortcut in shared preferences to the
 * add-location text.
 */
package com.live.gps.route.traffic.finder.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.activity.MainActivity
import com.live.gps.route.traffic.finder.adapters.SavedLocationAdapter
import com.live.gps.route.traffic.finder.database.location.HomeLocationEntity
import com.live.gps.route.traffic.finder.database.location.HomeLocationViewModel
import com.live.gps.route.traffic.finder.databinding.FragmentSavedLocationBinding
import com.live.gps.route.traffic.finder.interfaces.ISavedLocation
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils

class MySavedLocationsFragment : BaseFragment<FragmentSavedLocationBinding>(), ISavedLocation {
    private lateinit var adapter: SavedLocationAdapter
    private lateinit var homeLocationViewModel: HomeLocationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast assumes the host is MainActivity, and any other host throws ClassCastException.
        // The view model is taken from the activity, so it is shared rather than created per
        // fragment.
        homeLocationViewModel = (requireActivity() as MainActivity).homeLocationViewModel
        return getPersistentView(inflater, container, savedInstanceState, R.layout.fragment_saved_location)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SavedLocationAdapter(iSavedLocation = this)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callback never touches a binding from an old view.
        homeLocationViewModel.getAllLocations.observe(viewLifecycleOwner) { locationsList ->
            adapter.updateList(locationsList)
            // An empty list shows the no-data view, and any non-empty list hides it again.
            if (locationsList.isEmpty()) binding.nodata.visibility = View.VISIBLE else binding.nodata.visibility = View.GONE

        }
        binding.locationRecyclerview.adapter = adapter
        binding.locationRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.locationRecyclerview.setHasFixedSize(true)
    }

    /**
     * Any entity whose isHome is false is treated as the work location, so deleting it resets the
     * work shortcut.
     */
    override fun delete(homeLocationEntity: HomeLocationEntity) {
        homeLocationViewModel.deleteLocation(homeLocationEntity)
        val defaultValue = getString(R.string.add_location)
        // Reset only the shortcut that pointed at the deleted location
        if (homeLocationEntity.isHome){
            SharedPrefsUtils.setHomeLocation(requireContext(), defaultValue)
        }else{
            SharedPrefsUtils.setWorkLocation(requireContext(), defaultValue)
        }
    }

    override fun copy(homeLocationEntity: HomeLocationEntity) {
        copyToClipboard(requireContext(), homeLocationEntity.address)
    }

    override fun share(homeLocationEntity: HomeLocationEntity) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // The address is sent as both body text and subject, and the chooser lets the user
            // pick the receiving app.
            intent.putExtra(Intent.EXTRA_TEXT, homeLocationEntity.address)
            intent.putExtra(Intent.EXTRA_SUBJECT, homeLocationEntity.address)
            startActivity(Intent.createChooser(intent, "Your Location"))
        }catch (e: Exception){

        }

    }

    /**
     * Replaces the current primary clip with a plain-text clip holding the given text.
     */
    private fun copyToClipboard(context: Context, text: CharSequence) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
    }
}
