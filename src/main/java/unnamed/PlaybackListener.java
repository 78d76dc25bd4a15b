/*
 * Callback interface with a preparation notice and a release hook.
 */
package unnamed;

public interface PlaybackListener {

    void onPrepared();

    void release();
}
