// Stand-in for Firebase's ktx entry point (Firebase is not on Maven Central and needs the app's own
// project): the receiver of the analytics accessor.
package com.google.firebase.ktx

object Firebase
