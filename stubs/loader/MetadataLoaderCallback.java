// Stand-in name for emoji2's EmojiCompat.MetadataRepoLoaderCallback as TaskRunnable kind 8 calls
// it: onLoadFailed = onFailed.
package loader;

import androidx.emoji2.text.EmojiCompat;

public abstract class MetadataLoaderCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final void onLoadFailed(Throwable throwable) {
        onFailed(throwable);
    }
}
