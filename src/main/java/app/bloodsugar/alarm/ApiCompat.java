/*
 * Collects static one-line wrappers around platform and java.util APIs: crypto patterns, locale
 * lists, priority queues, spliterators, preference deletion and leaving the foreground state.
 * Callers reach each API through a single method.
 */
package app.bloodsugar.alarm;

import android.content.Context;
import android.media.MediaCodec;
import android.os.LocaleList;

import com.torvozo.bloodsugarpro.common.services.reminders.AlarmService;

import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ApiCompat {
    public static void doNothing() {
    }

    /**
     * Both the encrypt and skip block counts are zero.
     */
    public static MediaCodec.CryptoInfo.Pattern emptyCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Arguments go straight through in the same order: blocks to encrypt first, then blocks to
     * skip.
     */
    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int numBlocksToEncrypt, int numBlocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(numBlocksToEncrypt, numBlocksToSkip);
    }

    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static Locale getFirstLocale(LocaleList locales) {
        return locales.get(0);
    }

    public static PriorityQueue createPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static Spliterator spliteratorOf(Collection collection) {
        // The characteristics value 1296 is passed unchanged to the Spliterators factory along
        // with the collection.
        return Spliterators.spliterator(collection, 1296);
    }

    public static void doNothingAgain() {
    }

    /**
     * Removes the named preferences file through the Context method, which needs API 24 or later.
     */
    public static void deletePreferences(Context context, String name) {
        context.deleteSharedPreferences(name);
    }

    public static void stopAlarmForeground(AlarmService alarmService) {
        // Passes flag 1, which removes the notification; stopForeground alone does not stop the service.
        alarmService.stopForeground(1);
    }
}
