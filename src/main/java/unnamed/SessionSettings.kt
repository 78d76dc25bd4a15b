/*
 * Builds the session settings repository from an app handle, two providers and a config source,
 * backed by a data store created once per Context, and resolves the sampling rate from local app
 * metadata before the repository's settings.
 */
package unnamed

import android.content.Context
import android.os.Bundle

internal class SessionSettings(
    app: AppHandle,
    listProvider: ComponentProvider,
    repositoryProvider: ComponentProvider,
    configSource: ConfigSource
) {

    companion object {

        private val Context.dataStore by ViewFinder.dataStoreDelegate(DataStoreNames.SETTINGS) {
            emptyList()
        }
    }

    val appContextHolder: ContextHolder
    val sessionRepository: SettingsRepository

    init {
        app.ensureValid()
        val context: Context = app.context

        val appInfo = AppInfoFactory.create(app)
        appContextHolder = ContextHolder(context, 11)

        sessionRepository = SettingsRepository(
            repositoryProvider,
            configSource,
            appInfo,
            ClassListHolder(appInfo, listProvider),
            context.dataStore
        )
    }

    /**
     * Always resolves to a value in 0.0..1.0: a metadata value such as 0.25 wins, one such as 1.5
     * is skipped, then the repository value is checked the same way, and 1.0 is the fallback when
     * neither fits.
     */
    val samplingRate: Double
        get() {
            // a valid locally configured value takes precedence
            (appContextHolder.metadata as Bundle).let { bundle ->
                if (bundle.containsKey("firebase_sessions_sampling_rate")) {
                    val value = bundle.getDouble("firebase_sessions_sampling_rate")
                    if (value in 0.0..1.0) {
                        return value
                    }
                }
            }

            return sessionRepository.currentSettings().sessionConfigs.samplingRate
                ?.takeIf { it in 0.0..1.0 }
                ?: 1.0
        }

    suspend fun refreshSessionConfig() {
        sessionRepository.updateSettings()
    }
}
