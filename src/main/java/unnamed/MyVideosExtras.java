package unnamed;

import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;

import java.text.SimpleDateFormat;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

/**
 * The rest of My Videos' load, after its videos (SuspendBlock 15, still on the IO dispatcher):
 * the saved audio, then the compressed images (MediaLoader 0 and 1), each list read afresh and
 * then shown on the main thread (MyVideosUiBlock 2 and 3).
 */
public final class MyVideosExtras {
    private MyVideosExtras() {
    }

    public static void continueLoading(MyVideosActivity activity, SimpleDateFormat format) {
        activity.secondTabItems.clear();
        new MediaLoader(activity, format, null, 0).invokeSuspend(Unit.INSTANCE);
        CoroutineLauncher.launch(SystemUiController.getLifecycleScope(activity), Dispatchers.getMain(),
                new MyVideosUiBlock(activity, null, 2), 2);
        activity.thirdTabItems.clear();
        new MediaLoader(activity, format, null, 1).invokeSuspend(Unit.INSTANCE);
        CoroutineLauncher.launch(SystemUiController.getLifecycleScope(activity), Dispatchers.getMain(),
                new MyVideosUiBlock(activity, null, 3), 2);
    }
}
