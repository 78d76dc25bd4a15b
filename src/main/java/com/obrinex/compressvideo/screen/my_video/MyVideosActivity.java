/*
 * Runs a screen that pages through three CollectionFragment lists of saved videos with a
 * ViewPager2 and a tab strip. Loading waits for video access and runs again on resume when
 * needsReload is set or when hidden files turn up. Each tab keeps a list of MediaItem rows mixed
 * with divider (-2000L) and date-header (-3000L) rows, and deleteItem edits these lists while
 * keeping that layout. A selection mode swaps the bottom bar for a selection bar.
 * saveSelectionAndOpenPaywall records the current tab's selected rows so restoreSelectedItems can
 * mark them again, sharing savedSelections, hasSavedSelection and currentTabIndex. It also drives
 * an upgrade banner, the auto-save lock views and a stored path-to-number map.
 */
package com.obrinex.compressvideo.screen.my_video;

import androidx.activity.result.ActivityResultLauncher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;

import np.NPFog;

import unnamed.ActivityCallback;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.BundleUtils;
import unnamed.CollectionFragment;
import unnamed.CollectionUtils;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.DelayedAction;
import unnamed.Dispatcher;
import unnamed.ItemClickListener;
import unnamed.LazyHolder;
import unnamed.MediaItem;
import unnamed.MultiTaskRunnable;
import unnamed.MyVideosAdapter;
import unnamed.MyVideosBinding;
import unnamed.PageCallback;
import unnamed.ResultContract;
import unnamed.ResultDialog;
import unnamed.SavedSelection;
import unnamed.ScreenClickHandler;
import unnamed.StringUtils;
import unnamed.SuspendBlock;
import unnamed.SystemUiController;
import unnamed.TabFactory;
import unnamed.TabPagerAdapter;
import unnamed.TabSelectedListener;

// Item kinds -2000L and -3000L mark rows that are not videos; -3000L heads a date group.
public final class MyVideosActivity extends BaseActivity {
   public static final int DEFAULT_TAB = 0;

   /**
    * Path-keyed numbers read from the PREF_JSON_MAP_SIZE_COMPRESS preference in onSetupData, and
    * null until then. removeSizeEntry writes a trimmed copy back to the preference without
    * reassigning this field.
    */
   public Map sizeMap;
   /**
    * Set once the video count in showUpgradePromptIfNeeded passes 2. After that, the prompt logic
    * does not run again for this instance.
    */
   public boolean promptShown;
   /**
    * One-shot flag that onResume reads and clears, reloading only when video access exists.
    */
   public boolean needsReload;
   /**
    * Cleared together with the other two loaded flags at the start of each loadVideos call.
    */
   public boolean tab0Loaded;
   public boolean tab1Loaded;
   public boolean tab2Loaded;
   /**
    * Dismissed in onDestroy when present.
    */
   public ResultDialog loadingDialog;
   /**
    * Pager page captured by saveSelectionAndOpenPaywall. restoreSelectedItems uses this value, not
    * the page showing at restore time, to choose which tab's adapter to mark.
    */
   public int currentTabIndex;
   /**
    * True only when the last save found at least one selected row. restoreSelectedItems does
    * nothing while it is false, and clears it after a restore attempt on an existing adapter.
    */
   public boolean hasSavedSelection;
   /**
    * One-shot flag: the next onResume that reaches the hidden-file check clears it and returns
    * before scanning.
    */
   public boolean skipNextResume;
   public final LazyHolder lazyLauncher;
   /**
    * Per-tab row lists. deleteItem edits these directly while the matching fragment is not added,
    * and showUpgradePromptIfNeeded and onResume read the first one.
    */
   public final ArrayList firstTabItems;
   public final ArrayList secondTabItems;
   public final ArrayList thirdTabItems;
   public final LazyHolder firstTabLazy;
   public final LazyHolder secondTabLazy;
   public final LazyHolder thirdTabLazy;
   /**
    * Selections captured before opening the paywall. The list is cleared at the start of each save
    * and after each restore attempt.
    */
   public final ArrayList savedSelections;
   /**
    * saveSelectionAndOpenPaywall uses this launcher to start the paywall screen, and its result
    * goes to ActivityCallback with index 1.
    */
   public final ActivityResultLauncher permissionLauncher;
   public final ActivityResultLauncher settingsLauncher;

   public MyVideosActivity() {
      DelayedAction initializer = new DelayedAction(this, 4);
      this.lazyLauncher = new LazyHolder(initializer);
      this.firstTabItems = new ArrayList<>();
      this.secondTabItems = new ArrayList<>();
      this.thirdTabItems = new ArrayList<>();
      this.firstTabLazy = new LazyHolder(new TabFactory(this, 0));
      this.secondTabLazy = new LazyHolder(new TabFactory(this, 1));
      this.thirdTabLazy = new LazyHolder(new TabFactory(this, 2));
      this.savedSelections = new ArrayList<>();
      ResultContract permissionContract = new ResultContract(1);
      this.permissionLauncher = this.registerForResult(new ActivityCallback(this, 1), permissionContract);
      ResultContract settingsContract = new ResultContract(2);
      this.settingsLauncher = this.registerForResult(new ActivityCallback(this, 2), settingsContract);
   }

   @Override
   public final void onSetupView() {
      BaseActivity.runDelayed(300L, new DelayedAction(this, 6));
   }

