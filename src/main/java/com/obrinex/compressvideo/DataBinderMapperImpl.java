/*
 * Finds the generated data binding object for an inflated layout, given its root view or views. A
 * static table turns each R.layout ID into a code from 1 to 41. getDataBinder looks up that code,
 * reads the root view's tag, and builds the binding only when the tag equals the expected
 * "layout/<name>_0" string; activity_view_video also accepts a landscape tag. Some cases just call
 * a binding constructor, while others build the binding in place: they collect child views with
 * mapBindings, clear a tag, attach the binding to root under R.id.dataBinding, then call
 * invalidateAll or requestRebind. The array overload handles only the two layouts whose bindings
 * take several roots, and an unknown layout or unmatched code yields null.
 */
package com.obrinex.compressvideo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.obrinex.compress.video.reduce.size.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.VideoCompressBinding2;
import unnamed.AboutUsBinding;
import unnamed.BaseDataBinding;
import unnamed.ActivitySettingBinding;
import unnamed.CollectionFragmentBinding;
import unnamed.CompressQualityLayoutBinding;
import unnamed.FragmentBottomStoragePermissionBinding;
import unnamed.ImageCompressBinding;
import unnamed.ItemDateMyVideosBinding;
import unnamed.ItemMyVideosBinding;
import unnamed.ItemMyVideosNativeBinding;
import unnamed.MyVideosBinding;
import unnamed.CompressVideoActivityBinding;
import unnamed.CompressVideoBinding;
import unnamed.CrossDirectionDialogBinding;
import unnamed.LimitSelectVideoBinding;
import unnamed.PremiumDialogBinding;
import unnamed.RemovedWatermarkDialogBinding;
import unnamed.RenderDoneDialogBinding;
import unnamed.RenderFailedDialogBinding;
import unnamed.UnlockDialogBinding;
import unnamed.BottomStorageGotoSettingBinding;
import unnamed.AppShareBinding;
import unnamed.AppShareSmallBinding;
import unnamed.AutoScrollSmallBinding;
import unnamed.DialogCancelBinding;
import unnamed.LoadingLayoutBinding;
import unnamed.TrimActivityBinding;
import unnamed.ViewVideoBinding;
import unnamed.ViewVideoPagerBinding;
import unnamed.VideoViewBinding;
import unnamed.ListImageActivityBinding;
import unnamed.VideoListBinding;
import unnamed.MainScreenBinding;
import unnamed.VideoCompressBinding;
import unnamed.OnboardBinding;
import unnamed.Onboard1Binding;
import unnamed.Onboard3Binding;
import unnamed.OnboardActivityBinding;
import unnamed.OnboardingThreeBinding;
import unnamed.OnboardingTwoBinding;
import unnamed.VideoProcessingBinding;
import binding.NativeAdLayoutBinding;
import unnamed.Log2;
import unnamed.Logger;
import unnamed.ErrorReporter;
import unnamed.BindingMapper;

/**
 * Implements the three BindingMapper hooks: the list of further mappers and the single-root and
 * multi-root getDataBinder forms, both keyed through layoutIdToCode.
 */
public class DataBinderMapperImpl extends BindingMapper {
    /**
     * Maps R.layout resource IDs to the case codes used by both getDataBinder methods. Codes run
     * from 1 to 41 with no gaps, and the initial capacity of 41 matches the number of entries put
     * in the static block. Code 0 is never stored, because SparseIntArray.get returns 0 for a
     * missing key and both lookups treat a value not above 0 as an unknown layout.
     */
    public static final SparseIntArray layoutIdToCode = new SparseIntArray(41);

