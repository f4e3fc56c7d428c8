// U.v_2 stands for androidx.compose.runtime.snapshots.SnapshotStateMap (a final class): a map that holds the real one, so reads and writes go through the snapshot system.
package U;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class v_2<K, V> extends AbstractMap<K, V> {
    public final SnapshotStateMap<K, V> real = new SnapshotStateMap<>();

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return real.entrySet();
    }

    @Override
    public V get(Object key) {
        return real.get(key);
    }

    @Override
    public V put(K key, V value) {
        return real.put(key, value);
    }

    @Override
    public V remove(Object key) {
        return real.remove(key);
    }

    @Override
    public void clear() {
        real.clear();
    }

    @Override
    public int size() {
        return real.size();
    }
}
