/*
 * Drives the camera tracker screen from start to share under Robolectric. A faked geocoder answer
 * and a simulated location fix fill the address and coordinate labels. A capture freezes the
 * preview, a save writes one image into the app's external pictures folder, and a share hands that
 * file to a chooser through a content URI. The steps must run in this order, because saving needs
 * a captured frame and sharing needs the saved file.
 */
package com.live.gps.route.traffic.finder.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Address
import android.net.Uri
import android.os.Environment
import android.view.View
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.activity.SmartToolsSupport.fix
import com.live.gps.route.traffic.finder.activity.SmartToolsSupport.openFromSmartTools
import com.live.gps.route.traffic.finder.activity.SmartToolsSupport.simulate
import com.live.gps.route.traffic.finder.activity.SmartToolsSupport.waitUntil
import com.live.gps.route.traffic.finder.app
import com.live.gps.route.traffic.finder.idle
import com.live.gps.route.traffic.finder.nextStarted
import com.live.gps.route.traffic.finder.start
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes bitmaps hold real pixels, so the saved photo can be decoded and its
 * colours sampled.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraTrackerTest {

    @Test
    fun capturedFrameIsSavedStampedWithThePositionAndShared() {
        val activity = start(Camera_Tracker_Activity::class.java, openFromSmartTools(R.id.camera_tracker_container))
        val binding = activity.binding
        // The shadow geocoder answers any reverse lookup with this one address, so the label can
        // be matched exactly.
        shadowOf(activity.geocoder).setFromLocation(listOf(Address(Locale.UK).apply {
            setAddressLine(0, "10 Downing St, London")
        }))
        simulate(fix(51.5033, -0.1276))
        // The address label fills only after the lookup answers, so the test polls instead of
        // asserting at once.
        waitUntil { binding.mylocation.text.toString() == "10 Downing St, London" }
        // Coordinates are printed with six decimals, so 51.5033 shows as 51.503300.
        assertEquals("Latitude: 51.503300", binding.latitude.text.toString())
        assertEquals("Longitude: -0.127600", binding.longitude.text.toString())

        binding.captureButton.performClick()
        // Runs pending main-looper work so that the capture's swap of the two views has happened
        // before it is checked.
        idle(1)
        assertEquals(View.VISIBLE, binding.previewImage.visibility)
        assertEquals(View.GONE, binding.previewView.visibility)

        binding.saveButton.performClick()
        // single() fails if the save wrote no file or more than one, so the pictures folder must
        // hold nothing else.
        val saved = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        val bytes = saved.readBytes()
        val photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The saved image has the preview frame's size in pixels.
        assertEquals(binding.previewFrame.width, photo.width)
        assertEquals(binding.previewFrame.height, photo.height)
        // The captured frame at the top, the stamp's darker band at the bottom.
        assertTrue(Color.red(photo.getPixel(photo.width / 2, 10)) in 0x20..0x2c)
        assertTrue(Color.red(photo.getPixel(photo.width / 2, photo.height - 4)) < 0x18)

        binding.shareButton.performClick()
        // The share click starts a chooser, and the intent that carries the file is nested inside
        // it as EXTRA_INTENT.
        @Suppress("DEPRECATION")
        val sent = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI must come from the provider whose authority is the package name plus
        // ".provider", and its last segment must name the saved file.
        assertEquals("${app.packageName}.provider", uri.authority)
        assertEquals(saved.name, uri.lastPathSegment)
    }
}
