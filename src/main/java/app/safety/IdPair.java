/*
 * Holds two strings; ClearCachedStatesCoroutine compares only first with its key.
 */
package app.safety;

public final class IdPair {
    public final String first;
    public final String second;

    public IdPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
