// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (package-private
// in the library): d = its lock, f = the executor the font is loaded on, a = load.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public final class w_2 {
    public final Object d = new Object();
    public Executor f;

    public void a(m_2 callback) {
        callback.onLoadFailed(new RuntimeException("No font provider"));
    }
}
