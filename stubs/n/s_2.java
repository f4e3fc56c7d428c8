// n.s_2 stands for the map of Compose's ImageVectorCache (a HashMap in Compose UI 1.7.5).
package n;

import java.util.HashMap;

public final class s_2<K, V> extends HashMap<K, V> {
}
