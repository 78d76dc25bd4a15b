package preferences

import android.content.Context
import unnamed.AppHelper

/** Saves one value in the app's preferences (see [AppHelper.putPref]). */
fun savePreference(context: Context, key: String, value: Any?) {
    AppHelper.putPref(context, key, value)
}
