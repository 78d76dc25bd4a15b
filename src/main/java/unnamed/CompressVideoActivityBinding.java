/*
 * Binds a three-option quality picker on a video compression screen, where each option is a
 * tappable block with a check icon. The constructor gathers the views into one array, tags the
 * roots and builds one click listener per block, then schedules a full rebind. setActivity and
 * setQuality store a value, set a bit in dirtyFlags and request a rebind. executeBindings consumes
 * those bits, attaching listeners and showing only the check that matches quality. A tap goes
 * through handleClick back to the activity, which applies the chosen quality.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrinex.compressvideo.screen.compress.CompressVideoActivity;

public final class CompressVideoActivityBinding extends BaseDataBinding implements ClickHandler {
   /**
    * Maps layout view ids to slots 7 to 21 of the bindings array so that mapBindingsInto can place
    * views found by id. The constructor reads the root, blocks and checks from slots 0 to 6.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * A null quality counts as 0 in executeBindings, so no check icon shows.
    */
   public Integer quality;
   /**
    * Only read when a block is tapped; while it is null, handleClick does nothing.
    */
   public CompressVideoActivity activity;
   public final View blockOne;
   public final View blockThree;
   public final View blockTwo;
   public final AppCompatImageView imgBlockHigh;
   public final AppCompatImageView imgBlockSmallest;
   public final AppCompatImageView checkOne;
   public final AppCompatImageView checkThree;
   public final AppCompatImageView checkTwo;
   /**
    * Bit 1 is activity, bit 2 is quality and bit 4 is full invalidation. It is read and written
    * under synchronized(this).
    */
   public long dirtyFlags;
   public final IndexedClickListener clickListenerTwo;
   public final IndexedClickListener clickListenerThree;
   public final IndexedClickListener clickListenerOne;

   static {
      sViewsWithIds.put(com.obrinex.compress.video.reduce.size.R.id.tv1, 7);
      sViewsWithIds.put(com.obrinex.compress.video.reduce.size.R.id.tvHigh1, 8);
      sViewsWithIds.put(com.obrinex.compress.video.reduce.size.R.id.tvHigh2, 9);
      sViewsWithIds.put(com.obrinex.compress.video.reduce.size.R.id.tvSave1, 10);
      sViewsWithIds.put(com.obrinex.compress.video.reduce.size.R.id.tv30, 11);
      sViewsWithIds.put(com.obrinex.compress.video.reduce.size.R.id.imgBlockHigh, 12);
      sViewsWithIds.put(com.obrinex.compress.video.reduce.size.R.id.tvNormal1, 13);
      sViewsWithIds.put(com.obrinex.compress.video.reduce.size.R.id.tvNormal2, 14);
      sViewsWithIds.put(com.obrinex.compress.video.reduce.size.R.id.tvSave2, 15);
      sViewsWithIds.put(com.obrinex.compress.video.reduce.size.R.id.tv60, 16);
      sViewsWithIds.put(com.obrinex.compress.video.reduce.size.R.id.tvLow1, 17);
      sViewsWithIds.put(com.obrinex.compress.video.reduce.size.R.id.imgBlockSmallest, 18);
      sViewsWithIds.put(com.obrinex.compress.video.reduce.size.R.id.tvLow2, 19);
      sViewsWithIds.put(com.obrinex.compress.video.reduce.size.R.id.tvSave3, 20);
      sViewsWithIds.put(com.obrinex.compress.video.reduce.size.R.id.tv80, 21);
   }

   public CompressVideoActivityBinding(View[] views) {
      super(null, views[0], 0);
      // 22 slots cover indexes 0 through 21, the highest index in sViewsWithIds.
      Object[] bindings = new Object[22];

      for (int i = 0; i < views.length; i++) {
         // Every root fills the same array, so views from all roots end up in one place.
         mapBindingsInto(views[i], bindings, null, sViewsWithIds, true);
      }

      // -1 marks every bit dirty until invalidateAll below replaces it with 4.
      this.dirtyFlags = -1L;
      this.blockOne = (View) bindings[1];
      this.blockOne.setTag(null);
      this.blockThree = (View) bindings[5];
      this.blockThree.setTag(null);
      this.blockTwo = (View) bindings[3];
      this.blockTwo.setTag(null);
      this.imgBlockHigh = (AppCompatImageView) bindings[12];
      this.imgBlockSmallest = (AppCompatImageView) bindings[18];
      this.checkOne = (AppCompatImageView) bindings[2];
      this.checkOne.setTag(null);
      this.checkThree = (AppCompatImageView) bindings[6];
      this.checkThree.setTag(null);
      this.checkTwo = (AppCompatImageView) bindings[4];
      this.checkTwo.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);

      for (View view : views) {
         // Tagging each root with this binding lets the binding be looked up again from any of its
         // views.
         view.setTag(com.obrinex.compress.video.reduce.size.R.id.dataBinding, this);
      }

      // The ids 1 to 3 passed here are the ones handleClick switches on.
      this.clickListenerTwo = new IndexedClickListener(this, 2);
      this.clickListenerThree = new IndexedClickListener(this, 3);
      this.clickListenerOne = new IndexedClickListener(this, 1);
      // A value of 4 also passes the mask of 6 in executeBindings, so the first pass attaches the
      // listeners and sets the check icons.
      this.invalidateAll();
   }

   @Override
   public final void handleClick(int id) {
      // Ids 1, 2 and 3 become quality values 1, 2 and 3, and any other id is ignored.
      if (id != 1) {
         if (id != 2) {
            if (id == 3) {
               CompressVideoActivity activity = this.activity;
               if (activity != null) {
                  Integer value = 3;
                  // With exactly one video, the quality is written to the item at index loadState,
                  // shown through layoutBodyLeft, and the button tint is refreshed. With zero or
                  // several videos, only layoutCompressVideoBodyLeft gets the value and no item
                  // changes. For example, tapping blockTwo with one video sets that item's quality
                  // to 2.
                  if (activity.videoList.size() == 1) {
                     ((VideoItem) activity.videoList.get(activity.loadState)).quality = 3;
                     ((CompressVideoBinding) activity.getBinding()).layoutBodyLeft.setQuality(value);
                     activity.updateButtonTint();
                     return;
                  }
                  ((CompressVideoBinding) activity.getBinding()).layoutCompressVideoBodyLeft.setQuality(value);
                  return;
               }
            }
         } else {
            CompressVideoActivity activity = this.activity;
            if (activity != null) {
               Integer value = 2;
               if (activity.videoList.size() == 1) {
                  ((VideoItem) activity.videoList.get(activity.loadState)).quality = 2;
                  ((CompressVideoBinding) activity.getBinding()).layoutBodyLeft.setQuality(value);
                  activity.updateButtonTint();
                  return;
               }
               ((CompressVideoBinding) activity.getBinding()).layoutCompressVideoBodyLeft.setQuality(value);
               return;
            }
         }
      } else {
         CompressVideoActivity activity = this.activity;
         if (activity != null) {
            int size = activity.videoList.size();
            Integer value = 1;
            if (size == 1) {
               ((VideoItem) activity.videoList.get(activity.loadState)).quality = 1;
               ((CompressVideoBinding) activity.getBinding()).layoutBodyLeft.setQuality(value);
               activity.updateButtonTint();
               return;
            }
            ((CompressVideoBinding) activity.getBinding()).layoutCompressVideoBodyLeft.setQuality(value);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // leaves its bit for the next pass.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Integer quality = this.quality;
      // The mask 6 covers the quality bit and full invalidation. The activity bit alone changes no
      // view, because the activity is only read on click. Example: setQuality(3) gives flags 2, so
      // isThree is true and only checkThree shows.
      long qualityDirty = flags & 6L;
      boolean isOne = false;
      boolean isThree;
      boolean isTwo;
      if (qualityDirty != 0L) {
         int value;
         if (quality == null) {
            value = 0;
         } else {
            value = quality;
         }

         isOne = value == 1;
         isThree = value == 3;
         isTwo = value == 2;
      } else {
         isTwo = false;
         isThree = false;
      }

      // Bit 4 marks a full invalidation; the click listeners are attached then
      if ((flags & 4L) != 0L) {
         this.blockOne.setOnClickListener(this.clickListenerOne);
         this.blockThree.setOnClickListener(this.clickListenerThree);
         this.blockTwo.setOnClickListener(this.clickListenerTwo);
      }

      // At most one check is visible. A quality of 0, null or outside 1 to 3 hides all three.
      if (qualityDirty != 0L) {
         BindingAdapters.setVisible(this.checkOne, isOne);
         BindingAdapters.setVisible(this.checkThree, isThree);
         BindingAdapters.setVisible(this.checkTwo, isTwo);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any leftover bit counts as pending, including the initial -1.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   public final void invalidateAll() {
      synchronized (this) {
         // This is a plain assignment, not an OR, so other pending bits are dropped. Because bit 4
         // passes the quality mask, nothing is lost.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   public final void setActivity(CompressVideoActivity activity) {
      this.activity = activity;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   public final void setQuality(Integer quality) {
      this.quality = quality;
      synchronized (this) {
         // Bit 2 records a quality change, which makes executeBindings() refresh the check icons.
         this.dirtyFlags |= 2L;
      }

      this.notifyChange();
      this.requestRebind();
   }
}
