/*
 * Adapts a shared list of MediaItem entries to three row kinds: date headers, native ad slots and
 * video rows. onBindViewHolder fills each holder from that list, using selectionMode and each
 * item's selected flag to draw check icons, scales and the selection count shown in the activity.
 * exitSelectionMode resets that state. onVideoDeleted removes a video, then prunes the ad slot
 * after it, its emptied date header and leftover ad-only entries, reporting each removal by index
 * and triggering the empty state when nothing remains.
 */
package unnamed;

import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntProgression;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MyVideosAdapter extends BaseListAdapter {
  public final MyVideosActivity activity;
  /**
   * Stored by reference from the constructor; it mixes video rows with header and ad marker items,
   * and every index used below points into it.
   */
  public final List videos;
  public final ArrayList selectedVideos;
  /**
   * When true, video rows show check icons instead of the lock icon, and headers show their
   * group's selection state.
   */
  public boolean selectionMode;
  public final VideoPresenter presenter;
  /**
   * Lazily created value, read as a Number when a header decides whether to shorten its label.
   */
  public final LazyHolder dayProvider;

  public MyVideosAdapter(MyVideosActivity activity, List videos, VideoPresenter presenter) {
    this.activity = activity;
    this.videos = videos;
    this.presenter = presenter;
    this.selectedVideos = new ArrayList();
    LazyFactory block = new LazyFactory(18);
    this.dayProvider = new LazyHolder(block);
  }

  @Override
  public final int getItemCount() {
    return videos.size();
  }

  // -3000 marks a date header, -2000 a native ad slot
  @Override
  public final int getItemViewType(int position) {
    MediaItem item = (MediaItem) videos.get(position);
    if (item.kind == -3000) {
      return 0;
    }
    // View type 0 is a header, 2 an ad slot and 1 every other kind; onCreateViewHolder inflates
    // layouts by this mapping.
    return item.kind == -2000 ? 2 : 1;
  }

  @Override
  public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
    if (holder instanceof MyVideosItemHolder) {
      MyVideosItemHolder viewHolder = (MyVideosItemHolder) holder;
      // The item is looked up by the holder's own position, not by the position argument.
      MediaItem video = (MediaItem) videos.get(viewHolder.getPosition());
      ItemMyVideosBinding binding = viewHolder.binding;
      MyVideosAdapter adapter = viewHolder.adapter;

      // Stops any animation left on a recycled row before its scale is set below.
      binding.itemLayout.clearAnimation();
      // In selection mode the lock icon is hidden, and a selected row shrinks to 85% with the
      // checked icon shown.
      if (adapter.selectionMode) {
        BundleUtils.hide(binding.lockIcon);
        if (((MediaItem) adapter.videos.get(viewHolder.getPosition())).selected) {
          BundleUtils.hide(binding.uncheckedIcon);
          BundleUtils.show(binding.checkedIcon);
          binding.itemLayout.setScaleX(0.85f);
          binding.itemLayout.setScaleY(0.85f);
        } else {
          BundleUtils.show(binding.uncheckedIcon);
          BundleUtils.hide(binding.checkedIcon);
          binding.itemLayout.setScaleX(1.0f);
          binding.itemLayout.setScaleY(1.0f);
        }
      } else {
        // Outside selection mode the lock state is looked up per path, and both check icons are
        // hidden.
        boolean isLock = AppHelper.isLockedVideo(adapter.activity, video.path);
        if (isLock) {
          BundleUtils.show(binding.lockIcon);
        } else {
          BundleUtils.hide(binding.lockIcon);
        }
        BundleUtils.hide(binding.uncheckedIcon);
        BundleUtils.hide(binding.checkedIcon);
        binding.itemLayout.setScaleX(1.0f);
        binding.itemLayout.setScaleY(1.0f);
      }
      // Both listeners are built again on each bind so they capture this row's holder and item.
      BundleUtils.setOnClick(binding.itemLayout,
          new SelectClickListener(adapter, viewHolder, video, 2));
      binding.itemLayout.setOnLongClickListener(
          new LongClickListener(adapter, viewHolder));

      // With an originalSize of 0 the percentage is hidden, which also avoids dividing by it.
      if (video.originalSize != 0) {
        BundleUtils.show(binding.percentText);
        if (video.originalSize <= video.size) {
          binding.percentText.setText("1%");
        } else {
          float f = video.size;
          float f2 = video.originalSize;
          // Saving is (1 - size / originalSize) * 100, truncated; for example size 250 of
          // originalSize 1000 gives 75%.
          binding.percentText.setText(((int) ((1 - (f / f2)) * 100)) + "%");
        }
      } else {
        BundleUtils.hide(binding.percentText);
      }

      // Thresholds step by 1000: 850 shows "850 KB", 1500 is formatted as 1.5 and labelled MB, and
      // 2500000 as 2.5 labelled GB.
      int i = video.size;
      binding.sizeText.setText(i < 1000 ? i
          + " KB" : i < 1000000 ? StringHelper.concat(
          new DecimalFormat("#.##").format(i / 1000.0f), " MB")
          : StringHelper.concat(
          new DecimalFormat("#.##").format(i / 1000000.0f), " GB"));
      // .mp3 entries get a bundled drawable and keep the duration; .webp entries load their path
      // and hide the duration; all others load their path and show it.
      if (StringUtils.endsWith(video.path, ".mp3", false)) {
        MyVideosActivity hostActivity = adapter.activity;
        Integer resourceId = R.drawable.img_mp3_my_video;
        // Glide's resource load themes the drawable with the context and signs it with the app's
        // versionCode and the night-mode bits, so day and night renderings are cached apart and
        // the bundled thumbnail is fetched again only after the app is updated.
        Glide.with(hostActivity).load(resourceId).into(binding.thumbnail);
        BundleUtils.show(binding.durationText);
      } else if (StringUtils.endsWith(video.path, ".webp", false)) {
        Glide.with(adapter.activity)
            .load(video.path)
            .into(binding.thumbnail);
        BundleUtils.gone(binding.durationText);
      } else {
        Glide.with(adapter.activity)
            .load(video.path)
            .into(binding.thumbnail);
        BundleUtils.show(binding.durationText);
      }
      // The duration is divided by 1000 before formatting, so 65000 is passed on as 65.
      binding.durationText.setText(
          TimeFormatUtil.formatSeconds(video.duration / 1000L));
    } else if (holder instanceof DateViewHolder) {
      DateViewHolder viewHolder = (DateViewHolder) holder;
      MediaItem video = (MediaItem) videos.get(viewHolder.getPosition());
      ItemDateMyVideosBinding binding = viewHolder.binding;
      MyVideosAdapter adapter = viewHolder.adapter;

      String group = video.dateKey;
      if (StringUtils.endsWith(group,
          String.valueOf(((Number) adapter.dayProvider.get()).intValue()), false)) {
        // A label of the current year ("EEE, MMM dd, yyyy") is cut at its last comma, dropping
        // the year
        int commaIndex = -1;
        // Scanning from the end finds the comma before the year, not the one after the weekday.
        for (int index = group.length() - 1; index >= 0; index--) {
          if (group.charAt(index) == ',') {
            commaIndex = index;
            break;
          }
        }
        binding.dateText.setText(group.substring(0, commaIndex));
      } else {
        binding.dateText.setText(group);
      }

      // Three counts are taken over the whole list, each counting only video rows: e for the
      // group, f for the group's selected items and g for all selected items.
      if (adapter.selectionMode) {
        List<MediaItem> list = adapter.videos;
        int e = 0;
        for (Object element : list) {
          // Each counter's < 0 test only trips on int overflow, which ends in the overflow error.
          if (ImageLoader.isSameGroup(((MediaItem) element).dateKey,
              video.dateKey) && (((MediaItem) element).kind != -3000
              && ((MediaItem) element).kind != -2000) && (++e < 0)) {
            Lists.throwCountOverflow();
            throw null;
          }
        }

        List<MediaItem> list2 = adapter.videos;
        int f = 0;
        for (Object element : list2) {
          if (((MediaItem) element).selected && ImageLoader.isSameGroup(
              ((MediaItem) element).dateKey,
              video.dateKey) && (((MediaItem) element).kind != -3000
              && ((MediaItem) element).kind != -2000)) {
            ++f;
            if (f < 0) {
              Lists.throwCountOverflow();
              throw null;
            }
          }
        }

        List<MediaItem> list3 = adapter.videos;
        int g = 0;
        for (Object element : list3) {
          if (((MediaItem) element).selected && (((MediaItem) element).kind != -3000
              && ((MediaItem) element).kind != -2000) && (++g < 0)) {
            Lists.throwCountOverflow();
            throw null;
          }
        }

        VideoPresenter mVideoPresenter = adapter.presenter;

        MyVideosBinding removeBinding =
            (MyVideosBinding) ((MyVideosActivity) mVideoPresenter.activity).getBinding();
        // The overall selected count is rewritten into the activity's selectedCountText on every
        // header bind.
        removeBinding.selectedCountText.setText(String.valueOf(g));

        // A group reads fully selected only when all its videos are selected: 3 of 3 shows
        // selected, while 2 of 3 or 0 of 3 shows selecting.
        if (e == f) {
          binding.checkIcon.setImageResource(R.drawable.ic_check_selected);
        } else {
          binding.checkIcon.setImageResource(R.drawable.ic_check_selecting);
        }
      } else {
        binding.checkIcon.setImageResource(R.drawable.ic_check_default);
      }

      // The header's check icon dispatches action 6 with this holder.
      BundleUtils.setOnClick(binding.checkIcon,
          new DispatchAction(adapter, 6, viewHolder));
    } else if (holder instanceof NativeAdViewHolder) {
      NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
      videos.get(nativeAdViewHolder.getPosition());
      MyVideosAdapter adapter = nativeAdViewHolder.adapter;

      // The ad shows only when premium is not purchased, ads are enabled, and either is_consent is
      // false or PREF_CONSENT_OKE is true.
      if (!AppHelper.isPremiumEnabled(adapter.activity, "PREFS_PURCHASED") && AppConfig.adsEnabled
          && (!AppHelper.getPrefs(adapter.activity).getBoolean("is_consent", false)
          || AppHelper.getPrefs(adapter.activity).getBoolean("PREF_CONSENT_OKE", false))) {
        BundleUtils.show(nativeAdViewHolder.binding.adRoot);
        // The load is posted only into an empty container, so a rebound holder that already holds
        // an ad view does not load again.
        if (nativeAdViewHolder.binding.adContainer.getChildCount() == 0) {
          nativeAdViewHolder.binding.adContainer.post(
              new TaskRunnable(nativeAdViewHolder, 22, adapter));
        }
      } else {
        BundleUtils.hide(nativeAdViewHolder.binding.adRoot);
      }
    }
  }

  @Override
  public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    MyVideosActivity hostActivity = activity;
    LayoutInflater from;
    if (type != 0) {
      if (type != 2) {
        LayoutInflater from2 = LayoutInflater.from(hostActivity);
        int i = ItemMyVideosBinding.BINDING_ID;
        ItemMyVideosBinding binding = (ItemMyVideosBinding) androidx.databinding.DataBindingUtil.inflate(from2,
            R.layout.item_my_videos, parent, false);
        return new MyVideosItemHolder(this, binding);
      }
      from = LayoutInflater.from(hostActivity);
      int i2 = ItemMyVideosNativeBinding.BINDING_ID;
      ItemMyVideosNativeBinding binding2 = (ItemMyVideosNativeBinding) androidx.databinding.DataBindingUtil.inflate(from,
          R.layout.item_my_videos_native, parent, false);
      return new NativeAdViewHolder(this, binding2);
    }
    from = LayoutInflater.from(hostActivity);
    int i3 = ItemDateMyVideosBinding.BINDING_ID;
    ItemDateMyVideosBinding binding3 = (ItemDateMyVideosBinding) androidx.databinding.DataBindingUtil.inflate(from,
        R.layout.item_date_my_videos, parent, false);
    return new DateViewHolder(this, binding3);
  }

  /**
   * Clears the mode and every selected flag, tells the presenter select-all is off, then rebinds
   * every row so icons and scales reset.
   */
  public final void exitSelectionMode() {
    selectionMode = false;
    for (Object mediaItem : videos) {
      ((MediaItem) mediaItem).selected = false;
    }
    presenter.setSelectAll(selectionMode);
    notifyDataSetChanged();
  }

  /**
   * Removals are notified with each index as it stands when removed; the later ad slot is removed
   * before the video, so indexOf stays valid.
   */
  public final void onVideoDeleted(MediaItem myVideo) {
    if (videos.isEmpty())
      return;

    int indexOf = videos.indexOf(myVideo);
    // nearest ad slot before the deleted item
    Iterable indices = IntProgression.Companion.fromClosedRange(indexOf - 1, 0, -1);
    Iterator it = indices.iterator();
    Integer preAdIndex = null;
    while (true) {
      IntProgressionIterator progression = (IntProgressionIterator) it;
      if (!progression.hasNext()) {
        break;
      }
      Object next = progression.next();
      if (((MediaItem) videos.get(((Number) next).intValue())).kind == -2000) {
        preAdIndex = (Integer) next;
        break;
      }
    }
    // Without an earlier ad slot preIndex is 0, so the span checked below starts at index 1.
    int preIndex = preAdIndex != null ? preAdIndex : 0;

    // nearest ad slot after the deleted item
    Iterable indices2 = IntProgression.Companion.fromClosedRange(indexOf + 1,
        videos.size() - 1, 1);
    Iterator it2 = indices2.iterator();
    Integer nextAdIndex = null;
    while (true) {
      IntProgressionIterator progression = (IntProgressionIterator) it2;
      if (!progression.hasNext()) {
        break;
      }
      Object next2 = progression.next();
      if (((MediaItem) videos.get(((Number) next2).intValue())).kind == -2000) {
        nextAdIndex = (Integer) next2;
        break;
      }
    }
    if (nextAdIndex != null) {
      int nextIndex = nextAdIndex;
      // The span between the two slots still includes the deleted video; slots at 2 and 10 with
      // headers at 3 and 7 leave 5 videos in 3..9.
      List subList = videos.subList(preIndex + 1, nextIndex);

      Iterable iterable = subList;
      int index = 0;
      for (Object o : iterable) {
        if (((MediaItem) o).kind != -3000 && ((MediaItem) o).kind != -2000) {
          ++index;
          if (index < 0) {
            Lists.throwCountOverflow();
            throw null;
          }
        }
      }
      int count = index;
      StringHelper.logWithValue("deleteVideoDone: count = ", count, "MyVideosDebug");
      // With six or fewer videos between the slots, the later slot is removed.
      if (count <= 6) {
        videos.remove(nextIndex);
        notifyItemRemoved(nextIndex);
      }

    }
    Log.d("MyVideosDebug", "deleteVideoDone: index = " + indexOf);
    Log.d("MyVideosDebug", "deleteVideoDone: pre index = " + preIndex);
    Log.d("MyVideosDebug", "deleteVideoDone: next index = " + String.valueOf(nextAdIndex));
    videos.remove(myVideo);
    notifyItemRemoved(indexOf);

    // Counts what remains of the deleted item's date group, leaving out headers and ads.
    int count = 0;
    Iterator iterator = videos.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (ImageLoader.isSameGroup(
          ((MediaItem) element).dateKey, myVideo.dateKey) && (((MediaItem) element).kind
          != -3000 && ((MediaItem) element).kind != -2000)) {
        ++count;
        if (count < 0) {
          Lists.throwCountOverflow();
          throw null;
        }
      }
    }

    // drop the date header once its group has no videos left
    if (count == 0) {
      Iterator iterator2 = videos.iterator();
      int index = 0;
      while (true) {
        if (iterator2.hasNext()) {
          Object next = iterator2.next();
          if (ImageLoader.isSameGroup((((MediaItem) next).dateKey),
              myVideo.dateKey) && ((MediaItem) next).kind == -3000) {
            break;
          }
          index++;
        } else {
          // If no header of that group is found, index becomes -1 and nothing is removed.
          index = -1;
          break;
        }
      }
      if (index >= 0) {
        videos.remove(index);
        notifyItemRemoved(index);
      }
    }

    // An empty list refreshes the fragment's empty state; if the fragment's filterType is 0 and
    // all three of the activity's tab lists are also empty, it shows the empty layout and posts an
    // activity task 300 ms later.
    if (videos.isEmpty()) {
      VideoPresenter videoPresenter = presenter;
      CollectionFragment fragment = (CollectionFragment) videoPresenter.fragment;
      fragment.updateEmptyState();
      MyVideosActivity activity = (MyVideosActivity) videoPresenter.activity;
      Activity2 hostActivity = fragment.getHostActivity();
      if (hostActivity != null && hostActivity instanceof MyVideosActivity
          && fragment.filterType == 0 && activity.firstTabItems.isEmpty()
          && activity.secondTabItems.isEmpty() && activity.thirdTabItems.isEmpty()) {
        try {
          BundleUtils.show(((CollectionFragmentBinding) fragment.getBinding()).layoutEmpty);
        } catch (Throwable unused) {
        }
        new Handler(Looper.getMainLooper()).postDelayed(
            new DelayedTask(new ActivityRunnable(activity, 0),
                0), 300L);
      }
      return;
    }

    Iterator iterator4 = videos.iterator();
    int index2 = 0;
    while (iterator4.hasNext()) {
      Object element2 = iterator4.next();
      // Counts entries that are not ad slots, headers included.
      if (((MediaItem) element2).kind != -2000) {
        index2++;
        if (index2 < 0) {
          Lists.throwCountOverflow();
          throw null;
        }
      }
    }

    // only ad slots remain
    if (index2 == 0) {
      videos.clear();
      notifyDataSetChanged();
    }
  }

}