   @Override
   public final void onSetupData() {
      Dispatcher.dispatch(this, ((MyVideosBinding) this.getBinding()).rootLayout);
      this.logEvent("CollectionScr_Show");
      // An empty stored string yields an empty map instead of parsing. sizeMap stays null until this
      // runs, which removeSizeEntry allows for.
      String json = AppHelper.getStringPref(this, "PREF_JSON_MAP_SIZE_COMPRESS", "");
      Gson gson = new Gson();
      Map map;
      if (json.length() == 0) {
         map = MapsKt.emptyMap();
      } else {
         // The TypeToken carries the generic map type, so Gson builds String keys with Integer
         // values rather than its default number type.
         Object parsed = gson.fromJson(json, new TypeToken<Map<String, ? extends Integer>>() {
         }.getType());
         map = (Map) parsed;
      }

      this.sizeMap = map;
   }

   @Override
   public final void onSetupListeners() {
      // isScopeReady is consumed here, so the prompt check runs once per time the flag is set.
      if (this.isScopeReady) {
         this.isScopeReady = false;
         this.showUpgradePromptIfNeeded();
      }
   }

   @Override
   public final void onSetupObservers() {
      // The banner starts hidden here. Only showUpgradePromptIfNeeded shows it, and onResume hides
      // it for premium users.
      BundleUtils.invisible(((MyVideosBinding) this.getBinding()).upgradeBanner);
   }

   @Override
   public final void onSetupExtras() {
      // Filter types are assigned before the fragments are handed to the pager adapter, so tab
      // positions 0, 1 and 2 carry filters 0, 1 and 2.
      this.getFirstTab().filterType = 0;
      this.getSecondTab().filterType = 1;
      this.getThirdTab().filterType = 2;
      CollectionFragment firstTab = this.getFirstTab();
      CollectionFragment secondTab = this.getSecondTab();
      CollectionFragment thirdTab = this.getThirdTab();
      // The pager gets its adapter here and then has its own state saving turned off with
      // setSaveEnabled(false), so after recreation it does not restore a saved page by itself.
      TabPagerAdapter pagerAdapter = new TabPagerAdapter(this, firstTab, secondTab, thirdTab);
      ((MyVideosBinding) this.getBinding()).viewPager.setAdapter(pagerAdapter);
      ((MyVideosBinding) this.getBinding()).viewPager.setSaveEnabled(false);
      ViewPager2 viewPager = ((MyVideosBinding) this.getBinding()).viewPager;
      PageCallback pageCallback = new PageCallback(0);
      viewPager.registerOnPageChangeCallback(pageCallback);
      TabLayout tabLayout = ((MyVideosBinding) this.getBinding()).tabLayout;
      ViewPager2 pager = ((MyVideosBinding) this.getBinding()).viewPager;
      // ActivityCallback(this, 0) is the mediator's tab configuration strategy, called for each
      // page when attach() builds the tabs.
      ActivityCallback tabConfiguration = new ActivityCallback(this, 0);
      TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, pager, tabConfiguration);
      // The tab strip can be bound to the pager only once, and only after the pager has an
      // adapter; either violation throws and skips all setup below.
      if (!mediator.isAttached()) {
         if (pager.getAdapter() != null) {
            // attach() links the strip and the pager both ways and builds the tabs.
            mediator.attach();
            TabLayout tabs = ((MyVideosBinding) this.getBinding()).tabLayout;
            TabSelectedListener tabListener = new TabSelectedListener(this, 0);
            // addOnTabSelectedListener stops the same listener from being added twice.
            tabs.addOnTabSelectedListener(tabListener);

            // The permission layout is shown, and no loading starts, when neither full video
            // access nor a partial selection is granted. Otherwise videos load and a follow-up
            // runs 500 ms later.
            if (!this.getViewModelA().hasVideoAccess() && !this.getViewModelA().hasVisualSelectionAccess()) {
               BundleUtils.show(((MyVideosBinding) this.getBinding()).permissionLayout);
               // Only the first entry of the view model's permission list is checked for a
               // rationale. When the system would not show one, the button gets a different label.
               if (!AppHelper.shouldShowRationale(this, this.getViewModelA().videoPermissions[0])) {
                  ((MyVideosBinding) this.getBinding()).permissionButton.setText(this.getString(NPFog.d(2103055925)));
               }
            } else {
               // loadVideos clears the loaded flags and starts the background load. The delayed
               // action is queued at once, whether or not loading has finished by then.
               this.loadVideos();
               BaseActivity.runDelayed(500L, new DelayedAction(this, 2));
            }

            // These views and click handlers are set up only when both attach checks pass, in
            // either access branch.
            this.updateAutoSaveViews();
            BundleUtils.setClick(((MyVideosBinding) this.getBinding()).setDefaultLayout, new ScreenClickHandler(this, 2));
            BundleUtils.setClick(((MyVideosBinding) this.getBinding()).backButton, new ScreenClickHandler(this, 3));
            BundleUtils.setClick(((MyVideosBinding) this.getBinding()).autoSaveButton, new ScreenClickHandler(this, 4));
            BundleUtils.setClick(((MyVideosBinding) this.getBinding()).upgradeButton, new ScreenClickHandler(this, 0));
            BundleUtils.setClick(((MyVideosBinding) this.getBinding()).selectionHeader, new ScreenClickHandler(this, 1));
            BundleUtils.setClick(((MyVideosBinding) this.getBinding()).deleteSelectedButton, new ScreenClickHandler(this, 5));
            BundleUtils.setClick(((MyVideosBinding) this.getBinding()).shareSelectedButton, new ScreenClickHandler(this, 6));
            ((MyVideosBinding) this.getBinding()).permissionButton.setOnClickListener(new ItemClickListener(this, 4));
            return;
         }

         throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
      }

