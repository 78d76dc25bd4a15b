package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.preview.PreviewActivity2;

import java.util.ArrayList;

/**
 * The result screen's row of share targets (item_app_share: icon and name). A target locked by the
 * remote config (shown dimmed, as all are while the result itself is locked) opens the paywall
 * for non-purchasers and shares once bought; any other tap shares the result with that app.
 */
public final class ReviewAdapter extends BaseListAdapter {
    public final Boolean showLock;
    public final ArrayList<ShareApp> items = new ArrayList<>();

    public ReviewAdapter(Boolean showLock) {
        this.showLock = showLock;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_share, parent, false);
        return new RecyclerViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ShareApp app = items.get(position);
        View root = holder.itemView;
        ((ImageView) root.findViewById(R.id.imgIcon)).setImageResource(app.iconRes);
        ((TextView) root.findViewById(R.id.tvName)).setText(app.name);
        root.setAlpha(showLock || app.isLock ? 0.5f : 1.0f);
        root.setOnClickListener(v -> {
            PreviewActivity2 activity = (PreviewActivity2) v.getContext();
            if (app.isLock && !AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED")) {
                activity.openPaywall("ResultShareLock", "PREFS_TYPE_PAYWALL_INAPP", app);
            } else {
                ShareUtils.shareFiles(activity, app);
            }
        });
    }
}
