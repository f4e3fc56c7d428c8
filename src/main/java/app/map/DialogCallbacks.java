package app.map;

/**
 * The back-press callback WindowDialog is given (written from that caller): the dialog's back
 * callback (B1.z_2) calls it as a function, since neither back nor outside touches dismiss it.
 */
public interface DialogCallbacks extends n3.a_2 {
}
