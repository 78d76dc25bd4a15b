package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;

import java.util.List;

/**
 * Span sizes of a My Videos tab's two-column grid: date headers (kind -3000) and ad rows (kind
 * -2000) take the whole row, files one column.
 */
public final class SpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final CollectionFragment fragment;
    public final MyVideosActivity activity;

    public SpanLookup(CollectionFragment fragment, MyVideosActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        MyVideosAdapter adapter = fragment.adapter;
        if (adapter == null) {
            return 1;
        }
        List videos = adapter.videos;
        if (position < 0 || position >= videos.size()) {
            return 1;
        }
        long kind = ((MediaItem) videos.get(position)).kind;
        return kind == -3000L || kind == -2000L ? 2 : 1;
    }
}
