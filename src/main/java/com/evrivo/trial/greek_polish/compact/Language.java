/*
 * Enumerates the supported languages, each carrying an English name, a four-letter medium form, a
 * two-letter ISO code, an optional native name and an optional key layout string. The medium form
 * is packed into the integer code at construction, and the static lookups scan values() by code,
 * ISO code, name or medium form, falling back to English when nothing matches. Persistence, to a
 * data stream or to SharedPreferences, stores only the medium form and restores through
 * fromShortName, so the medium form must stay unique and stable.
 */
package com.evrivo.trial.greek_polish.compact;

import android.content.SharedPreferences;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public enum Language {
    // INTERNAL LANG NAME             FullForm    MediumForm  Short   Native      Chars
    English     ("English",     "engl", "en", "English",        ".,-|abc|def|ghi|jkl|mno|pqrs|tuv|wxyz"),
    German      ("German",      "germ", "de", "Deutsch",        ".-*?|abc\u00e4|def|ghi|jkl|mno\u00f6|pqrs\u00df|tuv\u00fc|wxyz"),
    French      ("French",      "fren", "fr", "Fran\u00e7ais",  ".-*?|abc\u00e0\u00e2\u00e6|def\u00e8\u00e9\u00ea\u00eb|ghi\u00ee \u00ef|jkl|mno\u00f1\u00f4\u0153|pqrs|tuv\u00f9\u00fb\u00fc|wxyz\u00ff\u00e7"),
    Spanish     ("Spanish",     "span", "es", "Espa\u00f1ol",   ".-*?|abc\u00e1|def\u00e9|ghi\u00ed|jkl|mno\u00f1\u00f3|pqrs|tuv\u00fa\u00fc|wxyz"),
    Russian     ("Russian",     "russ", "ru", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439", ".-*?|\u0430\u0431\u0432\u0433|\u0434\u0435\u0436\u0437|\u0438\u0439\u043a\u043b|\u043c\u043d\u043e\u043f|\u0440\u0441\u0442\u0443|\u0444\u0445\u0446\u0447|\u0448\u0449\u044a\u044b|\u044c\u044d\u044e\u044f"),
    Italian     ("Italian",     "ital", "it", "Italiano",       ".-*?|abc\u00e0|def\u00e8\u00e9|ghi\u00ec\u00ed\u00ef|jkl|mno\u00f2\u00f3|pqrs|tuv\u00f9\u00fa|wxyz"),
    Dutch       ("Dutch",       "dutc", "nl", "",               ".-*?|abc\u00e0\u00e1\u00e2\u00e4|def\u00e8\u00e9\u00ea\u00eb|ghi\u00ec\u00ed\u00ef\u00ee|jkl\u00f2\u00f3\u00f4\u00f6|mno|pqrs|tuv\u00f9\u00fa\u00fb\u00fc|wxyz"),
    Japanese    ("Japanese",    "japa", "ja", "",               null),
    Croatian    ("Croatian",    "croa", "hr", "",               ".-*?|abc\u010d\u0107|def\u0111|ghi|jkl|mno|pqrs\u0161|tuv|wxyz\u017e"),
    Czech       ("Czech",       "czec", "cs", "Cestina",        ".-*?|abc\u00e1\u010d|def\u010f\u00e9\u011b|ghi\u00ed|jkl|mno\u0148\u00f3|pqrs\u0159\u0161|tuv\u0165\u00fa\u016f|wxyz\u00fd\u017e"),
    Estonian    ("Estonian",    "esto", "et", "",               ".-*?|abc\u00e4|def|ghi|jkl|mno\u00f5\u00f6|pqrs\u0161|tuv\u00fc|wxyz\u017e"),
    Greek       ("Greek",       "gree", "el", "",               ".-*?|\u03b1\u03b2\u03b3|\u03b4\u03b5\u03b6|\u03b7\u03b8\u03b9|\u03ba\u03bb\u03bc|\u03bd\u03be\u03bf|\u03c0\u03c1\u03c3\u03c2|\u03c4\u03c5\u03c6|\u03c7\u03c8\u03c9"),
    Hungarian   ("Hungarian",   "hung", "hu", "",               ".-*?|abc\u00e1|def\u00e9|ghi\u00ed|jkl|mno\u00f3\u00f6\u0151|pqrs|tuv\u00fa\u00fc\u0171|wxyz"),
    Latin       ("Latin",       "lati", "la", "",               ".,-|abc|def|ghi|jkl|mno|pqrs|tuv|wxyz"),
    Lithuanian  ("Lithuanian",  "lith", "lt", "",               ".-*?|abc\u0105\u00e7|def\u0119\u0117|ghi\u012f|jkl|mno|pqrs\u0161|tuv\u0173\u016b|wxyz\u017e"),
    Polish      ("Polish",      "poli", "pl", "Polski",         ".-*?|aabcc|deef|ghi|jkll|mnnoo|pqrss|tuv|wxyzzz"),
    Portuguese  ("Portuguese",  "port", "pt", "",               ".-*?|abc\u00e0\u00e1\u00e2\u00e3\u00e7|def\u00e9\u00ea|ghi\u00ed|jkl|mno\u00f3\u00f4\u00f5|pqrs|tuv\u00fa\u00fc|wxyz"),
    Romanian    ("Romanian",    "roma", "ro", "",               ".-*?|abc\u0103\u00e2|def|ghi\u00ee|jkl|mno|pqrs\u015f\u0163|tuv|wxyz"),
    Serbian     ("Serbian",     "serb", "sr", "",               null),
    Slovenian   ("Slovenian",   "slvn", "sl", "",               ".-*?|abc\u0107\u010d|def\u0111|ghi|jkl|mno|pqrs\u0161|tuv|wxyz\u017e"),
    Swedish     ("Swedish",     "swed", "sv", "",               ".-*?|abc\u00e4\u00e5|def|ghi|jkl|mno\u00f6|pqrs|tuv|wxyz"),
    Turkish     ("Turkish",     "turk", "tr", "",               ".-*?|abcc|def|gghi|jkl|mnoo|pqrss|tuuv|wxyz"),
    Ukrainian   ("Ukrainian",   "ukra", "uk", "",               ".-*?|\u0430\u0431\u0432\u0433\u0491|\u0434\u0435\u0454\u0436|\u0437\u0438\u0456\u0457|\u0439\u043a\u043b\u043c|\u043d\u043e\u043f\u0440|\u0441\u0442\u0443\u0444|\u0445\u0446\u0447\u0448|\u0449\u044e\u044f\u044c"),
    Bulgarian   ("Bulgarian",   "bulg", "bg", "",               ".-*?|\u0430\u0431\u0432\u0433|\u0434\u0435\u0436\u0437|\u0438\u0439\u043a\u043b|\u043c\u043d\u043e\u043f|\u0440\u0441\u0442\u0443|\u0444\u0445\u0446\u0447|\u0448\u0449\u044a\u044b|\u044c\u044d\u044e\u044f"),
    Danish      ("Danish",      "dani", "da", "",               ".-*?|abc\u00e5\u00e6|def|ghi|jkl|mno\u00f8|pqrs|tuv|wxyz"),
    Norwegian   ("Norwegian",   "norw", "no", "",               null),
    Catalan     ("Catalan",     "ctln", "ca", "",               ".-*?|abc\u00e1|def\u00e9|ghi\u00ed|jkl|mno\u00f1\u00f3|pqrs|tuv\u00fa\u00fc|wxyz"),
    Hebrew      ("Hebrew",      "hebr", "he", "",               ".-*?|\u05d3\u05d4\u05d5|\u05d0\u05d1\u05d2|\u05de\u05e0\u05dd\u05df|\u05d9\u05db\u05dc\u05da|\u05d6\u05d7\u05d8|\u05e8\u05e9\u05ea|\u05e6\u05e7\u05e5|\u05e1\u05e2\u05e4\u05e3"),
    Arabic 		("Arabic", 		"arab", "ar", "",				".-*?|\u062b\u0629\u062a\u0628|\u0621\u0626\u0624\u0649\u0622\u0625\u0623\u0627|\u0636\u0635\u0634\u0633|\u0632\u0631\u0630\u062f|\u062e\u062d\u062c|\u0649\u0648\u0647\u0646|\u0645\u0644\u0643\u0642\u0641|\u063a\u0639\u0638\u0637"),
    Chinese     ("Chinese",     "chin", "zh", "",               null),
    Latvian     ("Latvian",     "latv", "lv", "",               ".-*?|abc\u0101\u010d|def\u0113|ghi\u0123\u012b|jkl\u0137\u013c|mno\u0146|pqrs\u0161|tuv\u016b|wxyz\u017e")
    ;
    
    /**
     * Holds the four medium-form characters packed big-endian; fromCode(int) matches on it, so
     * medium forms must differ.
     */
    private int code;
    private String name;
    private String shortName;
    private String isoCode;
    private String nativeName;
    /**
     * Key groups separated by '|', the first holding punctuation; null for languages given no
     * layout.
     */
    private String chars;

    /**
     * The name parameter fills name, while the shortName parameter holds the four-letter medium
     * form, not the ISO code.
     */
    Language(String name, String shortName, String isoCode,  String nativeName, String chars) {
    	this.code = getLangCodeFromMediumForm(shortName);
        this.name = name;
        this.shortName = shortName;
        this.isoCode = isoCode;
        this.nativeName = nativeName;
        this.chars = chars;
    }

    /**
     * Capitalizes the first ISO letter and keeps the second, so "el" becomes "El"; an ISO code
     * shorter than two characters would throw.
     */
    public final String getFormForEnterWordScreen() {
        return "" + Character.toUpperCase(isoCode.charAt(0)) + isoCode.charAt(1);
    }
    public final String getShortForm() {
        return isoCode;
    }
    public final String getMediumForm() {
        return shortName;
    }
    public final String getFullForm() {
        return name;
    }
    public final String getLayout() {
        return chars;
    }
    public final String getNativeForm() {
        // An empty or null native name falls back to the English name, so Greek returns "Greek".
        return (nativeName == null || nativeName.length() == 0) ? name : nativeName;
    }
    /**
     * Packs the first four characters big-endian, first character in the top byte: "engl" gives
     * 0x65<<24 + 0x6E<<16 + 0x67<<8 + 0x6C = 0x656E676C. Characters past the fourth are ignored,
     * and a string shorter than four throws from getChars.
     */
    public static int getLangCodeFromMediumForm(String mediumCode) {
    	char[] dst = new char[4];
        mediumCode.getChars(0, 4, dst, 0);
        return dst[3] + (dst[2] << 8) + (dst[1] << 16)
        + (dst[0] << 24);
    }
    
    /**
     * Linear scan over all constants; an unmatched code yields English, never null.
     */
    public static Language fromCode(int code) {
    	for (Language lang : values()) {
            if (lang.code == code) {
                return lang;
            }
        }

        return English;
    }
    
    
    /**
     * Matches the two-letter ISO code exactly and case-sensitively, so "EL" falls back to English;
     * a null argument throws.
     */
    public static Language fromCode(String isoCode) {
        for (Language lang : values()) {
            if (isoCode.equals(lang.isoCode)) {
                return lang;
            }
        }

        return English;
    }

    /**
     * Matches the English name exactly, with English as the fallback.
     */
    public static Language fromName(String name) {
        for (Language lang : values()) {
            if (name.equals(lang.name)) {
                return lang;
            }
        }

        return English;
    }

    /**
     * Used by both load paths, so any stored medium form that no longer matches a constant
     * restores as English.
     */
    public static Language fromShortName(String shortName) {
        for (Language lang : values()) {
            if (shortName.equals(lang.shortName)) {
                return lang;
            }
        }
        return English;
    }

    /**
     * Writes only the medium form with writeUTF; load reads it back with readUTF, so the two must
     * be paired in stream order.
     */
    public final void save(DataOutputStream os) throws IOException {
        os.writeUTF(getMediumForm());
    }
    /**
     * The key combines direct and position, e.g. direct "A" and position 2 give
     * "HistoryDirectionA2"; loadFromXml must use the same pair.
     */
    public final void saveToXml(SharedPreferences.Editor ed, int position, String direct) {
        ed.putString("HistoryDirection" + direct + position, getMediumForm());
    }

    public static Language load(DataInputStream is) throws IOException {
        return Language.fromShortName(is.readUTF());
    }
    
    public static Language loadFromXml(SharedPreferences pref, int position, String direct) {
        // A missing key yields "", which matches no medium form and so restores English.
        return Language.fromShortName(pref.getString("HistoryDirection" + direct + position, ""));
    }

    public int getCode() {
        return code;
    }

	/**
	 * Maps languages to the layout name KeyboardManager sends to the custom keyboard; anything not
	 * listed, including languages with null key layouts, gets "default".
	 */
	public String getSoftKeyboardLayout() {
		String layout = "default";
		switch(this) {
		case Croatian:
		case Czech:
		case Estonian:
		case Hungarian:
		case Lithuanian:
		case Polish:
		case Romanian:
		case Slovenian:
		case Turkish:
			layout = "qwerty";
			break;
		case Russian:
		case Ukrainian:
		case Bulgarian:
			layout = "cyrillic";
			break;
		case Greek:
			layout = "greek";
			break;
		}
		return layout;
	}
}
