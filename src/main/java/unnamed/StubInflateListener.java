/*
 * Binds the layout that a paywall dialog's ViewStub inflates, picking one of three view sets by
 * layoutType: 0 builds a LifetimeViewHolder, 1 a PaywallDialogBinding2, and any other value a
 * PaywallDialogBinding3. Each branch looks up its required child views in a fixed order, and the
 * first one missing is recorded in bindingId and reported through Logger.fail in place of binding.
 * When all are found, the binding is assigned to the owner, owner.prepareBinding runs, the
 * background image and the text are set up on the value owner.getBinding returns, and
 * owner.finishBinding runs last.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.widget.TextViewGradient2;
import com.obrinex.compressvideo.widget.TextViewGradient3;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Arrays;
import java.util.Locale;

import np.NPFog;

/**
 * layoutType is fixed when the listener is built, so one instance always binds the same view set
 * each time its stub inflates.
 */
public final class StubInflateListener implements ViewStub.OnInflateListener {

    /**
     * 0 picks the lifetime-sale view set; 1 and every other value, negatives included, pick the
     * dialog view set, and those two differ only in binding class and background drawable.
     */
    public final int layoutType;
    /**
     * Supplies the Context used for strings and colors and receives the binding; its binding field
     * must be set before prepareBinding and getBinding are called.
     */
    public final PaywallDialog2 owner;

