// kotlin.text.Regex (shortened name): a(regex, input) is regex.find(input).
package w3;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public class h_2 {
    public final Regex regex;

    public h_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public static g_2 a(h_2 regex, CharSequence input) {
        MatchResult match = regex.regex.find(input, 0);
        return match == null ? null : new g_2(match);
    }
}
