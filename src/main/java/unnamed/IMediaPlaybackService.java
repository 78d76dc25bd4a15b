/*
 * Binder interface for a media playback service. It covers adding and removing callbacks, setting
 * a queue from three wrapped objects, readiness and release, and getters for metadata, items,
 * extras, duration, progress, rate, volume, mute state and the owning package name.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IMediaPlaybackService extends IInterface {
    void addCallback(ObjectWrapper2 objectWrapper2);

    MediaInfoProvider getController();

    PlaybackServiceState getState();

    boolean isReady();

    void release();

    void removeCallback(ObjectWrapper2 objectWrapper2);

    void setQueue(ObjectWrapper2 objectWrapper2, ObjectWrapper2 objectWrapper22, ObjectWrapper2 objectWrapper23);

    String getName();

    ObjectWrapper2 getOwner();

    ObjectWrapper2 getCallback();

    ObjectWrapper2 getToken();

    MediaSessionInfo getSession();

    Bundle getExtras();

    List getItems();

    String getTitle();

    String getSubtitle();

    String getArtist();

    String getAlbum();

    double getDuration();

    float getProgress();

    float getRate();

    float getVolume();

    boolean isMuted();

    String getPackageName();
}
