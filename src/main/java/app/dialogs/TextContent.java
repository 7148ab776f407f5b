/*
 * Holds one piece of dialog text as a type code and a string, with equality over both fields. The
 * constructor checks the type through ListUtils.checkEnumNotNull. hashCode mixes EnumUtils.ordinal
 * of the type with the content's hash, and toString names the type through
 * BooleanPreferenceWriter.typeName.
 */
package app.dialogs;

import app.bloodpressure.task.AppUtils;

import enums.EnumUtils;

import util.ListUtils;

import writers.BooleanPreferenceWriter;

public final class TextContent {
    public final int type;
    public final String content;

    public TextContent(final int a, final String content) {
        ListUtils.checkEnumNotNull(a, "type");
        this.type = a;
        this.content = content;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextContent)) {
            return false;
        }
        final TextContent textContent = (TextContent)o;
        return this.type == textContent.type && AppUtils.equalsNullSafe(this.content, textContent.content);
    }

    @Override
    public final int hashCode() {
        // Null content contributes 0; e.g. an ordinal of 2 with null content gives 62.
        return (this.content == null ? 0 : this.content.hashCode()) + EnumUtils.ordinal(this.type) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TextContent(type=");
        sb.append(BooleanPreferenceWriter.typeName(this.type));
        sb.append(", content=");
        return ListUtils.appendAndBuild(sb, this.content, ")");
    }
}
