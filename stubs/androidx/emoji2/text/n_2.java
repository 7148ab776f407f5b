// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (package-private in the
// library): a = the context the default config is created from.
package androidx.emoji2.text;

import android.content.Context;

public final class n_2 {
    public final Context a;

    public n_2(Context context) {
        this.a = context.getApplicationContext();
    }
}