    public StubInflateListener(PaywallDialog2 owner, int layoutType) {
        this.layoutType = layoutType;
        this.owner = owner;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        // Assigned only when a lookup fails; it then holds the id of the first missing view, and
        // only the Logger.fail call at the end of the branch reads it.
        int bindingId;

        switch (this.layoutType) {
            case 0: {
                // Lookup order: background, btnClose, imgBg, progress, tv0, tvCancelAny,
                // tvContinue, tvDescriptionPrice, tvDescriptionPrice2, tvPercentSale, txtPrivacy,
                // view1. background and tv0 are only checked for presence and are not passed to
                // the holder.
                if ((ConstraintLayout) Dispatcher.findView(view, R.id.background) != null) {
                    AppCompatImageView closeButton = (AppCompatImageView) Dispatcher.findView(view, R.id.btnClose);
                    if (closeButton != null) {
                        RoundedImageView backgroundImage = (RoundedImageView) Dispatcher.findView(view, R.id.imgBg);
                        if (backgroundImage != null) {
                            ProgressBar progressBar = (ProgressBar) Dispatcher.findView(view, R.id.progress);
                            if (progressBar != null) {
                                if ((AppCompatTextView) Dispatcher.findView(view, R.id.tv0) != null) {
                                    AppCompatTextView cancelText = (AppCompatTextView) Dispatcher.findView(view, R.id.tvCancelAny);
                                    if (cancelText != null) {
                                        AppCompatTextView continueText = (AppCompatTextView) Dispatcher.findView(view, R.id.tvContinue);
                                        if (continueText != null) {
                                            AppCompatTextView priceText = (AppCompatTextView) Dispatcher.findView(view, R.id.tvDescriptionPrice);
                                            if (priceText != null) {
                                                AppCompatTextView priceText2 = (AppCompatTextView) Dispatcher.findView(view, R.id.tvDescriptionPrice2);
                                                if (priceText2 != null) {
                                                    TextViewGradient3 percentText = (TextViewGradient3) Dispatcher.findView(view, R.id.tvPercentSale);
                                                    if (percentText != null) {
                                                        AppCompatTextView privacyText = (AppCompatTextView) Dispatcher.findView(view, R.id.txtPrivacy);
                                                        if (privacyText != null) {
                                                            View divider = Dispatcher.findView(view, R.id.view1);
                                                            if (divider != null) {
                                                                // The inflated root is cast to NestedScrollView, so
                                                                // a stub whose layout has a different root throws
                                                                // ClassCastException here.
                                                                LifetimeViewHolder binding = new LifetimeViewHolder((NestedScrollView) view, closeButton, backgroundImage, progressBar, cancelText, continueText, priceText, priceText2, percentText, privacyText, divider);
                                                                // Filled below with the two label strings, which the
                                                                // privacy template is formatted with.
                                                                Object[] formatArgs = new Object[2];
                                                                Context context = this.owner.context;
                                                                // The holder must be on the owner before
                                                                // prepareBinding; the rest of the setup works on the
                                                                // value getBinding returns, cast back to
                                                                // LifetimeViewHolder.
                                                                this.owner.binding = binding;
                                                                this.owner.prepareBinding();
                                                                LifetimeViewHolder viewHolder = (LifetimeViewHolder) this.owner.getBinding();
                                                                ImageLoader.load(viewHolder.backgroundImage, R.drawable.img_bg_dg_sale_5);
                                                                TextView saleText = viewHolder.percentText;
                                                                // The sale label is a string resource formatted with
                                                                // the fixed argument "47%".
                                                                saleText.setText(context.getString(NPFog.d(2103055740), "47%"));
                                                                MultiPurposeHelper helper = new MultiPurposeHelper();
                                                                TextView linkText = viewHolder.privacyText;
                                                                // The template is formatted in the device's default
                                                                // locale with exactly two arguments, the two label
                                                                // strings in order; the same label ids are looked up
                                                                // again below to find where those strings landed in
                                                                // the result.
                                                                String template = context.getString(NPFog.d(2103056071));
                                                                int firstLabelId = NPFog.d(2103055680);
                                                                formatArgs[0] = context.getString(firstLabelId);
                                                                int secondLabelId = NPFog.d(2103056065);
                                                                formatArgs[1] = context.getString(secondLabelId);
                                                                String text = String.format(Locale.getDefault(), template, Arrays.copyOf(formatArgs, 2));
                                                                SpannableString spannable = new SpannableString(text);
                                                                // One link span per label; both share the same
                                                                // helper and context and differ only in the integer
                                                                // passed to LinkSpan.
                                                                LinkSpan firstLink = new LinkSpan(helper, context, 3);
                                                                LinkSpan secondLink = new LinkSpan(helper, context, 2);
                                                                // Both color spans use the same color resource, yet
                                                                // need separate objects: setting a span object that
                                                                // is already attached to a Spannable only moves it
                                                                // to the new range.
                                                                int colorId = NPFog.d(2102334492);
                                                                ForegroundColorSpan secondColor = new ForegroundColorSpan(context.getColor(colorId));
                                                                ForegroundColorSpan firstColor = new ForegroundColorSpan(context.getColor(colorId));
                                                                String plain = spannable.toString();
                                                                String label = context.getString(firstLabelId);
                                                                // Each span covers the first occurrence of its
                                                                // label, from the index StringUtils.indexOf returns
                                                                // when searching from 0 to that index plus the
                                                                // label's length. Example: in "Read Terms and
                                                                // Privacy" the label "Terms" gives start 5 and end 5
                                                                // + 5 = 10.
                                                                int start = StringUtils.indexOf(plain, label, 0, false, 6);
                                                                plain = spannable.toString();
                                                                label = context.getString(firstLabelId);
                                                                int end = StringUtils.indexOf(plain, label, 0, false, 6);
                                                                // 0x21 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
                                                                // inserted at either edge of the range is not
                                                                // covered by the span.
                                                                spannable.setSpan(firstLink, start, context.getString(firstLabelId).length() + end, 0x21);
                                                                plain = spannable.toString();
                                                                label = context.getString(secondLabelId);
                                                                start = StringUtils.indexOf(plain, label, 0, false, 6);
                                                                plain = spannable.toString();
                                                                label = context.getString(secondLabelId);
                                                                end = StringUtils.indexOf(plain, label, 0, false, 6);
                                                                // The second link covers the first occurrence of the
                                                                // second label, found the same way.
                                                                spannable.setSpan(secondLink, start, context.getString(secondLabelId).length() + end, 0x21);
                                                                plain = spannable.toString();
                                                                label = context.getString(firstLabelId);
                                                                start = StringUtils.indexOf(plain, label, 0, false, 6);
                                                                plain = spannable.toString();
                                                                label = context.getString(firstLabelId);
                                                                end = StringUtils.indexOf(plain, label, 0, false, 6);
                                                                // The color spans are set over the same ranges as
                                                                // the link spans, so each label is both clickable
                                                                // and colored.
                                                                spannable.setSpan(firstColor, start, context.getString(firstLabelId).length() + end, 0x21);
                                                                plain = spannable.toString();
                                                                label = context.getString(secondLabelId);
                                                                start = StringUtils.indexOf(plain, label, 0, false, 6);
                                                                plain = spannable.toString();
                                                                label = context.getString(secondLabelId);
                                                                end = StringUtils.indexOf(plain, label, 0, false, 6);
                                                                spannable.setSpan(secondColor, start, context.getString(secondLabelId).length() + end, 0x21);
                                                                // LinkMovementMethod lets the TextView deliver
                                                                // touches to clickable spans in its text; without it
                                                                // the text would show but not respond to taps.
                                                                linkText.setText(spannable);
                                                                linkText.setMovementMethod(LinkMovementMethod.getInstance());
                                                                // Called only after every view has been filled in,
                                                                // and never on the failure path.
                                                                this.owner.finishBinding();
                                                                return;
                                                            }
                                                            // Reached when every earlier view exists but view1
                                                            // does not; each else below names the view whose
                                                            // lookup failed, so only the first missing id is
                                                            // reported.
                                                            bindingId = R.id.view1;
                                                        } else {
                                                            bindingId = R.id.txtPrivacy;
                                                        }
                                                    } else {
                                                        bindingId = R.id.tvPercentSale;
                                                    }
                                                } else {
                                                    bindingId = R.id.tvDescriptionPrice2;
                                                }
                                            } else {
                                                bindingId = R.id.tvDescriptionPrice;
                                            }
                                        } else {
                                            bindingId = R.id.tvContinue;
                                        }
                                    } else {
                                        bindingId = R.id.tvCancelAny;
                                    }
                                } else {
                                    bindingId = R.id.tv0;
                                }
                            } else {
                                bindingId = R.id.progress;
                            }
                        } else {
                            bindingId = R.id.imgBg;
                        }
                    } else {
                        bindingId = R.id.btnClose;
                    }
                } else {
                    bindingId = R.id.background;
                }
                // getResourceName turns the id into its full resource name and throws
                // Resources.NotFoundException if the id is unknown. The branch then returns
                // without assigning a binding, so prepareBinding and finishBinding are not called.
                Logger.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(bindingId)));
                return;
            }
            case 1: {
                // Lookup order: bgView, btnClose, imgLogoPro, progress, tvContinue, tvDesPrice,
                // tvOff, tvPercentSale, txtDialogTitle, txtPolicy, txtPolicy2. imgLogoPro,
                // txtDialogTitle and txtPolicy2 are only checked for presence.
                AppCompatImageView backgroundView = (AppCompatImageView) Dispatcher.findView(view, R.id.bgView);
                if (backgroundView != null) {
                    AppCompatImageView closeButton = (AppCompatImageView) Dispatcher.findView(view, R.id.btnClose);
                    if (closeButton != null) {
                        if ((AppCompatImageView) Dispatcher.findView(view, R.id.imgLogoPro) != null) {
                            ProgressBar progressBar = (ProgressBar) Dispatcher.findView(view, R.id.progress);
                            if (progressBar != null) {
                                AppCompatTextView continueText = (AppCompatTextView) Dispatcher.findView(view, R.id.tvContinue);
                                if (continueText != null) {
                                    AppCompatTextView priceText = (AppCompatTextView) Dispatcher.findView(view, R.id.tvDesPrice);
                                    if (priceText != null) {
                                        TextViewGradient2 offText = (TextViewGradient2) Dispatcher.findView(view, R.id.tvOff);
                                        if (offText != null) {
                                            TextViewGradient2 percentText = (TextViewGradient2) Dispatcher.findView(view, R.id.tvPercentSale);
                                            if (percentText != null) {
                                                if ((AppCompatTextView) Dispatcher.findView(view, R.id.txtDialogTitle) != null) {
                                                    AppCompatTextView policyText = (AppCompatTextView) Dispatcher.findView(view, R.id.txtPolicy);
                                                    if (policyText != null) {
                                                        if ((AppCompatTextView) Dispatcher.findView(view, R.id.txtPolicy2) != null) {
                                                            // This view set has a ScrollView root, unlike the
                                                            // NestedScrollView of layout 0; the binding is
                                                            // assigned before prepareBinding, as in every
                                                            // branch.
                                                            this.owner.binding = new PaywallDialogBinding2((ScrollView) view, backgroundView, closeButton, progressBar, continueText, priceText, offText, percentText, policyText);
                                                            this.owner.prepareBinding();
                                                            PaywallDialogBinding2 binding = (PaywallDialogBinding2) this.owner.getBinding();
                                                            ImageLoader.load(binding.backgroundView, R.drawable.img_bg_pw_dialog_2);
                                                            // Here the clickable policy text is built by
                                                            // MultiPurposeHelper.setClickableText with the
                                                            // super_light color, rather than by spans set inline
                                                            // as in layout 0.
                                                            new MultiPurposeHelper().setClickableText(this.owner.context, binding.policyText, R.color.super_light);
                                                            this.owner.finishBinding();
                                                            return;
                                                        }
                                                        // Every earlier view was found but txtPolicy2 is
                                                        // missing; as in layout 0, only the first missing id
                                                        // reaches bindingId.
                                                        bindingId = R.id.txtPolicy2;
                                                    } else {
                                                        bindingId = R.id.txtPolicy;
                                                    }
                                                } else {
                                                    bindingId = R.id.txtDialogTitle;
                                                }
                                            } else {
                                                bindingId = R.id.tvPercentSale;
                                            }
                                        } else {
                                            bindingId = R.id.tvOff;
                                        }
                                    } else {
                                        bindingId = R.id.tvDesPrice;
                                    }
                                } else {
                                    bindingId = R.id.tvContinue;
                                }
                            } else {
                                bindingId = R.id.progress;
                            }
                        } else {
                            bindingId = R.id.imgLogoPro;
                        }
                    } else {
                        bindingId = R.id.btnClose;
                    }
                } else {
                    bindingId = R.id.bgView;
                }
                // Same failure path as layout 0: the first missing id's name is reported and no
                // binding is assigned.
                Logger.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(bindingId)));
                return;
            }
            // Handles every layoutType other than 0 and 1 with the same views, order and setup as
            // layout 1; only the binding class PaywallDialogBinding3 and the background drawable
            // img_bg_pw_dialog_3 differ.
            default: {
                AppCompatImageView backgroundView = (AppCompatImageView) Dispatcher.findView(view, R.id.bgView);
                if (backgroundView != null) {
                    AppCompatImageView closeButton = (AppCompatImageView) Dispatcher.findView(view, R.id.btnClose);
                    if (closeButton != null) {
                        if ((AppCompatImageView) Dispatcher.findView(view, R.id.imgLogoPro) != null) {
                            ProgressBar progressBar = (ProgressBar) Dispatcher.findView(view, R.id.progress);
                            if (progressBar != null) {
                                AppCompatTextView continueText = (AppCompatTextView) Dispatcher.findView(view, R.id.tvContinue);
                                if (continueText != null) {
                                    AppCompatTextView priceText = (AppCompatTextView) Dispatcher.findView(view, R.id.tvDesPrice);
                                    if (priceText != null) {
                                        TextViewGradient2 offText = (TextViewGradient2) Dispatcher.findView(view, R.id.tvOff);
                                        if (offText != null) {
                                            TextViewGradient2 percentText = (TextViewGradient2) Dispatcher.findView(view, R.id.tvPercentSale);
                                            if (percentText != null) {
                                                if ((AppCompatTextView) Dispatcher.findView(view, R.id.txtDialogTitle) != null) {
                                                    AppCompatTextView policyText = (AppCompatTextView) Dispatcher.findView(view, R.id.txtPolicy);
                                                    if (policyText != null) {
                                                        if ((AppCompatTextView) Dispatcher.findView(view, R.id.txtPolicy2) != null) {
                                                            // The root is again cast to ScrollView, so this
                                                            // layout's root must be one.
                                                            this.owner.binding = new PaywallDialogBinding3((ScrollView) view, backgroundView, closeButton, progressBar, continueText, priceText, offText, percentText, policyText);
                                                            this.owner.prepareBinding();
                                                            PaywallDialogBinding3 binding = (PaywallDialogBinding3) this.owner.getBinding();
                                                            ImageLoader.load(binding.backgroundView, R.drawable.img_bg_pw_dialog_3);
                                                            // The policy text gets the same clickable treatment
                                                            // and color as in layout 1.
                                                            new MultiPurposeHelper().setClickableText(this.owner.context, binding.policyText, R.color.super_light);
                                                            this.owner.finishBinding();
                                                            return;
                                                        }
                                                        bindingId = R.id.txtPolicy2;
                                                    } else {
                                                        bindingId = R.id.txtPolicy;
                                                    }
                                                } else {
                                                    bindingId = R.id.txtDialogTitle;
                                                }
                                            } else {
                                                bindingId = R.id.tvPercentSale;
                                            }
                                        } else {
                                            bindingId = R.id.tvOff;
                                        }
                                    } else {
                                        bindingId = R.id.tvDesPrice;
                                    }
                                } else {
                                    bindingId = R.id.tvContinue;
                                }
                            } else {
                                bindingId = R.id.progress;
                            }
                        } else {
                            bindingId = R.id.imgLogoPro;
                        }
                    } else {
                        bindingId = R.id.btnClose;
                    }
                } else {
                    bindingId = R.id.bgView;
                }
                // Reports the first missing view and returns, leaving the owner's binding
                // unassigned.
                Logger.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(bindingId)));
                return;
            }
        }
    }
}
