package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrinex.compressvideo.screen.onboard.Onboard1Activity;
import com.obrinex.compressvideo.screen.onboard.Onboard2Activity;
import com.obrinex.compressvideo.screen.onboard.Onboard3Activity;

/**
 * End of the page change of the onboarding screens that draw their pages themselves (kind: 0
 * Onboard1Activity, 1 Onboard2Activity, 2 Onboard3Activity). The change faded the old title out,
 * the new one in, and slid the old picture out to the left by width; here the new title becomes
 * the shown one, the new picture slides in from the right, the button takes the page's text, and
 * the screen takes taps again.
 */
public final class PageAnimationListener extends AnimatorListenerAdapter {
    public final Object activity;
    public final OnboardPage page;
    public final float width;
    public final int kind;

    public PageAnimationListener(Object activity, OnboardPage page, float width, int kind) {
        this.activity = activity;
        this.page = page;
        this.width = width;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0: {
                Onboard1Activity screen = (Onboard1Activity) this.activity;
                Onboard1Binding binding = screen.getBinding();
                showPage(binding.titleOut, binding.titleIn, binding.image, binding.buttonText, screen.getString(this.page.buttonRes));
                screen.isAnimating = false;
                return;
            }
            case 1: {
                Onboard2Activity screen = (Onboard2Activity) this.activity;
                Onboard1Binding binding = screen.getBinding();
                showPage(binding.titleOut, binding.titleIn, binding.image, binding.buttonText, screen.getString(this.page.buttonRes));
                screen.isAnimating = false;
                return;
            }
            default: {
                Onboard3Activity screen = (Onboard3Activity) this.activity;
                Onboard3Binding binding = (Onboard3Binding) screen.getBinding();
                showPage(binding.tvTitleOb, binding.tvTitleObFake, binding.imgBackGround, binding.tvNext, screen.getString(this.page.buttonRes));
                screen.isAdvancing = false;
            }
        }
    }

    private void showPage(TextView titleOut, TextView titleIn, ImageView image, TextView button, String buttonText) {
        titleOut.setText(titleIn.getText());
        titleOut.setAlpha(1f);
        titleOut.setScaleX(1f);
        titleOut.setScaleY(1f);
        titleIn.setAlpha(0f);
        ImageLoader.load(image, this.page.imageRes);
        image.setTranslationX(this.width);
        image.animate().translationX(0f).alpha(1f).setDuration(300L).start();
        button.setText(buttonText);
    }
}
