/*
 * Lists saved HomeLocationEntity records with title, address, coordinates and an icon chosen by
 * isHome. The delete, share and copy buttons each pass that row's entity to ISavedLocation. The
 * list starts empty and is replaced whole by updateList. The adapter never edits the list itself,
 * so a deletion appears only after a new list is passed in.
 */
package com.live.gps.route.traffic.finder.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.database.location.HomeLocationEntity
import com.live.gps.route.traffic.finder.databinding.ItemSavedLocationBinding
import com.live.gps.route.traffic.finder.interfaces.ISavedLocation

class SavedLocationAdapter(
    private var list: List<HomeLocationEntity> = emptyList(),
    private val iSavedLocation: ISavedLocation
) : RecyclerView.Adapter<SavedLocationAdapter.SavedLocationHolder>() {

    inner class SavedLocationHolder(val binding: ItemSavedLocationBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedLocationHolder {
        val binding =
            ItemSavedLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SavedLocationHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SavedLocationHolder, position: Int) {


        holder.binding.run {
            title.text = list[position].title
            currentLocationTv.text = list[position].address
            // Coordinates are shown with labels, such as "Lat : 12.5", using the values' default
            // string form.
            latitudeTv.text = "Lat : ${list[position].lat}"
            longitudeTv.text = "Lon : ${list[position].lng}"


            // Both branches set an image, so a recycled row never keeps the icon from its previous
            // location.
            if (list[position].isHome){
                locationIv.setImageResource(R.drawable.ic_home)
            }else{
                locationIv.setImageResource(R.drawable.ic_work)
            }

            // Each listener reads list[position] at tap time, so it uses whatever list is held
            // when the button is pressed.
            deleteBtn.setOnClickListener {
                iSavedLocation.delete(list[position])
            }

            shareBtn.setOnClickListener {
                iSavedLocation.share(list[position])
            }

            copyBtn.setOnClickListener {
                iSavedLocation.copy(list[position])
            }
        }

    }

    /**
     * Stores the given list reference and redraws every row, because no per-item changes are
     * worked out.
     */
    fun updateList(list: List<HomeLocationEntity>) {
        this.list = list
        notifyDataSetChanged()
    }


}
