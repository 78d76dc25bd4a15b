package unnamed;

import com.obrinex.compressvideo.screen.setting.SettingActivity;

/** Holds the settings screen the "more apps" flow was opened from (TokenRefresher.preferences). */
public class ContextHolder {
    public SettingActivity activity;
}
