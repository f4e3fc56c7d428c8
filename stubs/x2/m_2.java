// x2.m_2 stands for the components library's LazySet (a the providers queued, b the values once resolved, null until then).
package x2;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class m_2 {
    public final Set<I2.a_2> a = ConcurrentHashMap.newKeySet();
    public volatile Set<Object> b;
}
