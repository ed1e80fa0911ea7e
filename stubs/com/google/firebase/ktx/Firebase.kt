// Stand-in for the Firebase Kotlin entry point (com.google.firebase.ktx), not served here: the
// receiver object that the remote config extension hangs on.
package com.google.firebase.ktx

object Firebase
