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
 * then shows a dialog whose OK button ends the process; a crash on the main thread goes on to the
 * handler that was there before, as the dialog could not show.
 */
class ExceptionHandler private constructor(
    private val context: Context,
    private val title: String?,
    private val message: String?,
    private val firebaseCrashlytics: FirebaseCrashlytics?,
    private val defaultHandler: Thread.UncaughtExceptionHandler?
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

        // Each screen starts a new one, which keeps the handler from before the first.
        fun build() = ExceptionHandler(context, title, message, firebaseCrashlytics,
            Thread.getDefaultUncaughtExceptionHandler().let { if (it is ExceptionHandler) it.defaultHandler else it })

        fun start() {
            Thread.setDefaultUncaughtExceptionHandler(build())
        }
    }

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        try {
            // This is skipped when no Crashlytics instance was set on the Builder.
            firebaseCrashlytics?.recordException(exception)
            // A crash on the main thread has ended its looper, so it goes on to the earlier
            // handler, which ends the process.
            if (thread == Looper.getMainLooper().thread) {
                defaultHandler?.uncaughtException(thread, exception)
                return
            }
            // The dialog is posted to the main looper because the crash may arrive on any other
            // thread.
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
