// Stands for kotlin.ResultKt under a readable name (`throwOnFailure`).
package results;

public final class ActionExecution {
    private ActionExecution() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
