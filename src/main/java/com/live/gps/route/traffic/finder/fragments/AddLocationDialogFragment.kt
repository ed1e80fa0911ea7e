/*
 * Shows a dialog that saves the view model's current coordinates as a titled place, marked home or
 * not by the isHome argument. Once the view exists, the dialog is sized, the view model is taken
 * from the hosting MainActivity, and a coroutine fills in the rounded latitude, the rounded
 * longitude and a geocoded address line. The add button builds a HomeLocationEntity from the same
 * rounded coordinates and the editable text fields, inserts it through the view model and closes
 * the dialog. The cancel button only closes it.
 */
package com.live.gps.route.traffic.finder.fragments

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.live.gps.route.traffic.finder.activity.MainActivity
import com.live.gps.route.traffic.finder.database.location.HomeLocationEntity
import com.live.gps.route.traffic.finder.database.location.HomeLocationViewModel
import com.live.gps.route.traffic.finder.databinding.AddPlaceDialogBinding
import com.live.gps.route.traffic.finder.utils.MyGeo
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.launch

class AddLocationDialogFragment() : DialogFragment() {
    // The flag rides in the arguments, so the framework can recreate the dialog (rotation,
    // process death) with its no-argument constructor.
    constructor(isHome : Boolean) : this() {
        arguments = Bundle().apply { putBoolean("isHome", isHome) }
    }
    /**
     * Read from the arguments on each access; requireArguments throws if the fragment was built
     * with the bare constructor and no arguments were set.
     */
    val isHome get() = requireArguments().getBoolean("isHome")
    private lateinit var binding: AddPlaceDialogBinding
    lateinit var viewModel: HomeLocationViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = AddPlaceDialogBinding.inflate(layoutInflater, container, false)
        dialog?.apply {
            if (dialog?.window != null) {

                dialog?.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                // requestFeature is only accepted before the dialog's content is set, so the
                // window is styled here during view creation.
                dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
        }

        return binding.root
    }
    fun roundOffDecimal(number: Double): Double {
        // Fixed '.' separator so the formatted text can be parsed back in any locale
        val df = DecimalFormat("#.####", DecimalFormatSymbols(Locale.US))
        // CEILING rounds toward positive infinity at the fourth decimal: 12.34561 becomes 12.3457
        // but -12.34561 becomes -12.3456, and the # pattern drops trailing zeros.
        df.roundingMode = RoundingMode.CEILING
        return df.format(number).toDouble()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeightPercent(this, 48)
        // The cast throws if any other activity hosts this dialog.
        viewModel = (requireActivity() as MainActivity).homeLocationViewModel
        try {
            lifecycleScope.launch {
               // With no stored coordinates the fields stay empty.
               val latLng = viewModel.latLng ?: return@launch
                binding.latitudeTv.setText("${roundOffDecimal(latLng.latitude)}")
                binding.longitudeTv.setText("${roundOffDecimal(latLng.longitude)}")
                val geo = MyGeo.with(requireContext())
                val address: Address? = geo.getAddress(latLng)
                address?.let {
                    binding.currentLocationTv.setText(address.getAddressLine(0))
                }
            }
        }catch (e : Exception){}
        binding.addBtn.setOnClickListener {
            lifecycleScope.launch {
              // Coordinates are read again on click and rounded the same way as the displayed
              // values. The address is taken from the editable field, so user edits are what gets
              // saved. If there are no coordinates, the click does nothing.
              val latLng = viewModel.latLng
              if (latLng != null) {
                  viewModel.insertLocation(
                      HomeLocationEntity(
                          0,
                          isHome,
                          binding.locationTitle.text.toString(),
                          binding.currentLocationTv.text.toString(),
                          roundOffDecimal(latLng.latitude),
                          roundOffDecimal(latLng.longitude)
                      )
                  )
                  dialog?.cancel()
              }
            }
        }
        binding.cancelBtn.setOnClickListener {
            dialog?.cancel()
        }
    }

    /**
     * Uses whole-screen system metrics with a fixed 90% width: a 1080x2400 screen at 48 gives a
     * 972x1152 window.
     */
    private fun setHeightPercent(dialogFragment: DialogFragment, percentage: Int) {
        val dm = Resources.getSystem().displayMetrics
        val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
        val percent = percentage.toFloat() / 100
        val percentWidth = rect.width() * 0.9f
        val percentHeight = rect.height() * percent
        dialogFragment.dialog?.window?.setLayout(percentWidth.toInt(), percentHeight.toInt())
    }
}
