package com.live.gps.route.traffic.finder.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.adapters.AdapterScan
import com.live.gps.route.traffic.finder.databinding.ActivityScannedPrintBinding
import com.live.gps.route.traffic.finder.databinding.DialogScanBinding
import com.live.gps.route.traffic.finder.datamodel.ScanPrintItem
import com.live.gps.route.traffic.finder.interfaces.OnScanClickListener
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils

/**
 * The scan history, newest first. A row opens its value with copy and share; the floating button
 * scans again.
 */
class ScannedPrintActivity : AppCompatActivity(), OnScanClickListener {
    lateinit var binding: ActivityScannedPrintBinding
    private val adapterScan = AdapterScan()
    private var history = ArrayList<ScanPrintItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScannedPrintBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // The listener has to be set before the adapter makes its first row.
        adapterScan.setOnItemClickListener(this)
        binding.recyclerView.adapter = adapterScan

        binding.floatingActionButton.setOnClickListener {
            startActivity(Intent(this, ScanBarcodeActivity::class.java))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        history = SharedPrefsUtils.getScanHistory(this)
        adapterScan.submitList(history)
    }

    override fun onItemClick(position: Int) {
        // A row being removed reports NO_POSITION.
        if (position == RecyclerView.NO_POSITION) return
        showScanDialog(history[position].printValue.orEmpty())
    }

    private fun showScanDialog(value: String) {
        val dialogBinding = DialogScanBinding.inflate(layoutInflater)
        dialogBinding.tvValue.text = value
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.copyPrint.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.qr_scanner), value))
            Toast.makeText(this, getString(R.string.copied), Toast.LENGTH_SHORT).show()
        }
        dialogBinding.shareprint.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, value)
            startActivity(Intent.createChooser(intent, getString(R.string.share)))
        }
        dialog.show()
    }
}