    @Override
    public final List<DataBinderMapper> collectMappers() {
        // Builds a fresh list on every call, sized for its single entry.
        ArrayList<DataBinderMapper> mappers  = new ArrayList<DataBinderMapper>(1);
        // Adds the data binding library's base-adapters DataBinderMapperImpl, written with its
        // full package name because this class has the same simple name.
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * Single-root lookup that returns the binding for root when layoutId is in the table and
     * root's tag matches that layout, and null otherwise. For example, R.layout.activity_main maps
     * to code 7, so a root tagged "layout/activity_main_0" yields a new MainScreenBinding, while
     * any other non-null tag is passed to Logger.fail with the activity_main message.
     */
    @Override
    public final ViewDataBinding getDataBinder(View root, int layoutId) {
        // A layout that was never put in the static block gives 0 here, which the next test
        // rejects, so the method goes straight to the final return null without reading any tag.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if (localizedLayoutId > 0) {
            // Every case compares this tag by calling equals on a string literal, so a tag that is
            // not a String just fails to match instead of causing a cast error.
            Object tag = root.getTag();
            // A null tag cannot name any layout, so it goes to ErrorReporter instead of reaching
            // the switch.
            if (tag != null) {
                // Each case label must equal the code put for its layout in the static block; a
                // code with no case here leaves the switch and ends at the final return null.
                switch (localizedLayoutId) {
                    case 1:
                        // Only the _0 tag variant is accepted; the other constructor-only cases
                        // below use the same check, construct or fail sequence.
                        if ("layout/activity_about_us_0".equals(tag)) {
                            return new AboutUsBinding(root);
                        }
                        // On a mismatch, the received tag and a message naming the expected layout
                        // are passed to Logger.fail, and the method returns null if that call
                        // returns.
                        Logger.fail(Log2.buildMessage(tag, "The tag for activity_about_us is invalid. Received: "));
                        // Every case ends in an explicit return, so no case falls through into the
                        // next one.
                        return null;
                    case 2:
                        if ("layout/activity_compress_image_0".equals(tag)) {
                            return new ImageCompressBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for activity_compress_image is invalid. Received: "));
                        return null;
                    case 3:
                        if ("layout/activity_compress_video_0".equals(tag)) {
                            return new CompressVideoBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for activity_compress_video is invalid. Received: "));
                        return null;
                    case 4:
                        if ("layout/activity_fast_video_0".equals(tag)) {
                            return new VideoViewBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for activity_fast_video is invalid. Received: "));
                        return null;
                    case 5:
                        if ("layout/activity_list_image_0".equals(tag)) {
                            return new ListImageActivityBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for activity_list_image is invalid. Received: "));
                        return null;
                    case 6:
                        if ("layout/activity_list_video_0".equals(tag)) {
                            return new VideoListBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for activity_list_video is invalid. Received: "));
                        return null;
                    case 7:
                        if ("layout/activity_main_0".equals(tag)) {
                            return new MainScreenBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for activity_main is invalid. Received: "));
                        return null;
                    case 8:
                        if ("layout/activity_merge_video_0".equals(tag)) {
                            return new VideoCompressBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for activity_merge_video is invalid. Received: "));
                        return null;
                    case 9:
                        if ("layout/activity_my_video_0".equals(tag)) {
                            return new MyVideosBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for activity_my_video is invalid. Received: "));
                        return null;
                    case 10:
                        if ("layout/activity_onboard_0".equals(tag)) {
                            return new OnboardBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for activity_onboard is invalid. Received: "));
                        return null;
                    case 11:
                        if ("layout/activity_onboard1_0".equals(tag)) {
                            return new Onboard1Binding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for activity_onboard1 is invalid. Received: "));
                        return null;
                    case 12:
                        if ("layout/activity_onboard3_0".equals(tag)) {
                            return new Onboard3Binding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for activity_onboard3 is invalid. Received: "));
                        return null;
                    case 13:
                        // Code 13 builds VideoCompressBinding2, a different class from the
                        // VideoCompressBinding built for code 8.
                        if ("layout/activity_preview_2_0".equals(tag)) {
                            return new VideoCompressBinding2(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for activity_preview_2 is invalid. Received: "));
                        return null;
                    case 14:
                        if ("layout/activity_render_0".equals(tag)) {
                            return new VideoProcessingBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for activity_render is invalid. Received: "));
                        return null;
                    case 15:
                        if ("layout/activity_setting_0".equals(tag)) {
                            return new ActivitySettingBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for activity_setting is invalid. Received: "));
                        return null;
                    case 16:
                        if ("layout/activity_start_0".equals(tag)) {
                            return new LoadingLayoutBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for activity_start is invalid. Received: "));
                        return null;
                    case 17:
                        if ("layout/activity_trim_video_0".equals(tag)) {
                            return new TrimActivityBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for activity_trim_video is invalid. Received: "));
                        return null;
                    case 18:
                        // activity_view_video is the only layout with two accepted tags, and the
                        // default-folder tag is checked first, giving ViewVideoBinding.
                        if ("layout/activity_view_video_0".equals(tag)) {
                            return new ViewVideoBinding(root);
                        }
                        // The layout-land tag builds a different class, ViewVideoPagerBinding, so
                        // a caller asking for this one layout ID can get either binding type
                        // depending on the tag.
                        if ("layout-land/activity_view_video_0".equals(tag)) {
                            return new ViewVideoPagerBinding(root);
                        }
                        // Only a tag that matches neither variant reaches the failure.
                        Logger.fail(Log2.buildMessage(tag, "The tag for activity_view_video is invalid. Received: "));
                        return null;
                    case 19:
                        if ("layout/dialog_cross_direction_0".equals(tag)) {
                            return new CrossDirectionDialogBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for dialog_cross_direction is invalid. Received: "));
                        return null;
                    case 20:
                        if ("layout/dialog_limit_select_video_0".equals(tag)) {
                            return new LimitSelectVideoBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for dialog_limit_select_video is invalid. Received: "));
                        return null;
                    case 21:
                        if ("layout/dialog_premium_0".equals(tag)) {
                            return new PremiumDialogBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for dialog_premium is invalid. Received: "));
                        return null;
                    case 22:
                        if ("layout/dialog_removed_watermark_0".equals(tag)) {
                            // Collects the layout's views into an array of 6 slots. The
                            // constructor below reads slots 0, 5, 4, 1 and 2, so the count passed
                            // here must stay above the highest index read.
                            Object[] mapBindings = BaseDataBinding.mapBindings(root, 6, null, RemovedWatermarkDialogBinding.viewsWithIds);
                            // Each slot is cast to the view type the constructor expects, with
                            // null as the first argument; a slot holding a different view type
                            // would throw ClassCastException here.
                            RemovedWatermarkDialogBinding removedWatermarkDialogBinding = new RemovedWatermarkDialogBinding(null, root, (FrameLayout) mapBindings[0], (AppCompatTextView) mapBindings[5], (FrameLayout) mapBindings[4], (RoundedImageView) mapBindings[1], (AppCompatImageView) mapBindings[2]);
                            // Sets all bits of dirtyFlags, since -1 is all ones in two's
                            // complement, before the binding is attached to the view.
                            removedWatermarkDialogBinding.dirtyFlags = -1;
                            // Clears the tag on the binding's rootLayout view, a step reached only
                            // after the tag test above has passed.
                            removedWatermarkDialogBinding.rootLayout.setTag(null);
                            // Stores the binding on root under the R.id.dataBinding key, which
                            // View keeps apart from the plain tag, so the binding can be read back
                            // from the view later.
                            root.setTag(R.id.dataBinding, removedWatermarkDialogBinding);
                            // invalidateAll is called only after the views, flags and tags above
                            // are in place.
                            removedWatermarkDialogBinding.invalidateAll();
                            return removedWatermarkDialogBinding;
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for dialog_removed_watermark is invalid. Received: "));
                        return null;
                    case 23:
                        if ("layout/dialog_render_done_0".equals(tag)) {
                            // Same in-place build as dialog_removed_watermark: 6 slots, of which
                            // the constructor reads 0, 2, 5 and 3.
                            Object[] mapBindings2 = BaseDataBinding.mapBindings(root, 6, null, RenderDoneDialogBinding.viewsWithIds);
                            RenderDoneDialogBinding renderDoneDialogBinding = new RenderDoneDialogBinding(null, root, (FrameLayout) mapBindings2[0], (AppCompatImageView) mapBindings2[2], (AppCompatTextView) mapBindings2[5], (AppCompatTextView) mapBindings2[3]);
                            renderDoneDialogBinding.dirtyFlags = -1;
                            renderDoneDialogBinding.rootLayout.setTag(null);
                            root.setTag(R.id.dataBinding, renderDoneDialogBinding);
                            renderDoneDialogBinding.invalidateAll();
                            return renderDoneDialogBinding;
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for dialog_render_done is invalid. Received: "));
                        return null;
                    case 24:
                        if ("layout/dialog_render_failed_0".equals(tag)) {
                            // Six slots again, but only slots 0, 4 and 5 go to the constructor.
                            Object[] mapBindings3 = BaseDataBinding.mapBindings(root, 6, null, RenderFailedDialogBinding.viewsWithIds);
                            RenderFailedDialogBinding renderFailedDialogBinding = new RenderFailedDialogBinding(null, root, (FrameLayout) mapBindings3[0], (AppCompatTextView) mapBindings3[4], (AppCompatTextView) mapBindings3[5]);
                            renderFailedDialogBinding.dirtyFlags = -1;
                            renderFailedDialogBinding.rootLayout.setTag(null);
                            root.setTag(R.id.dataBinding, renderFailedDialogBinding);
                            renderFailedDialogBinding.invalidateAll();
                            return renderFailedDialogBinding;
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for dialog_render_failed is invalid. Received: "));
                        return null;
                    case 25:
                        if ("layout/dialog_unlock_video_0".equals(tag)) {
                            // This layout uses 8 slots because slot 7 is the highest index read,
                            // and it passes UnlockDialogBinding.viewIdIndices rather than a
                            // viewsWithIds field.
                            Object[] mapBindings4 = BaseDataBinding.mapBindings(root, 8, null, UnlockDialogBinding.viewIdIndices);
                            // Slots 0, 7, 6, 2, 3 and 1 fill the six view arguments in that order,
                            // and slots 4 and 5 are not read.
                            UnlockDialogBinding unlockDialogBinding = new UnlockDialogBinding(null, root, (FrameLayout) mapBindings4[0], (AppCompatTextView) mapBindings4[7], (FrameLayout) mapBindings4[6], (RoundedImageView) mapBindings4[2], (AppCompatImageView) mapBindings4[3], (ConstraintLayout) mapBindings4[1]);
                            unlockDialogBinding.dirtyFlags = -1;
                            unlockDialogBinding.rootLayout.setTag(null);
                            root.setTag(R.id.dataBinding, unlockDialogBinding);
                            unlockDialogBinding.invalidateAll();
                            return unlockDialogBinding;
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for dialog_unlock_video is invalid. Received: "));
                        return null;
                    case 26:
                        if ("layout/fragment_bottom_storage_goto_setting_0".equals(tag)) {
                            return new BottomStorageGotoSettingBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for fragment_bottom_storage_goto_setting is invalid. Received: "));
                        return null;
                    case 27:
                        if ("layout/fragment_bottom_storage_permission_0".equals(tag)) {
                            return new FragmentBottomStoragePermissionBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for fragment_bottom_storage_permission is invalid. Received: "));
                        return null;
                    case 28:
                        if ("layout/fragment_collection_all_0".equals(tag)) {
                            return new CollectionFragmentBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for fragment_collection_all is invalid. Received: "));
                        return null;
                    case 29:
                        if ("layout/fragment_onboarding_one_0".equals(tag)) {
                            return new OnboardActivityBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for fragment_onboarding_one is invalid. Received: "));
                        return null;
                    case 30:
                        if ("layout/fragment_onboarding_three_0".equals(tag)) {
                            return new OnboardingThreeBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for fragment_onboarding_three is invalid. Received: "));
                        return null;
                    case 31:
                        if ("layout/fragment_onboarding_two_0".equals(tag)) {
                            return new OnboardingTwoBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for fragment_onboarding_two is invalid. Received: "));
                        return null;
                    case 32:
                        if ("layout/item_app_share_0".equals(tag)) {
                            return new AppShareBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for item_app_share is invalid. Received: "));
                        return null;
                    case 33:
                        if ("layout/item_app_share_small_0".equals(tag)) {
                            return new AppShareSmallBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for item_app_share_small is invalid. Received: "));
                        return null;
                    case 34:
                        if ("layout/item_date_my_videos_0".equals(tag)) {
                            // Three slots cover indices 0 to 2, and here slot 0 is the
                            // ConstraintLayout passed as the second view argument, not the first.
                            Object[] mapBindings5 = BaseDataBinding.mapBindings(root, 3, null, ItemDateMyVideosBinding.viewsWithIds);
                            ItemDateMyVideosBinding dateMyVideosBinding = new ItemDateMyVideosBinding(null, root, (AppCompatImageView) mapBindings5[1], (ConstraintLayout) mapBindings5[0], (AppCompatTextView) mapBindings5[2]);
                            dateMyVideosBinding.dirtyFlags = -1;
                            dateMyVideosBinding.rootLayout.setTag(null);
                            root.setTag(R.id.dataBinding, dateMyVideosBinding);
                            dateMyVideosBinding.invalidateAll();
                            return dateMyVideosBinding;
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for item_date_my_videos is invalid. Received: "));
                        return null;
                    case 35:
                        if ("layout/item_my_videos_0".equals(tag)) {
                            // Nine slots, the largest count in this method, since slot 8 is read.
                            // The eight view arguments come from slots 1 to 8, and slot 0, a
                            // CardView, is used only to clear its tag.
                            Object[] mapBindings6 = BaseDataBinding.mapBindings(root, 9, null, ItemMyVideosBinding.viewsWithIds);
                            ItemMyVideosBinding videoItemBinding = new ItemMyVideosBinding(null, root, (AppCompatImageView) mapBindings6[4], (AppCompatImageView) mapBindings6[2], (AppCompatImageView) mapBindings6[8], (AppCompatImageView) mapBindings6[3], (ConstraintLayout) mapBindings6[1], (AppCompatTextView) mapBindings6[7], (AppCompatTextView) mapBindings6[5], (AppCompatTextView) mapBindings6[6]);
                            // This -1 is overwritten with 1 inside the synchronized block below,
                            // so 1 is the value in place when requestRebind runs.
                            videoItemBinding.dirtyFlags = -1;
                            ((CardView) mapBindings6[0]).setTag(null);
                            // The line above clears the tag on the slot 0 CardView rather than on
                            // a rootLayout field, and the binding is then stored on root under
                            // R.id.dataBinding.
                            root.setTag(R.id.dataBinding, videoItemBinding);
                            // Writes the flag while holding the binding's own monitor, so a thread
                            // that reads dirtyFlags under the same lock sees 1.
                            synchronized (videoItemBinding) {
                                videoItemBinding.dirtyFlags = 1;
                            }
                            // Uses requestRebind in place of invalidateAll, called only after the
                            // flag write has left the lock.
                            videoItemBinding.requestRebind();
                            return videoItemBinding;
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for item_my_videos is invalid. Received: "));
                        return null;
                    case 36:
                        if ("layout/item_my_videos_native_0".equals(tag)) {
                            // Two slots: slot 1 is the LinearLayoutCompat the binding takes, and
                            // slot 0 is the CardView whose tag is cleared.
                            Object[] mapBindings7 = BaseDataBinding.mapBindings(root, 2, null, ItemMyVideosNativeBinding.viewsWithIds);
                            ItemMyVideosNativeBinding myVideosNativeBinding = new ItemMyVideosNativeBinding(null, root, (LinearLayoutCompat) mapBindings7[1]);
                            myVideosNativeBinding.dirtyFlags = -1;
                            ((CardView) mapBindings7[0]).setTag(null);
                            root.setTag(R.id.dataBinding, myVideosNativeBinding);
                            synchronized (myVideosNativeBinding) {
                                myVideosNativeBinding.dirtyFlags = 1;
                            }
                            myVideosNativeBinding.requestRebind();
                            return myVideosNativeBinding;
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for item_my_videos_native is invalid. Received: "));
                        return null;
                    case 37:
                        if ("layout/layout_choose_quality_compress_0".equals(tag)) {
                            // This binding's constructor takes an array of root views, so the
                            // single root is wrapped in a one-element array; multi-root calls go
                            // through the array overload below.
                            return new CompressQualityLayoutBinding(new View[]{root});
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for layout_choose_quality_compress is invalid. Received: "));
                        return null;
                    case 38:
                        if ("layout/layout_dialog_cancel_0".equals(tag)) {
                            // Four slots, of which the constructor reads 0, 2 and 3.
                            Object[] mapBindings8 = BaseDataBinding.mapBindings(root, 4, null, DialogCancelBinding.viewsWithIds);
                            DialogCancelBinding dialogCancelBinding = new DialogCancelBinding(null, root, (FrameLayout) mapBindings8[0], (AppCompatTextView) mapBindings8[2], (AppCompatTextView) mapBindings8[3]);
                            dialogCancelBinding.dirtyFlags = -1;
                            dialogCancelBinding.rootLayout.setTag(null);
                            root.setTag(R.id.dataBinding, dialogCancelBinding);
                            // Same flag sequence as item_my_videos: -1 first, then 1 under the
                            // binding's lock before requestRebind.
                            synchronized (dialogCancelBinding) {
                                dialogCancelBinding.dirtyFlags = 1;
                            }
                            dialogCancelBinding.requestRebind();
                            return dialogCancelBinding;
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for layout_dialog_cancel is invalid. Received: "));
                        return null;
                    case 39:
                        if ("layout/layout_item_auto_scroll_small_0".equals(tag)) {
                            // Of the three collected slots only slot 0 is used, to clear its
                            // CardView tag; the constructor gets root and the literal 0 rather
                            // than any collected view.
                            Object[] mapBindings9 = BaseDataBinding.mapBindings(root, 3, null, AutoScrollSmallBinding.viewsWithIds);
                            AutoScrollSmallBinding autoScrollSmallBinding = new AutoScrollSmallBinding(null, root, 0);
                            autoScrollSmallBinding.dirtyFlags = -1;
                            ((CardView) mapBindings9[0]).setTag(null);
                            root.setTag(R.id.dataBinding, autoScrollSmallBinding);
                            synchronized (autoScrollSmallBinding) {
                                autoScrollSmallBinding.dirtyFlags = 1;
                            }
                            // requestRebind is the last step before returning, as in cases 35, 36
                            // and 38.
                            autoScrollSmallBinding.requestRebind();
                            return autoScrollSmallBinding;
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for layout_item_auto_scroll_small is invalid. Received: "));
                        return null;
                    case 40:
                        if ("layout/layout_options_compress_video_0".equals(tag)) {
                            // Like case 37, wraps the single root in an array for the multi-root
                            // constructor.
                            return new CompressVideoActivityBinding(new View[]{root});
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for layout_options_compress_video is invalid. Received: "));
                        return null;
                    case 41:
                        if ("layout/native_ad_view_0".equals(tag)) {
                            // Code 41, the highest, builds NativeAdLayoutBinding, which is
                            // imported from the binding package and not from unnamed.
                            return new NativeAdLayoutBinding(root);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for native_ad_view is invalid. Received: "));
                        return null;
                }
            } else {
                // Reached only for a known layout whose root has a null tag; if report returns,
                // control falls through to the final return null.
                ErrorReporter.report("view must have a tag");
            }
        }
        // Ends lookups for unknown layouts, for codes with no case and for the null-tag path.
        return null;
    }

    /**
     * Multi-root lookup for layouts whose bindings span several root views. Only roots[0] supplies
     * the tag, and the whole array goes to the binding constructor.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] roots, int layoutId) {
        // An empty array returns null at once, which also keeps roots[0] below from throwing
        // ArrayIndexOutOfBoundsException.
        if (roots.length != 0) {
            // Uses the same table as the single-root form, so a code means the same layout in both
            // methods.
            int localizedLayoutId = layoutIdToCode.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = roots[0].getTag();
                if (tag != null) {
                    // Only codes 37 and 40 have array constructors. For example,
                    // R.layout.layout_choose_quality_compress gives 37, and with a matching tag on
                    // roots[0] the result is a CompressQualityLayoutBinding built from the whole
                    // array.
                    if (localizedLayoutId == 37) {
                        if ("layout/layout_choose_quality_compress_0".equals(tag)) {
                            return new CompressQualityLayoutBinding(roots);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for layout_choose_quality_compress is invalid. Received: "));
                        return null;
                    } else if (localizedLayoutId != 40) {
                        // Any other known code, such as 7 for activity_main, returns null here
                        // without calling Logger.fail, unlike the single-root form.
                        return null;
                    } else {
                        // Code 40 gets the same tag test as case 40 of the single-root method and
                        // then passes all roots on.
                        if ("layout/layout_options_compress_video_0".equals(tag)) {
                            return new CompressVideoActivityBinding(roots);
                        }
                        Logger.fail(Log2.buildMessage(tag, "The tag for layout_options_compress_video is invalid. Received: "));
                        return null;
                    }
                } else {
                    // Same null-tag report as the single-root method, after which control falls
                    // through to return null.
                    ErrorReporter.report("view must have a tag");
                }
            }
        }
        // Reached for an empty array, an unknown layout or a null tag.
        return null;
    }

    static {
        // Runs once when the class is initialised, so the table is full before either
        // getDataBinder can read it. Adding a layout needs a put here with the next free code and
        // a matching case above, plus a branch in the array overload if its binding takes several
        // roots.
        layoutIdToCode.put(R.layout.activity_about_us, 1);
        layoutIdToCode.put(R.layout.activity_compress_image, 2);
        layoutIdToCode.put(R.layout.activity_compress_video, 3);
        layoutIdToCode.put(R.layout.activity_fast_video, 4);
        layoutIdToCode.put(R.layout.activity_list_image, 5);
        layoutIdToCode.put(R.layout.activity_list_video, 6);
        layoutIdToCode.put(R.layout.activity_main, 7);
        layoutIdToCode.put(R.layout.activity_merge_video, 8);
        layoutIdToCode.put(R.layout.activity_my_video, 9);
        layoutIdToCode.put(R.layout.activity_onboard, 10);
        layoutIdToCode.put(R.layout.activity_onboard1, 11);
        layoutIdToCode.put(R.layout.activity_onboard3, 12);
        layoutIdToCode.put(R.layout.activity_preview_2, 13);
        layoutIdToCode.put(R.layout.activity_render, 14);
        layoutIdToCode.put(R.layout.activity_setting, 15);
        layoutIdToCode.put(R.layout.activity_start, 16);
        layoutIdToCode.put(R.layout.activity_trim_video, 17);
        layoutIdToCode.put(R.layout.activity_view_video, 18);
        layoutIdToCode.put(R.layout.dialog_cross_direction, 19);
        layoutIdToCode.put(R.layout.dialog_limit_select_video, 20);
        layoutIdToCode.put(R.layout.dialog_premium, 21);
        layoutIdToCode.put(R.layout.dialog_removed_watermark, 22);
        layoutIdToCode.put(R.layout.dialog_render_done, 23);
        layoutIdToCode.put(R.layout.dialog_render_failed, 24);
        layoutIdToCode.put(R.layout.dialog_unlock_video, 25);
        layoutIdToCode.put(R.layout.fragment_bottom_storage_goto_setting, 26);
        layoutIdToCode.put(R.layout.fragment_bottom_storage_permission, 27);
        layoutIdToCode.put(R.layout.fragment_collection_all, 28);
        layoutIdToCode.put(R.layout.fragment_onboarding_one, 29);
        layoutIdToCode.put(R.layout.fragment_onboarding_three, 30);
        layoutIdToCode.put(R.layout.fragment_onboarding_two, 31);
        layoutIdToCode.put(R.layout.item_app_share, 32);
        layoutIdToCode.put(R.layout.item_app_share_small, 33);
        layoutIdToCode.put(R.layout.item_date_my_videos, 34);
        layoutIdToCode.put(R.layout.item_my_videos, 35);
        layoutIdToCode.put(R.layout.item_my_videos_native, 36);
        // Codes 37 and 40 are also tested by number in the array overload, so renumbering either
        // one means changing both methods.
        layoutIdToCode.put(R.layout.layout_choose_quality_compress, 37);
        layoutIdToCode.put(R.layout.layout_dialog_cancel, 38);
        layoutIdToCode.put(R.layout.layout_item_auto_scroll_small, 39);
        layoutIdToCode.put(R.layout.layout_options_compress_video, 40);
        // 41 is the highest code, which matches the table's initial capacity.
        layoutIdToCode.put(R.layout.native_ad_view, 41);
    }
}
