package unnamed;

/**
 * The text styles of the material3 typography in force under the short field names the compiled
 * code reads (in the typography's order: a display large ... o label small).
 */
public class MaterialTypographyFields {
    public final oac a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public MaterialTypographyFields(androidx.compose.material3.Typography typography) {
        this.a = new oac(typography.getDisplayLarge());
        this.b = new oac(typography.getDisplayMedium());
        this.c = new oac(typography.getDisplaySmall());
        this.d = new oac(typography.getHeadlineLarge());
        this.e = new oac(typography.getHeadlineMedium());
        this.f = new oac(typography.getHeadlineSmall());
        this.g = new oac(typography.getTitleLarge());
        this.h = new oac(typography.getTitleMedium());
        this.i = new oac(typography.getTitleSmall());
        this.j = new oac(typography.getBodyLarge());
        this.k = new oac(typography.getBodyMedium());
        this.l = new oac(typography.getBodySmall());
        this.m = new oac(typography.getLabelLarge());
        this.n = new oac(typography.getLabelMedium());
        this.o = new oac(typography.getLabelSmall());
    }
}
