/*
 * Builds and shows a two-button confirmation dialog from a data-bound layout. Cancel only closes
 * it, while Proceed closes it and then calls the listener's onProceedClick.
 */
package com.live.gps.route.traffic.finder.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.live.gps.route.traffic.finder.R
import com.live.gps.route.traffic.finder.databinding.DialogConfirmationBinding
import com.live.gps.route.traffic.finder.interfaces.OnDialogClickListener

object DialogUtils {


    fun confirmationDialog(
        context: Context,
        dialogTitle: String,
        dialogMessage: String,
        listener: OnDialogClickListener
    ) {
        val dialog = Dialog(context)
        val binding = DataBindingUtil.inflate<DialogConfirmationBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_confirmation,
            null,
            false
        )

        // Window features must be requested before setContentView adds content, so this call has
        // to come first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // The context must be an Activity, or the cast throws. The width is 95% of the screen, so
        // a screen 1080 px wide gives a dialog 1026 px wide.
        dialog.window!!.setLayout(
            (ScreenUtils.getScreenWidth(context as Activity) * 0.95).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.setCanceledOnTouchOutside(false)

        binding.dialogTitle.text = dialogTitle
        binding.dialogMessage.text = dialogMessage
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()

        }
        // The dialog is dismissed before the listener runs, so the listener's work happens after
        // the dialog has closed.
        binding.btnProceed.setOnClickListener {
            dialog.dismiss()
            listener.onProceedClick()
        }
        dialog.show()
    }

}
