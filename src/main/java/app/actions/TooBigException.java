/*
 * Signals an oversized input and keeps its length in size.
 */
package app.actions;

public final class TooBigException extends Exception {
	public final long size;

	public TooBigException(long length) {
		super("too big");
		size = length;
	}
}
