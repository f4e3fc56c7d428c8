/*
 * CoroutineImpl subtype that only carries the ErrorResponse given at construction.
 */
package app.safety;

public final class StateHolder extends CoroutineImpl {
    public final ErrorResponse viewModel;

    public StateHolder(ErrorResponse errorResponse) {
        this.viewModel = errorResponse;
    }
}
