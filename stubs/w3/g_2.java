// kotlin.text.MatchResult (shortened name), over a real match: a() is groupValues (a b3.B_2 view in order, kind 1, as its callers cast it); the field a is the match seen as java.util.regex's MatchResult (group, start, end).
package w3;

import java.util.List;
import kotlin.text.MatchResult;

public class g_2 {
    public final MatchResult match;
    /** The match as the regex library's MatchResult (the matcher a compiled caller reads group() from). */
    public final java.util.regex.MatchResult a;

    public g_2(MatchResult match) {
        this.match = match;
        this.a = new java.util.regex.MatchResult() {
            @Override
            public int start() {
                return match.getRange().getFirst();
            }

            @Override
            public int start(int group) {
                kotlin.text.MatchGroup g = match.getGroups().get(group);
                return g == null ? -1 : g.getRange().getFirst();
            }

            @Override
            public int end() {
                return match.getRange().getLast() + 1;
            }

            @Override
            public int end(int group) {
                kotlin.text.MatchGroup g = match.getGroups().get(group);
                return g == null ? -1 : g.getRange().getLast() + 1;
            }

            @Override
            public String group() {
                return match.getValue();
            }

            @Override
            public String group(int group) {
                kotlin.text.MatchGroup g = match.getGroups().get(group);
                return g == null ? null : g.getValue();
            }

            @Override
            public int groupCount() {
                return match.getGroupValues().size() - 1;
            }
        };
    }

    public b3.B_2 a() {
        return new b3.B_2(match.getGroupValues(), 1);
    }
}
