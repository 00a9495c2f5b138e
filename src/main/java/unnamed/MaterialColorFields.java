package unnamed;

/**
 * The colors of the material3 color scheme in force, as packed colors under the short field names
 * the compiled code reads (in the scheme's order: a primary ... C scrim, D surface bright ...
 * J surface container lowest).
 */
public class MaterialColorFields {
    public final long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J;

    public MaterialColorFields(androidx.compose.material3.ColorScheme scheme) {
        long[] colors = UiInterop.colorValues(scheme);
        this.a = colors[0];
        this.b = colors[1];
        this.c = colors[2];
        this.d = colors[3];
        this.e = colors[4];
        this.f = colors[5];
        this.g = colors[6];
        this.h = colors[7];
        this.i = colors[8];
        this.j = colors[9];
        this.k = colors[10];
        this.l = colors[11];
        this.m = colors[12];
        this.n = colors[13];
        this.o = colors[14];
        this.p = colors[15];
        this.q = colors[16];
        this.r = colors[17];
        this.s = colors[18];
        this.t = colors[19];
        this.u = colors[20];
        this.v = colors[21];
        this.w = colors[22];
        this.x = colors[23];
        this.y = colors[24];
        this.z = colors[25];
        this.A = colors[26];
        this.B = colors[27];
        this.C = colors[28];
        this.D = colors[29];
        this.E = colors[30];
        this.F = colors[31];
        this.G = colors[32];
        this.H = colors[33];
        this.I = colors[34];
        this.J = colors[35];
    }
}
