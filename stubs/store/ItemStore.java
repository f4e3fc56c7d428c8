// Stands for the read-only list view kotlin.collections.AbstractList under the name a lazy list's item content holds its items by (ItemListContent); b3.B_2, that view, is one.
package store;

@SuppressWarnings("rawtypes")
public interface ItemStore extends java.util.List {
}
