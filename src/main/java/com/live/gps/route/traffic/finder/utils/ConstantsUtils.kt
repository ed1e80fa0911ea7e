/*
 * Holds mutable process-wide state for the speedometer's last two GPS fixes, plus one-call
 * shortcuts that hide the soft keyboard and show a short toast.
 */
package com.live.gps.route.traffic.finder.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng

object ConstantsUtils {

    /**
     * The speedometer's last two fixes; both start at (0, 0) until its first fix sets them.
     */
    var oldLatLong = LatLng(0.0, 0.0)
    var newLatLong = LatLng(0.0, 0.0)

    fun hideKeyboard(activity: Activity) {
        // When no view has focus, a new View made for this call supplies the window token, so
        // callers need no focused view.
        val view = activity.currentFocus ?: View(activity)
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
