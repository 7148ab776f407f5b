/*
 * Builds, once at class load, the static list of languages the app offers: seventeen entries, each
 * pairing a flag drawable, a language-only Locale and a name string with two false flags. English
 * comes first and Turkish last.
 */
package locale;

import app.bloodsugar.detail.CollectionUtils;

import com.blood.sugar.diabetes.tracker.R;

import app.model2.LanguageContent;

import java.util.ArrayList;
import java.util.Locale;

public abstract class LanguageList {
   /**
    * A mutable ArrayList shared through a static field, so a change made by any caller is seen by
    * every other reader.
    */
   public static final ArrayList languageOptions;
   static {
      // Each Locale carries a language code only, with no country, so "en" stands for English in
      // any region.
      LanguageContent english = new LanguageContent(R.drawable.ic_flag_english, new Locale("en"), R.string.label_str68_lan_english, false, false);
      LanguageContent spanish = new LanguageContent(R.drawable.ic_flag_spanish, new Locale("es"), R.string.label_str68_lan_spanish, false, false);
      LanguageContent german = new LanguageContent(R.drawable.ic_flag_germany, new Locale("de"), R.string.label_str68_lan_german, false, false);
      LanguageContent portuguese = new LanguageContent(R.drawable.ic_flag_portuguese, new Locale("pt"), R.string.label_str68_lan_portuguese, false, false);
      LanguageContent hindi = new LanguageContent(R.drawable.ic_flag_hindi, new Locale("hi"), R.string.label_str68_lan_hindi, false, false);
      LanguageContent vietnamese = new LanguageContent(R.drawable.ic_flag_vietnam, new Locale("vi"), R.string.label_str68_lan_vietnamese, false, false);
      LanguageContent arabic = new LanguageContent(R.drawable.ic_flag_arabic, new Locale("ar"), R.string.label_str68_lan_arabic, false, false);
      LanguageContent french = new LanguageContent(R.drawable.ic_flag_french, new Locale("fr"), R.string.label_str68_lan_french, false, false);
      // "in" is the legacy ISO 639 code for Indonesian that Java's Locale has long used, and "fil"
      // is the three-letter code for Filipino.
      languageOptions = CollectionUtils.arrayListOf(english, spanish, german, portuguese, hindi, vietnamese, arabic, french, new LanguageContent(R.drawable.ic_flag_indonesian, new Locale("in"), R.string.label_str68_lan_indonesian, false, false), new LanguageContent(R.drawable.ic_flag_filipino, new Locale("fil"), R.string.label_str68_lan_filipino, false, false), new LanguageContent(R.drawable.ic_flag_thai, new Locale("th"), R.string.label_str68_lan_thai, false, false), new LanguageContent(R.drawable.ic_flag_chinese, new Locale("zh"), R.string.label_str68_lan_chinese, false, false), new LanguageContent(R.drawable.ic_flag_japanese, new Locale("ja"), R.string.label_str68_lan_japanese, false, false), new LanguageContent(R.drawable.ic_flag_korean, new Locale("ko"), R.string.label_str68_lan_korean, false, false), new LanguageContent(R.drawable.ic_flag_italian, new Locale("it"), R.string.label_str68_lan_italian, false, false), new LanguageContent(R.drawable.ic_flag_netherland, new Locale("nl"), R.string.label_str68_lan_dutch, false, false), new LanguageContent(R.drawable.ic_flag_turkish, new Locale("tr"), R.string.label_str68_lan_turkish, false, false));
      CollectionUtils.arrayListOf(english, spanish, german, portuguese, french);
   }
}
