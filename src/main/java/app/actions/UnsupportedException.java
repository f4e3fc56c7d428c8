/*
 * Checked exception with the fixed message "unsupported" and no extra data.
 */
package app.actions;

public final class UnsupportedException extends Exception {
	public UnsupportedException() {
		super("unsupported");
	}
}
