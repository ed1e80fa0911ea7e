/*
 * Shows a fixed list of AIBotLanguage entries as rows with a name and a flag image, and passes the
 * tapped entry to onItemClick.
 */
package com.live.gps.route.traffic.finder.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.utils.AIBotLanguage

class AIBotLanguageAdapter(
    private val languages: List<AIBotLanguage>,
    private val onItemClick: (AIBotLanguage) -> Unit
) : RecyclerView.Adapter<AIBotLanguageAdapter.LanguageViewHolder>() {

    inner class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val languageName: TextView = view.findViewById(R.id.Ailanguage_name)
        val languageFlag: ImageView = view.findViewById(R.id.Aiflag_iv)

        init {
            // Set once per holder, this looks up the entry by adapterPosition at tap time, so a
            // recycled holder reports the row it currently shows.
            view.setOnClickListener {
                onItemClick(languages[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.language_ai_row_item, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        holder.languageName.text = language.language_name
        // flagResId must be a drawable resource id.
        holder.languageFlag.setImageResource(language.flagResId)
    }

    override fun getItemCount(): Int {
        return languages.size
    }
}
