/*
 * Shows languages as rows with a name, a flag and a radio icon, and tracks one selected index in
 * languageAdapterSelectedPosition, where the default of -1 means no row is selected. A row tap or
 * a call to updateSelection moves that index and redraws the old and new rows. Only a tap also
 * reports the language and its new index to languageRVCallback.
 */
package com.live.gps.route.traffic.finder.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.databinding.LanguageRowItemBinding
import com.live.gps.route.traffic.finder.interfaces.LanguageRVCallback
import com.live.gps.route.traffic.finder.utils.Languages

class LanguageAdapter(
    private val dataList: List<Languages>,
    private var languageAdapterSelectedPosition: Int = -1,
    private val languageRVCallback: LanguageRVCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class LanguageViewHolder(val binding: LanguageRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            LanguageRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as LanguageViewHolder).binding
        val language = dataList[position]
        // The selected row gets the filled radio icon and every other row gets the empty one, so a
        // recycled holder never keeps an icon from its earlier row.
        if (languageAdapterSelectedPosition == position) {
            binding.container.setStrokeColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.Tool_bar_Color
                )
            )
            binding.checkboxIv.setImageResource(R.drawable.ic_selected_radio)
        } else {
            binding.container.setStrokeColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.Tool_bar_Color
                )
            )

            binding.checkboxIv.setImageResource(R.drawable.ic_unselected_radio)
        }
        binding.languageName.text = language.name
        binding.flagIv.setImageResource(language.flag)

        binding.container.setOnClickListener {
            // The previously selected row is redrawn first so it drops its filled icon; for
            // example, tapping row 3 while row 1 is selected refreshes rows 1 and 3.
            notifyItemChanged(languageAdapterSelectedPosition)
            languageAdapterSelectedPosition = position
            notifyItemChanged(languageAdapterSelectedPosition)
            // The callback receives the new index only after both redraws have been queued.
            languageRVCallback.onItemClick(dataList[position], languageAdapterSelectedPosition)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Does the same old-then-new refresh as a tap but skips the callback, so the selection can be
     * set from code without reporting a click.
     */
    fun updateSelection(position: Int) {
        notifyItemChanged(languageAdapterSelectedPosition)
        languageAdapterSelectedPosition = position
        notifyItemChanged(position)
    }
}
