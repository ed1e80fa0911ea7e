package com.live.gps.route.traffic.finder.activity

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.live.gps.route.traffic.finder.MainApplication
import com.live.gps.route.traffic.finder.adapters.AdapterTimeZone
import com.live.gps.route.traffic.finder.databinding.ActivityTimeZoneBinding
import com.live.gps.route.traffic.finder.datamodel.TimeZoneEntity
import com.live.gps.route.traffic.finder.datamodel.WorldTimeEntity
import com.live.gps.route.traffic.finder.interfaces.OnTimeClickListener
import java.util.Locale
import kotlinx.coroutines.launch
import android.icu.util.TimeZone as IcuTimeZone

/**
 * The time-zone picker of the world clock: every zone of a place, searchable by city, country or
 * zone id; a tapped zone is saved as a clock and the screen closes.
 */
class TimeZoneActivity : BaseActivity(), OnTimeClickListener {
    lateinit var binding: ActivityTimeZoneBinding
    private lateinit var adapter: AdapterTimeZone
    private val zones by lazy { placeZones() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimeZoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        adapter = AdapterTimeZone()
        adapter.setOnItemClickListener(this)
        binding.recyclerview.adapter = adapter
        adapter.submitList(zones)
        binding.etSearchItem.doAfterTextChanged { text ->
            val query = text.toString().trim()
            adapter.submitList(zones.filter {
                it.cityName.contains(query, true) || it.countryName.contains(query, true) ||
                    it.timeZone.contains(query, true)
            })
            binding.clearText.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
        }
        binding.clearText.setOnClickListener { binding.etSearchItem.text.clear() }
    }

    override fun onItemClick(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val zone = adapter.currentList[position]
        val clock = WorldTimeEntity(countryName = zone.countryName, cityName = zone.cityName, timeZone = zone.timeZone)
        // The screen closes once the row is written, so the insert is not cancelled with it.
        lifecycleScope.launch {
            (application as MainApplication).worldTimeRepository.insertClock(clock)
            finish()
        }
    }

    companion object {
        /**
         * The system's canonical zones that belong to a country ("Asia/Karachi": Karachi,
         * Pakistan), by city name.
         */
        fun placeZones(): List<TimeZoneEntity> =
            IcuTimeZone.getAvailableIDs(IcuTimeZone.SystemTimeZoneType.CANONICAL_LOCATION, null, null)
                .map { id ->
                    TimeZoneEntity(
                        id,
                        id.substringAfterLast('/').replace('_', ' '),
                        Locale("", IcuTimeZone.getRegion(id)).displayCountry,
                    )
                }
                .sortedBy { it.cityName }
    }
}
