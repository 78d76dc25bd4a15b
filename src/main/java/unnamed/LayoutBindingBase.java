/*
 * Abstract base for a binding that holds fourteen views of one layout as final fields, set once in
 * the constructor. Subclasses resolve the views and pass them in constructor order. Two arguments
 * of the same type, such as the four images or the two ConstraintLayouts, can be swapped without a
 * compile error but bind the wrong view. The base class receives the component, the root view and
 * 0.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutBindingBase extends BaseDataBinding {
    public final LinearLayout layoutHeader;
    public final LinearLayoutCompat layoutCompat;
    public final LinearLayout layoutFooter;
    public final ConstraintLayout layoutContent;
    public final AppCompatImageView imgFirst;
    public final AppCompatImageView imgSecond;
    public final AppCompatImageView imgThird;
    public final AppCompatImageView imgFourth;
    public final ConstraintLayout layoutOverlay;
    public final LinearLayout layoutBody;
    public final LottieAnimationView lottieView;
    public final TextView textView;
    public final AppCompatTextView txtTitle;
    public final ViewPager2 pager;

    /**
     * No argument is checked, so a null view is stored as given and fails only when it is used.
     */
    public LayoutBindingBase(DataBindingComponent dataBindingComponent, View view, LinearLayout layoutHeader, LinearLayoutCompat layoutCompat, LinearLayout layoutFooter, ConstraintLayout layoutContent, AppCompatImageView imgFirst, AppCompatImageView imgSecond, AppCompatImageView imgThird, AppCompatImageView imgFourth, ConstraintLayout layoutOverlay, LinearLayout layoutBody, LottieAnimationView lottieView, TextView textView, AppCompatTextView txtTitle, ViewPager2 pager) {
        super(dataBindingComponent, view, 0);
        this.layoutHeader = layoutHeader;
        this.layoutCompat = layoutCompat;
        this.layoutFooter = layoutFooter;
        this.layoutContent = layoutContent;
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.imgThird = imgThird;
        this.imgFourth = imgFourth;
        this.layoutOverlay = layoutOverlay;
        this.layoutBody = layoutBody;
        this.lottieView = lottieView;
        this.textView = textView;
        this.txtTitle = txtTitle;
        this.pager = pager;
    }
}
