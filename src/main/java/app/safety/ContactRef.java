/*
 * One ContactSelection case, carrying a nullable Long id and a label.
 */
package app.safety;

public final class ContactRef extends ContactSelection {
    public final Long id;
    public final String label;

    public ContactRef(Long id, String label) {
        this.id = id;
        this.label = label;
    }
}
