/*
 * Holds the dark and light palettes that BrandThemeKt chooses between by night mode. Each palette
 * is built from 22 colour values passed as longs.
 */
package app.map;

public abstract class ColorPalettes {
    public static final ColorPalette darkPalette;
    public static final ColorPalette lightPalette;

    static {
        new ColorPalette(
            4294967295L, 4278190080L, 4278190080L, 4278208826L, 4294967295L,
            4278199325L, 4287234048L, 4294967295L, 4278201994L, 4294967295L,
            4278190080L, 4289724416L, 4278209818L, 4294967295L, 4294967295L,
            4294111986L, 4292927712L, 4278190080L, 4278190080L, 4280229663L,
            4284232960L, 4294967295L
        );
        // Arguments are positional, so their meaning follows the ColorPalette constructor order;
        // reordering them moves colours between roles.
        darkPalette = new ColorPalette(
            4279111958L, 4281021504L, 4282798432L, 4282306478L, 4279382828L,
            4285718726L, 4294937216L, 4282062098L, 4287280383L, 4279510602L,
            4278190080L, 4294929246L, 4283096704L, 4279382045L, 4279638818L,
            4280099628L, 4280692281L, 4293455089L, 4289969352L, 4287338149L,
            4294688589L, 4282001931L
        );

        lightPalette = new ColorPalette(
            4294309624L, 4292468453L, 4290034888L, 4278942308L, 4292735980L,
            4278672973L, 4289995544L, 4294830052L, 4279721171L, 4292996351L,
            4278915616L, 4292422944L, 4279726138L, 4292867044L, 4294967295L,
            4293849588L, 4293126124L, 4279506973L, 4283127139L, 4284442741L,
            4288305920L, 4294963670L
        );

        // Pairs the status keys assigned, available, mine, simulated and stale with colour values;
        // available and mine share the same value.
        a3.j_2[] pairs = new a3.j_2[5];
        pairs[0] = new a3.j_2("assigned", 4279721171L);
        pairs[1] = new a3.j_2("available", 4278942308L);
        pairs[2] = new a3.j_2("mine", 4278942308L);
        pairs[3] = new a3.j_2("simulated", 4286208760L);
        pairs[4] = new a3.j_2("stale", 4287271839L);
        b3.A_2.C0(pairs);
    }
}
