/*
 * Starts playback as soon as an asynchronously prepared MediaPlayer reports it is ready.
 */
package app.bloodsugar.alarm;

import android.media.MediaPlayer;

public final class MediaPlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
