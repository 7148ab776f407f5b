/*
 * Describes one language entry by icon id, locale, name id and two mutable flags, defaultLanguage
 * and isSelected. equals compares all five fields, the locale null-safely, and hashCode combines
 * the same fields in the same order. Because the flags are mutable and take part in both methods,
 * changing isSelected on an entry held in a hash-based set or map changes its hash.
 */
package app.model2;

import java.util.Locale;

import app.bloodpressure.task.AppUtils;

public final class LanguageContent {

    public final int iconId;

    public final Locale locale;

    public final int nameId;

    /**
     * Mutable, unlike the fields above, and part of both equals and hashCode.
     */
    public boolean defaultLanguage;

    public boolean isSelected;

    public LanguageContent(int iconId, Locale locale, int nameId, boolean defaultLanguage,
            boolean isSelected) {
        this.iconId = iconId;
        this.locale = locale;
        this.nameId = nameId;
        this.defaultLanguage = defaultLanguage;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageContent)) {
            return false;
        }
        LanguageContent languageContent = (LanguageContent) obj;
        if (this.iconId != languageContent.iconId
                || !AppUtils.equalsNullSafe(this.locale, languageContent.locale)
                || this.nameId != languageContent.nameId
                || this.defaultLanguage != languageContent.defaultLanguage
                || this.isSelected != languageContent.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each boolean counts as 1 when true and 0 when false before it is folded in.
        int hashCode = this.defaultLanguage ? 1 : 0;
        int hashCode2 = this.isSelected ? 1 : 0;
        // A null locale hashes as 0, matching equals, which accepts null. For example, iconId 1, nameId 2
        // and both flags false give (((h+31)*31+2)*31)*31, where h is the locale hash.
        return (((((((this.locale == null ? 0 : this.locale.hashCode()) + ((this.iconId * 31) + 0)) * 31)
                + this.nameId) * 31)
                + hashCode) * 31)
                + hashCode2;
    }

    @Override
    public final String toString() {
        return "LanguageContent(iconId=" + this.iconId + ", locale=" + this.locale + ", nameId="
                + this.nameId + ", defaultLanguage=" + this.defaultLanguage + ", isSelected="
                + this.isSelected + ")";
    }
}
