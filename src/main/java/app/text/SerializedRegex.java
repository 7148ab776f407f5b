/*
 * Serialized form of a Regex that holds only the pattern text and flags. On deserialization
 * readResolve recompiles them with Pattern.compile and returns a new Regex in this object's place.
 */
package app.text;

import java.io.Serializable;
import java.util.regex.Pattern;

import app.bloodpressure.task.AppUtils;

public final class SerializedRegex implements Serializable {
    private static final long serialVersionUID = 0;
    public final String pattern;
    public final int flags;

    public SerializedRegex(String pattern, int flags) {
        this.pattern = pattern;
        this.flags = flags;
    }

    private final Object readResolve() {
        // A pattern that no longer compiles throws PatternSyntaxException here, which fails
        // deserialization.
        Pattern compiled = Pattern.compile(this.pattern, this.flags);
        AppUtils.checkNotNullMessage(compiled, "compile(pattern, flags)");
        return new Regex(compiled);
    }
}
