package com.live.gps.route.traffic.finder.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.system.exitProcess

/**
 * Builder.start() installs this as the default handler for every thread. It records the crash,
 * then shows a dialog whose OK button ends the process.
 */
class ExceptionHandler private constructor(
    private val context: Context,
    private val title: String?,
    private val message: String?,
    private val firebaseCrashlytics: FirebaseCrashlytics?
) : Thread.UncaughtExceptionHandler {

    class Builder(private val context: Context) {
        private var title: String? = null
        private var message: String? = null
        private var firebaseCrashlytics: FirebaseCrashlytics? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setMessage(message: String) = apply { this.message = message }
        fun setFirebaseCrashlytics(firebaseCrashlytics: FirebaseCrashlytics) = apply {
            this.firebaseCrashlytics = try {
                firebaseCrashlytics
            } catch (e: Exception) {
                null
            }
        }

        fun build() = ExceptionHandler(context, title, message, firebaseCrashlytics)

        fun start() {
            Thread.setDefaultUncaughtExceptionHandler(build())
        }
    }

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        try {
            // This is skipped when no Crashlytics instance was set on the Builder.
            firebaseCrashlytics?.recordException(exception)
            // The dialog is posted to the main looper because the crash may arrive on any thread.
            Handler(Looper.getMainLooper()).post {
                showDialog(
                    context,
                    title ?: "Sorry! Something went wrong",
                    message ?: "The app encountered an unexpected error and will be closed."
                )
            }
        } catch (e: Exception) {
            Log.d(CRASH_TAG, "Error handling exception", e)
        }
    }

    private fun showDialog(context: Context, title: String, message: String) {
        try {
            val dialog = AlertDialog.Builder(context).create().apply {
                setTitle(title)
                setMessage(message)
                // The dialog can't be cancelled, so OK, which exits with status 0, is the only way
                // out.
                setCancelable(false)
                setButton(AlertDialog.BUTTON_POSITIVE, "OK") { _, _ ->
                    exitProcess(0)
                }
            }
            dialog.show()
        } catch (e: Exception) {
            Log.e(CRASH_TAG, "Error showing dialog", e)
        }
    }

    companion object {
        private const val CRASH_TAG = "ExceptionHandler"
    }
}
