/*
 * Handles Dexter's camera result. When every requested permission is granted and
 * GeneralUtils.isInternetConnected reports false, it shows the no-internet dialog. On permanent
 * denial it opens the camera version of the settings dialog.
 */
package com.live.gps.route.traffic.finder.utils

import android.app.Activity
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class DataProviderCameraPermissionListener(private val activity: Activity) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()){
            val isOnline = GeneralUtils.isInternetConnected(activity)
            if (!isOnline){
                DataProvider.internetRequestConnection(activity)
            }
        }
        if(report.isAnyPermissionPermanentlyDenied()){
            DataProvider.showSettingsDialog( activity, "camera")
        }
    }
    override fun onPermissionRationaleShouldBeShown( permissions: MutableList<PermissionRequest>?, token: PermissionToken) {
        // Continues at once, so the system prompt is shown again without a custom rationale.
        token.continuePermissionRequest()
    }
}
