package unnamed

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/** Fades the view toward full opacity; a view already opaque stays as it is. */
fun View.fadeInStart() {
    animate().alpha(1f).setDuration(300L).start()
}

/** Fades the view toward transparency; its visibility is left to the caller. */
fun View.fadeOut() {
    animate().alpha(0f).setDuration(300L).start()
}

/** Fades the view out over duration ms, keeps it transparent, then runs onEnd. */
fun View.zeroAlphaAndStartFillAfter(onEnd: () -> Unit, duration: Long = 300L) {
    val fade = AlphaAnimation(1f, 0f)
    fade.duration = duration
    fade.fillAfter = true
    fade.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            onEnd()
        }
    })
    startAnimation(fade)
}
