/*
 * Same flow as the camera listener but for location, with a nullable report and token: a null
 * report skips both branches. On permanent denial it passes "location", which showSettingsDialog
 * matches to neither of its named types.
 */
package com.live.gps.route.traffic.finder.utils

import android.content.Context
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class DataProviderLocationPermissionListener(private val context: Context) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        if (report != null) {
            if (report.areAllPermissionsGranted()){
                val isOnline = GeneralUtils.isInternetConnected(context)
                if (!isOnline){
                    DataProvider.internetRequestConnection(context)
                }
            }
        }
        if (report != null) {
            if(report.isAnyPermissionPermanentlyDenied()){
                DataProvider.showSettingsDialog( context, "location")
            }
        }
    }
    override fun onPermissionRationaleShouldBeShown( permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
        // With a null token nothing is continued or cancelled here.
        token?.continuePermissionRequest()
    }
}
