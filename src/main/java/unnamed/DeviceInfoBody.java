package unnamed;

/** The device info screen's scaffold body: the device model, device id and platform rows inside the scaffold's padding. */
public final class DeviceInfoBody implements v65 {
    public final Object capturedX;
    public final Object capturedY;
    public final Object capturedD;

    public DeviceInfoBody(Object capturedD, Object capturedX, Object capturedY) {
        this.capturedD = capturedD;
        this.capturedX = capturedX;
        this.capturedY = capturedY;
    }

    @Override
    public Object e(Object p1, Object p2, Object p3) {
        switch (0) {
default: {
String capturedD = (String) this.capturedD;
ReadableState capturedX = (ReadableState) this.capturedX;
ReadableState capturedY = (ReadableState) this.capturedY;
lj8 innerPaddingHost = (lj8) p1;
dg1 composer = (dg1) p2;
int changed = (Integer) p3;
innerPaddingHost.getClass();
if ((changed & 6) == 0) {
changed |= ((l95) composer).g(innerPaddingHost) ? 4 : 2;
}
l95 n = (l95) composer;
if (n.V(changed & 1, (changed & 19) != 18)) {
ni7 headerModifier = jd8.D(ina.c, innerPaddingHost);
boolean changedA = n.g(capturedD);
boolean changedB = n.g(capturedX);
boolean changedC = n.g(capturedY);
Object rememberedA = n.Q();
if (changedA || changedB || changedC || rememberedA == ag1.a) {
rememberedA = new DeviceInfoList(capturedD, capturedX, capturedY);
n.o0(rememberedA);
}
pa9.a(false, null, headerModifier, false, null, null, null, null, null, null, null, 0.0F, 0.0F, 0.0F, null, null, 0, (q65)rememberedA, n, 0, 0, 524283);
} else {
n.Y();
}
return pnc.a;
}
        }
    }
}
