package sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import app.bloodsugar.alarm.MediaPlayerPreparedListener;

/**
 * Plays the device's alarm sound for a ringing reminder, looping until AlarmService stops it.
 */
public final class AlarmSoundPlayer {
    public final Context context;
    public final MediaPlayer player;

    public AlarmSoundPlayer(Context context) {
        this.context = context;
        this.player = new MediaPlayer();
    }

    /**
     * Starts once the player is prepared (MediaPlayerPreparedListener). A device without an alarm
     * sound falls back to the notification sound; a sound that cannot be opened is logged and the
     * reminder rings silently.
     */
    public final void play() {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (uri == null) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        try {
            player.reset();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            player.setLooping(true);
            player.setDataSource(context, uri);
            player.setOnPreparedListener(new MediaPlayerPreparedListener());
            player.prepareAsync();
        } catch (Exception e) {
            Log.e("AlarmSoundPlayer", "cannot play " + uri, e);
        }
    }
}
