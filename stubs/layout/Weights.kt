// layout.RowWeight and layout.ColumnWeight are readable names of RowScope / ColumnScope weight(1f) (`fill`); v.Z_2.a() and v.t_2.a() give the real modifier.
package layout

object RowWeight {
    @JvmStatic
    fun fill(): W.o_2 = v.Z_2.a()
}

object ColumnWeight {
    @JvmStatic
    fun fill(): W.o_2 = v.t_2.a()
}
