package utils

import android.view.View

/** View visibility shorthands used by the Kotlin screens. */
fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
