package unnamed;

/**
 * Members of MiscHelpers2 that do not compile in the build yet; kept out of the build.
 */
public final class MiscHelpers2OtherMembers {

  public static final vf sizedBuffer = new vf(20);

  // Caches montgomeryReduce results for the bit lengths of modulus - 2 that are 64 or more.
  public MiscHelpers2(int modulus) {
    kind = 21;
    HashMap map = new HashMap<>();
    int exponent = modulus - 2;
    int bitCount = p75.m(exponent);
    int inverse = bo6.F(-modulus);
    for (int bit = 1; bit < bitCount; bit++) {
      // Shift binds looser than subtraction, so this is 1 << (bit - 1), giving 1, 2, 4 for bit =
      // 1, 2, 3.
      int power = 1 << bit - 1;
      // Values under 64 are never cached, and containsKey limits each value to one
      // montgomeryReduce call.
      if (power >= 64 && !map.containsKey(power)) {
        map.put(power, montgomeryReduce(modulus, inverse, power));
      }
      int mask = 1 << bit;
      // When this bit is set in the exponent, lowBits keeps only the bits below it. For exponent
      // 200 (0b11001000) and bit 7, lowBits is 200 & 127 = 72, which is cached.
      if ((exponent & mask) != 0) {
        mask--;
        int lowBits = mask & exponent;
        if (lowBits >= 64 && !map.containsKey(lowBits)) {
          map.put(lowBits, montgomeryReduce(modulus, inverse, lowBits));
        }
      }
    }
  }

  public MiscHelpers2() {
    kind = 23;
    new by0();
    new by0();
    new m03(18);
  }

  /**
   * Returns a fresh array of length bytes starting at offset. A negative length or a range past
   * the end of data throws.
   */
  @Override
  public byte[] a(byte[] data, int offset, int length) {
    byte[] copy = new byte[length];
    System.arraycopy(data, offset, copy, 0, length);
    return copy;
  }

  @Override
  public void b(ncb target) {
    target.clear();
  }

  /**
   * Always reports the two values as different, even for the same object.
   */
  @Override
  public boolean f(Object first, Object second) { return false; }

  /**
   * Piecewise curve: linear with slope 1/16 below 0.031248, and q26.i0(d, 1.8) from there up.
   */
  @Override
  public float c(float value) {
    double d = value;
    return (float) (d < 0.031248 ? d / 16.0 : q26.i0(d, 1.8));
  }

  /**
   * Pairs with c. The threshold 0.001953 is about 0.031248 / 16, so the linear branch undoes the
   * one in c. The exponent 0.5555... is 1 / 1.8.
   */
  @Override
  public float g(float value) {
    double d = value;
    return (float) (d < 0.001953 ? d * 16.0 : q26.i0(d, 0.5555555555555556));
  }

  /**
   * Resolves window bounds and a scale. Activity contexts use bound lookups chosen by SDK level,
   * while InputMethodService and Application contexts use the real display size. Any other context
   * is rejected.
   */
  @Override
  public n6d e(Context context, w52 scaleProvider) {
    Context current = context;
    while (true) {
      // A context that is not a wrapper, reached before any Activity or InputMethodService, drops
      // back to the context passed in. The Application check below therefore tests that context,
      // not its bases.
      if (!(current instanceof ContextWrapper)) {
        current = context;
        break;
      }
      if (current instanceof Activity || current instanceof InputMethodService) {
        break;
      }
      ContextWrapper wrapper = (ContextWrapper) current;
      // A wrapper with no base ends the walk at that wrapper.
      if (wrapper.getBaseContext() == null) {
        break;
      }
      current = wrapper.getBaseContext();
      current.getClass();
    }
    if (current instanceof Activity) {
      Activity activity = (Activity) current;
      ak0.a.getClass();
      int sdk = Build.VERSION.SDK_INT;
      // Picks the bounds source by API level: 30 and up, 29, 28, then older.
      Rect rect = (sdk >= 30 ? bk0.c : sdk >= 29 ? ra9.m2 : sdk >= 28 ? ko5.x : ee3.x).f(activity);
      yj0 bounds = new yj0(rect);
      float scale = scaleProvider.h(activity);
      return new n6d(bounds, scale);
    }
    if (!(current instanceof InputMethodService) && !(current instanceof Application)) {
      vf.q("Must provide a UiContext or Application Context");
      return null;
    }
    Object systemService = context.getSystemService("window");
    systemService.getClass();
    Display display = ((WindowManager) systemService).getDefaultDisplay();
    display.getClass();
    Point point = new Point();
    // getRealSize includes the areas taken by system bars, so the rect covers the whole display
    // from (0, 0).
    display.getRealSize(point);
    int width = point.x;
    int height = point.y;
    Rect rect = new Rect(0, 0, width, height);
    float scale = scaleProvider.h(context);
    return new n6d(rect, scale);
  }

