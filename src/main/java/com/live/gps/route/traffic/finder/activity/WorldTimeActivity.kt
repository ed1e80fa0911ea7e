package com.live.gps.route.traffic.finder.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.live.gps.route.traffic.finder.MainApplication
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adFaceBookAdsConfig.FBBannerAds
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdConstant
import com.live.gps.route.traffic.finder.adMobAdsConfig.AdmobBannerAds
import com.live.gps.route.traffic.finder.adapters.AdapterWorldTime
import com.live.gps.route.traffic.finder.databinding.ActivityWorldTimeBinding
import com.live.gps.route.traffic.finder.databinding.DialogDateTimeBinding
import com.live.gps.route.traffic.finder.datamodel.WorldTimeEntity
import com.live.gps.route.traffic.finder.interfaces.BannerCallBack
import com.live.gps.route.traffic.finder.interfaces.OnDateTimeListener
import com.live.gps.route.traffic.finder.interfaces.OnDialogClickListener
import com.live.gps.route.traffic.finder.interfaces.OnTimeClickListener
import com.live.gps.route.traffic.finder.utils.DatePickerFragment
import com.live.gps.route.traffic.finder.utils.DialogUtils
import com.live.gps.route.traffic.finder.utils.TimeDateUtils
import com.live.gps.route.traffic.finder.utils.TimePickerFragment
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The saved world clocks. The button adds one through TimeZoneActivity; a tapped clock offers to
 * convert a picked date and time into every clock's zone, or to delete that clock.
 */
class WorldTimeActivity : BaseActivity(), OnTimeClickListener {
    lateinit var binding: ActivityWorldTimeBinding
    private lateinit var adapter: AdapterWorldTime
    private lateinit var admobBannerAds: AdmobBannerAds
    private val repository by lazy { (application as MainApplication).worldTimeRepository }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorldTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        binding.ivBacknew.setOnClickListener { finish() }

        if (AdConstant.FBMap_App_Banner_Control) {
            FBBannerAds.showFBBannerAds(this, binding.admobPlaceHolder, binding.adsContainerLayout, binding.shimmerLayout, object : FBBannerAds.FBBannerAdListener {
                override fun fbBannerAdError() {
                    loadAds()
                }
            })
        } else {
            loadAds()
        }

        // A new screen shows the live clocks until a moment is picked again.
        TimeDateUtils.showConvertedTime = false
        adapter = AdapterWorldTime()
        adapter.setOnItemClickListener(this)
        binding.recyclerview.adapter = adapter
        binding.addTimeZone.setOnClickListener {
            startActivity(Intent(this, TimeZoneActivity::class.java))
        }
        // Room re-emits the whole list after every insert or delete.
        lifecycleScope.launch {
            repository.getAllClocks.collect { clocks ->
                adapter.submitList(clocks)
                binding.clockEmptyText.visibility = if (clocks.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onItemClick(position: Int) {
        val row = binding.recyclerview.findViewHolderForAdapterPosition(position)
        if (position == RecyclerView.NO_POSITION || row == null) return
        val clock = adapter.currentList[position]
        val popup = PopupMenu(this, row.itemView)
        popup.menuInflater.inflate(R.menu.zone_menu, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.dateandtime -> showDateTimeDialog()
                R.id.deleteBtn -> confirmDelete(clock)
            }
            true
        }
        popup.show()
    }

    /**
     * Date and time are picked in the device's zone; Done shows that moment in every clock's zone.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showDateTimeDialog() {
        val dialog = Dialog(this)
        val dialogBinding = DialogDateTimeBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        showPicked(dialogBinding)
        val onPicked = object : OnDateTimeListener {
            override fun onDateTimeSet() {
                showPicked(dialogBinding)
            }
        }
        dialogBinding.btnDialogDate.setOnClickListener {
            val picker = DatePickerFragment(this)
            picker.setOnDateTimeListener(onPicked)
            picker.show(supportFragmentManager, "datePicker")
        }
        dialogBinding.btnDialogTime.setOnClickListener {
            val picker = TimePickerFragment(this)
            picker.setOnDateTimeListener(onPicked)
            picker.show(supportFragmentManager, "timePicker")
        }
        dialogBinding.btnDone.setOnClickListener {
            TimeDateUtils.showConvertedTime = true
            adapter.notifyDataSetChanged()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showPicked(dialogBinding: DialogDateTimeBinding) {
        val zone = TimeZone.getDefault().id
        with(TimeDateUtils) {
            dialogBinding.tvDialogDate.text = formatInZone(mYear, mMonth, mDay, mHour, mMinute, zone, "EEE, MMM d, yyyy")
            dialogBinding.tvDialogTime.text = formatInZone(mYear, mMonth, mDay, mHour, mMinute, zone, "hh:mm a")
        }
    }

    private fun confirmDelete(clock: WorldTimeEntity) {
        DialogUtils.confirmationDialog(this, getString(R.string.delete), getString(R.string.delete_clock_message, clock.cityName), object : OnDialogClickListener {
            override fun onProceedClick() {
                lifecycleScope.launch { repository.deleteClock(clock) }
            }

            override fun onDiscardClick() {}
        })
    }

    private fun loadAds() {
        admobBannerAds = AdmobBannerAds(this)
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                admobBannerAds.loadBannerAds(binding.adsContainerLayout, binding.admobPlaceHolder, binding.shimmerLayout, AdConstant._5_Mediation_Banner, AdConstant.__5_Mediation_Banner_Control, object : BannerCallBack {
                    override fun onAdFailedToLoad(adError: String) {
                        binding.adsContainerLayout.visibility = View.GONE
                    }
                    override fun onAdImpression() {}
                    override fun onAdLoaded() {}
                })
            } catch (e: Exception) {
                Log.e("AdLoadingError", "Error loading ads", e)
            }
        }
    }
}
