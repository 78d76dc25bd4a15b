/*
 * Holds an animation's frame range, layers, assets and warnings in public fields that callers fill
 * directly. The methods only read those fields, so startFrame, endFrame and frameRate must be set
 * before getDurationMs, layers before findLayerByName, and layerModels before toString.
 */
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class AnimationComposition {
    public HashMap images;
    public HashMap fonts;
    public HashMap markers;
    public final TimingTracker perfTracker = new TimingTracker();
    public final HashSet warnings = new HashSet<>();
    public int warningCount = 0;
    public ArrayList layers;
    public ArrayList layerModels;
    public float endFrame;
    public float frameRate;
    public boolean performanceTracking;
    public Rect bounds;
    public float startFrame;
    public FrameRemapper timeRemapper;
    public ImageAssetStore assetManager;

    /**
     * Each warning is logged and also added to a set, so repeating the same text stores it only
     * once.
     */
    public final void addWarning(String warning) {
        LogHelper.warn(warning);
        this.warnings.add(warning);
    }

    /**
     * Frames divided by frames per second gives seconds, and times 1000 gives milliseconds, cut
     * toward zero by the long cast; for example, frames 0 to 90 at 30 per second gives 3000.
     */
    public final float getDurationMs() {
        return (long) ((((this.endFrame - this.startFrame) / this.frameRate) * 1000.0f));
    }

    public final LayerInfo findLayerByName(String name) {
        int size = this.layers.size();
        for (int i = 0; i < size; i++) {
            LayerInfo layerInfo = (LayerInfo) this.layers.get(i);
            String str = layerInfo.name;
            // Matching ignores case and also accepts a stored name that ends in a carriage return
            // once that character is dropped, so "Layer\r" matches "layer"; the first match wins
            // and null means no match.
            if (str.equalsIgnoreCase(name) || (str.endsWith("\r") && str.substring(0, str.length() - 1).equalsIgnoreCase(name))) {
                return layerInfo;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LottieComposition:\n");
        // Each layer model adds its own description, indented by a tab.
        for (LayerModel layerModel : (ArrayList<LayerModel>) this.layerModels) {
            builder.append(layerModel.describe("\t"));
        }
        return builder.toString();
    }
}