  /**
   * Encodes (r, s) with the "DER" encoding. Each value must lie in [0, order), and a null order
   * checks only the sign.
   */
  @Override
  public byte[] i(BigInteger order, BigInteger r, BigInteger s) {
    Object constant = y0.x;
    if (r.signum() >= 0 && (order == null || r.compareTo(order) < 0)) {
      y0 first = new y0(r);
      if (s.signum() >= 0 && (order == null || s.compareTo(order) < 0)) {
        y0 second = new y0(s);
        ht1 sequence = new ht1(first, second, 0);
        sequence.x = -1;
        return sequence.h("DER");
      }
      vf.q("Value out of range");
      return null;
    }
    vf.q("Value out of range");
    return null;
  }

  /**
   * Decodes a two-element signature and range-checks r and s the same way i does.
   */
  @Override
  public BigInteger[] d(BigInteger order, byte[] encoded) {
    u1 sequence = u1.v(encoded);
    if (sequence.size() == 2) {
      BigInteger r = ((y0) sequence.w(0)).u();
      if (r.signum() < 0 || order != null && r.compareTo(order) >= 0) {
        vf.q("Value out of range");
        return null;
      }
      BigInteger s = ((y0) sequence.w(1)).u();
      if (s.signum() < 0 || order != null && s.compareTo(order) >= 0) {
        vf.q("Value out of range");
        return null;
      }
      // Re-encoding and comparing bytes accepts only the exact form i would produce. Any other
      // byte form of the same values ends as "Malformed signature".
      if (Arrays.equals(i(order, r, s), encoded)) {
        return new BigInteger[] { r, s };
      }
    }
    vf.q("Malformed signature");
    return null;
  }

  /**
   * Composable body with group key 257732500. Dirty bit 4 marks drawable as changed and 2 as
   * unchanged, merged with the caller's bits.
   */
  public void drawableContent(Drawable drawable, dg1 composer, int changed) {
    l95 composerImpl = (l95) composer;
    composerImpl.g0(257732500);
    int dirty = (composerImpl.i(drawable) ? 4 : 2) | changed;
    if (composerImpl.V(dirty & 1, (dirty & 3) != 2)) {
      ni7 modifier = ina.k(ki7.a, kl1.e);
      boolean drawableChanged = composerImpl.i(drawable);
      Object remembered = composerImpl.Q();
      // The htb wrapper is rebuilt only when drawable changes or nothing has been remembered yet.
      if (drawableChanged || remembered == ag1.a) {
        remembered = new htb(10, drawable);
        composerImpl.o0(remembered);
      }
      fk0.a(b8d.y(modifier, (q65) remembered), composerImpl, 0);
    } else {
      composerImpl.Y();
    }
    UpdateScope scope = composerImpl.v();
    // Registers a restart that calls this method again with the same drawable and changed bits.
    if (scope != null) {
      scope.d = new ud9(this, drawable, changed, 18);
    }
  }

  /**
   * Builds a worker by class name. The class must be a uw6 subclass with a (Context,
   * WorkerParameters) constructor, and each failure is logged with its cause and rethrown
   * unchanged.
   */
  public uw6 createWorker(Context context, String className, WorkerParameters parameters) {
    try {
      className.getClass();
      Class workerClass;
      try {
        workerClass = Class.forName(className).asSubclass(uw6.class);
        workerClass.getClass();
      } catch (Throwable e) {
        r07.k().g(t8d.a, "Invalid class: ".concat(className), e);
        throw e;
      }
      uw6 worker;
      try {
        Object instance = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class)
            .newInstance(context, parameters);
        instance.getClass();
        worker = (uw6) instance;
      } catch (Throwable e) {
        r07.k().g(t8d.a, "Could not instantiate ".concat(className), e);
        throw e;
      }
      // An instance whose d flag is already set is refused, because each call must yield a new
      // worker.
      if (worker.d) {
        String message = "WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker ("
            + className
            + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.";
        throw new IllegalStateException(message);
      }
      return worker;
    } catch (Throwable thrown) {
      // Passes checked exceptions through without wrapping them.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void s(il5 client, heb handler) {
    // Kind 14 adds an interceptor to the ap5 fetched from the client. Every other kind registers
    // its handler on client.Y under ao5.p.
    switch (kind) {
      case 14: {
        v65 block = (v65) handler;
        ap5 send = (ap5) fm5.a(client, ap5.b);
        gg interceptor = new gg(block, client, null);
        send.a.add(interceptor);
        return;
      }
      default: {
        x65 block = (x65) handler;
        client.Y.g(ao5.p, new fg(block, null, 13));
        return;
      }
    }
  }

