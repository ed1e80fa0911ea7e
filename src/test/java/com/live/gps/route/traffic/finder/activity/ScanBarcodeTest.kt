/*
 * Drives the barcode scanner from start to finish. frameOf paints a code into a camera-sized NV21
 * buffer. scan hands that buffer to the scanner's camera and then starts the history screen that
 * the scanner launches as it finishes. The tests then read that screen's rows and the dialog a row
 * opens. The scan history lives in SharedPrefsUtils, so an item stored before the scanner opens is
 * listed together with the new scan.
 */
package com.live.gps.route.traffic.finder.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.activity.SmartToolsSupport.openFromSmartTools
import com.live.gps.route.traffic.finder.activity.SmartToolsSupport.waitUntil
import com.live.gps.route.traffic.finder.app
import com.live.gps.route.traffic.finder.datamodel.ScanPrintItem
import com.live.gps.route.traffic.finder.idle
import com.live.gps.route.traffic.finder.nextStarted
import com.live.gps.route.traffic.finder.start
import com.live.gps.route.traffic.finder.utils.SharedPrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScanBarcodeTest {
    /**
     * A preview frame as the camera gives it: 640 x 480 NV21 (the host camera's default), the
     * code drawn black on white into its luminance, the colour bytes neutral.
     */
    private fun frameOf(text: String, format: BarcodeFormat): ByteArray {
        // 640 x 480 gives 307,200 luminance bytes. The 3/2 adds NV21's 153,600 interleaved colour
        // bytes, 460,800 bytes in all.
        val width = 640
        val height = 480
        // The 400 x 400 matrix covers only the top-left corner. Every x or y outside it takes the
        // white branch below, so the code sits in a white margin.
        val code = MultiFormatWriter().encode(text, format, 400, 400)
        // Every byte starts at 128. The colour plane is never written afterwards, so it stays at
        // this neutral value.
        val frame = ByteArray(width * height * 3 / 2) { 128.toByte() }
        for (y in 0 until height) for (x in 0 until width) {
            val inCode = x < code.width && y < code.height && code[x, y]
            // Only the first width * height bytes, the luminance plane, are written: set modules
            // become 0 and every other pixel becomes 255.
            frame[y * width + x] = if (inCode) 0 else 255.toByte()
        }
        return frame
    }

    /** Gives the scanner's camera the frame and opens the screen that follows the scan. */
    private fun scan(scanner: ScanBarcodeActivity, frame: ByteArray): ScannedPrintActivity {
        val surface = scanner.binding.surfaceView
        // Robolectric's fake holder never reports a surface on its own. The callbacks are fired by
        // hand so that the scanner starts its camera preview and can take a frame.
        shadowOf(surface).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surface.holder) }
        shadowOf(scanner.camera).invokePreviewCallback(frame)
        // Decoding posts its result back to the main looper, and the scanner finishes only after
        // it has started the next screen. That is why nextStarted below holds the history intent.
        waitUntil { scanner.isFinishing }
        val history = start(ScannedPrintActivity::class.java, nextStarted()!!)
        // Lets the history list lay out its rows, so getChildAt returns views and not null.
        idle(1)
        return history
    }

    private fun row(history: ScannedPrintActivity, position: Int): View =
        history.binding.recyclerView.getChildAt(position)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun qrCodeInAFrameGivesItsText() {
        val scanner = start(ScanBarcodeActivity::class.java, openFromSmartTools(R.id.qrscanner_container))
        val history = scan(scanner, frameOf("https://example.com/menu", BarcodeFormat.QR_CODE))

        val first = row(history, 0)
        assertEquals("QR_CODE", first.text(R.id.printFormat))
        assertEquals("https://example.com/menu", first.text(R.id.printValue))

        // A tap on a row opens a dialog that shows the full value, and its copy button puts that
        // value on the clipboard.
        first.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("https://example.com/menu", dialog.findViewById<TextView>(R.id.tvValue).text.toString())
        dialog.findViewById<View>(R.id.copy_print).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://example.com/menu", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun historyKeepsScansNewestFirstWithTheQrImageOnQrRows() {
        // This item is stored before the scan, so it must appear second: the newest scan is listed
        // first.
        SharedPrefsUtils.addScan(app, ScanPrintItem("QR_CODE", "first", true))
        val scanner = start(ScanBarcodeActivity::class.java)
        val history = scan(scanner, frameOf("4006381333931", BarcodeFormat.EAN_13))

        // Two rows means the earlier item and the new EAN-13 scan, with no duplicate and nothing
        // lost.
        assertEquals(2, history.binding.recyclerView.adapter!!.itemCount)
        assertEquals("EAN_13", row(history, 0).text(R.id.printFormat))
        assertEquals("4006381333931", row(history, 0).text(R.id.printValue))
        // The image view is hidden on the EAN-13 row and shown on the QR row. Whether it shows
        // therefore follows the stored format.
        assertEquals(View.GONE, row(history, 0).findViewById<View>(R.id.scanPrintImg).visibility)
        assertEquals("first", row(history, 1).text(R.id.printValue))
        assertEquals(View.VISIBLE, row(history, 1).findViewById<View>(R.id.scanPrintImg).visibility)

        row(history, 1).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.shareprint).performClick()
        @Suppress("DEPRECATION")
        val sent = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("first", sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