      throw new IllegalStateException("TabLayoutMediator is already attached");
   }

   @Override
   public final int getLayoutId() {
      // getLayoutId also sets up the status bar, so it is not a plain getter.
      this.setupTransparentStatusBar();
      return com.obrinex.compress.video.reduce.size.R.layout.activity_my_video;
   }

   /**
    * Swipe paging is turned off while selecting, so the user cannot move to another tab while rows
    * are selected. Visibility changes at once, then both bars slide together over 300 ms on
    * translationY. On entering, the bottom bar slides from its current offset down by its own
    * height, and the selection bar rises to 0. Example with a 120 px selection bar at translationY
    * 0: that value counts as not offset, so it jumps to 120 and slides to 0. If it was caught at
    * 60 mid-slide, it continues from 60.
    */
   public final void toggleSelectionBar(boolean selecting) {
      ((MyVideosBinding) this.getBinding()).viewPager.setUserInputEnabled(!selecting);
      if (selecting) {
         BundleUtils.show(((MyVideosBinding) this.getBinding()).selectionHeader);
         FrameLayout bottomBar = ((MyVideosBinding) this.getBinding()).bottomBar;
         BundleUtils.invisible(bottomBar);
         ConstraintLayout selectionBar = ((MyVideosBinding) this.getBinding()).selectionBar;
         BundleUtils.show(selectionBar);
         float translationY = ((MyVideosBinding) this.getBinding()).bottomBar.getTranslationY();
         ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(((MyVideosBinding) this.getBinding()).bottomBar, "translationY",
               new float[]{translationY, ((MyVideosBinding) this.getBinding()).bottomBar.getHeight()});
         bottomAnimator.setDuration(300L);
         float selectionStart = ((MyVideosBinding) this.getBinding()).selectionBar.getTranslationY() == 0.0F
               ? ((MyVideosBinding) this.getBinding()).selectionBar.getHeight()
               : ((MyVideosBinding) this.getBinding()).selectionBar.getTranslationY();
         ObjectAnimator selectionAnimator = ObjectAnimator.ofFloat(((MyVideosBinding) this.getBinding()).selectionBar, "translationY",
               new float[]{selectionStart, 0.0F});
         selectionAnimator.setDuration(300L);
         AnimatorSet animatorSet = new AnimatorSet();
         animatorSet.playTogether(bottomAnimator, selectionAnimator);
         animatorSet.start();
         return;
      }

      // Leaving selection mirrors entering: the header and selection bar are hidden before their
      // slide runs. The bottom bar is shown and slides up to 0, starting from its current offset,
      // or from its full height when that offset is 0.
      BundleUtils.gone(((MyVideosBinding) this.getBinding()).selectionHeader);
      FrameLayout bottomBar = ((MyVideosBinding) this.getBinding()).bottomBar;
      BundleUtils.show(bottomBar);
      ConstraintLayout selectionBar = ((MyVideosBinding) this.getBinding()).selectionBar;
      BundleUtils.gone(selectionBar);
      float bottomStart = ((MyVideosBinding) this.getBinding()).bottomBar.getTranslationY() == 0.0F
            ? ((MyVideosBinding) this.getBinding()).bottomBar.getHeight()
            : ((MyVideosBinding) this.getBinding()).bottomBar.getTranslationY();
      ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(((MyVideosBinding) this.getBinding()).bottomBar, "translationY",
            new float[]{bottomStart, 0.0F});
      bottomAnimator.setDuration(300L);
      float translationY = ((MyVideosBinding) this.getBinding()).selectionBar.getTranslationY();
      ObjectAnimator selectionAnimator = ObjectAnimator.ofFloat(((MyVideosBinding) this.getBinding()).selectionBar, "translationY",
            new float[]{translationY, ((MyVideosBinding) this.getBinding()).selectionBar.getHeight()});
      selectionAnimator.setDuration(300L);
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(bottomAnimator, selectionAnimator);
      animatorSet.start();
   }

   /**
    * Nothing happens while sizeMap is null, before onSetupData, or when the path has no entry.
    * Removal is done on a LinkedHashMap copy, so the map held in the field is not changed, and the
    * copy is serialised back to the preference.
    */
   public final void removeSizeEntry(MediaItem item) {
      Map sizeMap = this.sizeMap;
      if (sizeMap != null) {
         Map copy = new LinkedHashMap<>(sizeMap);
         if (copy.remove(item.path) != null) {
            String json = new Gson().toJson(copy);
            AppHelper.putPref(this, "PREF_JSON_MAP_SIZE_COMPRESS", json);
         }
      }
   }

   /**
    * Deletes the item from each tab's list and tidies that list's dividers (-2000L) and date
    * headers (-3000L). The list of a tab whose fragment is not added is edited directly; an added
    * fragment is handed the removal (its adapter holds the list and redraws it).
    */
   public final void deleteItem(MediaItem item) {
      // The page showing is read once. For each tab whose fragment is added, it decides whether
      // that fragment is handed the removal.
      int currentItem = ((MyVideosBinding) this.getBinding()).viewPager.getCurrentItem();
      boolean firstTabAdded = this.getFirstTab().isAdded();
      // headerIndex and position are used only by the third tab's header search near the end.
      int headerIndex = -1;
      int position = 0;
      if (!firstTabAdded) {
         ArrayList items = this.firstTabItems;
         // Example: dividers at 3 and 11, item at 6. The backward scan visits 5, 4, 3 and stops at
         // the divider at 3, and the forward scan visits 7 to 11 and stops at 11. If the item is
         // absent, indexOf gives -1: the backward range from -2 down to 0 is empty, and the
         // forward scan starts at 0.
         int itemIndex = items.indexOf(item);
         Iterator backward = IntProgression.Companion.fromClosedRange(itemIndex - 1, 0, -1).iterator();
         Object previous;
         do {
            IntProgressionIterator progression = (IntProgressionIterator) backward;
            if (!progression.hasNext()) {
               previous = null;
               break;
            }
            previous = progression.next();
         } while (((MediaItem) items.get(((Number) previous).intValue())).kind != -2000L);
         Integer previousDivider = (Integer) previous;
         // With no divider before the item, the section start is 0, so the counted range below
         // begins at index 1.
         int sectionStart = previousDivider != null ? previousDivider.intValue() : 0;
         Iterator forward = IntProgression.Companion.fromClosedRange(itemIndex + 1, items.size() - 1, 1).iterator();
         Object following;
         do {
            IntProgressionIterator progression = (IntProgressionIterator) forward;
            if (!progression.hasNext()) {
               following = null;
               break;
            }
            following = progression.next();
         } while (((MediaItem) items.get(((Number) following).intValue())).kind != -2000L);
         Integer nextDivider = (Integer) following;
         if (nextDivider != null) {
            // In the example this is rows 4 to 10. Only real rows are counted, skipping headers
            // and dividers, and the item itself is still in the list and counted. With one header
            // among those 7 rows the count is 6, so the divider at 11 is removed. A count of 7 or
            // more keeps it.
            Iterable section = (Iterable) items.subList(sectionStart + 1, nextDivider);
            int sectionCount;
            if (section instanceof Collection && ((Collection) section).isEmpty()) {
               sectionCount = 0;
            } else {
               sectionCount = 0;
               for (MediaItem sectionItem : (Iterable<MediaItem>) section) {
                  long kind = sectionItem.kind;
                  // The overflow branch is reached only if the count wraps past Integer.MAX_VALUE.
                  if (kind != -3000L && kind != -2000L && ++sectionCount < 0) {
                     CollectionsKt.throwCountOverflow();
                     throw null;
                  }
               }
            }

            if (sectionCount <= 6) {
               // The divider is removed by index before the item, because the divider sits after
               // the item. Removing the item first would shift the divider's index down by one.
               items.remove(nextDivider.intValue());
            }
         }

         // Removal by equality drops the first equal row, which is the one indexOf found.
         items.remove(item);
         int dateCount;
         if (items.isEmpty()) {
            dateCount = 0;
         } else {
            Iterator iterator = items.iterator();
            // Counts the real rows left under the deleted item's date key. Intrinsics.areEqual
            // treats two null keys as equal.
            dateCount = 0;
            while (iterator.hasNext()) {
               MediaItem other = (MediaItem) iterator.next();
               if (Intrinsics.areEqual(other.dateKey, item.dateKey)) {
                  long kind = other.kind;
                  if (kind != -3000L && kind != -2000L && ++dateCount < 0) {
                     CollectionsKt.throwCountOverflow();
                     throw null;
                  }
               }
            }
         }

         // Drop the date header once its group has no items left.
         if (dateCount == 0) {
            // Finds the first header row with the same date key. index ends at -1 when none
            // exists, and then nothing is removed.
            Iterator iterator = items.iterator();
            int index = 0;
            while (true) {
               if (iterator.hasNext()) {
                  MediaItem other = (MediaItem) iterator.next();
                  if (!Intrinsics.areEqual(other.dateKey, item.dateKey) || other.kind != -3000L) {
                     index++;
                     continue;
                  }
               } else {
                  index = -1;
               }

               if (index >= 0) {
                  items.remove(index);
               }
               break;
            }
         }
      } else if (currentItem != 0) {
         // When the first tab's fragment is added, it gets the removal through removeItem, unless
         // its page is showing. In that case this method leaves that tab alone.
         this.getFirstTab().removeItem(item);
      }

      // Same steps as for the first tab, applied to the second tab's list.
      if (!this.getSecondTab().isAdded()) {
         ArrayList items = this.secondTabItems;
         int itemIndex = items.indexOf(item);
         Iterator backward = IntProgression.Companion.fromClosedRange(itemIndex - 1, 0, -1).iterator();
         Object previous;
         do {
            IntProgressionIterator progression = (IntProgressionIterator) backward;
            if (!progression.hasNext()) {
               previous = null;
               break;
            }
            previous = progression.next();
         } while (((MediaItem) items.get(((Number) previous).intValue())).kind != -2000L);
         Integer previousDivider = (Integer) previous;
         int sectionStart = previousDivider != null ? previousDivider.intValue() : 0;
         Iterator forward = IntProgression.Companion.fromClosedRange(itemIndex + 1, items.size() - 1, 1).iterator();
         Object following;
         do {
            IntProgressionIterator progression = (IntProgressionIterator) forward;
            if (!progression.hasNext()) {
               following = null;
               break;
            }
            following = progression.next();
         } while (((MediaItem) items.get(((Number) following).intValue())).kind != -2000L);
         Integer nextDivider = (Integer) following;
         if (nextDivider != null) {
            Iterable section = (Iterable) items.subList(sectionStart + 1, nextDivider);
            int sectionCount;
            if (section instanceof Collection && ((Collection) section).isEmpty()) {
               sectionCount = 0;
            } else {
               sectionCount = 0;
               for (MediaItem sectionItem : (Iterable<MediaItem>) section) {
                  long kind = sectionItem.kind;
                  if (kind != -3000L && kind != -2000L && ++sectionCount < 0) {
                     CollectionsKt.throwCountOverflow();
                     throw null;
                  }
               }
            }

            if (sectionCount <= 6) {
               items.remove(nextDivider.intValue());
            }
         }

         items.remove(item);
         int dateCount;
         if (items.isEmpty()) {
            dateCount = 0;
         } else {
            Iterator iterator = items.iterator();
            dateCount = 0;
            while (iterator.hasNext()) {
               MediaItem other = (MediaItem) iterator.next();
               if (Intrinsics.areEqual(other.dateKey, item.dateKey)) {
                  long kind = other.kind;
                  if (kind != -3000L && kind != -2000L && ++dateCount < 0) {
                     CollectionsKt.throwCountOverflow();
                     throw null;
                  }
               }
            }
         }

         if (dateCount == 0) {
            Iterator iterator = items.iterator();
            int index = 0;
            while (true) {
               if (iterator.hasNext()) {
                  MediaItem other = (MediaItem) iterator.next();
                  if (!Intrinsics.areEqual(other.dateKey, item.dateKey) || other.kind != -3000L) {
                     index++;
                     continue;
                  }
               } else {
                  index = -1;
               }

               if (index >= 0) {
                  items.remove(index);
               }
               break;
            }
         }
      } else if (currentItem != 1) {
         this.getSecondTab().removeItem(item);
      }

      // The third list ends the method: both branches return after editing it, so the fallback
      // below runs only when the third tab's fragment is added.
      if (!this.getThirdTab().isAdded()) {
         // Same steps again on the third list. Only the header search differs in form, using
         // headerIndex and position set at the start.
         ArrayList items = this.thirdTabItems;
         int itemIndex = items.indexOf(item);
         Iterator backward = IntProgression.Companion.fromClosedRange(itemIndex - 1, 0, -1).iterator();
         Object previous;
         do {
            IntProgressionIterator progression = (IntProgressionIterator) backward;
            if (!progression.hasNext()) {
               previous = null;
               break;
            }
            previous = progression.next();
         } while (((MediaItem) items.get(((Number) previous).intValue())).kind != -2000L);
         Integer previousDivider = (Integer) previous;
         int sectionStart = previousDivider != null ? previousDivider.intValue() : 0;
         Iterator forward = IntProgression.Companion.fromClosedRange(itemIndex + 1, items.size() - 1, 1).iterator();
         Object following;
         do {
            IntProgressionIterator progression = (IntProgressionIterator) forward;
            if (!progression.hasNext()) {
               following = null;
               break;
            }
            following = progression.next();
         } while (((MediaItem) items.get(((Number) following).intValue())).kind != -2000L);
         Integer nextDivider = (Integer) following;
         if (nextDivider != null) {
            Iterable section = (Iterable) items.subList(sectionStart + 1, nextDivider);
            int sectionCount;
            if (section instanceof Collection && ((Collection) section).isEmpty()) {
               sectionCount = 0;
            } else {
               sectionCount = 0;
               for (MediaItem sectionItem : (Iterable<MediaItem>) section) {
                  long kind = sectionItem.kind;
                  if (kind != -3000L && kind != -2000L && ++sectionCount < 0) {
                     CollectionsKt.throwCountOverflow();
                     throw null;
                  }
               }
            }

            if (sectionCount <= 6) {
               items.remove(nextDivider.intValue());
            }
         }

         items.remove(item);
         int dateCount;
         if (items.isEmpty()) {
            dateCount = 0;
         } else {
            Iterator iterator = items.iterator();
            dateCount = 0;
            while (iterator.hasNext()) {
               MediaItem other = (MediaItem) iterator.next();
               if (Intrinsics.areEqual(other.dateKey, item.dateKey)) {
                  long kind = other.kind;
                  if (kind != -3000L && kind != -2000L && ++dateCount < 0) {
                     CollectionsKt.throwCountOverflow();
                     throw null;
                  }
               }
            }
         }

         if (dateCount == 0) {
            // position counts rows up to the first matching header, and headerIndex stays -1 if
            // none matches.
            for (MediaItem other : (ArrayList<MediaItem>) items) {
               if (Intrinsics.areEqual(other.dateKey, item.dateKey) && other.kind == -3000L) {
                  headerIndex = position;
                  break;
               }
               position++;
            }

            if (headerIndex >= 0) {
               items.remove(headerIndex);
            }
            return;
         }
         return;
      }

      // Reached only when the third tab's fragment is added; skipped while the pager is on page 2.
      if (currentItem != 2) {
         this.getThirdTab().removeItem(item);
      }
   }

   /**
    * Each getter casts whatever its tab's LazyHolder yields. The holders were built in the
    * constructor with TabFactory indices 0, 1 and 2.
    */
   public final CollectionFragment getSecondTab() {
      return (CollectionFragment) this.secondTabLazy.get();
   }

   public final CollectionFragment getThirdTab() {
      return (CollectionFragment) this.thirdTabLazy.get();
   }

   public final CollectionFragment getFirstTab() {
      return (CollectionFragment) this.firstTabLazy.get();
   }

   /**
    * Shows the upgrade banner once per activity instance, after the first tab holds more than 2
    * real rows whose path ends with ".mp4", that is, 3 or more.
    */
   public final void showUpgradePromptIfNeeded() {
      // The whole check runs inside the try. Any exception, including one from a binding or
      // preference read, leaves the banner as it was at that point.
      try {
         if (!this.promptShown) {
            ArrayList items = this.firstTabItems;
            // Counts real rows whose path ends with .mp4. Example: three .mp4 rows and two header
            // rows give 3, which passes the check. Two .mp4 rows and a .mkv row give 2, which does
            // not.
            int videoCount = 0;
            if (items == null || !items.isEmpty()) {
               Iterator iterator = items.iterator();
               videoCount = 0;
               while (iterator.hasNext()) {
                  MediaItem mediaItem = (MediaItem) iterator.next();
                  long kind = mediaItem.kind;
                  if (kind != -2000L && kind != -3000L && StringUtils.endsWith(mediaItem.path, ".mp4", false) && ++videoCount < 0) {
                     CollectionsKt.throwCountOverflow();
                     throw null;
                  }
               }
            }

            if (videoCount > 2) {
               // The flag is set before the banner decision, so a premium user or disabled ads
               // also end the prompt check for this instance.
               this.promptShown = true;
               LinearLayoutCompat upgradeBanner = ((MyVideosBinding) this.getBinding()).upgradeBanner;
               BundleUtils.invisible(upgradeBanner);
               // The banner is shown only for non-premium users while AppConfig.adsEnabled is true;
               // in every other case it is set to gone.
               if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled) {
                  // After showing the banner, MultiTaskRunnable(this, 25) is posted to it and runs
                  // later on the main thread.
                  BundleUtils.show(((MyVideosBinding) this.getBinding()).upgradeBanner);
                  ((MyVideosBinding) this.getBinding()).upgradeBanner.post(new MultiTaskRunnable(this, 25));
                  return;
               }

               BundleUtils.gone(((MyVideosBinding) this.getBinding()).upgradeBanner);
            }
         }
      } catch (Throwable ignored) {
         // The prompt is optional; failures only skip it.
      }
   }

   /**
    * The tab follows the page showing: 0 is the first tab, 1 the second and any other value the
    * third. Only selected real rows are kept, and a missing adapter counts as no selection. Each
    * kept row stores its path, an alternate path built from StringUtils.transformName of the file
    * name in the same folder, its date key, modification time and size.
    */
   public final void saveSelectionAndOpenPaywall(String iapFrom) {
      ArrayList saved = this.savedSelections;
      // Cleared first, so a later restore never sees rows from an earlier save.
      saved.clear();
      int currentItem = ((MyVideosBinding) this.getBinding()).viewPager.getCurrentItem();
      this.currentTabIndex = currentItem;
      MyVideosAdapter adapter = (currentItem != 0 ? currentItem != 1 ? this.getThirdTab() : this.getSecondTab() : this.getFirstTab()).adapter;
      List videos;
      Object selected;
      if (adapter != null && (videos = adapter.videos) != null) {
         ArrayList selectedItems = new ArrayList<>();
         selected = selectedItems;
         for (Object element : (Iterable) videos) {
            MediaItem mediaItem = (MediaItem) element;
            if (mediaItem.selected) {
               long kind = mediaItem.kind;
               if (kind != -3000L && kind != -2000L) {
                  selectedItems.add(element);
               }
            }
         }
      } else {
         selected = CollectionUtils.EMPTY_LIST;
      }

      if (!((Collection) selected).isEmpty()) {
         for (MediaItem mediaItem : (Iterable<MediaItem>) selected) {
            File file = new File(mediaItem.path);
            String name = file.getName();
            String altName = StringUtils.transformName(name);
            File parentFile = file.getParentFile();
            String altPath;
            if (parentFile == null || (altPath = new File(parentFile, altName).getAbsolutePath()) == null) {
               altPath = mediaItem.path;
            }

            saved.add(new SavedSelection(mediaItem.path, altPath, mediaItem.dateKey, mediaItem.modifiedMillis, mediaItem.size));
         }

         // The flag records whether there is anything to restore. It is set false when nothing was
         // selected, so older saved state is not reused.
         this.hasSavedSelection = true;
         Log.d("debugtag", "saveCurrentSelectedItems: saved " + saved.size() + " items for tab " + this.currentTabIndex);
      } else {
         this.hasSavedSelection = false;
      }

      // The paywall starts whether or not anything was saved. The screen name comes from the
      // caller, and the position extra is fixed.
      Intent intent = new Intent(this, PaywallActivity.class);
      intent.putExtra("EXTRA_IAP_SCREEN", iapFrom);
      intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_ONBOARD");
      this.permissionLauncher.launch(intent);
   }

   /**
    * Runs only after a save that found rows. The adapter comes from currentTabIndex, and if that
    * tab has no adapter, the saved state is kept for a later call.
    */
   public final void restoreSelectedItems() {
      if (this.hasSavedSelection) {
         ArrayList saved = this.savedSelections;
         if (!saved.isEmpty()) {
            int tabIndex = this.currentTabIndex;
            MyVideosAdapter adapter = (tabIndex != 0 ? tabIndex != 1 ? this.getThirdTab() : this.getSecondTab() : this.getFirstTab()).adapter;
            if (adapter != null) {
               // A working copy from which each match is removed, so each saved entry can mark at
               // most one row.
               ArrayList remaining = (ArrayList) CollectionsKt.toMutableList((Collection) saved);
               int restoredCount = 0;
               for (MediaItem mediaItem : (List<MediaItem>) adapter.videos) {
                  long kind = mediaItem.kind;
                  if (kind != -3000L && kind != -2000L) {
                     File file = new File(mediaItem.path);
                     String name = file.getName();
                     String altName = StringUtils.transformName(name);
                     File parentFile = file.getParentFile();
                     String altPath;
                     // The alternate path is the visible name of a hidden file (leading dot
                     // dropped), kept in the same folder; with no parent folder the plain path is used.
                     if (parentFile == null || (altPath = new File(parentFile, altName).getAbsolutePath()) == null) {
                        altPath = mediaItem.path;
                     }

                     // A saved entry matches when three things hold. First, any path pair agrees:
                     // row path with saved path, row path with saved alternate path, or both
                     // alternate paths. Second, the date keys do not conflict; a conflict needs
                     // both to be non-empty and different. Third, when both modification times are
                     // above 0, they differ by at most 2000 ms. Example: 10000 and 11500 differ by
                     // 1500 and match, while 10000 and 13000 differ by 3000 and that entry is
                     // skipped.
                     Iterator iterator = remaining.iterator();
                     int matchIndex = 0;
                     while (true) {
                        if (iterator.hasNext()) {
                           SavedSelection selection = (SavedSelection) iterator.next();
                           String itemPath = mediaItem.path;
                           String savedPath = selection.path;
                           String savedDateKey = selection.dateKey;
                           String savedAltPath = selection.altPath;
                           if (!Intrinsics.areEqual(itemPath, savedPath) && !Intrinsics.areEqual(mediaItem.path, savedAltPath) && !Intrinsics.areEqual(altPath, savedAltPath)
                                 || savedDateKey.length() > 0 && mediaItem.dateKey.length() > 0 && !savedDateKey.equals(mediaItem.dateKey)) {
                              matchIndex++;
                              continue;
                           }

                           long savedModified = selection.modifiedMillis;
                           if (savedModified > 0L) {
                              long itemModified = mediaItem.modifiedMillis;
                              if (itemModified > 0L && Math.abs(savedModified - itemModified) > 2000L) {
                                 matchIndex++;
                                 continue;
                              }
                           }
                        } else {
                           matchIndex = -1;
                        }

                        if (matchIndex >= 0) {
                           mediaItem.selected = true;
                           restoredCount++;
                           remaining.remove(matchIndex);
                           break;
                        }

                        // Rows with no matching entry are unselected, so any other selection in
                        // this tab is cleared.
                        mediaItem.selected = false;
                        break;
                     }
                  }
               }

               Log.d("debugtag", "restoreSelectedItems: restoredCount = " + restoredCount);
               // Selection mode, the selection bar, the count text and the auto-save views change
               // only when at least one row was marked.
               if (restoredCount > 0) {
                  adapter.selectionMode = true;
                  this.toggleSelectionBar(true);
                  ((MyVideosBinding) this.getBinding()).selectedCountText.setText(String.valueOf(restoredCount));
                  adapter.notifyDataSetChanged();
                  this.updateAutoSaveViews();
               }

               // Saved state is cleared after any attempt on an existing adapter, matched or not,
               // so a restore is tried once per save.
               this.hasSavedSelection = false;
               saved.clear();
            }
         }
      }
   }

   public final void loadVideos() {
      // The flags are reset and each tab's empty view is refreshed on the calling thread, before
      // the background work is queued.
      this.tab0Loaded = false;
      this.tab1Loaded = false;
      this.tab2Loaded = false;
      this.getFirstTab().refreshEmptyView();
      this.getSecondTab().refreshEmptyView();
      this.getThirdTab().refreshEmptyView();
      BundleUtils.show(((MyVideosBinding) this.getBinding()).progressBar);
      Log.d("debugtag", "loadingItemVideo: ");
      // A new formatter is made per call and handed to the background block, so no
      // SimpleDateFormat instance, which is not thread-safe, is shared between loads. The pattern
      // gives a weekday, a month abbreviation, a two-digit day and a year in the device locale.
      SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault());

      try {
         CoroutineLauncher.launch(SystemUiController.getLifecycleScope(this), CoroutineDispatchers.io,
               new SuspendBlock(this, dateFormat, null, 15), 2);
      } catch (Throwable ignored) {
         // Loading failures leave the current list as it is.
      }
   }

   public final void updateAutoSaveViews() {
      // Locked means the is_lock_auto_save_video preference is true and the user is not premium,
      // and then the lock icon shows. Any other combination shows the plain auto-save icon.
      // Example: a locked preference with premium still shows the auto-save icon.
      if (AppHelper.getPrefs(this).getBoolean("is_lock_auto_save_video", false) ? !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") : false) {
         BundleUtils.gone(((MyVideosBinding) this.getBinding()).autoSaveIcon);
         BundleUtils.show(((MyVideosBinding) this.getBinding()).lockIcon);
         ((MyVideosBinding) this.getBinding()).autoSaveText.setText(this.getString(NPFog.d(2103055754)));
         return;
      }

      BundleUtils.show(((MyVideosBinding) this.getBinding()).autoSaveIcon);
      BundleUtils.gone(((MyVideosBinding) this.getBinding()).lockIcon);
      ((MyVideosBinding) this.getBinding()).autoSaveText.setText(this.getString(NPFog.d(2103055718)));
   }

   @Override
   public final void onBackPressed() {
      // Back first leaves selection mode on the page showing, and that consumes the press. Pages
      // 0, 1 and 2 are each checked against their own tab. Only when that tab's adapter is missing
      // or not selecting does the press fall through to logging and navigation.
      int currentItem = ((MyVideosBinding) this.getBinding()).viewPager.getCurrentItem();
      if (currentItem != 0) {
         if (currentItem != 1) {
            if (currentItem == 2) {
               MyVideosAdapter adapter = this.getThirdTab().adapter;
               if (adapter != null && adapter.selectionMode) {
                  MyVideosAdapter current = this.getThirdTab().adapter;
                  if (current != null) {
                     current.exitSelectionMode();
                     return;
                  }
                  return;
               }
            }
         } else {
            MyVideosAdapter adapter = this.getSecondTab().adapter;
            if (adapter != null && adapter.selectionMode) {
               MyVideosAdapter current = this.getSecondTab().adapter;
               if (current != null) {
                  current.exitSelectionMode();
                  return;
               }
               return;
            }
         }
      } else {
         MyVideosAdapter adapter = this.getFirstTab().adapter;
         if (adapter != null && adapter.selectionMode) {
            MyVideosAdapter current = this.getFirstTab().adapter;
            if (current != null) {
               current.exitSelectionMode();
            }
            return;
         }
      }

      this.logEvent("CollectionScr_Back_Clicked");
      // Screens opened from a preview or from outside the app go to the main screen (a new task)
      // instead of the default back handling.
      if (!this.getIntent().getBooleanExtra("EXTRA_FROM_PREVIEW", false)
            && !this.getIntent().getBooleanExtra("EXTRA_FROM_OUTSIDE", false)) {
         super.onBackPressed();
         return;
      }

      this.openMainActivity();
   }

   @Override
   public final void onDestroy() {
      ResultDialog dialog = this.loadingDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      super.onDestroy();
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      // Only request code 1002 is handled here. Access is read again from the view model rather
      // than from grantResults, so a partial selection grant also counts.
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Still denied with no rationale available: only the button text changes. Still denied while
      // a rationale can be shown: launchScoped is called. Granted, fully or as a partial
      // selection: the permission layout is hidden and videos load.
      if (requestCode == 1002) {
         if (!this.getViewModelA().hasVideoAccess() && !this.getViewModelA().hasVisualSelectionAccess()) {
            if (!AppHelper.shouldShowRationale(this, this.getViewModelA().videoPermissions[0])) {
               ((MyVideosBinding) this.getBinding()).permissionButton.setText(this.getString(NPFog.d(2103055925)));
               return;
            }

            this.launchScoped(this.getString(NPFog.d(2103055635)));
            return;
         }

         BundleUtils.gone(((MyVideosBinding) this.getBinding()).permissionLayout);
         this.loadVideos();
         // As in onSetupExtras, a follow-up is queued 500 ms after loading starts, here through
         // DelayedAction index 3.
         BaseActivity.runDelayed(500L, new DelayedAction(this, 3));
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // needsReload is one-shot; loading happens only if access is granted, fully or as a
      // partial selection.
      if (this.needsReload) {
         this.needsReload = false;
         if (this.getViewModelA().hasVideoAccess() || this.getViewModelA().hasVisualSelectionAccess()) {
            BundleUtils.gone(((MyVideosBinding) this.getBinding()).permissionLayout);
            this.loadVideos();
            BaseActivity.runDelayed(500L, new DelayedAction(this, 5));
         }
      }

      // IS_SET_DEFAULT_SS is one-shot: it is read, reset to false, and the set-default layout is
      // hidden.
      if (AppHelper.getPrefs(this).getBoolean("IS_SET_DEFAULT_SS", false)) {
         AppHelper.putPref(this, "IS_SET_DEFAULT_SS", Boolean.FALSE);
         BundleUtils.gone(((MyVideosBinding) this.getBinding()).setDefaultLayout);
      }

      // A visible set-default layout is also hidden once the app is the default player.
      if (((MyVideosBinding) this.getBinding()).setDefaultLayout.getVisibility() == View.VISIBLE && this.isDefaultHandler()) {
         BundleUtils.gone(((MyVideosBinding) this.getBinding()).setDefaultLayout);
      }

      this.updateAutoSaveViews();
      // The banner and hidden-file steps below run unless auto-save is locked for a non-premium
      // user, which is the same test as in updateAutoSaveViews.
      if (!AppHelper.getPrefs(this).getBoolean("is_lock_auto_save_video", false) || AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
         if (AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
            BundleUtils.gone(((MyVideosBinding) this.getBinding()).upgradeBanner);
         }

         if (this.skipNextResume) {
            this.skipNextResume = false;
            return;
         }

         // Only the first tab's list is scanned. Every row, headers and dividers included, has its
         // path's file name checked, and the scan stops at the first name starting with a dot. An
         // empty list, or one with no such name, returns without a reload.
         ArrayList items = this.firstTabItems;
         if (items == null || !items.isEmpty()) {
            Iterator iterator = items.iterator();
            String name;
            do {
               if (!iterator.hasNext()) {
                  return;
               }
               MediaItem mediaItem = (MediaItem) iterator.next();
               name = new File(mediaItem.path).getName();
            } while (!name.startsWith("."));

            // Hidden files are still listed: unlock them and reload.
            AppHelper.unlockMediaFiles(this);
            this.loadVideos();
         }
      }
   }
}