  /**
   * Serializes a preferences map. Each value must be Boolean, Float, Double, Integer, Long,
   * String, Set or byte[], and the first other type stops the method before anything is written to
   * output.
   */
  public static void writePreferences(Object preferences, q03 output) {
    Map map = ((cm7) preferences).a();
    z95 builder = sx8.n();
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      nx8 key = (nx8) entry.getKey();
      Object value = entry.getValue();
      String name = key.a;
      wx8 encoded;
      if (value instanceof Boolean) {
        z95 valueBuilder = wx8.v();
        boolean booleanValue = (Boolean) value;
        valueBuilder.c();
        ((wx8) valueBuilder.d).w(booleanValue);
        encoded = (wx8) valueBuilder.a();
      } else if (value instanceof Float) {
        z95 valueBuilder = wx8.v();
        float floatValue = ((Number) value).floatValue();
        valueBuilder.c();
        ((wx8) valueBuilder.d).z(floatValue);
        encoded = (wx8) valueBuilder.a();
      } else if (value instanceof Double) {
        z95 valueBuilder = wx8.v();
        double doubleValue = ((Number) value).doubleValue();
        valueBuilder.c();
        ((wx8) valueBuilder.d).y(doubleValue);
        encoded = (wx8) valueBuilder.a();
      } else if (value instanceof Integer) {
        z95 valueBuilder = wx8.v();
        int intValue = ((Number) value).intValue();
        valueBuilder.c();
        ((wx8) valueBuilder.d).A(intValue);
        encoded = (wx8) valueBuilder.a();
      } else if (value instanceof Long) {
        z95 valueBuilder = wx8.v();
        long longValue = ((Number) value).longValue();
        valueBuilder.c();
        ((wx8) valueBuilder.d).B(longValue);
        encoded = (wx8) valueBuilder.a();
      } else if (value instanceof String) {
        z95 valueBuilder = wx8.v();
        String stringValue = (String) value;
        valueBuilder.c();
        ((wx8) valueBuilder.d).C(stringValue);
        encoded = (wx8) valueBuilder.a();
      } else if (value instanceof Set) {
        z95 valueBuilder = wx8.v();
        z95 setBuilder = ux8.o();
        Iterable items = (Iterable) (Set) value;
        setBuilder.c();
        ((ux8) setBuilder.d).l(items);
        valueBuilder.c();
        ((wx8) valueBuilder.d).D((ux8) setBuilder.a());
        encoded = (wx8) valueBuilder.a();
      } else {
        // A null value reaches value.getClass() below and throws.
        if (!(value instanceof byte[])) {
          vf.p("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
          return;
        }
        z95 valueBuilder = wx8.v();
        byte[] bytes = (byte[]) value;
        int length = bytes.length;
        ct0 byteString;
        try {
          if (false) {
            throw (d36) null;
          }
          // The bytes are wrapped over their full length with no UTF-8 check, so the catch cannot
          // fire.
          byteString = at0.b(bytes, 0, length);
        } catch (d36 e) {
          throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
        valueBuilder.c();
        ((wx8) valueBuilder.d).x(byteString);
        encoded = (wx8) valueBuilder.a();
      }
      builder.getClass();
      Objects.requireNonNull(name);
      builder.c();
      ((sx8) builder.d).m().put(name, encoded);
    }
    da5 message = (sx8) builder.a();
    int size = message.a(null);
    // The buffer is the serialized size capped at 4096, then raised to at least 20. A 10-byte
    // message gets 20 bytes, and a 10000-byte one gets 4096.
    if (size > 4096) {
      size = 4096;
    }
    bq stream = new bq();
    stream.e = output;
    if (size < 0) {
      vf.q("bufferSize must be >= 0");
      throw null;
    }
    int bufferSize = Math.max(size, 20);
    stream.d = new byte[bufferSize];
    stream.a = bufferSize;
    message.k(stream);
    if (stream.b > 0) {
      stream.l();
    }
  }

  /**
   * Parses preferences from the stream. A parse failure becomes jq1 with a hint to add a
   * corruption handler, and an entry with no value set also throws jq1.
   */
  public static cm7 readPreferences(FileInputStream stream) {
    try {
      sx8 proto;
      try {
        if (false) {
          throw (d36) null;
        }
        proto = sx8.o(stream);
      } catch (d36 e) {
        throw new jq1("Unable to parse preferences proto. Consider providing a CorruptionHandler to the DataStore factory to handle such scenarios.",
            e);
      }
      ox8[] initialPairs = new ox8[0];
      cm7 preferences = new cm7(false);
      ox8[] pairs = Arrays.copyOf(initialPairs, 0);
      preferences.b();
      if (pairs.length > 0) {
        ox8 pair = pairs[0];
        throw null;
      }
      Map map = proto.l();
      map.getClass();
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        String key = (String) entry.getKey();
        wx8 value = (wx8) entry.getValue();
        key.getClass();
        value.getClass();
        int valueCase = value.u();
        // A value case of 0 maps to -1 and is rejected before the px8 table is read.
        switch (valueCase == 0 ? -1 : px8.a[sf8.E(valueCase)]) {
          case -1:
            throw new jq1("Value case is null.", null);
          case 1:
            preferences.c(new nx8(key), value.l());
            continue;
          case 2:
            preferences.c(new nx8(key), value.p());
            continue;
          case 3:
            preferences.c(new nx8(key), value.o());
            continue;
          case 4:
            preferences.c(new nx8(key), value.q());
            continue;
          case 5:
            preferences.c(new nx8(key), value.r());
            continue;
          case 6:
            preferences.c(new nx8(key), value.s());
            continue;
          case 7: {
            nx8 setKey = new nx8(key);
            // String sets are copied through CollectionsKt.q1 before they are stored.
            z16 strings = value.t().n();
            strings.getClass();
            preferences.c(setKey, CollectionsKt.q1(strings));
            continue;
          }
          case 8:
            preferences.c(new nx8(key), value.m().k());
            continue;
          case 9:
            throw new jq1("Value not set.", null);
          default:
            e38.a();
            return null;
        }
      }
      Map result = preferences.a();
      // The result keeps the entry order of preferences.a() in a LinkedHashMap copy.
      LinkedHashMap copy = new LinkedHashMap<>(result);
      return new cm7(copy, true);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Built once per scheme and stored in i0. The contentColor of the first call stays in the cached
   * value, and later calls get it back unchanged.
   */
  public static js5 defaultButtonColors(da1 scheme, long contentColor) {
    js5 cached = scheme.i0;
    if (cached == null) {
      long transparent;
      return scheme.i0 = new js5(transparent = w91.f, contentColor, transparent, w91.c(contentColor, jd8.X));
    }
    return cached;
  }

  public static js5 filledButtonColors(dg1 composer) {
    la3 themeLocal = j77.b;
    da1 scheme = ((h77) ((l95) composer).k(themeLocal)).a;
    js5 cached = scheme.k0;
    if (cached == null) {
      return scheme.k0 = new js5(ia1.d(scheme, aea.w), ia1.d(scheme, aea.B), w91.c(ia1.d(scheme, aea.x), aea.y),
          w91.c(ia1.d(scheme, aea.z), aea.A));
    }
    return cached;
  }

  public static js5 buttonColors(dg1 composer) {
    la3 contentColorLocal = ck1.a;
    l95 composerImpl = (l95) composer;
    long contentColor = ((w91) composerImpl.k(contentColorLocal)).a;
    js5 colors = defaultButtonColors(((h77) composerImpl.k(j77.b)).a, contentColor);
    // The cache may hold another call's content color. If it differs, a copy with the current
    // color and its derived disabled color is returned.
    if (olc.a(colors.b, contentColor)) {
      return colors;
    }
    long disabledContentColor = w91.c(contentColor, jd8.X);
    return colors.a(colors.a, contentColor, colors.c, disabledContentColor);
  }

  /**
   * Container colors are w91.g, content is contentColor, and disabled content is derived with
   * jd8.X.
   */
  public static js5 buttonColorsFor(long contentColor, l95 composer) {
    long unspecified = w91.g;
    long disabledContentColor = w91.c(contentColor, jd8.X);
    return defaultButtonColors(((h77) composer.k(j77.b)).a, ((w91) composer.k(ck1.a)).a)
        .a(unspecified, contentColor, unspecified, disabledContentColor);
  }

  /**
   * Width is cv5.L plus padding on both sides, and the second value is 40.
   */
  public static long computeDefaultSize() {
    float padding = cv5.K;
    return q26.e(cv5.L + (padding + padding), 40.0F);
  }

  public static ns5 buttonShapes(dg1 composer) {
    la3 themeLocal = j77.b;
    hga shapes = ((h77) ((l95) composer).k(themeLocal)).c;
    ns5 cached = shapes.j;
    // Shapes are built once and cached on the theme's shapes in j.
    if (cached == null) {
      cached = new ns5(iga.a(shapes, cv5.J), iga.a(shapes, cv5.M));
      shapes.j = cached;
    }
    return cached;
  }
}
