/*
 * Runs a camera preview under a stamp of address, coordinates and time, kept fresh by location
 * updates every ten seconds while resumed. Coordinates show at once; the address comes from a
 * Geocoder lookup on the IO dispatcher and is filled in when it returns. A capture swaps the
 * preview for the still image. Save renders the framed view, image and stamp together, into a file
 * that savedPhoto caches until the next capture. Share goes through save, writing the file first
 * when needed, and grants the receiver read access through a content URI.
 */
package com.live.gps.route.traffic.finder.activity

import android.content.Intent
import android.graphics.Bitmap
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.databinding.ActivityCameraTrackerBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Camera preview with a stamp of the current address, coordinates and date-time over it. A capture
 * shows the photo under the stamp; save draws both into a JPEG in the app's pictures folder, and
 * share sends that file.
 */
class Camera_Tracker_Activity : AppCompatActivity() {
    lateinit var binding: ActivityCameraTrackerBinding
    private lateinit var cameraController: LifecycleCameraController
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var geocoder: Geocoder
    /**
     * The file of the photo on screen once saved, so that share after save sends the same file.
     */
    private var savedPhoto: File? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let { showPosition(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraTrackerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cameraController = LifecycleCameraController(this)
        // Binding to this activity's lifecycle lets the controller open and close the camera with
        // it, so no explicit release is needed in onPause or onDestroy.
        cameraController.bindToLifecycle(this)
        binding.previewView.setController(cameraController)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        geocoder = Geocoder(this, Locale.getDefault())

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.switchCameraButton.setOnClickListener {
            // Any selector other than the default back camera switches to it, so the button
            // toggles between the two defaults.
            cameraController.cameraSelector =
                if (cameraController.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA
                else CameraSelector.DEFAULT_BACK_CAMERA
        }
        binding.captureButton.setOnClickListener {
            capturePhoto()
        }
        // Back from the photo to the camera.
        binding.backArrow.setOnClickListener {
            showPhoto(false)
        }
        binding.saveButton.setOnClickListener {
            // A failed save has already shown its own toast, so only success is announced here.
            if (savePhoto() != null) {
                Toast.makeText(this, getString(R.string.photo_saved), Toast.LENGTH_SHORT).show()
            }
        }
        binding.shareButton.setOnClickListener {
            sharePhoto()
        }

        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            location?.let { showPosition(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the stamp's time on each return to the screen; it is refreshed again at
        // capture, not continuously.
        binding.dateandtime.text = dateTime()
        fusedLocationClient.requestLocationUpdates(
            LocationRequest.create().setInterval(10000), locationCallback, Looper.getMainLooper()
        )
    }

    override fun onPause() {
        super.onPause()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    private fun showPosition(location: Location) {
        // Six decimals in Locale.US format, so the separator is a dot whatever the device
        // language.
        binding.latitude.text =
            getString(R.string.latitude) + ": " + String.format(Locale.US, "%.6f", location.latitude)
        binding.longitude.text =
            getString(R.string.longitude) + ": " + String.format(Locale.US, "%.6f", location.longitude)
        // Geocoder blocks while it looks the address up, so it runs off the main thread.
        lifecycleScope.launch {
            val address = withContext(Dispatchers.IO) { addressOf(location) }
            // A failed or empty lookup leaves the previous address text in place.
            address?.let { binding.mylocation.text = it }
        }
    }

    @Suppress("DEPRECATION")
    private fun addressOf(location: Location): String? {
        return try {
            // Asks for at most one match and takes its first address line; an IOException, such as
            // no network or no lookup service, gives null.
            geocoder.getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()?.getAddressLine(0)
        } catch (e: IOException) {
            null
        }
    }

    private fun dateTime(): String =
        SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(Date())

    private fun capturePhoto() {
        binding.loadinglayout.visibility = View.VISIBLE
        // Stamped at the moment of capture, so the saved image carries the capture time.
        binding.dateandtime.text = dateTime()
        // Callbacks run on the main executor, so they may update views directly.
        cameraController.takePicture(
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    val photo = image.toBitmap()
                    // Closing the proxy once the bitmap is made releases the frame, so later
                    // captures can proceed.
                    image.close()
                    binding.loadinglayout.visibility = View.GONE
                    binding.previewImage.setImageBitmap(photo)
                    // Drops the cached file so that save writes the new photo instead of returning
                    // the previous one.
                    savedPhoto = null
                    showPhoto(true)
                }

                override fun onError(exception: ImageCaptureException) {
                    binding.loadinglayout.visibility = View.GONE
                    Toast.makeText(this@Camera_Tracker_Activity, exception.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * The photo takes the preview's place under the stamp, and save, share and back take the
     * camera buttons' place.
     */
    private fun showPhoto(shown: Boolean) {
        val photoVisibility = if (shown) View.VISIBLE else View.GONE
        val cameraVisibility = if (shown) View.GONE else View.VISIBLE
        binding.previewImage.visibility = photoVisibility
        binding.linearLayout7.visibility = photoVisibility
        binding.previewView.visibility = cameraVisibility
        binding.cameraLayout.visibility = cameraVisibility
    }

    /**
     * Draws the frame, the photo with its stamp, into a JPEG; null, after a toast, if it cannot be
     * written.
     */
    private fun savePhoto(): File? {
        // Repeated save or share of the same photo reuses its file instead of writing a duplicate.
        savedPhoto?.let { return it }
        // Falls back to internal storage when the external files directory is unavailable.
        val folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir
        val file = File(folder, "GPS_Camera_${System.currentTimeMillis()}.jpg")
        return try {
            FileOutputStream(file).use {
                // drawToBitmap renders the frame as displayed, so the stamp overlays are baked
                // into the JPEG, at quality 95 of 100.
                binding.previewFrame.drawToBitmap().compress(Bitmap.CompressFormat.JPEG, 95, it)
            }
            savedPhoto = file
            file
        } catch (e: IOException) {
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            null
        }
    }

    private fun sharePhoto() {
        val file = savePhoto() ?: return
        // The provider (manifest, xml/file_paths) lets the receiving app read the file.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        // The read-grant flag gives the chosen app temporary access to this content URI only.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }
}
