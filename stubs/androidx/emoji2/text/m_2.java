// Stand-in for emoji2's anonymous MetadataRepoLoaderCallback in
// EmojiCompatInitializer.BackgroundDefaultLoader: forwards to the caller's callback and shuts the
// executor down afterwards.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public final class m_2 extends EmojiCompat.MetadataRepoLoaderCallback {
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public m_2(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        try {
            this.callback.onLoaded(metadataRepo);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            this.callback.onFailed(throwable);
        } finally {
            this.executor.shutdown();
        }
    }

    /**
     * Emoji2's callback has no such method; here it only forwards to onFailed, which also shuts
     * the executor down.
     */
    public void onLoadFailed(Throwable throwable) {
        onFailed(throwable);
    }
}
