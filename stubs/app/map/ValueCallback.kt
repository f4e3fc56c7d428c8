// app.map.ValueCallback stands for kotlin.jvm.functions.Function1 under a readable name (SemanticsHandler's type): it is the shortened function interfaces at once (n3.c_2, n3.Function1, functions.ValueCallback), so the Java callers' casts to any of them hold; g hands on to invoke.
package app.map

interface ValueCallback : n3.c_2, n3.Function1, functions.ValueCallback {
    override fun invoke(p1: Any?): Any?

    override fun g(p1: Any?): Any? = invoke(p1)
}
