// u3.d_2 stands for kotlin.reflect.KProperty (the entries of a file class's delegated-property array, e.g. C0.t_2.a): it holds the real property reference.
package u3

import kotlin.reflect.KProperty

class d_2(@JvmField val real: KProperty<*>)
