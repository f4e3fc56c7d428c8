// kotlin.text.MatchResult (shortened name), over a real match: a() is groupValues.
package w3;

import java.util.List;
import kotlin.text.MatchResult;

public class g_2 {
    public final MatchResult match;

    public g_2(MatchResult match) {
        this.match = match;
    }

    public List a() {
        return match.getGroupValues();
    }
}
